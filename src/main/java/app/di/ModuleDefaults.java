package app.di;

public final class ModuleDefaults implements DefaultsProvider {
    public static final app.di.ModuleDefaults INSTANCE;
    public static final D8.d_2 defaultConfig;
    static {
        INSTANCE = new app.di.ModuleDefaults();
        // read only so that these classes are initialised first
        final D8.e_2 coreModule = w8.F_2.a;
        final x8.c_2 coroutineModule = B8.n_2.a;
        // Assigned last, after both reads have forced those classes to initialise.
        defaultConfig = D8.d_2.c;
    }
}
