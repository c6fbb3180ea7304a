package com.dorrotro.android.client.appsdk;

import com.dorrotro.android.client.extension.IExtension;
import com.google.gson.annotations.Expose;

/** A FIDO extension the SDK sends or receives: its id, its data as text and fail_if_unknown. */
public class Extension implements IExtension {
    @Expose public String id;
    @Expose public String data;
    @Expose public boolean fail_if_unknown;

    public Extension() {
    }

    public Extension(String id, String data, boolean fail_if_unknown) {
        this.id = id;
        this.data = data;
        this.fail_if_unknown = fail_if_unknown;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public boolean getFailIfUnknown() {
        return fail_if_unknown;
    }
}
