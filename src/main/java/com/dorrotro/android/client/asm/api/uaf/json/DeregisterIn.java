package com.dorrotro.android.client.asm.api.uaf.json;

/** Deregister request arguments: the application and the key to remove. */
public class DeregisterIn {
    public String appID;
    public String keyID;
}
