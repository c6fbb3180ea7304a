package com.dorrotro.android.client.asm.api.uaf.json;

/** Authenticate response data: the signed assertion and its scheme. */
public class AuthenticateOut {
    public String assertion;
    public String assertionScheme;

    public AuthenticateOut() {
    }

    public AuthenticateOut(String assertion, String assertionScheme) {
        this.assertion = assertion;
        this.assertionScheme = assertionScheme;
    }
}
