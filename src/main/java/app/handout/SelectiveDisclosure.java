package app.handout;

import app.ui4.NavigationTrigger;

/**
 * Trigger for the selective disclosure screen, where the user picks the requested items to share.
 */
public final class SelectiveDisclosure extends NavigationTrigger {
    public static final SelectiveDisclosure INSTANCE = new SelectiveDisclosure();

    private SelectiveDisclosure() {
    }

    @Override
    public String toString() {
        return "SelectiveDisclosure";
    }
}
