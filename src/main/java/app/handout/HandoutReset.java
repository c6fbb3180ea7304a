package app.handout;

import app.ui4.NavigationTrigger;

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
