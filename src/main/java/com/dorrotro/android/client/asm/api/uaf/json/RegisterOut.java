package com.dorrotro.android.client.asm.api.uaf.json;

/** Register response data: the registration assertion and its scheme. */
public class RegisterOut {
    public String assertion;
    public String assertionScheme;

    public RegisterOut() {
    }

    public RegisterOut(String assertion, String assertionScheme) {
        this.assertion = assertion;
        this.assertionScheme = assertionScheme;
    }
}
