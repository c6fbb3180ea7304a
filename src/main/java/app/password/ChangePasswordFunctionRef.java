package app.password;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the change-password view model's actions, as ChangePasswordScreens hands
 * them to its form: onPasswordChanged(String) and onRepeatPasswordChanged(String) (arity 1),
 * changePassword() and cancel() (arity 0), chosen by the referenced name.
 */
public final class ChangePasswordFunctionRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 {
    public ChangePasswordFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) this.receiver;
        if ("cancel".equals(getName())) {
            viewModel.cancel();
        } else {
            viewModel.changePassword();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object text) {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) this.receiver;
        if ("onRepeatPasswordChanged".equals(getName())) {
            viewModel.onRepeatPasswordChanged((String) text);
        } else {
            viewModel.onPasswordChanged((String) text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
