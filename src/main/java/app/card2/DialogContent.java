/*
 * Draws one of nine dialog or screen bodies, selected by kind, taking its strings from resources
 * and its colors from the AdTheme colors provider on the composer. Some bodies nest others through
 * the holder classes. Kind 2 draws DialogComposables.secondaryDialogContent, which wraps kind 1.
 * Kind 5 passes ScreenComposables.primaryScreenContent and secondaryScreenContent, which wrap
 * kinds 3 and 4, to ContentScaffold. Branches that attach semantics keep their LambdaCallback in
 * the composer's remembered slots. Each startReplaceGroup is closed by endReplaceGroup within the
 * same branch.
 */
package app.card2;

import app.common.CertificateUtilsKt;

import app.common.DefinitionClient;

import app.common.ModifierExtensionsKt;

import app.lock.LambdaCallback;

import androidx.compose.material.Colors;

import app.ui4.BulletLists;

import app.ui4.IllustrationLayout;


import app.ui4.TitledDialogs;

import app.lock.LockColors;


import java.util.List;

import theme.AdTheme;

/**
 * Kind picks one of nine dialog bodies. Kinds 0 to 7 match the constants, while kind 8 and any
 * unlisted value take the default branch. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class DialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * These singletons are wrapped by the holder classes: kinds 0 to 2 by DialogComposables, 3 to
     * 5 by ScreenComposables, 6 and 7 by SheetComposables, and 8 by BannerComposables.
     */
    public static final DialogContent deleteAccountContent = new DialogContent(0);
    public static final DialogContent confirmContent = new DialogContent(1);
    public static final DialogContent passwordResetContent = new DialogContent(2);
    public static final DialogContent fingerprintContent = new DialogContent(3);
    public static final DialogContent pinContent = new DialogContent(4);
    public static final DialogContent biometricContent = new DialogContent(5);
    public static final DialogContent logoutContent = new DialogContent(6);
    public static final DialogContent retryContent = new DialogContent(7);
    public static final DialogContent cancelContent = new DialogContent(8);
    /**
     * Set once in the constructor; invoke branches on it on every call.
     */
    public final int kind;

    public DialogContent(int i) {
        this.kind = i;
    }

    /**
     * The flags are unboxed before the switch, while each branch casts the composer on its own. A
     * non-Number second argument therefore fails before any branch runs, and a non-Composer first
     * argument fails inside the chosen branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags arrive as a Number. Each branch draws nothing, calling only composer.skipToGroupEnd(), when
        // flags & 3 equals 2 and composer.getSkipping() holds.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both strings are read before the replace group opens. The same group key,
                    // -131543135, is also passed to LockColors.readColor as its last argument.
                    String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820701, composer, 0);
                    String string2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820700, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    // readColor gets the theme colors consumed inside the group, and the Colors
                    // are consumed again for the primary color, so both colors come from the
                    // current AdTheme colors.
                    long resolveColor = LockColors.readColor(composer, false, (Colors) composer.consume(AdTheme.colorsProvider), -131543135);
                    Colors consume = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // The first string is passed with the boxed readColor value and the second
                    // with the boxed theme primary color. false and the trailing 0 and 135 are
                    // passed unchanged.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, string, ui.ComposeColors.boxedColor(resolveColor), string2, ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(consume)), false, composer, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String string3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820697, composer2, 0);
                    // The second string is formatted with two arguments, both the text of resource
                    // 2131820580, so a format with two placeholders receives that text twice.
                    String string4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820696, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer2, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer2, 0)}, composer2, 0);
                    composer2.startReplaceGroup(-131543135);
                    Colors consume = (Colors) composer2.consume(AdTheme.colorsProvider);
                    composer2.endReplaceGroup();
                    long secondary = ui.ComposeMaterial.secondary(consume);
                    // The Colors are consumed again in a second group with the same key, and both
                    // color arguments end up as secondary() of the theme colors.
                    composer2.startReplaceGroup(-131543135);
                    Colors consumeAgain = (Colors) composer2.consume(AdTheme.colorsProvider);
                    composer2.endReplaceGroup();
                    TitledDialogs.ShowTitledDialog(null, string3, string4, ui.ComposeColors.boxedColor(secondary), ui.ComposeColors.boxedColor(ui.ComposeMaterial.secondary(consumeAgain)), null, null, null, composer2, 0, 225);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Nests kind 1's body through the DialogComposables wrapper and passes the
                    // flag value 48 unchanged.
                    IllustrationLayout.Illustration(null, DialogComposables.secondaryDialogContent, composer3, 48);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String string5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820708, composer4, 0);
                    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                    // Each remembered callback is read inside its own replace group, so its slot
                    // position stays the same from one pass to the next.
                    composer4.startReplaceGroup(583207918);
                    // A LambdaCallback is built only when G() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker, and is
                    // then stored with a0. Later passes reuse the stored one.
                    Object rememberedValue = composer4.rememberedValue();
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new LambdaCallback(23);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer4.endReplaceGroup();
                    androidx.compose.ui.Modifier rememberState = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, function1);
                    // The second group has its own key and so keeps a separate remembered slot;
                    // LambdaCallback 24 never replaces 23.
                    composer4.startReplaceGroup(583212366);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new LambdaCallback(24);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue2;
                    composer4.endReplaceGroup();
                    // Only this second semantics modifier is wrapped by clipModifier. The first
                    // one, built from callback 23, is passed unwrapped.
                    androidx.compose.ui.Modifier clipModifier = ModifierExtensionsKt.clipModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, function12));
                    // The second string takes the text of 2131820580 as its one format argument.
                    String string6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820702, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer4, 0)}, composer4, 0);
                    composer4.startReplaceGroup(-131543135);
                    long resolveColor2 = LockColors.readColor(composer4, false, (Colors) composer4.consume(AdTheme.colorsProvider), -131543135);
                    Colors consume2 = (Colors) composer4.consume(AdTheme.colorsProvider);
                    composer4.endReplaceGroup();
                    // Unlike case 0, the theme primary color comes before the readColor value
                    // here. The two modifiers take the sixth and seventh slots, and 129 is the
                    // last flag.
                    TitledDialogs.ShowTitledDialog(null, string5, string6, ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(consume2)), ui.ComposeColors.boxedColor(resolveColor2), rememberState, clipModifier, null, composer4, 0, 129);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Builds a two-item list. The first item is resource 2131820703 formatted with
                    // the text of 2131820580, and the second is resource 2131820705 as is;
                    // BulletList gets them in that order.
                    List listOf = kotlin.collections.CollectionsKt.listOf(new String[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820703, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer5, 0)}, composer5, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820705, composer5, 0)});
                    composer5.startReplaceGroup(-131543135);
                    Colors consume = (Colors) composer5.consume(AdTheme.colorsProvider);
                    composer5.endReplaceGroup();
                    // The bullets get the theme primary color, which is read in its own replace
                    // group.
                    BulletLists.BulletList(null, listOf, ui.ComposeMaterial.primary(consume), composer5, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier companion2 = androidx.compose.ui.Modifier.Companion;
                    composer6.startReplaceGroup(-696663810);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Remembered like the other callbacks, so the scaffold's semantics
                        // modifier keeps the same LambdaCallback 25 from one pass to the next.
                        rememberedValue3 = new LambdaCallback(25);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) rememberedValue3;
                    composer6.endReplaceGroup();
                    androidx.compose.ui.Modifier rememberState2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion2, false, function13);
                    kotlin.jvm.functions.Function2 composableLambda = ScreenComposables.primaryScreenContent;
                    kotlin.jvm.functions.Function2 composableLambda2 = ScreenComposables.secondaryScreenContent;
                    // Hands the scaffold the bodies of kinds 3 and 4 through their
                    // ScreenComposables wrappers, with 432 passed unchanged as the flags.
                    DefinitionClient.ContentScaffold(rememberState2, composableLambda, composableLambda2, composer6, 432);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    String string8 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820713, composer7, 0);
                    String string9 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820712, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer7, 0)}, composer7, 0);
                    composer7.startReplaceGroup(-131543135);
                    // As in case 0, readColor gets the same key as the surrounding group.
                    long resolveColor3 = LockColors.readColor(composer7, false, (Colors) composer7.consume(AdTheme.colorsProvider), -131543135);
                    Colors consume3 = (Colors) composer7.consume(AdTheme.colorsProvider);
                    composer7.endReplaceGroup();
                    // Same shape as case 0, differing only in the resources. Here the second
                    // string is formatted with the text of 2131820580.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, string8, ui.ComposeColors.boxedColor(resolveColor3), string9, ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(consume3)), false, composer7, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Draws a single text with every other parameter left at its zero or null
                    // value. 131070 and the trailing zeros are passed unchanged.
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820709, composer8, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, composer8, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            // Reached by cancelContent (kind 8) and by any kind outside 0 to 8.
            default:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((intValue & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // The two strings come from resources 2131820716 and 2131820715, and neither
                    // takes format arguments.
                    String string10 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820716, composer9, 0);
                    composer9.startReplaceGroup(-131543135);
                    Colors consume = (Colors) composer9.consume(AdTheme.colorsProvider);
                    composer9.endReplaceGroup();
                    // The secondary color is read between the two string lookups. It is the only
                    // color passed, and the fifth slot stays null.
                    long secondary2 = ui.ComposeMaterial.secondary(consume);
                    String string11 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820715, composer9, 0);
                    androidx.compose.ui.Modifier companion3 = androidx.compose.ui.Modifier.Companion;
                    composer9.startReplaceGroup(-1709374178);
                    Object rememberedValue4 = composer9.rememberedValue();
                    if (rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue4 = new LambdaCallback(26);
                        composer9.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) rememberedValue4;
                    composer9.endReplaceGroup();
                    androidx.compose.ui.Modifier rememberState3 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion3, false, function14);
                    // Callbacks 26 and 27 live in separate groups with distinct keys, and each one
                    // feeds its own semantics modifier built on a plain Modifier.
                    composer9.startReplaceGroup(-1709371682);
                    Object rememberedValue5 = composer9.rememberedValue();
                    if (rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue5 = new LambdaCallback(27);
                        composer9.updateRememberedValue(rememberedValue5);
                    }
                    kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) rememberedValue5;
                    composer9.endReplaceGroup();
                    // The second semantics modifier is built inline from the remembered callback
                    // 27, and the last flag is 145.
                    TitledDialogs.ShowTitledDialog(null, string10, string11, ui.ComposeColors.boxedColor(secondary2), null, rememberState3, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion3, false, function15), null, composer9, 0, 145);
                }
                // As in every branch, Unit is returned whether the body was drawn or skipped.
                return kotlin.Unit.INSTANCE;
        }
    }
}
