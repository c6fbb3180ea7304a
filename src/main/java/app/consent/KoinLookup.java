/*
 * Function0 that resolves one object from Koin for AppStartViewModel's lazy fields: mode 0 returns
 * the Context, and any other mode returns the RootBeer checker. Each call looks the object up
 * anew, and caching comes only from the Lazy that wraps it.
 */
package app.consent;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class KoinLookup implements Function0 {
    public final int $$this$init;
    public final AppStartViewModel this$0;

    public KoinLookup(AppStartViewModel appStartViewModel, int n) {
        this.$$this$init = n;
        this.this$0 = appStartViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$$this$init) {
            case 0: {
                AppStartViewModel appStartViewModel = this.this$0;
                // AppStartViewModel is final and implements KoinComponent but not
                // KoinScopeComponent, so this test is false and the object comes from the root
                // scope of the global Koin instance.
                return (Object) appStartViewModel instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) appStartViewModel).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            }
            default: {
                AppStartViewModel appStartViewModel = this.this$0;
                return (Object) appStartViewModel instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) appStartViewModel).getScope().get(Reflection.getOrCreateKotlinClass(RootBeer.class), null, null)
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RootBeer.class), null, null);
            }
        }
    }
}
