package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/** The SDK version and the protocols it can use on this device. */
public class Sdk {
    @Expose public String version;
    @Expose public List<Protocol> protocols = new ArrayList<>();
}
