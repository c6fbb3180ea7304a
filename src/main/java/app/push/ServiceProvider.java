/*
 * A Function0 that resolves one dependency from Koin each time it is invoked. index picks the type
 * to resolve. The service's own scope is used when the service is a ScopeProvider; otherwise the
 * root scope of the global Koin instance is used. Every call performs a new lookup, and the result
 * is returned as a plain Object for the caller to cast.
 */
package app.push;
import app.di.DefaultsProvider;

import android.content.Context;



import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import li.llv.eidli.utils.MiaFirebaseMessagingService;

import app.sdk.ScopeProvider;

public final class ServiceProvider implements Function0 {
    // Selects the resolved type: 0 Context, 1 Module, otherwise NotificationHelper
    public final int index;
    /**
     * Decides which scope the lookup goes through, but is never stored in or returned by the
     * result.
     */
    public final MiaFirebaseMessagingService service;

    public ServiceProvider(MiaFirebaseMessagingService miaFirebaseMessagingService, int i) {
        this.index = i;
        this.service = miaFirebaseMessagingService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index other than 0 or 1, such as 2 or -1, falls to the default branch.
        switch (this.index) {
            case 0:
                MiaFirebaseMessagingService miaFirebaseMessagingService = this.service;
                // The null qualifier and null parameters ask for the default definition of the
                // type; if none is registered, Koin's get throws rather than returning null.
                return (Object) miaFirebaseMessagingService instanceof ScopeProvider ? ((ScopeProvider) (Object) miaFirebaseMessagingService).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null) : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 1:
                MiaFirebaseMessagingService miaFirebaseMessagingService2 = this.service;
                return (Object) miaFirebaseMessagingService2 instanceof ScopeProvider ? ((ScopeProvider) (Object) miaFirebaseMessagingService2).getScope().get(Reflection.getOrCreateKotlinClass(DefaultsProvider.class), null, null) : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DefaultsProvider.class), null, null);
            default:
                MiaFirebaseMessagingService miaFirebaseMessagingService3 = this.service;
                // This branch gives NotificationHelper the same scope choice as the other two
                // types.
                return (Object) miaFirebaseMessagingService3 instanceof ScopeProvider ? ((ScopeProvider) (Object) miaFirebaseMessagingService3).getScope().get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null) : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null);
        }
    }
}
