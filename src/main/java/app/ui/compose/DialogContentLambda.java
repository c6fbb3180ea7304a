package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.authenticity.PromptContent;
import app.ui4.ScannerComposables;
import app.ui4.TitledContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the QR code scanner prompt (kind 1): the prompt's title and message above the
 * scanner, which reports a scanned code to onQrCodeChanged and a cancel to onClickCancel. The
 * colours come from the theme the caller provides around it.
 */
public final class DialogContentLambda implements Function2 {
    public final Function1 onQrCodeChanged;
    public final PromptContent content;
    public final Function0 onClickCancel;
    public final int kind;

    public DialogContentLambda(Function1 onQrCodeChanged, PromptContent content, Function0 onClickCancel, int kind) {
        this.onQrCodeChanged = onQrCodeChanged;
        this.content = content;
        this.onClickCancel = onClickCancel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Defaults 249: modifier, both colours (the provided theme's) and the inner modifiers.
        TitledContent.renderTitled(null, this.content.title, this.content.message, null, null, null, null, null, composer, 0, 249);
        ScannerComposables.ScannerContent(this.onClickCancel, this.onQrCodeChanged, composer, 0);
        return Unit.INSTANCE;
    }
}
