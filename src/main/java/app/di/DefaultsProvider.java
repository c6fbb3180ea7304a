package app.di;

/**
 * Type under which the dispatcher defaults (ModuleDefaults) are registered in Koin.
 */
public interface DefaultsProvider {
}
