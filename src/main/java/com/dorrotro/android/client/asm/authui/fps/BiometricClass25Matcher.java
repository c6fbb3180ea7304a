/*
 * Chooses between a strong and a weak biometric matcher for each operation, based on the "keyType"
 * entry in the input's database extensions, which must name a BiometricRegKeyType constant.
 * Authentication sends BOUND keys to the strong matcher and UNBOUND keys to the weak one.
 * Registration shows a prompt through the weak matcher for BOUND, and for UNBOUND it reports
 * success at once without any prompt. Enrollment is checked directly with BiometricManager, and
 * settings always answer ERRORAUTH.
 */
package com.dorrotro.android.client.asm.authui.fps;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import com.dorrotro.android.client.asm.authenticator.BiometricClass25AuthenticatorKernel.BiometricRegKeyType;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;

import java.security.InvalidParameterException;

@TargetApi(Build.VERSION_CODES.P)
public class BiometricClass25Matcher implements IMatcher {

    public final Context context;

    /**
     * Both matchers are built once, from the same context and protocol type, and are reused for
     * every call.
     */
    public final BiometricMatcher.WeakMatcher  weakMatcher;

    public final BiometricMatcher.StrongMatcher strongMatcher;

    public BiometricClass25Matcher(final Context context, final ProtocolType type) {
        this.context = context;
        this.weakMatcher = new BiometricMatcher.WeakMatcher(context, type);
        this.strongMatcher = new BiometricMatcher.StrongMatcher(context, type);
    }


    @Override
    public MatcherOutParams authenticate(final MatcherInParams in) {
        // A missing "keyType" leaves the empty string, which valueOf rejects, so the call ends in
        // InvalidParameterException rather than falling back to either matcher.
        String type = "";
        if (in.getDbExtensions().containsKey("keyType") ){
            type = (String) in.getDbExtensions().get("keyType");
        }
        final BiometricRegKeyType biometricRegKeyType;
        try {
            // valueOf is case-sensitive: "BOUND" resolves, while "bound" throws and is reported as
            // InvalidParameterException.
            biometricRegKeyType = BiometricRegKeyType.valueOf(type);
        } catch (IllegalArgumentException e) {
            throw new InvalidParameterException("Invalid key type in matcher params");
        }

        switch (biometricRegKeyType) {
            case BOUND:
                return strongMatcher.authenticate(in);
            case UNBOUND:
                return weakMatcher.authenticate(in);
            // Reached only for a constant other than BOUND and UNBOUND.
            default:
                throw new InvalidParameterException("Invalid key type in matcher params");
        }

    }

    @Override
    public void cancel() {
    }


    @Override
    public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {

        final Class<KSMatcherInParams> in = KSMatcherInParams.class;
        final Class<KSMatcherOutParams> out = KSMatcherOutParams.class;

        final MatcherDefinedParamsClassList params =
                new MatcherDefinedParamsClassList(in, out,
                        MatcherSettingsInParams.class,
                        MatcherSettingsOutParams.class);
        return params;
    }

    @Override
    public EnrollState isUserEnrolled() {
        final BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        final int canAuth = biometricManager.canAuthenticate();
        // Only BIOMETRIC_ERROR_NONE_ENROLLED maps to NOT_ENROLLED. Every other code, including
        // success and hardware errors, is reported as ENROLLED.
        return canAuth ==BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? EnrollState.NOT_ENROLLED : EnrollState.ENROLLED;
    }

    @Override
    public boolean isUserIDValid(final byte[] userID) {
        // Accepts every user ID, including null or empty arrays.
        return true;
    }

    @Override
    public MatcherOutParams register(final MatcherInParams in) {

        String type = "";
        if (in.getDbExtensions().containsKey("keyType") ){
            type = (String) in.getDbExtensions().get("keyType");
        }
        final BiometricRegKeyType biometricRegKeyType;
        try {
            biometricRegKeyType = BiometricRegKeyType.valueOf(type);
        } catch (IllegalArgumentException e) {
            throw new InvalidParameterException("Invalid key type in matcher params");
        }

        switch (biometricRegKeyType) {
            case BOUND:
                // BOUND registration still shows the prompt, through the weak matcher, and returns
                // that matcher's result and signature.
                return weakMatcher.register(in);
            case UNBOUND:
                // UNBOUND registration asks for no user verification here: it returns SUCCESS
                // without setting a signature and without showing any UI.
                return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                        .setMatchResult(RESULT.SUCCESS)
                        .createKSMatcherOutParams(context);
            default:
                throw new InvalidParameterException("Invalid key type in matcher params");
        }
    }

    @Override
    public MatcherSettingsOutParams settings(final MatcherSettingsInParams in) {
        // Settings are not supported by this matcher.
        return new MatcherSettingsOutParams(RESULT.ERRORAUTH);
    }
}
