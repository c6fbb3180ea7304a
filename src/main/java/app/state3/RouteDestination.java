package app.state3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Route state shared between a screen and its flow: the result waiting to be delivered (null when
 * none) and whether an operation is still pending.
 */
public final class RouteDestination {
    public final DefinitionResult result;
    public final Boolean pending;

    public RouteDestination(DefinitionResult result, boolean pending) {
        this.result = result;
        this.pending = Boolean.valueOf(pending);
    }

    /**
     * Bit 1 of mask keeps the current result and bit 2 keeps the current pending flag; otherwise
     * the passed value is used.
     */
    public static RouteDestination copy$default(RouteDestination routeDestination, DefinitionResult result, boolean pending, int mask) {
        if ((mask & 1) != 0) {
            result = routeDestination.result;
        }
        if ((mask & 2) != 0) {
            pending = routeDestination.pending.booleanValue();
        }
        return new RouteDestination(result, pending);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDestination)) {
            return false;
        }
        RouteDestination other = (RouteDestination) obj;
        return Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.pending, other.pending);
    }

    @Override
    public final int hashCode() {
        return ((this.result == null ? 0 : this.result.hashCode()) * 31) + this.pending.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDestination(result=" + this.result + ", pending=" + this.pending + ")";
    }
}
