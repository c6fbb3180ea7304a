package com.dorrotro.android.client.asm.authenticator.matcherparams;

import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.security.Signature;

/**
 * Matcher input of a key-store authenticator: besides the common input, the Signature object the
 * matcher unlocks through user verification (e.g. as the crypto object of a biometric prompt).
 */
public class KSMatcherInParams extends IMatcher.MatcherInParams {
    public Signature signatureObject;

    public Signature getSignatureObject() {
        return signatureObject;
    }

    public KSMatcherInParams setSignatureObject(Signature signatureObject) {
        this.signatureObject = signatureObject;
        return this;
    }
}
