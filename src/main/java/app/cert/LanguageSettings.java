package app.cert;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Locale;

import app.certificate.SdkState;
import app.state2.LazyHolder;
import flow.MutableState;
import flow.SharedFlowState;
import flow.StateFlowFactory;
import l8.Intrinsics;

public abstract class LanguageSettings {
    public static String appVersion;
    public static String buildFlavor;
    public static String deviceId;
    public static String deviceModel;
    public static ArrayList interceptors;
    public static final MutableState languageState;
    public static final SharedFlowState languageFlow;
    public static KeyStore keyStore;
    public static SdkState retryMode;
    public static String userAgent;

    static {
        app.images.LanguageSettings defaultLanguage = app.images.LanguageSettings.DEFAULT;
        // Both the content and fallback language start as DEFAULT, so getContentLanguage has a
        // value before updateLanguages runs.
        languageState = StateFlowFactory.create(new LazyHolder(defaultLanguage, defaultLanguage));
        languageFlow = new SharedFlowState(languageState);
        // AUTO is the retry mode until something assigns retryMode.
        retryMode = SdkState.AUTO;
    }

    // Falls back to the device locale when no content language is set
    public static String getContentLanguage() {
        String language = ((app.images.LanguageSettings) ((LazyHolder) languageState.getValue()).first).code;
        if (language.length() == 0) {
            language = Locale.getDefault().getLanguage();
            Intrinsics.checkExpression("getLanguage(...)", language);
        }
        return language;
    }

    public static void updateLanguages(app.images.LanguageSettings contentLanguage, app.images.LanguageSettings fallbackLanguage) {
        Intrinsics.checkParameter("contentLanguage", contentLanguage);
        Intrinsics.checkParameter("fallbackLanguage", fallbackLanguage);
        MutableState state;
        Object current;
        do {
            state = languageState;
            Object value;
            current = value = state.getValue();
            // The loop retries if another thread swapped the pair between read and compareAndSet;
            // the new pair does not depend on the old one.
            LazyHolder holder = (LazyHolder) value;
        } while (!state.compareAndSet(current, new LazyHolder(contentLanguage, fallbackLanguage)));
    }
}
