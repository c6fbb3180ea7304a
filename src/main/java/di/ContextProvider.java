/*
 * Koin singleton factory that ignores its arguments apart from null checks and returns the
 * captured context. Kind 0 returns the context cast to Application, and any other kind returns it
 * as a plain Context. Both branches first reject a null scope or a null parameters holder.
 */
package di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ContextProvider implements Function2 {
    public final int kind;
    public final Context context;

    public ContextProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.kind;
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This cast holds because AppModule creates kind 0 only inside its Application
                // branch. Any other context here would throw ClassCastException.
                return (Application) context;
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return context;
        }
    }
}
