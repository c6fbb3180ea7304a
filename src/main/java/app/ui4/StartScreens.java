/*
 * Builds the app-start screen from themed Compose parts. AppStartContent collects the view model's
 * uiStateFlow into a State, remembers a NavigationLambda over that State and onNavigationTrigger,
 * and passes it to PrimaryActions as the primary action. PrimaryActions resolves its texts from
 * string resources and hands them, with the action, to DialogLayout through a TitledActionContent
 * slot. StatusText draws text in the theme's cardTitle style, with color and alignment taken from
 * defaults.
 */
package app.ui4;

import components.ActionContent;
import app.common.DialogLayout;
import app.compose.StatusTextLambda;
import app.consent.AppStartViewModel;
import app.handout.NavigationLambda;
import app.behaviour.TitledActionContent;
import theme.AdTheme;
import theme.AdTypographies;

public abstract class StartScreens {
    public static final void StatusText(String text, androidx.compose.ui.Modifier modifier, long color, int textAlign, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1607167279);
        // Slots: text 4/2, modifier 32/16; a defaulted modifier gets 48 without a comparison.
        int $dirty0 = $changed | (composer.changed(text) ? 4 : 2);
        int modifierDefaulted = $default & 2;
        if (modifierDefaulted != 0) {
            $dirty0 = $dirty0 | 48;
        } else {
            $dirty0 |= composer.changed(modifier) ? 32 : 16;
        }
        // 1152 marks the color (128) and textAlign (1024) slots unchanged without comparing them,
        // so mask 1171 equals 1170 only when text and modifier are unchanged and bit 0 of $changed
        // is clear.
        int $dirty = $dirty0 | 1152;
        if (($dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // Runs on first composition or when defaults are invalid; each such run overwrites
            // color with onSurface and textAlign with 5, whatever the caller passed, while
            // modifier falls back to Modifier.Companion only when defaulted.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefaulted != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                composer.startReplaceGroup(-131543135);
                androidx.compose.material.Colors textColor = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                color = ui.ComposeMaterial.onSurface(textColor);
                textAlign = 5;
                // -8065 is ~8064, clearing bits 7 to 12, which are the color and textAlign slots.
                $dirty &= -8065;
            } else {
                composer.skipToGroupEnd();
                $dirty &= -8065;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-800242661);
            AdTypographies typeScale = (AdTypographies) composer.consume(AdTheme.typographyProvider);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle textStyle = typeScale.cardTitle;
            ui.ComposeText.text(text, modifier, color, 0L, 0L, ui.ComposeText.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, 65016, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier, color and textAlign rather than
            // the caller's originals.
            scope.updateScope(new StatusTextLambda(text, modifier, color, textAlign, $changed, $default));
        }
    }

    public static final void AppStartContent(AppStartViewModel appStartLoadingViewModel, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStartLoadingViewModel, "appStartLoadingViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(1204107422);
        int $dirty = (composer.changedInstance(appStartLoadingViewModel) ? 4 : 2) | $changed | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        // 19 keeps bit 0 and the two unchanged bits; 18 means both arguments are unchanged with no
        // forced recomposition.
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            androidx.compose.runtime.State loadingFlag = androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartLoadingViewModel.uiStateFlow, null, composer, 0, 1);
            composer.startReplaceGroup(1132089458);
            // The lambda is rebuilt when onNavigationTrigger's slot reads changed (32 within mask
            // 112) or the collected State object differs, so it does not keep an old trigger.
            boolean invalid = (($dirty & 112) == 32) | composer.changed(loadingFlag);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                NavigationLambda navigationLambda = new NavigationLambda(onNavigationTrigger, loadingFlag, 1);
                remembered = navigationLambda;
                composer.updateRememberedValue(navigationLambda);
            }
            kotlin.jvm.functions.Function0 onPrimary = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            PrimaryActions(onPrimary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionContent(appStartLoadingViewModel, onNavigationTrigger, $changed, 0));
        }
    }

    public static final void PrimaryActions(kotlin.jvm.functions.Function0 onPrimary, androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPrimary, "onPrimary");
        composer.startRestartGroup(-571696703);
        // 6 presets the first slot, so under mask 19 only onPrimary's unchanged bit 16 and the
        // force bit decide skipping.
        int $dirty = $changed | 6 | (composer.changedInstance(onPrimary) ? 32 : 16);
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            // The first two texts each format a resource around the same inner resource string; a
            // third text goes to TitledActionContent as is.
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821369, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
            String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821365, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
            DialogLayout.show(null, 2131231067, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-431554903, true, new TitledActionContent(stringResource, stringResource2, onPrimary, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821367, composer, 0)), composer, 54), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryActionsRestart($changed, onPrimary));
        }
    }
}
