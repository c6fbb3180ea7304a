/*
 * Loads a PKCS#12 keystore from one fixed asset name into the keyStore field, opening it with the
 * password given at construction. keyStore stays null until load has run, so load must come before
 * any read of the field. Errors are rethrown unchecked: a missing asset is reported by name, and
 * any other failure is wrapped with the asset name.
 */
package app.security.cert;

import android.content.Context;

import app.loader.AssetLoader;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyStore;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateLoader implements AssetLoader {
    public final Context context;
    public final String password;

    public KeyStore keyStore;

    public CertificateLoader(Context context, String str) {
        // Only the password is null-checked; a null context fails later, when load calls
        // getAssets.
        Intrinsics.checkNotNullParameter(str, "password");
        this.context = context;
        this.password = str;
    }

    // The keystore asset name is fixed; the path argument is not used.
    @Override
    public final void load(String str) {
        try {
            try {
                try (InputStream open = this.context.getAssets().open("anonymous.p12")) {

                Intrinsics.checkNotNullExpressionValue(open, "open(...)");

                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                Intrinsics.checkNotNullParameter(keyStore, "<set-?>");

                // The field is set before keyStore.load runs, so after a failed load it still
                // holds the new KeyStore, which was never loaded.
                this.keyStore = keyStore;
                keyStore.load(open, this.password.toCharArray());
                }
            }
            catch (FileNotFoundException e2) {
                throw new FileNotFoundException("CertificateLoader - File anonymous.p12 not found");
            } catch (Exception e7) {
                throw new Exception("Error reading file from path ".concat("anonymous.p12"), e7);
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
