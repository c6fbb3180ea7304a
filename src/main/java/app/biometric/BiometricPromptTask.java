/*
 * Builds and shows a biometric prompt for one registration or authentication request, wiring its
 * outcome into the given BiometricAuthCallback. run first starts the callback's timeout timer. It
 * then takes the description from the request's extensions or from UiConfig texts and applies
 * optional prompt options. Last, it calls authenticate with or without a CryptoObject, depending
 * on whether the matcher uses strong biometrics. The callback, CancelClickListener and the
 * context's main executor receive every later event.
 */
package app.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams;
import com.dorrotro.android.client.asm.authui.fps.BiometricMatcher;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.security.Signature;
import java.util.Iterator;
import java.util.List;

public final class BiometricPromptTask implements Runnable {
    public final BiometricAuthCallback callback;
    /**
     * True for registration, which selects the registration message when no custom description is
     * supplied.
     */
    public final boolean isRegistration;
    public final BiometricMatcher matcher;
    public final IMatcher.MatcherInParams matcherParams;

    public BiometricPromptTask(BiometricMatcher biometricMatcher, BiometricAuthCallback biometricAuthCallback, boolean z, IMatcher.MatcherInParams matcherInParams) {
        this.matcher = biometricMatcher;
        this.callback = biometricAuthCallback;
        this.isRegistration = z;
        this.matcherParams = matcherInParams;
    }

    @Override
    public final void run() {
        BiometricMatcher biometricMatcher = this.matcher;
        biometricMatcher.getClass();
        BiometricAuthCallback biometricAuthCallback = this.callback;
        // CountDownTimer.start returns the timer itself, so the field holds a running 60 second
        // PromptTimer before the prompt is even built.
        biometricAuthCallback.timeoutTimer = new PromptTimer(biometricAuthCallback).start();
        Context context = biometricMatcher.context;
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context).setTitle(UiConfig.getText(context, UIConfigTags.LEVELS_FINGERPRINT_VIEW, "native_biometric_title", 2131821255));
        IMatcher.MatcherInParams matcherInParams = this.matcherParams;
        String byteString = null;
        if (matcherInParams.getExtensions() != null) {
            // The first "dorrotro.prompt" extension wins; its data is Base64 text used as the
            // description.
            for (IMatcher.Extension extension : matcherInParams.getExtensions()) {
                if (extension.id.equals("dorrotro.prompt")) {
                    byte[] bArr = extension.data;
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    byteString = new String(Base64.decode(bArr, 11));
                    break;
                }
            }
        }
        // Fallback order is the registration message first, then the transaction message when
        // transaction text is present, otherwise the sign-in message. An extension whose decoded
        // text is empty also falls back.
        if (byteString == null || byteString.isEmpty()) {
            if (this.isRegistration) {
                byteString = UiConfig.getText(context, UIConfigTags.LEVELS_FIDO_VIEW, "method_message_register", 2131821269);
            } else if (matcherInParams.getTransText() != null) {
                byteString = UiConfig.getText(context, UIConfigTags.LEVELS_METHODS_VIEW, "method_message_transaction", 2131821272);
            } else {
                byteString = UiConfig.getText(context, UIConfigTags.LEVELS_METHODS_VIEW, "method_message_sign_in", 2131821268);
            }
        }
        // The negative button runs CancelClickListener on the main executor, which reports the
        // cancel to the callback as an error.
        builder = builder.setDescription(byteString).setNegativeButton(UiConfig.getText(context, UIConfigTags.LEVELS_FINGERPRINT_VIEW, "cancel_button", 2131821256), context.getMainExecutor(), new CancelClickListener(biometricAuthCallback));
        List<IMatcher.Extension> extensions = matcherInParams.getExtensions();
        if (extensions != null && !extensions.isEmpty()) {
            Iterator<IMatcher.Extension> iterator = extensions.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                IMatcher.Extension extension2 = iterator.next();
                // Only the first options extension is read. Because of the break, a null payload
                // on it is skipped without looking at later ones.
                if (extension2.id.equals("dorrotro.auth.biometric_options")) {
                    byte[] data = extension2.data;
                    if (data != null) {
                        // The payload must be a JSON object; anything else makes Gson throw before
                        // authenticate is called.
                        JsonObject asJsonObject = JsonParser.parseString(new String(data)).getAsJsonObject();
                        // Only an explicit "confirmationRequired": false turns confirmation off
                        if (!((asJsonObject.has("confirmationRequired") && asJsonObject.get("confirmationRequired").getAsBoolean()) || !asJsonObject.has("confirmationRequired"))) {
                            builder.setConfirmationRequired(false);
                        }
                    }
                    break;
                }
            }
        }
        // setAllowedAuthenticators exists only from API 30, so older devices keep the builder's
        // default authenticators even for strong matchers.
        if (Build.VERSION.SDK_INT >= 30 && biometricMatcher.isStrongBiometric()) {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        }
        BiometricPrompt build = builder.build();
        if (biometricMatcher.isStrongBiometric()) {
            // Strong matchers need the params to be a KSMatcherInParams, since the cast fails
            // otherwise. The signature it supplies is what onAuthenticationSucceeded reads back
            // from the CryptoObject.
            Signature signature = ((KSMatcherInParams) matcherInParams).getSignatureObject();
            build.authenticate(new BiometricPrompt.CryptoObject(signature), biometricAuthCallback.cancellationSignal, context.getMainExecutor(), biometricAuthCallback);
        } else {
            build.authenticate(biometricAuthCallback.cancellationSignal, context.getMainExecutor(), biometricAuthCallback);
        }
    }
}
