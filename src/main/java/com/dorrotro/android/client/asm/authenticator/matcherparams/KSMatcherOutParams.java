package com.dorrotro.android.client.asm.authenticator.matcherparams;

import android.content.Context;

import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.security.Signature;

/**
 * Matcher output of a key-store authenticator: the match result and the Signature object that user
 * verification unlocked (null when it failed).
 */
public class KSMatcherOutParams extends IMatcher.MatcherOutParams {
    public final Signature authSignature;

    public KSMatcherOutParams(Context context, IMatcher.RESULT matchResult, Signature authSignature) {
        this.matchResult = matchResult;
        this.authSignature = authSignature;
    }

    public Signature getAuthSignature() {
        return authSignature;
    }

    /** Builds KSMatcherOutParams step by step. */
    public static class KSMatcherOutParamsBuilder {
        private IMatcher.RESULT matchResult;
        private Signature authSignature;

        public KSMatcherOutParamsBuilder setMatchResult(IMatcher.RESULT matchResult) {
            this.matchResult = matchResult;
            return this;
        }

        public KSMatcherOutParamsBuilder setAuthSignature(Signature authSignature) {
            this.authSignature = authSignature;
            return this;
        }

        public KSMatcherOutParams createKSMatcherOutParams(Context context) {
            return new KSMatcherOutParams(context, matchResult, authSignature);
        }
    }
}
