package app.handout;

import app.ui4.NavigationTrigger;

/**
 * Trigger shown when the reader disconnected or the connection timed out before the handout finished.
 */
public final class HandoutTimeout extends NavigationTrigger {
    public static final HandoutTimeout INSTANCE = new HandoutTimeout();

    private HandoutTimeout() {
    }

    @Override
    public String toString() {
        return "HandoutTimeout";
    }
}
