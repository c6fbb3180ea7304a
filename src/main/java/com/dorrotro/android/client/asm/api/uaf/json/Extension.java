package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

/** A FIDO UAF extension as the ASM messages carry it: id, data and fail_if_unknown. */
public class Extension implements com.dorrotro.android.client.extension.IExtension {
    @Expose
    public String id;
    @Expose
    public String data;
    @Expose
    public boolean fail_if_unknown;

    public Extension() {
    }

    public Extension(String id, String data, boolean fail_if_unknown) {
        this.id = id;
        this.data = data;
        this.fail_if_unknown = fail_if_unknown;
    }

    /** A usable extension: an id of 1 to 32 characters and data present. */
    public boolean isValid() {
        return id != null && !id.isEmpty() && id.length() <= 32 && data != null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public boolean getFailIfUnknown() {
        return fail_if_unknown;
    }
}
