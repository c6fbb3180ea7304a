/*
 * Composable bodies for the settings screen. The non-zero variant adds bottom padding from the
 * theme and places a ScrollableListContent. Its content is a new variant-0 instance of this class
 * built from the same five values. Variant 0 then draws a scaffold with a fixed leading bar item,
 * a title and a SettingsMenuContent body. The title, the state and the three callbacks are only
 * captured here and passed down unchanged.
 */
package app.language.settings;

import kotlin.Unit;

import app.titles.TitleText;
import app.ui.compose.SettingsMenuContent;
import app.ui4.ScaffoldComposables;
import app.ui4.ScrollableListContent;

import theme.AdTheme;
import theme.TypeScale;

/**
 * Function2 called by Compose with the Composer and the change flags.
 */
public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    // 0: scaffold with title bar, otherwise: scrollable list hosting variant 0
    public final int variant;
    /**
     * Text shown through TitleText in the scaffold's title slot.
     */
    public final String title;
    public final kotlin.jvm.functions.Function1 onNavigate;
    /**
     * Snapshot passed whole to SettingsMenuContent, so a new state needs a new instance of this
     * class.
     */
    public final SettingsUiState uiState;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onSecondaryAction;

    public SettingsScreenContent(String title, kotlin.jvm.functions.Function1 onNavigate, SettingsUiState uiState, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSecondaryAction, int variant) {
        this.variant = variant;
        this.title = title;
        this.onNavigate = onNavigate;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Same check as elsewhere: when the low two bits equal 2 and composer.getSkipping()
                    // holds, only composer.skipToGroupEnd() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The leading bar content is a shared singleton, the same for every screen
                        // built here.
                        kotlin.jvm.functions.Function2 leadingContent = SettingsComposableSingletons.topBarLeading;
                        String screenTitle = title;
                        // The title lambda is remembered under a fixed key, so the same Function2
                        // is kept across recompositions while its content follows the current
                        // title.
                        kotlin.jvm.functions.Function2 titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-626722810, true, new TitleText(screenTitle, 13), composer, 54);
                        kotlin.jvm.functions.Function1 action = this.onAction;
                        kotlin.jvm.functions.Function1 secondaryAction = onSecondaryAction;
                        kotlin.jvm.functions.Function1 navigate = this.onNavigate;
                        SettingsUiState state = uiState;
                        // Scaffold with fixed leading content, a title built from title, and a
                        // body from SettingsMenuContent holding navigate, state and both actions.
                        ScaffoldComposables.renderScaffold(null, false, leadingContent, titleContent, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-797562267, true, new SettingsMenuContent(navigate, state, action, secondaryAction), composer, 54), composer, 28032, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier fillWidth = androidx.compose.ui.Modifier.Companion;
                        composer.startReplaceGroup(1587960795);
                        // Typography values come from AdTheme.typeScaleProvider; only
                        // bottomPadding is used.
                        TypeScale adTypography = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                        composer.endReplaceGroup();
                        // adTypography.bottomPadding is passed as the fourth padding value; the
                        // first three are 0.
                        androidx.compose.ui.Modifier scrollableModifier = ui.ComposeModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, adTypography.bottomPadding, 7);
                        kotlin.jvm.functions.Function1 action = this.onAction;
                        kotlin.jvm.functions.Function1 secondaryAction = onSecondaryAction;
                        String screenTitle = title;
                        kotlin.jvm.functions.Function1 navigate = this.onNavigate;
                        SettingsUiState state = uiState;
                        // Nests variant 0 by constructing a new instance with the same five
                        // values, so the list's content is the scaffold branch above.
                        ScrollableListContent.ScrollableListContent(scrollableModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(441475960, true, new SettingsScreenContent(screenTitle, navigate, state, action, secondaryAction, 0), composer, 54), null, composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
