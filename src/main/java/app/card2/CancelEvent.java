/*
 * Stateless DeviceRegisterEvent for cancellation, shared through the single INSTANCE.
 */
package app.card2;

import app.ui4.DeviceRegisterEvent;

public final class CancelEvent extends DeviceRegisterEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CancelEvent equals any other, which keeps equals consistent with the constant
        // hashCode below.
        return !(obj instanceof CancelEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1332242938;
    }

    @Override
    public final String toString() {
        return "Cancel";
    }
}
