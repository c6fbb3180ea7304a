/*
 * Text renders a string as markdown in the theme's body typography. NavigationItem forwards
 * straight to NavigationIcon, which shows a DialogLayout whose content lambda is built around the
 * navigation callback. Each function compares its arguments into dirty flags, skips when all are
 * unchanged, and registers a restart lambda that holds its original arguments and flags.
 */
package app.ui4;

import app.common.DialogLayout;
import app.handout.ScreenLambda2;
import theme.AdTheme;
import theme.AdTypographies;

public abstract class TextComposables2 {
    public static final void Text(androidx.compose.ui.Modifier textModifier, String str, long color, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        composer.startRestartGroup(1123487223);
        int dirty = (changed & 6) == 0 ? (composer.changed(textModifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // 147 picks the force bit and the three unchanged bits; 146 means the modifier, text and
        // colour all read unchanged.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-800242661);
            AdTypographies typography = (AdTypographies) composer.consume(AdTheme.typographyProvider);
            composer.endReplaceGroup();
            // renderMarkdown takes the text first and the modifier second, so their flag slots
            // swap while the colour slot stays. For example, dirty 148 (modifier changed 4, text
            // same 16, colour same 128) becomes 2 | 32 | 128 = 162.
            MarkdownSupport.renderMarkdown(str, textModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.body, null, composer,
                    ((dirty >> 3) & 14) | ((dirty << 3) & 112) | (dirty & 896), 196600);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(textModifier, str, color, changed));
        }
    }

    public static final void NavigationItem(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-1855112663);
        int dirty = (composer.changedInstance(onNavigationTrigger) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 14 passes only the callback's slot bits (1 to 3) and drops the force bit.
            NavigationIcon(onNavigationTrigger, composer, dirty & 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavItemRestart(changed, 14, onNavigationTrigger));
        }
    }

    public static final void NavigationIcon(kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(40648422);
        if ((((composer.changedInstance(onNavigationTrigger) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 3072 sets both low bits of the fourth slot, where the remembered content lambda
            // goes.
            DialogLayout.show(null, 2131231065, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(180928462, true, new ScreenLambda2(5, onNavigationTrigger), composer, 54), composer, 3072);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavItemRestart(changed, 15, onNavigationTrigger));
        }
    }
}
