package com.dorrotro.android.client.appsdk.jsonapi;

import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/** A UAF client's discovery data: its UAF versions, vendor, version and authenticators. */
public class DiscoveryInfo {
    @Expose public List<Version> supportedUAFVersions = new ArrayList<>();
    @Expose public String clientVendor;
    @Expose public Version clientVersion;
    @Expose public JsonArray availableAuthenticators;
}
