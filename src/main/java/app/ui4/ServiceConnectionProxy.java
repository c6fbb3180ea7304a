/*
 * Forwards its binder, string and int unchanged to the superclass constructor.
 */
package app.ui4;

import android.os.IBinder;

public final class ServiceConnectionProxy extends b4.a_2 {
    public ServiceConnectionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
