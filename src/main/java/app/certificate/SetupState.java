/*
 * Setup device state holding a mutable connection quality, ONLINE by default or taken from the
 * constructor, and switched to OFFLINE by goOffline; equality and hashing use quality alone.
 */
package app.certificate;

public final class SetupState implements DeviceState {

    public ConnectionMode quality;

    public SetupState(ConnectionMode quality) {
        this.quality = quality;
    }

    public SetupState() {

        quality = ConnectionMode.ONLINE;
    }

    @Override
    public final void goOffline() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final String getStateName() {

        return SetupState.class.getSimpleName();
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

        if (!(other instanceof SetupState)) {

            return false;
        }

        SetupState otherState;
        otherState = (SetupState) other;

        if (!(quality == otherState.quality)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // An instance from the int constructor has null quality until assigned, so hashing it
        // throws while equals and toString, which prints Setup(quality=null), still work.
        return quality.hashCode();
    }

    @Override
    public final String toString() {

        return "Setup(quality=" + quality + ")";
    }

    // leaves quality unset
    public SetupState(int i) {
    }
}
