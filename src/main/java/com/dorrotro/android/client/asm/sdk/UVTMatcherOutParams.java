package com.dorrotro.android.client.asm.sdk;

/** Matcher output that carries a user verification token for the kernel. */
public class UVTMatcherOutParams extends IMatcher.MatcherOutParams {
    public byte[] uvt;

    public byte[] getUVT() {
        return uvt;
    }

    public UVTMatcherOutParams setUVT(byte[] uvt) {
        this.uvt = uvt;
        return this;
    }
}
