package app.language.settings;

import X7.A_2;

import app.titles.TitleText;
import app.ui.compose.ComposeLambda;
import app.ui4.ScaffoldComposables;
import app.ui4.ScrollableListContent;

import theme.AdTheme;
import theme.AdTypography;

/**
 * Composable body with two variants over the same five inputs. The non-zero variant wraps a
 * variant 0 instance in a scrollable list, so both render the same scaffold.
 */
public final class SettingsScreenContent implements k8.d_2 {
    // 0: scaffold with title bar, otherwise: scrollable list hosting variant 0
    public final int variant;
    public final String title;
    public final k8.b_2 onNavigate;
    public final SettingsUiState uiState;
    public final k8.b_2 onAction;
    public final k8.b_2 onSecondaryAction;

    public SettingsScreenContent(String title, k8.b_2 onNavigate, SettingsUiState uiState, k8.b_2 onAction, k8.b_2 onSecondaryAction, int variant) {
        this.variant = variant;
        this.title = title;
        this.onNavigate = onNavigate;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    // Same check as elsewhere: when the low two bits equal 2 and composer.x()
                    // holds, only composer.K() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        C0.d_2 leadingContent = SettingsComposableSingletons.topBarLeading;
                        String screenTitle = title;
                        C0.d_2 titleContent = C0.e_2.c(-626722810, new TitleText(screenTitle, 13), composer);
                        k8.b_2 action = this.onAction;
                        k8.b_2 secondaryAction = onSecondaryAction;
                        k8.b_2 navigate = this.onNavigate;
                        SettingsUiState state = uiState;
                        // Scaffold with fixed leading content, a title built from title, and a
                        // body from ComposeLambda holding navigate, state and both actions.
                        ScaffoldComposables.renderScaffold(null, false, leadingContent, titleContent, C0.e_2.c(-797562267, new ComposeLambda(navigate, state, action, secondaryAction), composer), composer, 28032, 3);
                    }
                    return A_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        G0.l_2 fillWidth = G0.l_2.a;
                        composer.Q(1587960795);
                        AdTypography adTypography = (AdTypography) composer.k(AdTheme.LocalTypography);
                        composer.p(false);
                        // Padding uses adTypography.bottomPadding in the fourth slot and 0 in the
                        // other three.
                        G0.o_2 scrollableModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, 0.0F, 0.0F, adTypography.bottomPadding, 7);
                        k8.b_2 action = this.onAction;
                        k8.b_2 secondaryAction = onSecondaryAction;
                        String screenTitle = title;
                        k8.b_2 navigate = this.onNavigate;
                        SettingsUiState state = uiState;
                        // Passes the same inputs on with variant 0; any variant other than 0
                        // reaches this branch.
                        ScrollableListContent.ScrollableListContent(scrollableModifier, C0.e_2.c(441475960, new SettingsScreenContent(screenTitle, navigate, state, action, secondaryAction, 0), composer), null, composer, 48);
                    }
                    return A_2.a;
                }
        }
    }
}
