/*
 * Exposes a Koin Scope for implementers to resolve scoped definitions from.
 */
package app.sdk;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public interface ScopeProvider extends KoinScopeComponent {
    Scope getScope();
}
