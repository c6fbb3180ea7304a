package app.handout;

import app.ui4.NavigationTrigger;

/**
 * Trigger for the handout loading screen, shown while the granted documents are being sent.
 */
public final class HandoutLoading extends NavigationTrigger {
    public static final HandoutLoading INSTANCE = new HandoutLoading();

    private HandoutLoading() {
    }

    @Override
    public String toString() {
        return "HandoutLoading";
    }
}
