/*
 * Terminated device state whose only data is a mutable connection quality, ONLINE at construction
 * and OFFLINE once goOffline runs; equality and hashing compare that quality alone and toString
 * prints Terminated(quality=...).
 */
package app.certificate;

public final class TerminatedState implements DeviceState {

    public ConnectionMode quality;

    public TerminatedState() {

        quality = ConnectionMode.ONLINE;
    }

    @Override
    public final void goOffline() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final String getStateName() {

        // The name "TerminatedState" round-trips through DeviceStateCompanion.fromString, which
        // matches it case-insensitively and builds a new ONLINE TerminatedState.
        return TerminatedState.class.getSimpleName();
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

        if (!(other instanceof TerminatedState)) {

            return false;
        }

        TerminatedState otherState;
        otherState = (TerminatedState) other;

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

        return "Terminated(quality=" + quality + ")";
    }
}
