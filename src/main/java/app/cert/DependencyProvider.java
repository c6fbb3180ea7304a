/*
 * Lazily resolves a dependency from the scope of the given NetworkMonitor each time it is invoked,
 * with the constructor's int choosing which type to look up.
 */
package app.cert;

import android.content.Context;

import app.auth.sdk.RegistrationViewModel;
import kotlin.jvm.internal.Reflection;

public final class DependencyProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final NetworkMonitor networkMonitor;

    public DependencyProvider(NetworkMonitor networkMonitor, int i) {
        this.variant = i;
        this.networkMonitor = networkMonitor;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Variant 0 yields the Context and every other value yields the RegistrationViewModel,
        // both fetched anew without a qualifier or parameters.
        switch (this.variant) {
            case 0:
                return this.networkMonitor.getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            default:
                return this.networkMonitor.getScope().get(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, null);
        }
    }
}
