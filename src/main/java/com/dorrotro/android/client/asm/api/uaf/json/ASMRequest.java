package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import com.google.gson.JsonObject;

import java.util.List;

/** An ASM request as the FIDO UAF ASM API defines it. */
public class ASMRequest {
    public enum RequestType {
        GetInfo,
        Register,
        Authenticate,
        Deregister,
        GetRegistrations,
        OpenSettings
    }

    @Expose
    public RequestType requestType;
    @Expose
    public Version asmVersion;
    @Expose
    public Short authenticatorIndex;
    @Expose
    public JsonObject args;
    @Expose
    /** Empty when the request carries none (senders leave an empty list out of the JSON). */
    public List<Extension> exts = new java.util.ArrayList<>();
}
