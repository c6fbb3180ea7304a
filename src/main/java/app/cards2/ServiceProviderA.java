/*
 * Supplies one dependency from a CardRepository's scope, picked by index: 0 resolves the
 * SdkDatabase and 1 the CryptoModule2.
 */
package app.cards2;

import app.crypto.CryptoModule2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import dispatch.DispatcherProvider;
import db.SdkDatabase;

public final class ServiceProviderA implements Function0 {
    public final int index;
    public final CardRepository repository;

    public ServiceProviderA(CardRepository repository, int index) {
        this.index = index;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(SdkDatabase.class), null, null);
            case 1:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(CryptoModule2.class), null, null);
        }
        // Every index other than 0 or 1, negative ones included, resolves the DispatcherProvider;
        // each call looks the dependency up again through the scope.
        return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
    }
}
