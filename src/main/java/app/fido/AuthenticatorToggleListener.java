/*
 * Handles the register/deregister switch on an authenticator row built by RegistrationsObserver,
 * where the switch starts checked when params.enabled is false. Turning the switch on starts a
 * registration for that authenticator through the fragment's RegistrationContext. Turning it off
 * runs a DeleteFidoRegistrationTask with the context's session, SDK and params.
 */
package app.fido;

import android.widget.CompoundButton;

import com.dorrotro.android.client.utils.ActivityProxy;

import androidx.fragment.app.FragmentActivity;

public final class AuthenticatorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFragment fragment;
    public final RegistrationParams info;

    public AuthenticatorToggleListener(RegisterFragment registerFragment, RegistrationParams registrationParams) {
        this.fragment = registerFragment;
        this.info = registrationParams;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RegisterFragment arg = this.fragment;
        final RegistrationParams params = this.info;

        // Reverts the user's flip at once, so the state the switch shows comes only from
        // !params.enabled when the rows are rebuilt.
        compoundButton.setChecked(!isChecked);

        if (isChecked) {
            ((RegistrationContext) arg.pendingPresenter).startTask(arg.requireActivity(), (RegistrationViewModel) arg.pendingCallback, params);
        } else {
            RegistrationContext registrationContext = (RegistrationContext) arg.pendingPresenter;
            FragmentActivity activity = arg.requireActivity();
            RegistrationViewModel callback = (RegistrationViewModel) arg.pendingCallback;

            new DeleteFidoRegistrationTask(registrationContext.session, registrationContext.sdk, registrationContext, callback, params, registrationContext.params).execute(new ActivityProxy[]{ActivityProxy.createFromActivity(activity)});
        }
    }
}
