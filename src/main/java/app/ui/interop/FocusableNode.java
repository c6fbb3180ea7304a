package app.ui.interop;

import G0.n_2;
import L0.m_2;
import L0.j;

/**
 * Lets the node take focus only when the flag is on and the hosted view has focusable content.
 */
public final class FocusableNode extends n_2 implements m_2 {
    @Override
    public final void P(j focusProperties) {
        // Both must hold; with the flag off, requireView is never called because &&
        // short-circuits.
        boolean useFocusableForKeyboardAccess = FocusFlags.isViewFocusEnabled && NodeViews.requireView(this).hasFocusable();
        focusProperties.b(useFocusableForKeyboardAccess);
    }
}
