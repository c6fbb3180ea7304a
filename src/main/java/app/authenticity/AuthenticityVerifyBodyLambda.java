package app.authenticity;

import app.common.QrCodeScreens;

/**
 * Mode 0 draws QrCodeScreen and any other mode draws QrCodeContent, both with the stored content
 * and callback.
 */
public final class AuthenticityVerifyBodyLambda implements k8.d_2 {
    public final AuthenticityVerifyResultContent content;
    public final k8.b_2 callback;
    public final int mode;

    public AuthenticityVerifyBodyLambda(AuthenticityVerifyResultContent content, k8.b_2 callback, int i, int mode) {
        this.mode = mode;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public Object h(Object object, Object object2) {
        switch (mode) {
            case 0:
                u0.o_2 integerHolder = (u0.o_2) object;
                // The flags always come from Y(1) here, not from a value passed in by the caller.
                int updateChangedFlags = u0.d_2.Y(1);
                AuthenticityVerifyResultContent content = this.content;
                k8.b_2 callback = this.callback;
                QrCodeScreens.QrCodeScreen(content, callback, integerHolder, updateChangedFlags);
                X7.A_2 unit = X7.A_2.a;
                return unit;
            default:
                u0.o_2 integerHolder2 = (u0.o_2) object;
                int updateChangedFlags2 = u0.d_2.Y(1);
                AuthenticityVerifyResultContent content2 = this.content;
                k8.b_2 callback2 = this.callback;
                QrCodeScreens.QrCodeContent(content2, callback2, integerHolder2, updateChangedFlags2);
                X7.A_2 unit2 = X7.A_2.a;
                return unit2;
        }
    }
}
