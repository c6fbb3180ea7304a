package app.sdk;

import android.app.Application;

import app.images.LanguageSettings;
import kotlin.jvm.functions.Function1;

/**
 * Mutable holder; every field stays null until a caller assigns it.
 */
public final class SdkConfig {
    public Application context;
    public Function1 anonymousCertLoader;
    public Function1 serverCertLoader;
    public LanguageSettings primaryLanguage;
    public LanguageSettings fallbackLanguage;
}
