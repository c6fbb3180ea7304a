package app.sdk;

import android.app.Application;

import app.images.LanguageSettings;
import app.locale.ApplicationHolder;
import app.ui.compose.SemanticsNavLambdas;
import kotlin.jvm.functions.Function1;

/**
 * Mutable holder; every field stays null until a caller assigns it.
 * The exceptions are the application and the two certificate loaders, which start with the app's
 * own values: the process's application, the anonymous certificate from "anonymous.p12"
 * (SemanticsNavLambdas 3) and the backend certificates from ApplicationHolder.certFileNames
 * (SemanticsNavLambdas 4).
 */
public final class SdkConfig {
    public Application context = ApplicationHolder.getApplication();
    public Function1<Object, Object> anonymousCertLoader = new SemanticsNavLambdas(3);
    public Function1<Object, Object> serverCertLoader = new SemanticsNavLambdas(4);
    public LanguageSettings primaryLanguage;
    public LanguageSettings fallbackLanguage;
}
