package app.handout;

import app.ui4.NavigationTrigger;

/**
 * Trigger for the handout success screen, shown once the device response has been sent.
 */
public final class HandoutSuccess extends NavigationTrigger {
    public static final HandoutSuccess INSTANCE = new HandoutSuccess();

    private HandoutSuccess() {
    }

    @Override
    public String toString() {
        return "HandoutSuccess";
    }
}
