/*
 * Lazily supplies a dependency from the NetworkClientFactory's scope on each invocation, with the
 * constructor's int picking the type: 0 for the Context, 1 for the AppLockKeyStore and any other
 * value for the Json instance.
 */
package app.cert;

import android.content.Context;

import app.applock.AppLockKeyStore;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;

public final class ServiceProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final NetworkClientFactory networkClientFactory;

    public ServiceProvider(NetworkClientFactory networkClientFactory, int i) {
        this.variant = i;
        this.networkClientFactory = networkClientFactory;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each lookup goes through the scope anew with no qualifier or parameters, so the result
        // is whatever the scope returns at call time.
        switch (this.variant) {
            case 0:
                return this.networkClientFactory.getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 1:
                return this.networkClientFactory.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
            default:
                return this.networkClientFactory.getScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        }
    }
}
