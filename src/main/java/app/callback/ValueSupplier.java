/*
 * Wraps two deferred actions in one Function0 chosen by kind. Kind 0 reads a string preference
 * with a fallback; any other kind passes a navigation destination's route and a range's route to a
 * two-argument callback.
 */
package app.callback;

import androidx.navigation.NavDestination;

import app.navigation.IndexedRange;

import kotlin.Unit;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueSupplier implements Function0 {
    public final int kind;
    /**
     * Holds the SharedPreferences for kind 0 but the Function2 callback for any other kind; key
     * and fallback likewise change type with kind.
     */
    public final Object prefs;
    public final Object key;
    public final Object fallback;

    public ValueSupplier(Object prefs, Object key, Object fallback, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.key = key;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((SharedPreferences) this.prefs).getString((String) this.key, (String) this.fallback);
            default:
                NavDestination destination = (NavDestination) this.key;
                // A null destination passes a null route to the callback.
                String route = destination != null ? destination.getRoute() : null;
                String label = ((IndexedRange) this.fallback).getRoute();
                // Hand the destination's route and the range's label to the callback
                ((Function2) this.prefs).invoke(route, label);
                return Unit.INSTANCE;
        }
    }
}
