/*
 * A RemoteInterface proxy that passes the binder, descriptor and flags to its superclass.
 */
package app.ui4;

import android.os.IBinder;

public final class RemoteBinderProxy extends b4.a_2 implements RemoteInterface {
    public RemoteBinderProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
