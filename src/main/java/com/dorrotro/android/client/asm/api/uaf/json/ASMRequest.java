package com.dorrotro.android.client.asm.api.uaf.json;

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

    public RequestType requestType;
    public Version asmVersion;
    public Short authenticatorIndex;
    public JsonObject args;
    public List<Extension> exts;
}
