/*
 * Deferred lookup bound to a SetupRepository and a service code fixed at construction; nothing is
 * resolved until invoke runs, and as a Function0 it fits any no-argument Kotlin function slot.
 */
package app.certificate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SetupServiceProvider implements Function0 {

    public final int serviceId;
    public final SetupRepository api;

    public SetupServiceProvider(SetupRepository api, int serviceId) {

        this.serviceId = serviceId;
        this.api = api;
    }

    @Override
    public final java.lang.Object invoke() {

        // resolves the service selected by serviceId from the repository's scope
        switch (serviceId) {

            case 0:
                return api.getScope().get(Reflection.getOrCreateKotlinClass(SetupPasswordApi.class), null, null);

            // Every code except 0, negatives included, yields the connection state holder.
            default:
                return api.getScope().get(Reflection.getOrCreateKotlinClass(ConnectionStateHolder.class), null, null);
        }
    }
}
