/*
 * Shows an authenticity verification result. QrCodeScreen forwards to QrCodeContent, which takes
 * the current theme colors and replaces two of them with colors that the result content supplies.
 * It then composes AuthenticityVerifyScreenLambda inside AdTheme.ProvideColors with those colors.
 */
package app.common;

import app.authenticity.AuthenticityVerifyBodyLambda;
import app.authenticity.AuthenticityVerifyResultContent;
import app.authenticity.AuthenticityVerifyScreenLambda;
import theme.AdTheme;

public abstract class QrCodeScreens {

    /**
     * Thin wrapper: unless skipped, it calls QrCodeContent with the same arguments, and its
     * restart lambda uses variant 0.
     */
    public static final void QrCodeScreen(final AuthenticityVerifyResultContent content, final kotlin.jvm.functions.Function1 event, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "onNavigationTrigger");
        composer.startRestartGroup(-1179706321);
        int first = changed | (composer.changed(content) ? 4 : 2) | (composer.changedInstance(event) ? 32 : 16);
        if ((first & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 0x7e keeps bits 1 to 6, both parameter slots, and drops bit 0: first = 19 passes on
            // as 18.
            QrCodeContent(content, event, composer, first & 0x7e);
        }
        androidx.compose.runtime.ScopeUpdateScope third = composer.endRestartGroup();
        if (third != null) {
            third.updateScope(new AuthenticityVerifyBodyLambda(content, event, changed, 0));
        }
    }

    /**
     * Restarts with variant 1 of the same lambda class; content's two color functions are
     * composables called with this composer.
     */
    public static final void QrCodeContent(final AuthenticityVerifyResultContent content, final kotlin.jvm.functions.Function1 event, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "onNavigationTrigger");
        composer.startRestartGroup(1455846882);
        int first = changed | (composer.changed(content) ? 4 : 2) | (composer.changedInstance(event) ? 32 : 16);
        if ((first & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
            composer.endReplaceGroup();
            // Both content colors are read here with argument 0 and put into a copy of the theme colors
            // (primary and surface).
            long primary = ui.ComposeColors.unbox(content.primaryColor.invoke(composer, 0));
            androidx.compose.material.Colors type = ui.ComposeMaterial.copy(colors, primary, 0L, ui.ComposeColors.unbox(content.surfaceColor.invoke(composer, 0)), 0L, 0L, 8158);
            // The screen lambda is remembered under a fixed key with content and event, and
            // composed under the adjusted colors.
            AdTheme.ProvideColors(type, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(363088061, true, new AuthenticityVerifyScreenLambda(content, event, 2), composer, 54), composer, 48);
        }
        androidx.compose.runtime.ScopeUpdateScope third = composer.endRestartGroup();
        if (third != null) {
            third.updateScope(new AuthenticityVerifyBodyLambda(content, event, changed, 1));
        }
    }
}
