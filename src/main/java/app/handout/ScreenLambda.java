/*
 * Single composable-content class whose classId, fixed by the ten shared instances, picks what to
 * draw: an icon, an info card, text, titled content or a two-slot ContentLayout. Each variant
 * takes a Composer and an integer of change flags, and first checks whether Compose may skip it.
 * If it may, the variant jumps to the group end; otherwise it emits its content. Variants nest:
 * errorScreen fills ContentLayout with two PermissionButtonStyles lambdas, and closeScreen fills
 * it with two ButtonStyles lambdas, which in turn wrap other instances of this class.
 */
package app.handout;

import common.AppIcon;
import app.common.ModifierExtensionsKt;
import app.lock.LambdaCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.Colors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import theme.AdTheme;
import app.ui4.ContentLayout;
import widgets.InfoCard;
import widgets.TextComponent;
import app.ui4.TitledContent;
import widgets.UiResources;

public final class ScreenLambda implements Function2 {
    public static final ScreenLambda permissionsScreen = new ScreenLambda(0);
    public static final ScreenLambda requestScreen = new ScreenLambda(1);
    public static final ScreenLambda documentScreen = new ScreenLambda(2);
    public static final ScreenLambda errorScreen = new ScreenLambda(3);
    public static final ScreenLambda documentsMissingScreen = new ScreenLambda(4);
    public static final ScreenLambda retryScreen = new ScreenLambda(5);
    public static final ScreenLambda confirmScreen = new ScreenLambda(6);
    public static final ScreenLambda cancelScreen = new ScreenLambda(7);
    public static final ScreenLambda closeScreen = new ScreenLambda(8);
    public static final ScreenLambda finishScreen = new ScreenLambda(9);
    /**
     * Chooses the branch in invoke; the constants use 0 to 9, and any id past 8 draws the
     * finishScreen content.
     */
    public final int classId;

    public ScreenLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // Standard Compose skip check, repeated in every branch. Drawing is skipped only
                // when the low two flag bits equal 2 and the composer reports that skipping is
                // allowed. Otherwise, for example with flags 0 or 3, the icon is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    AppIcon.render(2131230926, null, integerHolder, 0);
                }
                return unit;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820944, integerHolder2, 0);
                    integerHolder2.startReplaceGroup(-131543135);
                    // Reads the theme colors from the composition local inside its own replace
                    // group, then takes the primary color, which boxedColor turns into the card's
                    // color argument.
                    Colors adColors = (Colors) integerHolder2.consume(AdTheme.colorsProvider);
                    integerHolder2.endReplaceGroup();
                    long color = ui.ComposeMaterial.primary(adColors);
                    Modifier modifierCompanion = Modifier.Companion;
                    integerHolder2.startReplaceGroup(650423374);
                    // Allocates the semantics callback only while the slot still holds the Empty
                    // marker. Later recompositions get the stored instance back instead of a new
                    // object.
                    Object rememberedValue = integerHolder2.rememberedValue();
                    Object markers = Composer.Companion.getEmpty();
                    if (rememberedValue == markers) {
                        rememberedValue = new LambdaCallback(21);
                        integerHolder2.updateRememberedValue(rememberedValue);
                    }
                    integerHolder2.endReplaceGroup();
                    // First semantics modifier for the card; a second one, built from
                    // LambdaCallback(22) in its own group, follows for the other modifier
                    // argument.
                    Modifier render = SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) rememberedValue);
                    integerHolder2.startReplaceGroup(650425870);
                    Object rememberedValue2 = integerHolder2.rememberedValue();
                    if (rememberedValue2 == markers) {
                        rememberedValue2 = new LambdaCallback(22);
                        integerHolder2.updateRememberedValue(rememberedValue2);
                    }
                    integerHolder2.endReplaceGroup();
                    // Both card strings are looked up from resources during this composition, so a
                    // configuration change that recomposes picks up new text.
                    InfoCard.render(null, stringResource, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820943, integerHolder2, 0), ui.ComposeColors.boxedColor(color), render, SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) rememberedValue2), null, integerHolder2, 0);
                }
                return unit;
            case 2:
                Composer integerHolder3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    // Cases 2 and 5 draw the same UiResources content, so documentScreen and
                    // retryScreen look identical.
                    UiResources.render(null, integerHolder3, 0);
                }
                return unit;
            case 3:
                Composer integerHolder4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    // Nests requestScreen and documentScreen, through
                    // PermissionButtonStyles.styleB and styleC, as the layout's two slots.
                    ContentLayout.renderContentLayout(null, PermissionButtonStyles.styleB, PermissionButtonStyles.styleC, integerHolder4, 432);
                }
                return unit;
            case 4:
                Composer integerHolder5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder5.getSkipping()) {
                    integerHolder5.skipToGroupEnd();
                } else {
                    // Only the text comes from a resource; the remaining arguments are passed as
                    // nulls and zeros.
                    TextComponent.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820949, integerHolder5, 0), null, 0L, 0, integerHolder5, 0, 14);
                }
                return unit;
            case 5:
                Composer integerHolder6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder6.getSkipping()) {
                    integerHolder6.skipToGroupEnd();
                } else {
                    UiResources.render(null, integerHolder6, 0);
                }
                return unit;
            case 6:
                Composer integerHolder7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder7.getSkipping()) {
                    integerHolder7.skipToGroupEnd();
                } else {
                    // Title and body both come from string resources; the other content arguments
                    // are passed as null.
                    TitledContent.renderTitled(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820946, integerHolder7, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820945, integerHolder7, 0), null, null, null, null, null, integerHolder7, 0, 249);
                }
                return unit;
            case 7:
                Composer integerHolder8 = (Composer) obj;
                // Case 7 emits nothing even when it is not skipped, so cancelScreen draws an empty
                // group.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder8.getSkipping()) {
                    integerHolder8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer integerHolder9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder9.getSkipping()) {
                    integerHolder9.skipToGroupEnd();
                } else {
                    // Nests confirmScreen and cancelScreen through ButtonStyles.styleC and styleD.
                    // Because cancelScreen draws nothing, the second slot stays empty.
                    ContentLayout.renderContentLayout(null, ButtonStyles.styleC, ButtonStyles.styleD, integerHolder9, 432);
                }
                return unit;
            default:
                Composer integerHolder10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder10.getSkipping()) {
                    integerHolder10.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion2 = Modifier.Companion;
                    integerHolder10.startReplaceGroup(1295649350);
                    Object rememberedValue3 = integerHolder10.rememberedValue();
                    Object markers2 = Composer.Companion.getEmpty();
                    // Same remember pattern as case 1, under different group keys, so the two call
                    // sites keep separate slots and separate callback instances.
                    if (rememberedValue3 == markers2) {
                        rememberedValue3 = new LambdaCallback(21);
                        integerHolder10.updateRememberedValue(rememberedValue3);
                    }
                    integerHolder10.endReplaceGroup();
                    Modifier render2 = SemanticsModifierKt.semantics(modifierCompanion2, false, (Function1) rememberedValue3);
                    integerHolder10.startReplaceGroup(1295653030);
                    Object rememberedValue4 = integerHolder10.rememberedValue();
                    if (rememberedValue4 == markers2) {
                        rememberedValue4 = new LambdaCallback(22);
                        integerHolder10.updateRememberedValue(rememberedValue4);
                    }
                    integerHolder10.endReplaceGroup();
                    // Draws an icon with two resource strings and two semantics modifiers; the
                    // second modifier is passed through clipModifier first.
                    app.ui4.AppIcon.Icon(null, render2, null, ModifierExtensionsKt.clipModifier(SemanticsModifierKt.semantics(modifierCompanion2, false, (Function1) rememberedValue4)), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820953, integerHolder10, 0), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820951, integerHolder10, 0), null, 2131230927, integerHolder10, 0);
                }
                return unit;
        }
    }
}
