package com.dorrotro.android.client.asm.core;

import com.dorrotro.android.client.asm.core.uaf.AntiHammering;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.utils.ActivityProxy;

/**
 * Builds the parameters a matcher takes, as the classes it declares in
 * getMatcherDefinedParamsClassList, and tells how the matcher and the kernel share user
 * verification.
 */
public final class MatcherParamsHelper {

    /**
     * MATCHER_TYPE_AKMANAGED: the kernel verifies the user (AK-managed matcher or roaming
     * authenticator) and the matcher is not called; MATCHER_TYPE_UVT: the matcher returns a user
     * verification token for the kernel; MATCHER_TYPE_DEFAULT: the matcher verifies the user.
     */
    public enum AuthenticatorMatcherType {
        MATCHER_TYPE_DEFAULT,
        MATCHER_TYPE_UVT,
        MATCHER_TYPE_AKMANAGED
    }

    private MatcherParamsHelper() {
    }

    public static AuthenticatorMatcherType getMatcherType(boolean akManagedMatcher, boolean roamingAuthenticator, IMatcher matcher) {
        if (akManagedMatcher || roamingAuthenticator) {
            return AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED;
        }
        IMatcher.MatcherDefinedParamsClassList classes = matcher == null ? null : matcher.getMatcherDefinedParamsClassList();
        if (classes != null && classes.matcherOutParamsClass != null
                && UVTMatcherOutParams.class.isAssignableFrom(classes.matcherOutParamsClass)) {
            return AuthenticatorMatcherType.MATCHER_TYPE_UVT;
        }
        return AuthenticatorMatcherType.MATCHER_TYPE_DEFAULT;
    }

    /**
     * The matcher input of one operation: the caller's activity and, for a transaction, its text.
     * The kernel-managed type gets the plain input, as no matcher reads it.
     */
    public static IMatcher.MatcherInParams createMatcherInParams(AuthenticatorMatcherType type, GetInfoParams info, byte[] finalChallenge,
                                                                 AntiHammering antiHammering, String aaid, ActivityProxy activityProxy,
                                                                 boolean hasRegistrations) {
        IMatcher.MatcherInParams in = new IMatcher.MatcherInParams();
        in.setCallerActivityProxy(activityProxy);
        if (info != null) {
            in.setTransText(info.getTransText());
        }
        return in;
    }

    /** Settings input of the class the matcher declares (the base class when it declares none). */
    public static IMatcher.MatcherSettingsInParams createMatcherManageInParams(IMatcher matcher, AntiHammering antiHammering, String aaid,
                                                                               ActivityProxy activityProxy) {
        IMatcher.MatcherSettingsInParams in = null;
        IMatcher.MatcherDefinedParamsClassList classes = matcher.getMatcherDefinedParamsClassList();
        if (classes != null && classes.settingsInParamsClass != null
                && IMatcher.MatcherSettingsInParams.class.isAssignableFrom(classes.settingsInParamsClass)) {
            try {
                in = (IMatcher.MatcherSettingsInParams) classes.settingsInParamsClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                in = null;
            }
        }
        if (in == null) {
            in = new IMatcher.MatcherSettingsInParams();
        }
        return in.setCallerActivityProxy(activityProxy);
    }
}
