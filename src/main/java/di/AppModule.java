/*
 * One Function1 whose kind selects its role. Kind 0 takes a Module and registers the held context
 * as a root-scope singleton. An Application is bound under Application, with Context added as a
 * secondary type and a mapping key. Any other context is bound under Context only. Every other
 * kind takes a NavigationTrigger and, for the one handled case, runs NavigationActions.start and
 * then NavigationEffects.apply on the context. Both roles return Unit.
 */
package di;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;
import kotlin.reflect.KClass;

import app.navigation.NavigationTrigger;
import app.navigation.OkEventSwitchMap;

import android.app.Application;
import android.content.Context;

import app.common.NavigationActions;
import app.common.NavigationEffects;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppModule implements kotlin.jvm.functions.Function1 {
    /**
     * A kind of 0 selects module setup, and every other value treats the argument as a
     * NavigationTrigger.
     */
    public final int kind;
    public final Context context;

    public AppModule(Context context , int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Module module = (Module) obj;
                SingleInstanceFactory definitionWrapper;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Branching on the runtime type lets one module serve both an Application and a
                // plain Context. The ContextProvider kind is chosen to match, so its Application
                // cast runs only when the cast holds.
                if (this.context instanceof Application) {
                    ContextProvider function2 = new ContextProvider(this.context, 0);
                    Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind scopeKind = Kind.Singleton;
                    BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Application.class), null, function2 , scopeKind, CollectionsKt.emptyList());
                    definitionWrapper = new SingleInstanceFactory(beanDefinition);
                    module.indexPrimaryType(definitionWrapper);
                    KClass classRef = Reflection.getOrCreateKotlinClass(Context.class);
                    // Adding Context as a secondary type lets a request for Context resolve to
                    // this same Application singleton.
                    beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection)beanDefinition.getSecondaryTypes(), classRef));
                    // Builds the index key as the class's full name, then "::", then the
                    // qualifier. The same factory is then stored under that key in the module's
                    // mappings.
                    String str = KClassExtKt.getFullName(classRef) + "::" + qualifier;
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                    module.getMappings().put(str,definitionWrapper);
                } else {
                    ContextProvider function22 = new ContextProvider(this.context, 1);
                    Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind scopeKind2 = Kind.Singleton;
                    BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(Context.class), null, function22 , scopeKind2, CollectionsKt.emptyList());
                    definitionWrapper = new SingleInstanceFactory(beanDefinition2);
                    module.indexPrimaryType(definitionWrapper);
                }
                return Unit.INSTANCE;
            default:
                NavigationTrigger navigationTrigger = (NavigationTrigger) obj;
                Intrinsics.checkNotNullParameter(navigationTrigger, "navigationTrigger");
                // The switch map turns the enum ordinal into a case number. Only case 1 is
                // handled, and any trigger mapped to another number reaches the exception below.
                switch (OkEventSwitchMap.$SwitchMap$app$navigation$NavigationTrigger[navigationTrigger.ordinal()]) {
                    case 1:
                        Context context = this.context;
                        NavigationActions.start(context);
                        NavigationEffects.apply(context);
                        return Unit.INSTANCE;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
        }
    }
}
