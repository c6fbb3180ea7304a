/*
 * Builds the informational body of the verify screen. The default kind wraps a ContentLayout in a
 * semantics modifier and gives it two composable slots, which are this class again with kind 0 and
 * kind 1. Kind 0 shows the title and body from VerifyInfoContent through
 * TitledDialogs.ShowTitledDialog, coloured from the theme palette. Kind 1 shows the two bullet
 * texts through BulletLists.BulletList. The semantics property lambdas are cached in the composer,
 * so each slot reuses one instance across recompositions.
 */
package app.authenticity;

import kotlin.collections.CollectionsKt;
import app.ui4.ContentLayout;
import app.common.ModifierExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import java.util.List;
import androidx.compose.ui.Modifier;
import app.navigation.MultiLambda;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import theme.AdTheme;
import app.ui4.BulletLists;
import app.ui4.TitledDialogs;

public final class VerifyFieldsLambda implements Function2 {
    public final int kind;
    public final VerifyInfoContent content;

    public VerifyFieldsLambda(VerifyInfoContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                // The body runs unless the two low bits of the flags equal 2 and the composer is
                // skipping. With flags 2 and a skipping composer, the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerifyInfoContent content = this.content;
                    String title = (String) content.title.invoke(composer, 0);
                    Modifier modifierFactory = Modifier.Companion;
                    composer.startReplaceGroup(-1753542196);
                    // rememberedValue returns the Composer.Companion empty sentinel on first
                    // composition, so the MultiLambda is created and stored once. Later
                    // recompositions get the same instance back, and the semantics modifier stays
                    // equal.
                    Object slot = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (slot == empty) {
                        slot = new MultiLambda(10);
                        composer.updateRememberedValue(slot);
                    }
                    Function1 titleProperties = (Function1) slot;
                    composer.endReplaceGroup();
                    // The title and the body each get their own semantics modifier, and the body's
                    // is also passed through clipModifier.
                    Modifier titleModifier = SemanticsModifierKt.semantics(modifierFactory, false, titleProperties);
                    composer.startReplaceGroup(-1753537748);
                    Object slot2 = composer.rememberedValue();
                    if (slot2 == empty) {
                        slot2 = new MultiLambda(11);
                        composer.updateRememberedValue(slot2);
                    }
                    Function1 bodyProperties = (Function1) slot2;
                    composer.endReplaceGroup();
                    Modifier bodyModifier = ModifierExtensionsKt.clipModifier(SemanticsModifierKt.semantics(modifierFactory, false, bodyProperties));
                    String body = (String) content.body.invoke(composer, 0);
                    composer.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
                    // The palette is consumed twice in one group: once for resolveColor and once
                    // for the secondary colour.
                    // (An outlined step: the group is closed, the primary colour read and a new group
                    // opened under the same key, as the explicit form elsewhere does.)
                    Colors resolvedColors = (Colors) composer.consume(colorsProvider);
                    composer.endReplaceGroup();
                    // resolvedColor is the palette's primary and secondaryColor its secondary.
                    // ShowTitledDialog receives the secondary colour before the primary one.
                    long resolvedColor = ui.ComposeMaterial.primary(resolvedColors);
                    composer.startReplaceGroup(-131543135);
                    Colors palette = (Colors) composer.consume(colorsProvider);
                    composer.endReplaceGroup();
                    long secondaryColor = ui.ComposeMaterial.secondary(palette);
                    TitledDialogs.ShowTitledDialog(null, title, body, ui.ComposeColors.boxedColor(secondaryColor), ui.ComposeColors.boxedColor(resolvedColor), titleModifier, bodyModifier, null, composer, 0, 129);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1753523962);
                    // A fresh list is built on each composition, and a bullet with empty text is
                    // left out. Two empty texts give an empty list, and bulletOne "" with
                    // bulletTwo "Scan" gives ["Scan"].
                    List bullets = new java.util.ArrayList();
                    // Each bullet is checked inside its own replace group.
                    composer.startReplaceGroup(-1753522723);
                    Function2 bulletOne = this.content.bulletOne;
                    // Each bullet lambda is invoked twice, once for the length test and once for
                    // the add. It must return a non-null CharSequence both times, and the second
                    // result is the one stored.
                    if (((CharSequence) bulletOne.invoke(composer, 0)).length() > 0) {
                        bullets.add(bulletOne.invoke(composer, 0));
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1753519683);
                    Function2 bulletTwo = this.content.bulletTwo;
                    if (((CharSequence) bulletTwo.invoke(composer, 0)).length() > 0) {
                        bullets.add(bulletTwo.invoke(composer, 0));
                    }
                    composer.endReplaceGroup();
                    // toList copies the mutable list, so BulletList receives a separate list, not
                    // the one built above.
                    List bulletsCopy = CollectionsKt.toList(bullets);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-131543135);
                    Colors palette = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // Bullets are drawn in the palette's secondary colour, the same colour kind 0
                    // passes first.
                    BulletLists.BulletList(null, bulletsCopy, ui.ComposeMaterial.secondary(palette), composer, 0);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierFactory = Modifier.Companion;
                    composer.startReplaceGroup(790930747);
                    // The outer semantics lambda is cached the same way as the title and body
                    // ones.
                    Object slot = composer.rememberedValue();
                    if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        slot = new MultiLambda(9);
                        composer.updateRememberedValue(slot);
                    }
                    Function1 properties = (Function1) slot;
                    composer.endReplaceGroup();
                    VerifyInfoContent content = this.content;
                    // The two slots are kind 0 and then kind 1 of this class, both built on the
                    // same content. rememberComposableLambda keeps each slot under its own key.
                    ContentLayout.renderContentLayout(SemanticsModifierKt.semantics(modifierFactory, false, properties), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(792144760, true, new VerifyFieldsLambda(content, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1718899513, true, new VerifyFieldsLambda(content, 1), composer, 54), composer, 432);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
