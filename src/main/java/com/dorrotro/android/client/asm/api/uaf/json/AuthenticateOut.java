package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

/** Authenticate response data: the signed assertion and its scheme. */
public class AuthenticateOut {
    @Expose
    public String assertion;
    @Expose
    public String assertionScheme;

    public AuthenticateOut() {
    }

    public AuthenticateOut(String assertion, String assertionScheme) {
        this.assertion = assertion;
        this.assertionScheme = assertionScheme;
    }
}
