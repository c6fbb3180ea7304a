/*
 * Supplies six pieces of password-screen content as one Function2 whose index picks what is drawn.
 * Indices 0 and 4 show a TitledAlertDialog with a title, a message and two theme colors. Indices
 * 1, 2 and 5, and any unlisted index, show one line of text. Index 3 shows an icon whose two
 * semantics modifiers use callbacks remembered in the composition. Every branch first applies the
 * same skip test, and each static instance is shared by every caller.
 */
package app.password;

import kotlin.Unit;
import app.lock.LambdaCallback;
import app.common.CertificateUtilsKt;
import app.ui4.AppIcon;
import theme.AdTheme;

public final class ChangePasswordSections implements kotlin.jvm.functions.Function2 {
    /**
     * Declaration order differs from index order, so go by the number passed to the constructor.
     * For example, titleSection is 0, and footerSection, 5, reaches the default branch.
     */
    public static final ChangePasswordSections iconSection = new ChangePasswordSections(3);
    public static final ChangePasswordSections errorSection = new ChangePasswordSections(2);
    public static final ChangePasswordSections headerSection = new ChangePasswordSections(4);
    public static final ChangePasswordSections hintSection = new ChangePasswordSections(1);
    public static final ChangePasswordSections footerSection = new ChangePasswordSections(5);
    public static final ChangePasswordSections titleSection = new ChangePasswordSections(0);
    public final int index;

    public ChangePasswordSections(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Declared once and shared by the two dialog branches, each of which assigns it before
        // use.
        String stringResource;
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Draws unless the flags masked with 3 equal 2 and the composer may skip. For
                // example, changed = 2 on a skipping composer skips, while changed = 1 draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820766, composer, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820765, composer, 0);
                    // The color reads run inside a replace group with a fixed key, so they form
                    // one group in the composition. The theme colors are consumed once for
                    // readColor and again for the onSurface color.
                    composer.startReplaceGroup(-131543135);
                    long resolveColor = app.lock.LockColors.readColor(composer, false, (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider), -131543135);
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    long secondary = ui.ComposeMaterial.onSurface(colors);
                    // The two colors are boxed and passed right after the title and right after
                    // the message, in that order.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringResource, ui.ComposeColors.boxedColor(resolveColor), message, ui.ComposeColors.boxedColor(secondary), false, composer, 0, 135);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Only the string resource differs between indices 1, 2 and 5; the remaining
                    // arguments are the same zeros and nulls.
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820759, composer2, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820760, composer3, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    androidx.compose.ui.Modifier icons = androidx.compose.ui.Modifier.Companion;
                    composer4.startReplaceGroup(952141959);
                    // The remembered slot holds the Empty marker only until a callback is stored.
                    // The callback is created once and stored, so later recompositions reuse the
                    // same LambdaCallback object.
                    Object rememberedValue = composer4.rememberedValue();
                    // Read once and compared for both remembered callbacks.
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new LambdaCallback(21);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer4.endReplaceGroup();
                    // The first modifier, with callback 21, goes in the second argument of
                    // AppIcon.Icon. The second, with callback 22, goes in the fourth.
                    androidx.compose.ui.Modifier rememberPainter = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(icons, false, function1);
                    composer4.startReplaceGroup(952144071);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new LambdaCallback(22);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    composer4.endReplaceGroup();
                    // Two string resources and one drawable resource complete the icon call. Both
                    // strings are looked up on every draw of this branch.
                    AppIcon.Icon(null, rememberPainter, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(icons, false, (kotlin.jvm.functions.Function1) rememberedValue2), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820769, composer4, 0), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820767, composer4, 0), null, 2131230918, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Same dialog as index 0, with a different title and message resource but the
                    // same group key and color reads.
                    stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820756, composer5, 0);
                    String message2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820755, composer5, 0);
                    composer5.startReplaceGroup(-131543135);
                    long resolveColor2 = app.lock.LockColors.readColor(composer5, false, (androidx.compose.material.Colors) composer5.consume(AdTheme.colorsProvider), -131543135);
                    androidx.compose.material.Colors colors2 = (androidx.compose.material.Colors) composer5.consume(AdTheme.colorsProvider);
                    composer5.endReplaceGroup();
                    long secondary2 = ui.ComposeMaterial.onSurface(colors2);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringResource, ui.ComposeColors.boxedColor(resolveColor2), message2, ui.ComposeColors.boxedColor(secondary2), false, composer5, 0, 135);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Reached by footerSection, index 5, and by any index the switch does not
                    // list.
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820752, composer6, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
