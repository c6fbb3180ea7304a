package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

/** Deregister request arguments: the application and the key to remove. */
public class DeregisterIn {
    @Expose
    public String appID;
    @Expose
    public String keyID;
}
