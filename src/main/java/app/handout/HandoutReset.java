package app.handout;

import widgets.NavigationTrigger;

/**
 * Trigger shown when the reader reset the session; the connection has already been closed.
 */
public final class HandoutReset extends NavigationTrigger {
    public static final HandoutReset INSTANCE = new HandoutReset();

    private HandoutReset() {
    }

    @Override
    public String toString() {
        return "HandoutReset";
    }
}
