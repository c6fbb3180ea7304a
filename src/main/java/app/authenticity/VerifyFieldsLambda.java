package app.authenticity;

import canvas.ColorValue;
import app.collections.ListsKt;
import components.ButtonRow;
import app.common.ModifierExtensionsKt;
import core.UnitValue;
import functions.Lambda1;
import functions.Lambda2;
import helpers.ToStringHelper;
import input.ClickableModifiers;
import lists.StringList;
import modifier.ModifierFactory;
import androidx.compose.ui.Modifier;
import app.navigation.MultiLambda;
import palette.ColorPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.SlotMarker;
import theme.AdTheme;
import widgets.BulletList;
import app.ui4.TitledDialogs;

/**
 * Kind 0 renders the title and body, kind 1 the bullet list, and the default kind a row with those
 * two as children.
 */
public final class VerifyFieldsLambda implements Lambda2 {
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
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerifyInfoContent content = this.content;
                    // The title and body lambdas are invoked with the composer, so they run in
                    // this group's position on every pass.
                    String title = (String) content.title.invoke(composer, 0);
                    ModifierFactory modifierFactory = ModifierFactory.Companion;
                    composer.startReplaceGroup(-1753542196);
                    Object slot = composer.rememberedValue();
                    SlotMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Created only while the slot is empty and never replaced afterwards. No input
                    // feeds MultiLambda(10), so no change check is needed.
                    if (slot == empty) {
                        slot = new MultiLambda(10);
                        composer.updateRememberedValue(slot);
                    }
                    Lambda1 titleProperties = (Lambda1) slot;
                    composer.endReplaceGroup();
                    Modifier titleModifier = ClickableModifiers.clickable(modifierFactory, false, titleProperties);
                    composer.startReplaceGroup(-1753537748);
                    Object slot2 = composer.rememberedValue();
                    if (slot2 == empty) {
                        slot2 = new MultiLambda(11);
                        composer.updateRememberedValue(slot2);
                    }
                    Lambda1 bodyProperties = (Lambda1) slot2;
                    composer.endReplaceGroup();
                    Modifier bodyModifier = ModifierExtensionsKt.clipModifier(ClickableModifiers.clickable(modifierFactory, false, bodyProperties));
                    String body = (String) content.body.invoke(composer, 0);
                    composer.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
                    // The palette is consumed twice in one group: once for resolveColor and once
                    // for the secondary colour.
                    long resolvedColor = ToStringHelper.resolveColor(composer, false, (ColorPalette) composer.consume(colorsProvider), -131543135);
                    ColorPalette palette = (ColorPalette) composer.consume(colorsProvider);
                    composer.endReplaceGroup();
                    long secondaryColor = palette.secondary();
                    // 0 and 129 are passed through unchanged with the two modifiers built above.
                    TitledDialogs.ShowTitledDialog(null, title, body, new ColorValue(secondaryColor), new ColorValue(resolvedColor), titleModifier, bodyModifier, null, composer, 0, 129);
                }
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1753523962);
                    // Bullets are collected in order, skipping empty strings. If both are empty,
                    // an empty list is still rendered.
                    StringList bullets = ListsKt.newStringList();
                    composer.startReplaceGroup(-1753522723);
                    Lambda2 bulletOne = this.content.bulletOne;
                    // A non-empty bullet lambda is invoked twice: once for the length test and
                    // once for the value added. A null result throws on the cast.
                    if (((CharSequence) bulletOne.invoke(composer, 0)).length() > 0) {
                        bullets.add(bulletOne.invoke(composer, 0));
                    }
                    composer.endReplaceGroup();
                    // Each bullet test sits in its own group, so the group structure is the same
                    // whether or not the bullet is added.
                    composer.startReplaceGroup(-1753519683);
                    Lambda2 bulletTwo = this.content.bulletTwo;
                    if (((CharSequence) bulletTwo.invoke(composer, 0)).length() > 0) {
                        bullets.add(bulletTwo.invoke(composer, 0));
                    }
                    composer.endReplaceGroup();
                    // The renderer receives an immutable copy, never the mutable list.
                    StringList bulletsCopy = ListsKt.immutableCopy(bullets);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-131543135);
                    ColorPalette palette = (ColorPalette) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    BulletList.renderBullets(null, bulletsCopy, palette.secondary(), composer, 0);
                }
                yield UnitValue.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierFactory modifierFactory = ModifierFactory.Companion;
                    composer.startReplaceGroup(790930747);
                    Object slot = composer.rememberedValue();
                    // Cached once, like the title and body modifiers in kind 0.
                    if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        slot = new MultiLambda(9);
                        composer.updateRememberedValue(slot);
                    }
                    Lambda1 properties = (Lambda1) slot;
                    composer.endReplaceGroup();
                    VerifyInfoContent content = this.content;
                    // Both children are built from this content, with kind 0 first and kind 1
                    // second.
                    ButtonRow.renderButtonRow(ClickableModifiers.clickable(modifierFactory, false, properties), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(792144760, true, new VerifyFieldsLambda(content, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1718899513, true, new VerifyFieldsLambda(content, 1), composer, 54), composer, 432);
                }
                yield UnitValue.INSTANCE;
            }
        };
    }
}
