package app.sdk;

import koin.component.KoinAware;
import koin.scope.KoinScope;

/**
 * Implementers supply the Koin scope their dependencies are resolved from.
 */
public interface ScopeProvider extends KoinAware {
    KoinScope getScope();
}
