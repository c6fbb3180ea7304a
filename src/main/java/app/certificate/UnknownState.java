/*
 * Fallback device state that, unlike the other states' no-argument constructors, starts OFFLINE,
 * so goOffline leaves a fresh instance unchanged; equality and hashing use quality only, and
 * DeviceStateCompanion.fromString returns null for its name.
 */
package app.certificate;

public final class UnknownState implements DeviceState {

    /**
     * Public and mutable, so outside code may still set it to ONLINE.
     */
    public ConnectionMode quality;

    public UnknownState() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final void goOffline() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final String getStateName() {

        return UnknownState.class.getSimpleName();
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

        if (!(other instanceof UnknownState)) {

            return false;
        }

        UnknownState otherState;
        otherState = (UnknownState) other;

        if (quality != otherState.quality) {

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

        return "Unknown(quality=" + quality + ")";
    }
}
