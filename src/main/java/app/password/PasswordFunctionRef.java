package app.password;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the verify-password view model's actions, as TitledDialogs.LoginRoute hands
 * them to its content: onPasswordChanged(String) (arity 1), verifyPassword() and
 * showForgotPassword() (arity 0), chosen by the referenced name.
 */
public final class PasswordFunctionRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 {
    public PasswordFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        PasswordViewModel viewModel = (PasswordViewModel) this.receiver;
        if ("showForgotPassword".equals(getName())) {
            viewModel.showForgotPassword();
        } else {
            viewModel.verifyPassword();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object password) {
        ((PasswordViewModel) this.receiver).onPasswordChanged((String) password);
        return kotlin.Unit.INSTANCE;
    }
}
