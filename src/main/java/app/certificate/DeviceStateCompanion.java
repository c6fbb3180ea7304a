/*
 * Singleton holder whose fromString turns a stored state name back into a new DeviceState object
 * with ONLINE quality, the reverse of getStateName.
 */
package app.certificate;

import java.util.Locale;

public final class DeviceStateCompanion {

    public static final DeviceStateCompanion INSTANCE;

    static {

        INSTANCE = new DeviceStateCompanion();
    }

    // maps a state name, case-insensitively, to a new state, or null when unknown
    public static DeviceState fromString(String name) {

        java.lang.String target;
        java.util.Locale ROOT = Locale.ROOT;
        // Locale.ROOT keeps case mapping independent of the device language, so a Turkish locale
        // cannot turn the i in activestate into a dotted capital that fails to match; a null name
        // throws here.
        target = name.toUpperCase(ROOT);

        boolean match;

        match = target.equals(NotRegisteredState.class.getSimpleName().toUpperCase(ROOT));
        if (match) {

            return new NotRegisteredState();
        }

        match = target.equals(SetupState.class.getSimpleName().toUpperCase(ROOT));

        if (match) {

            return new SetupState();
        }

        match = target.equals(ActiveState.class.getSimpleName().toUpperCase(ROOT));

        if (match) {

            return new ActiveState();
        }

        match = target.equals(SuspendedState.class.getSimpleName().toUpperCase(ROOT));

        if (match) {

            return new SuspendedState();
        }

        match = target.equals(TerminatedState.class.getSimpleName().toUpperCase(ROOT));

        if (match) {

            return new TerminatedState();
        }

        match = target.equals(DeactivatedState.class.getSimpleName().toUpperCase(ROOT));

        if (match) {

            return new DeactivatedState();
        }

        // Reached for any other text, including UnknownState and the short toString prefixes such
        // as Setup.
        return null;
    }
}
