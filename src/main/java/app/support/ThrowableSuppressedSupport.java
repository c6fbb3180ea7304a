/*
 * Resolves, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable, and stores it so callers can invoke it reflectively.
 */
package app.support;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

// Looks up Throwable.addSuppressed(Throwable) by reflection; null when the runtime lacks it.
public abstract class ThrowableSuppressedSupport {
    public static final Method addSuppressed;

    static {
        // getMethods returns only public methods, including inherited ones, so the search covers
        // the whole public surface of Throwable.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object singleType = null;
                // A method with any other parameter count or type is skipped, so only the
                // single-Throwable overload is kept, and the first match ends the search.
                if (parameterTypes.length == 1) {
                    singleType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(singleType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressed = found;
        // getSuppressed is searched for but not kept
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {}
    }
}
