/*
 * Holds process-wide settings as static fields, chiefly a pair of content and fallback languages
 * kept in a state flow. Readers observe the pair through a read-only view, and writers replace it
 * atomically. The other fields are plain mutable statics, and those not assigned in the static
 * block stay null until set.
 */
package app.cert;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Locale;

import app.certificate.SdkState;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageSettings {
    public static String appVersion;
    public static String buildFlavor;
    public static String deviceId;
    public static String deviceModel;
    public static ArrayList interceptors;
    public static final MutableStateFlow languageState;
    public static final StateFlow languageFlow;
    public static KeyStore keyStore;
    public static SdkState retryMode;
    public static String userAgent;

    static {
        app.images.LanguageSettings defaultLanguage = app.images.LanguageSettings.DEFAULT;
        // Both slots of the pair start as the default language, so the flow never holds null.
        languageState = StateFlowKt.MutableStateFlow(new Pair(defaultLanguage, defaultLanguage));
        // Gives observers a read-only view of the same state, so they cannot write to it directly.
        languageFlow = FlowKt.asStateFlow(languageState);
        retryMode = SdkState.AUTO;
        // The settings of this build: the backend's address and the password of the anonymous
        // certificate (asset anonymous.p12). The tests and the start command point them at the
        // backend stand-in (stubs/test/java/backend/Backend.kt); unset, MiaSdk.initialize fails.
        buildFlavor = System.getProperty("li.llv.eidli.backendUrl");
        deviceId = System.getProperty("li.llv.eidli.anonymousCertificatePassword");
    }

    // Falls back to the device locale when no content language is set
    public static String getContentLanguage() {
        // Only the first element of the pair, the content language, is consulted here; the
        // fallback is ignored.
        String language = ((app.images.LanguageSettings) ((Pair) languageState.getValue()).getFirst()).code;
        // An empty code means no explicit choice, so on a device set to German this returns "de".
        if (language.length() == 0) {
            language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        }
        return language;
    }

    public static void updateLanguages(app.images.LanguageSettings contentLanguage, app.images.LanguageSettings fallbackLanguage) {
        Intrinsics.checkNotNullParameter(contentLanguage, "contentLanguage");
        Intrinsics.checkNotNullParameter(fallbackLanguage, "fallbackLanguage");
        MutableStateFlow state;
        Object current;
        // Retries the compare-and-set until no other thread changed the value between the read and
        // the write. The new pair does not depend on the old one, so this amounts to an atomic
        // replacement.
        do {
            state = languageState;
            Object value;
            current = value = state.getValue();
            Pair holder = (Pair) value;
        } while (!state.compareAndSet(current, new Pair(contentLanguage, fallbackLanguage)));
    }
}
