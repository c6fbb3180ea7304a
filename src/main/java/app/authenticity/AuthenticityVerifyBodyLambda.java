/*
 * Re-runs one of two QR code composables with a stored content object and callback, choosing
 * QrCodeScreen when mode is 0 and QrCodeContent for any other mode. Both branches cast the first
 * argument to a Composer, ignore the second, pass flags computed from updateChangedFlags(1), and
 * return Unit.
 */
package app.authenticity;

import app.common.QrCodeScreens;

public final class AuthenticityVerifyBodyLambda implements kotlin.jvm.functions.Function2 {
    public final AuthenticityVerifyResultContent content;
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;

    public AuthenticityVerifyBodyLambda(AuthenticityVerifyResultContent content, kotlin.jvm.functions.Function1 callback, int i, int mode) {
        this.mode = mode;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0:
                androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) object;
                // The value 1 goes through updateChangedFlags instead of flags from the caller, so
                // both branches hand their callee the same fixed flags whatever the invoking scope
                // passed.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AuthenticityVerifyResultContent content = this.content;
                kotlin.jvm.functions.Function1 callback = this.callback;
                QrCodeScreens.QrCodeScreen(content, callback, integerHolder, updateChangedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                androidx.compose.runtime.Composer integerHolder2 = (androidx.compose.runtime.Composer) object;
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AuthenticityVerifyResultContent content2 = this.content;
                kotlin.jvm.functions.Function1 callback2 = this.callback;
                QrCodeScreens.QrCodeContent(content2, callback2, integerHolder2, updateChangedFlags2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
        }
    }
}
