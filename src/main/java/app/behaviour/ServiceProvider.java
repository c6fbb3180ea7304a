/*
 * A provider function that resolves one dependency from Koin for a PushTokenViewModel. Kind 0
 * returns a Context, and every other kind returns a FidoRegistrationManager. When the owner is a
 * KoinScopeComponent, its own scope is used. Otherwise the lookup goes to the root scope of the
 * global Koin context.
 */
package app.behaviour;

import android.content.Context;

import app.fido.client.FidoRegistrationManager;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 is matched explicitly, so any other value resolves a FidoRegistrationManager.
     */
    public final int kind;
    public final PushTokenViewModel owner;

    public ServiceProvider(PushTokenViewModel record, int kind) {
        this.kind = kind;
        this.owner = record;
    }

    @Override
    public final Object invoke() {
        Object getWithBandwidth;
        switch (this.kind) {
            case 0: {
                PushTokenViewModel owner = this.owner;
                if ((Object) owner instanceof KoinScopeComponent) {
                    // get is called with no qualifier and no parameters, so Koin throws if no
                    // definition exists rather than returning null.
                    getWithBandwidth = ((KoinScopeComponent) (Object) owner).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                } else {
                    // This path requires Koin to be started, because GlobalContext.get() fails
                    // when no application has been registered.
                    getWithBandwidth = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
                return getWithBandwidth;
            }
            default: {
                PushTokenViewModel owner = this.owner;
                if ((Object) owner instanceof KoinScopeComponent) {
                    getWithBandwidth = ((KoinScopeComponent) (Object) owner).getScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
                } else {
                    getWithBandwidth = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
                }
                return getWithBandwidth;
            }
        }
    }
}
