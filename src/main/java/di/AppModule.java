package di;

import kotlin.Unit;

import Y7.l_2;

import app.navigation.NavigationTrigger;
import app.navigation.OkEventSwitchMap;

import android.app.Application;
import android.content.Context;

import app.common.NavigationActions;
import app.common.NavigationEffects;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 builds the DI module; any other kind handles navigation triggers.
 */
public final class AppModule implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;

    public AppModule(Context context , int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object l(Object obj) {
        switch (kind) {
            case 0:
                Yb.a_2 module = (Yb.a_2) obj;
                Wb.e_2 definitionWrapper;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // An Application context is registered under its own type and also served for
                // Context; any other context is registered only as Context.
                if (this.context instanceof Application) {
                    ContextProvider function2 = new ContextProvider(this.context, 0);
                    ac.a_2 qualifier = bc.a_2.e;
                    Ub.c_2 scopeKind = Ub.c_2.Singleton;
                    Ub.a_2 beanDefinition = new Ub.a_2(qualifier, Reflection.getOrCreateKotlinClass(Application.class), function2 , scopeKind);
                    definitionWrapper = new Wb.e_2(beanDefinition);
                    module.a(definitionWrapper);
                    l8.e_2 classRef = Reflection.getOrCreateKotlinClass(Context.class);
                    // Adds Context as a secondary type of the same singleton definition.
                    beanDefinition.e = l_2.G((Collection)beanDefinition.e, classRef);
                    // Indexes the definition under the key "<Context class>::<qualifier>" so that
                    // lookups by Context reach this singleton.
                    String str = ec.a_2.a(classRef) + "::" + qualifier;
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                    module.c.put(str,definitionWrapper);
                } else {
                    ContextProvider function22 = new ContextProvider(this.context, 1);
                    ac.a_2 qualifier2 = bc.a_2.e;
                    Ub.c_2 scopeKind2 = Ub.c_2.Singleton;
                    Ub.a_2 beanDefinition2 = new Ub.a_2(qualifier2, Reflection.getOrCreateKotlinClass(Context.class), function22 , scopeKind2);
                    definitionWrapper = new Wb.e_2(beanDefinition2);
                    module.a(definitionWrapper);
                }
                return A_2.a;
            default:
                NavigationTrigger navigationTrigger = (NavigationTrigger) obj;
                Intrinsics.checkNotNullParameter(navigationTrigger, "navigationTrigger");
                // Only the trigger mapped to case 1 is handled. Any other trigger throws.
                switch (OkEventSwitchMap.$SwitchMap$app$navigation$NavigationTrigger[navigationTrigger.ordinal()]) {
                    case 1:
                        Context context = this.context;
                        NavigationActions.start(context);
                        NavigationEffects.apply(context);
                        return A_2.a;
                    default:
                        throw new F8.a_2();
                }
        }
    }
}
