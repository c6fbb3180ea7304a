/*
 * Not-registered device state holding a mutable connection quality, ONLINE by default or set at
 * construction, and switched to OFFLINE by goOffline; equality and hashing depend only on quality.
 */
package app.certificate;

public final class NotRegisteredState implements DeviceState {

    public ConnectionMode quality;

    /**
     * Accepts whatever mode is passed, null included.
     */
    public NotRegisteredState(ConnectionMode quality) {
        this.quality = quality;
    }

    public NotRegisteredState() {

        quality = ConnectionMode.ONLINE;
    }

    @Override
    public final void goOffline() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final String getStateName() {

        return NotRegisteredState.class.getSimpleName();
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

        if (!(other instanceof NotRegisteredState)) {

            return false;
        }

        NotRegisteredState otherState = (NotRegisteredState) other;

        if (quality != otherState.quality) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // An object built with the int constructor has null quality until assigned, so hashing it
        // throws; equals and toString cope, printing NotRegistered(quality=null).
        return quality.hashCode();
    }

    @Override
    public final String toString() {

        return "NotRegistered(quality=" + quality + ")";
    }

    // leaves quality unset
    public NotRegisteredState(int i) {
    }
}
