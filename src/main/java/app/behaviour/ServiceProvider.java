package app.behaviour;

import android.content.Context;

import app.fido.client.FidoRegistrationManager;

import kotlin.jvm.internal.Reflection;

import app.sdk.q_2;

/**
 * Kind 0 resolves a Context. Every other kind resolves a FidoRegistrationManager.
 */
public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RegistrationsFragment owner;

    public ServiceProvider(RegistrationsFragment record, int kind) {
        this.kind = kind;
        this.owner = record;
    }

    @Override
    public final Object a() {
        Object getWithBandwidth;
        switch (this.kind) {
            case 0: {
                RegistrationsFragment owner = this.owner;
                // The owner is used as the source only when it implements q_2. Otherwise the
                // lookup goes through g4.l_2.c(). The cast to Object is needed because the static
                // type does not declare q_2.
                if ((Object) owner instanceof q_2) {
                    getWithBandwidth = ((q_2) (Object) owner).b().a(null, null, Reflection.a(Context.class));
                } else {
                    // Both branches pass null for the first two arguments, so the only difference
                    // between them is where the lookup is made.
                    getWithBandwidth = g4.l_2.c().a.d.a(null, null, Reflection.a(Context.class));
                }
                return getWithBandwidth;
            }
            default: {
                RegistrationsFragment owner = this.owner;
                if ((Object) owner instanceof q_2) {
                    getWithBandwidth = ((q_2) (Object) owner).b().a(null, null, Reflection.a(FidoRegistrationManager.class));
                } else {
                    getWithBandwidth = g4.l_2.c().a.d.a(null, null, Reflection.a(FidoRegistrationManager.class));
                }
                return getWithBandwidth;
            }
        }
    }
}
