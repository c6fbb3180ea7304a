/*
 * Active device state whose only data is a mutable connection quality, ONLINE when created and
 * switched to OFFLINE by goOffline; equality, hashing and the string form all depend on that
 * quality alone, so any two ActiveState objects with the same quality are interchangeable.
 */
package app.certificate;

public final class ActiveState implements DeviceState {

    public ConnectionMode quality;

    public ActiveState() {

        quality = ConnectionMode.ONLINE;
    }

    /**
     * One-way switch: this class has no method that sets quality back to ONLINE, though the public
     * field can still be assigned directly.
     */
    @Override
    public final void goOffline() {

        quality = ConnectionMode.OFFLINE;
    }

    @Override
    public final String getStateName() {

        return ActiveState.class.getSimpleName();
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

        if (!(other instanceof ActiveState)) {

            return false;
        }

        ActiveState otherState;
        otherState = (ActiveState) other;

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

        return "Active(quality=" + quality + ")";
    }
}
