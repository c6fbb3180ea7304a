/*
 * Lazy factory used by SettingsViewModel: invoke resolves one dependency from Koin, a Context for
 * variant 0 and a FidoRegistrationManager otherwise. Each lookup uses the view model's own scope
 * if it is a KoinScopeComponent, and otherwise the root scope of the global Koin instance. Lookups
 * go by class, with no qualifier or parameters.
 */
package app.language.settings;

import android.content.Context;

import app.fido.client.FidoRegistrationManager;

public final class ServiceLocatorProvider implements kotlin.jvm.functions.Function0 {
    // 0: resolves the Context, otherwise: resolves the FidoRegistrationManager
    public final int variant;
    public final SettingsViewModel viewModel;

    /**
     * The variant decides which type invoke looks up; SettingsViewModel passes 0 for contextLazy
     * and 1 for fidoServiceLazy.
     */
    public ServiceLocatorProvider(SettingsViewModel settingsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Uses the view model's own locator when it is an o7.q_2, otherwise
                    // org.koin.core.context.GlobalContext.INSTANCE.get(); both branches look the type up by class.
                    SettingsViewModel settingsViewModel = this.viewModel;
                    return (Object) settingsViewModel instanceof org.koin.core.component.KoinScopeComponent
                            ? ((org.koin.core.component.KoinScopeComponent) (Object) settingsViewModel).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null)
                            : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                }
            default:
                {
                    // Uses the same scope choice as the Context branch. SettingsViewModel's
                    // constructor triggers this lookup through isLocalRegistered, so the
                    // definition must be available by then.
                    SettingsViewModel settingsViewModel = this.viewModel;
                    return (Object) settingsViewModel instanceof org.koin.core.component.KoinScopeComponent
                            ? ((org.koin.core.component.KoinScopeComponent) (Object) settingsViewModel).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null)
                            : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FidoRegistrationManager.class), null, null);
                }
        }
    }
}
