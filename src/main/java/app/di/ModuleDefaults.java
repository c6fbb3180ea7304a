/*
 * Singleton returned by DefinitionFactory kind 2; its class setup reads the Default and Main
 * coroutine dispatchers and keeps the IO dispatcher in defaultConfig.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ModuleDefaults implements DefaultsProvider {
    public static final app.di.ModuleDefaults INSTANCE;
    public static final CoroutineDispatcher defaultConfig;
    static {
        INSTANCE = new app.di.ModuleDefaults();
        // read only so that these classes are initialised first
        final CoroutineDispatcher coreModule = Dispatchers.getDefault();
        final MainCoroutineDispatcher coroutineModule = Dispatchers.getMain();
        defaultConfig = Dispatchers.getIO();
    }
}
