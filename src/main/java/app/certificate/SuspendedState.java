/*
 * Suspended device state with one mutable connection quality, ONLINE on creation and OFFLINE after
 * goOffline; equals, hashCode and toString depend only on that quality, so two fresh
 * SuspendedState objects are equal.
 */
package app.certificate;

public final class SuspendedState implements DeviceState {

    public ConnectionMode quality;

    public SuspendedState() {

        quality = ConnectionMode.ONLINE;
    }

    @Override
    public final void goOffline() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final String getStateName() {

        // Gives "SuspendedState"; DeviceStateCompanion.fromString turns that name, in any letter
        // case, back into a new SuspendedState.
        return SuspendedState.class.getSimpleName();
    }

    @Override
    public final ConnectionMode getQuality() {

        return quality;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof SuspendedState)) {

            return false;
        }

        SuspendedState otherState;
        otherState = (SuspendedState) other;

        if (!(quality == otherState.quality)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return quality.hashCode();
    }

    @Override
    public final String toString() {

        return "Suspended(quality=" + quality + ")";
    }
}
