package app.sdk;

import android.app.Application;

import app.images.LanguageSettings;
import app.ui.compose.SemanticsNavLambdas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Mutable holder; every field stays null until a caller assigns it.
 * The exceptions are the application and the two certificate loaders, which start with the app's
 * own values: the process's application (from Koin), the anonymous certificate from "anonymous.p12"
 * (SemanticsNavLambdas 3) and the backend certificates from ApplicationHolder.certFileNames
 * (SemanticsNavLambdas 4).
 */
public final class SdkConfig {
    /**
     * The process's application, as the app hands it to Koin (androidContext) before it initializes
     * the SDK; ApplicationHolder.getApplication() gives the same object but waits on the app's own
     * class (li.llv.eidli.MiaLieApplication).
     */
    public Application context = (Application) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    /** The anonymous certificate from the asset "anonymous.p12". */
    public Function1<Object, Object> anonymousCertLoader = new SemanticsNavLambdas(3);
    /** The backend's server certificates, the assets ApplicationHolder.certFileNames names. */
    public Function1<Object, Object> serverCertLoader = new SemanticsNavLambdas(4);
    public LanguageSettings primaryLanguage;
    public LanguageSettings fallbackLanguage;
}
