/*
 * Click handler shared by the never-ask and cancel buttons of the suggestion screen; it forwards
 * the tap to the fragment's controller as a numbered UI event.
 */
package app.suggest;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final SuggestRegistrationFragment fragment;

    public ButtonClickListener(SuggestRegistrationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SuggestRegistrationFragment fragment = this.fragment;

        // Kind 0 is attached to the never-ask button, the other kind to the cancel button
        switch(kind) {
            case 0:
                // The never-ask tap sends event 4; requireActivity throws if the fragment is no
                // longer attached.
                fragment.controller.handleUiEvent(fragment.requireActivity(),
                        4, fragment.viewModel);
                break;
            // Any kind other than 0 is treated as cancel and sends event 3.
            default:
                fragment.controller.handleUiEvent(fragment.requireActivity(),
                        3, fragment.viewModel);
                break;
        }
    }
}
