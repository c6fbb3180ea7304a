/*
 * Builds the Koin modules once at class load and lets the scoped module be swapped later. The
 * static block fills modules from ModuleDeclarations kinds 16, 17 and 18, plus a scope module
 * keyed by the "SDK_KOIN_SCOPE" qualifier and filled by kind 20. restartKoin needs a started
 * global Koin: it unloads the current scope module, then builds and loads a fresh one the same
 * way, so only scoped definitions reset while the other three modules stay loaded.
 */
package app.sdk;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.QualifierKt;
import app.modules.ModuleDeclarations;

import java.util.List;

import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public abstract class KoinHolder {
    /**
     * The scope module currently loaded; restartKoin replaces it, while modules keeps the one
     * built at class load.
     */
    public static Module koinApp;

    public static final List<Module> modules;

    static {
        final ModuleDeclarations declarations = new ModuleDeclarations(16);
        final Module[] moduleArray = new Module[4];
        final Module firstModule = new Module();
        declarations.invoke(firstModule);
        new ModuleDeclarations(17).invoke(moduleArray[0] = new Module());
        final ModuleDeclarations declarations2 = new ModuleDeclarations(18);
        final Module secondModule = moduleArray[1] = new Module();
        moduleArray[2] = firstModule;
        declarations2.invoke(secondModule);
        final Module scopeModule = new Module();
        final Qualifier qualifier = QualifierKt.named("SDK_KOIN_SCOPE");
        new ModuleDeclarations(20).invoke(new ScopeDSL(qualifier, scopeModule));
        scopeModule.getScopes().add(qualifier);
        KoinHolder.koinApp = scopeModule;
        moduleArray[3] = scopeModule;
        // List order is the kind 17 module, the kind 18 module, the kind 16 module, then the scope
        // module.
        modules = CollectionsKt.listOf(moduleArray);
    }

    public static final void restartKoin() {
        final List<Module> loaded = CollectionsKt.listOf(KoinHolder.koinApp);
        final GlobalContext context = GlobalContext.INSTANCE;
        // Both steps lock GlobalContext.INSTANCE; if Koin isn't started the first one throws, so
        // koinApp stays unchanged.
        synchronized (context) {
            final Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin != null) {
                koin.unloadModules(loaded);
            }
            else {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
        }
        final Module scopeModule = new Module();
        final Qualifier qualifier = QualifierKt.named("SDK_KOIN_SCOPE");
        new ModuleDeclarations(20).invoke(new ScopeDSL(qualifier, scopeModule));
        scopeModule.getScopes().add(qualifier);
        KoinHolder.koinApp = scopeModule;
        final List<Module> reloaded = CollectionsKt.listOf(scopeModule);
        synchronized (context) {
            final Koin koin2 = GlobalContext.INSTANCE.getOrNull();
            if (koin2 != null) {
                // true lets the new definitions override existing ones; false skips eager instance
                // creation.
                koin2.loadModules(reloaded, true, false);
            }
            else {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
        }
    }
}
