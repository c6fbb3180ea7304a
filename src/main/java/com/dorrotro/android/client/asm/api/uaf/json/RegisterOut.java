package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

/** Register response data: the registration assertion and its scheme. */
public class RegisterOut {
    @Expose
    public String assertion;
    @Expose
    public String assertionScheme;

    public RegisterOut() {
    }

    public RegisterOut(String assertion, String assertionScheme) {
        this.assertion = assertion;
        this.assertionScheme = assertionScheme;
    }
}
