package app.sdk;

import android.app.Application;

import app.images.LanguageSettings;
import app.security.cert.CertificateListLoader;
import app.security.cert.CertificateLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Mutable holder; every field stays null until a caller assigns it.
 * The exceptions are the application and the two certificate loaders, which start with the app's
 * own values: the process's application (from Koin), the anonymous certificate from "anonymous.p12"
 * (SemanticsNavLambdas 3) and the backend certificates from ApplicationHolder.certFileNames
 * (SemanticsNavLambdas 4). The two loaders are written here as lambdas with the bodies of those
 * SemanticsNavLambdas cases, so this class does not wait on that UI class.
 */
public final class SdkConfig {
    /**
     * The process's application, as the app hands it to Koin (androidContext) before it initializes
     * the SDK; ApplicationHolder.getApplication() gives the same object but waits on the app's own
     * class (li.llv.eidli.MiaLieApplication).
     */
    public Application context = (Application) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    public Function1<Object, Object> anonymousCertLoader = obj -> {
        CertificateLoader certificateStore = (CertificateLoader) obj;
        Intrinsics.checkNotNullParameter(certificateStore, "$this$anonymousCertificate");
        certificateStore.load("anonymous.p12");
        return Unit.INSTANCE;
    };
    public Function1<Object, Object> serverCertLoader = obj -> {
        CertificateListLoader certificateListLoader = (CertificateListLoader) obj;
        Intrinsics.checkNotNullParameter(certificateListLoader, "$this$backendCerts");
        // The asset names of ApplicationHolder.certFileNames.
        String[] certFileNames = {"letsencrypt_dst_x3.pem", "letsencrypt_isrg_x1.pem"};
        // Only the first two names are loaded. A shorter array throws
        // ArrayIndexOutOfBoundsException, and any further entries are ignored.
        for (int j = 0; j < 2; j++) {
            String str = certFileNames[j];
            Intrinsics.checkNotNull(str);
            certificateListLoader.load(str);
        }
        return Unit.INSTANCE;
    };
    public LanguageSettings primaryLanguage;
    public LanguageSettings fallbackLanguage;
}
