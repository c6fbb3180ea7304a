package com.dorrotro.android.client.asm.api.uaf.json;

/** A FIDO UAF extension as the ASM messages carry it: id, data and fail_if_unknown. */
public class Extension {
    public String id;
    public String data;
    public boolean fail_if_unknown;

    public Extension() {
    }

    public Extension(String id, String data, boolean fail_if_unknown) {
        this.id = id;
        this.data = data;
        this.fail_if_unknown = fail_if_unknown;
    }
}
