package app.cards;

import androidx.compose.foundation.layout.RowScope;

/**
 * The label of the download success page's button (DocumentActionLambda 0): the use case's primary
 * text. Split out of the merged app.authenticity.ScreenContentRenderer (kind 2, the first commit's
 * app.success.SuccessLambda 2), which stays out for its other kinds.
 */
public final class DocumentButtonLabel implements kotlin.jvm.functions.Function3 {
    public final LoadingDocumentSuccess captured;

    public DocumentButtonLabel(LoadingDocumentSuccess captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ButtonText.show(null, (String) this.captured.primary.invoke(composer, 0), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
