package app.sdk;

import app.collections.ListsKt;
import app.common.Qualifiers;
import app.modules.ModuleDeclarations;

import java.util.List;

import koin.context.KoinGlobalContext;
import koin.core.KoinRuntime;
import koin.dsl.ScopeDsl;
import koin.module.KoinModule;
import koin.qualifier.KoinQualifier;

/**
 * modules is fixed at class load, while koinApp always refers to the current SDK-scope module.
 * After restartKoin the two no longer hold the same scope module.
 */
public abstract class KoinHolder {
    public static KoinModule koinApp;

    public static final List<KoinModule> modules;

    static {
        final ModuleDeclarations declarations = new ModuleDeclarations(16);
        final KoinModule[] moduleArray = new KoinModule[4];
        final KoinModule firstModule = new KoinModule();
        declarations.invoke(firstModule);
        // Slot order is [0] declarations 17, [1] declarations 18, [2] declarations 16 and [3] the
        // scope module. firstModule is built first but stored third.
        new ModuleDeclarations(17).invoke(moduleArray[0] = new KoinModule());
        final ModuleDeclarations declarations2 = new ModuleDeclarations(18);
        final KoinModule secondModule = moduleArray[1] = new KoinModule();
        moduleArray[2] = firstModule;
        declarations2.invoke(secondModule);
        final KoinModule scopeModule = new KoinModule();
        final KoinQualifier qualifier = Qualifiers.named("SDK_KOIN_SCOPE");
        new ModuleDeclarations(20).invoke(new ScopeDsl(qualifier, scopeModule));
        scopeModule.scopes.add(qualifier);
        KoinHolder.koinApp = scopeModule;
        moduleArray[3] = scopeModule;
        modules = ListsKt.listOfAll(moduleArray);
    }

    /**
     * Swaps the SDK scope module for a freshly declared one by unloading the old module,
     * rebuilding it and loading the new one. A global Koin must already be started, or
     * IllegalStateException is thrown.
     */
    public static final void restartKoin() {
        final List<KoinModule> loaded = ListsKt.listOfOne(KoinHolder.koinApp);
        final KoinGlobalContext context = KoinGlobalContext.INSTANCE;
        // The global context is locked only around each call. Between unload and load, other
        // threads can see Koin without the SDK scope.
        synchronized (context) {
            final KoinRuntime koin = KoinGlobalContext.koin;
            if (koin != null) {
                koin.unloadModules(loaded);
            }
            else {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
        }
        final KoinModule scopeModule = new KoinModule();
        final KoinQualifier qualifier = Qualifiers.named("SDK_KOIN_SCOPE");
        new ModuleDeclarations(20).invoke(new ScopeDsl(qualifier, scopeModule));
        scopeModule.scopes.add(qualifier);
        KoinHolder.koinApp = scopeModule;
        final List<KoinModule> reloaded = ListsKt.listOfOne(scopeModule);
        synchronized (context) {
            final KoinRuntime koin2 = KoinGlobalContext.koin;
            if (koin2 != null) {
                koin2.loadModules(reloaded, true, false);
            }
            else {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
        }
    }
}
