/*
 * Static access to the running Application and a fixed list of two certificate file names.
 */
package app.locale;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import li.llv.eidli.MiaLieApplication;

public abstract class ApplicationHolder {
    public static final String[] certFileNames = {"letsencrypt_dst_x3.pem", "letsencrypt_isrg_x1.pem"};

    public static Application getApplication() {
        MiaLieApplication miaLieApplication = MiaLieApplication.instance;
        if (miaLieApplication != null) {
            return miaLieApplication;
        }
        // If the application instance has not been set yet, this throws an uninitialized-property
        // error naming "app". The trailing throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }
}
