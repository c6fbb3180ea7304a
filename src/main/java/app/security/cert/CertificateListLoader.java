/*
 * Reads certificates from app assets and collects them in memory. Each load call opens one asset
 * by path, parses one X.509 certificate from it with the factory made in the constructor, and
 * appends it to the shared certificates list. The list grows in call order and holds an entry
 * twice if a path is loaded twice. Failures are rethrown unchecked, with the asset path in the
 * message.
 */
package app.security.cert;

import android.content.Context;

import app.loader.AssetLoader;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Loads X.509 certificates from the app's assets into a list. */
public final class CertificateListLoader implements AssetLoader {
    /** The context used to open assets. */
    public final Context context;
    public final CertificateFactory certificateFactory;
    /**
     * Parsed certificates in load order; a failed load leaves the list unchanged, because add runs
     * only after parsing succeeds.
     */
    public final ArrayList certificates;

    public CertificateListLoader(Context context) throws CertificateException {
        this.context = context;
        this.certificates = new ArrayList();
        this.certificateFactory = CertificateFactory.getInstance("X.509");
    }

    @Override
    public final void load(String str) {
        try {
            try (InputStream open = this.context.getAssets().open(str)) {
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                this.certificates.add(this.certificateFactory.generateCertificate(open));
            }
            catch (FileNotFoundException unused) {
                // A handler's throw is not caught by the sibling catch below, so this
                // FileNotFoundException reaches the outer catch unwrapped.
                throw new FileNotFoundException("CertificateListLoader - File " + str + " not found");
            } catch (Exception e2) {
                // Parse errors and other read errors are wrapped in a plain Exception that keeps
                // the cause.
                throw new Exception("Error reading file from path ".concat(str), e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
