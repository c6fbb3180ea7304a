/*
 * Renders the bodies of the app lock screens and the text of their option labels through one
 * Function2 dispatched on index. Indices 0 to 12 take a Composer and change flags, emit dialogs, a
 * card, a list, a scaffold, a header, an icon or nothing, and return Unit. Indices 13 and up
 * return a String label instead. Holder classes reuse the bodies as composable lambdas, and some
 * bodies embed those wrappers: index 2 draws index 1's card, and index 5 puts indices 3 and 4 into
 * a scaffold. Colors are read from the AdTheme colors provider of the current composition.
 */
package app.lock;

import kotlin.collections.CollectionsKt;
import app.common.CertificateUtilsKt;
import app.common.DefinitionClient;
import app.common.ModifierExtensionsKt;
import kotlin.Unit;
import androidx.compose.material.Colors;
import app.ui4.BulletLists;
import app.ui4.ComposeResources;
import app.ui4.IllustrationLayout;
import app.ui4.TextLayoutUtils;
import app.ui4.TitledDialogs;

import androidx.compose.runtime.Composer;
import configs.SemanticsConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import theme.AdTheme;
import li.llv.eidli.R;

public final class LockScreenContent implements Function2 {
    /**
     * Fixed per instance and chooses the branch in invoke. Values 0 to 12 are composable bodies,
     * 13 to 28 are single label lookups, and 29 or any higher value is the formatted not-active
     * title.
     */
    public final int index;
    public static final LockScreenContent dialogContent = new LockScreenContent(0);
    public static final LockScreenContent card = new LockScreenContent(1);
    public static final LockScreenContent illustration = new LockScreenContent(2);
    public static final LockScreenContent secondaryCard = new LockScreenContent(3);
    public static final LockScreenContent bulletList = new LockScreenContent(4);
    public static final LockScreenContent scaffold = new LockScreenContent(5);
    public static final LockScreenContent placeholder = new LockScreenContent(6);
    public static final LockScreenContent header = new LockScreenContent(7);
    public static final LockScreenContent emptyBody = new LockScreenContent(8);
    public static final LockScreenContent infoCard = new LockScreenContent(9);
    public static final LockScreenContent preview = new LockScreenContent(10);
    public static final LockScreenContent spacer = new LockScreenContent(11);
    public static final LockScreenContent errorDialog = new LockScreenContent(12);
    /**
     * From here on, invoke returns the label String itself rather than Unit, so these entries
     * cannot stand where emitted UI is expected.
     */
    public static final LockScreenContent labelSlot13 = new LockScreenContent(13);
    public static final LockScreenContent labelSlot14 = new LockScreenContent(14);
    public static final LockScreenContent labelSlot15 = new LockScreenContent(15);
    public static final LockScreenContent labelSlot16 = new LockScreenContent(16);
    public static final LockScreenContent labelSlot17 = new LockScreenContent(17);
    public static final LockScreenContent labelSlot18 = new LockScreenContent(18);
    public static final LockScreenContent labelSlot19 = new LockScreenContent(19);
    public static final LockScreenContent labelSlot20 = new LockScreenContent(20);
    public static final LockScreenContent labelSlot21 = new LockScreenContent(21);
    public static final LockScreenContent labelSlot22 = new LockScreenContent(22);
    public static final LockScreenContent labelSlot23 = new LockScreenContent(23);
    public static final LockScreenContent labelSlot24 = new LockScreenContent(24);
    public static final LockScreenContent labelSlot25 = new LockScreenContent(25);
    public static final LockScreenContent labelSlot26 = new LockScreenContent(26);
    public static final LockScreenContent labelSlot27 = new LockScreenContent(27);
    public static final LockScreenContent labelSlot28 = new LockScreenContent(28);
    public static final LockScreenContent labelSlot29 = new LockScreenContent(29);

    public LockScreenContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // Skips only when the two lowest flag bits equal 2 and the composer may skip.
                // Flags 2 skips, while flags 3 or 0 recompose. Every body branch uses this same
                // test before drawing.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    // The app name resource is formatted into the title, so changing that resource
                    // changes every title built this way.
                    String title = ComposeResources.formattedStringResource(R.string.applock_lock_dialog_title, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder)}, integerHolder);
                    String message = ComposeResources.stringResource(R.string.applock_lock_dialog_text, integerHolder);
                    // Theme reads sit inside a replace group, and several branches reuse the same
                    // group key to wrap them.
                    integerHolder.startReplaceGroup(-131543135);
                    // The title color comes from LockColors.readColor. The message color is the
                    // scheme's onSurface, read again from the provider inside the same group.
                    long titleColor = LockColors.readColor(integerHolder, false, (Colors) integerHolder.consume(AdTheme.colorsProvider), -131543135);
                    Colors adColorScheme = (Colors) integerHolder.consume(AdTheme.colorsProvider);
                    integerHolder.endReplaceGroup();
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, title, ui.ComposeColors.boxedColor(titleColor), message, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(adColorScheme)), false, integerHolder, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    // Card title and description are both formatted with the app name, and their
                    // text color is the theme's onSurface.
                    String cardTitle = ComposeResources.formattedStringResource(R.string.applock_lock_dialog_card_title, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder2)}, integerHolder2);
                    integerHolder2.startReplaceGroup(-131543135);
                    Colors cardScheme = (Colors) integerHolder2.consume(AdTheme.colorsProvider);
                    integerHolder2.endReplaceGroup();
                    long cardColor = ui.ComposeMaterial.onSurface(cardScheme);
                    TitledDialogs.ShowTitledDialog(null, cardTitle, ComposeResources.formattedStringResource(R.string.applock_dialog_cardview_description, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder2)}, integerHolder2), ui.ComposeColors.boxedColor(cardColor), null, null, null, null, integerHolder2, 0, 241);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer integerHolder3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    // Draws the illustration around LockComposables.card, which renders index 1,
                    // so the card text appears inside the illustration whenever index 2 is
                    // composed.
                    IllustrationLayout.Illustration(null, LockComposables.card, integerHolder3, 48);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer integerHolder4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    // Suggestion dialog asking to turn the app lock on; LockScreens.secondaryCard
                    // places it in the scaffold of index 5.
                    String suggestTitle = ComposeResources.formattedStringResource(R.string.applock_suggest_turn_on_dialog_title, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder4)}, integerHolder4);
                    Modifier modifierFactory = Modifier.Companion;
                    integerHolder4.startReplaceGroup(-1298653179);
                    // The first composition finds the empty marker, creates the SemanticsConfig
                    // and stores it. Later recompositions get the same instance back, so the
                    // semantics modifier built from it stays equal and is not rebuilt.
                    Object titleSemantics = integerHolder4.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (titleSemantics == empty) {
                        titleSemantics = new SemanticsConfig(27);
                        integerHolder4.updateRememberedValue(titleSemantics);
                    }
                    Function1 titleProperties = (Function1) titleSemantics;
                    integerHolder4.endReplaceGroup();
                    Modifier titleModifier = SemanticsModifierKt.semantics(modifierFactory, false, titleProperties);
                    integerHolder4.startReplaceGroup(-1298648731);
                    Object textSemantics = integerHolder4.rememberedValue();
                    // Compares against the same empty marker fetched for the title slot, since
                    // each remembered slot starts out holding it.
                    if (textSemantics == empty) {
                        textSemantics = new SemanticsConfig(28);
                        integerHolder4.updateRememberedValue(textSemantics);
                    }
                    Function1 textProperties = (Function1) textSemantics;
                    integerHolder4.endReplaceGroup();
                    // The body modifier gets its own remembered semantics plus clipModifier; the
                    // title modifier has semantics only.
                    Modifier textModifier = ModifierExtensionsKt.clipModifier(SemanticsModifierKt.semantics(modifierFactory, false, textProperties));
                    String suggestText = ComposeResources.stringResource(R.string.applock_dialog_turn_on_text, integerHolder4);
                    integerHolder4.startReplaceGroup(-131543135);
                    // Here the readColor result is the accent color and onSurface is the body
                    // color, and they are passed to the dialog in that order.
                    long accentColor = LockColors.readColor(integerHolder4, false, (Colors) integerHolder4.consume(AdTheme.colorsProvider), -131543135);
                    Colors suggestScheme = (Colors) integerHolder4.consume(AdTheme.colorsProvider);
                    integerHolder4.endReplaceGroup();
                    long bodyColor = ui.ComposeMaterial.onSurface(suggestScheme);
                    TitledDialogs.ShowTitledDialog(null, suggestTitle, suggestText, ui.ComposeColors.boxedColor(bodyColor), ui.ComposeColors.boxedColor(accentColor), titleModifier, textModifier, null, integerHolder4, 0, 129);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer integerHolder5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder5.getSkipping()) {
                    integerHolder5.skipToGroupEnd();
                } else {
                    integerHolder5.startReplaceGroup(208918288);
                    // Builds an immutable two-item list inside its own replace group: the first
                    // setup step as plain text, and the second formatted with the app name.
                    java.util.List listBuilder = CollectionsKt.createListBuilder();
                    listBuilder.add(ComposeResources.stringResource(R.string.applock_dialog_setup_items_1, integerHolder5));
                    listBuilder.add(ComposeResources.formattedStringResource(R.string.applock_dialog_setup_items_2, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder5)}, integerHolder5));
                    java.util.List setupItems = CollectionsKt.build(listBuilder);
                    integerHolder5.endReplaceGroup();
                    integerHolder5.startReplaceGroup(-131543135);
                    Colors listScheme = (Colors) integerHolder5.consume(AdTheme.colorsProvider);
                    integerHolder5.endReplaceGroup();
                    // Bullets and text both use the theme's onSurface color.
                    BulletLists.BulletList(null, setupItems, ui.ComposeMaterial.onSurface(listScheme), integerHolder5, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer integerHolder6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder6.getSkipping()) {
                    integerHolder6.skipToGroupEnd();
                } else {
                    Modifier modifierFactory2 = Modifier.Companion;
                    integerHolder6.startReplaceGroup(1716437237);
                    // Remembered like the dialog semantics, so recomposition reuses one
                    // SemanticsConfig and the scaffold modifier stays stable.
                    Object scaffoldSemantics = integerHolder6.rememberedValue();
                    if (scaffoldSemantics == Composer.Companion.getEmpty()) {
                        scaffoldSemantics = new SemanticsConfig(29);
                        integerHolder6.updateRememberedValue(scaffoldSemantics);
                    }
                    Function1 scaffoldProperties = (Function1) scaffoldSemantics;
                    integerHolder6.endReplaceGroup();
                    // The scaffold slots come from LockScreens: secondaryCard is index 3's
                    // suggestion dialog and bulletList is index 4's setup list, so the screen
                    // shows the dialog above the list.
                    DefinitionClient.ContentScaffold(SemanticsModifierKt.semantics(modifierFactory2, false, scaffoldProperties), LockScreens.secondaryCard, LockScreens.bulletList, integerHolder6, 432);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer integerHolder7 = (Composer) obj;
                // Index 6 composes nothing; only the skip test runs. Indices 8 and 10 behave the
                // same way and serve as empty slots.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder7.getSkipping()) {
                    integerHolder7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer integerHolder8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder8.getSkipping()) {
                    integerHolder8.skipToGroupEnd();
                } else {
                    // Shows the shared app header with its default arguments.
                    ComposeResources.AppHeader(null, integerHolder8, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer integerHolder9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder9.getSkipping()) {
                    integerHolder9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer integerHolder10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder10.getSkipping()) {
                    integerHolder10.skipToGroupEnd();
                } else {
                    // Info dialog: the title is plain text and the body is formatted with the app
                    // name.
                    String infoTitle = ComposeResources.stringResource(R.string.applock_lock_info_dialog_title, integerHolder10);
                    String infoText = ComposeResources.formattedStringResource(R.string.applock_lock_info_dialog_text, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder10)}, integerHolder10);
                    integerHolder10.startReplaceGroup(-131543135);
                    Colors titleScheme = (Colors) integerHolder10.consume(AdTheme.colorsProvider);
                    integerHolder10.endReplaceGroup();
                    // The title and text colors are both onSurface, read from the provider in two
                    // separate groups.
                    long gray = ui.ComposeMaterial.onSurface(titleScheme);
                    androidx.compose.ui.graphics.Color colorValue = ui.ComposeColors.boxedColor(gray);
                    integerHolder10.startReplaceGroup(-131543135);
                    Colors textScheme = (Colors) integerHolder10.consume(AdTheme.colorsProvider);
                    integerHolder10.endReplaceGroup();
                    long bg = ui.ComposeMaterial.onSurface(textScheme);
                    TitledDialogs.ShowTitledDialog(null, infoTitle, infoText, colorValue, ui.ComposeColors.boxedColor(bg), null, null, null, integerHolder10, 0, 225);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer integerHolder11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder11.getSkipping()) {
                    integerHolder11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer integerHolder12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder12.getSkipping()) {
                    integerHolder12.skipToGroupEnd();
                } else {
                    // Draws the expand icon with the color argument left at 0L.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder12, 0, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer integerHolder13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder13.getSkipping()) {
                    integerHolder13.skipToGroupEnd();
                } else {
                    // Dialog shown for a device without a lock; it is built like index 0 with its
                    // own title and text.
                    String noLockTitle = ComposeResources.stringResource(R.string.applock_no_device_lock_dialog_title, integerHolder13);
                    String noLockText = ComposeResources.stringResource(R.string.applock_no_device_lock_dialog_text, integerHolder13);
                    integerHolder13.startReplaceGroup(-131543135);
                    long noLockTitleColor = LockColors.readColor(integerHolder13, false, (Colors) integerHolder13.consume(AdTheme.colorsProvider), -131543135);
                    Colors adColorScheme2 = (Colors) integerHolder13.consume(AdTheme.colorsProvider);
                    integerHolder13.endReplaceGroup();
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, noLockTitle, ui.ComposeColors.boxedColor(noLockTitleColor), noLockText, ui.ComposeColors.boxedColor(ui.ComposeMaterial.onSurface(adColorScheme2)), false, integerHolder13, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer integerHolder14 = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags argument is unboxed and ignored, so label lookups never skip and read
                // the string on every call; a non-Number flag throws before the lookup. This entry
                // and the next two give the system default, light and dark theme names, each read
                // in its own group.
                return ui.ComposeStrings.stringResourceInGroup(153190606, R.string.applock_theme_system_default, integerHolder14, 0);
            case 14:
                Composer integerHolder15 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1788987859, R.string.applock_theme_light, integerHolder15, 0);
            case 15:
                Composer integerHolder16 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1958731192, R.string.applock_theme_dark, integerHolder16, 0);
            case 16:
                Composer integerHolder17 = (Composer) obj;
                ((Number) obj2).intValue();
                // Indices 16 to 18 are the notification reveal choices: system default, exempt and
                // fully hidden.
                return ui.ComposeStrings.stringResourceInGroup(394057639, R.string.applock_reveal_notifications_system_default, integerHolder17, 0);
            case 17:
                Composer integerHolder18 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1548120826, R.string.applock_reveal_notifications_exempt, integerHolder18, 0);
            case 18:
                Composer integerHolder19 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(804668005, R.string.applock_reveal_notifications_fully_hidden, integerHolder19, 0);
            case 19:
                Composer integerHolder20 = (Composer) obj;
                ((Number) obj2).intValue();
                // Indices 19 to 28 are auto-lock delay labels. They are not in duration order; for
                // example, 2 minutes is at 27, after 15 minutes at 24, so select them by resource
                // rather than position.
                return ui.ComposeStrings.stringResourceInGroup(-1137510460, R.string.applock_autolock_100ms, integerHolder20, 0);
            case 20:
                Composer integerHolder21 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1215278371, R.string.applock_autolock_instantly, integerHolder21, 0);
            case 21:
                Composer integerHolder22 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-726900094, R.string.applock_autolock_10_seconds, integerHolder22, 0);
            case 22:
                Composer integerHolder23 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-836451993, R.string.applock_autolock_1_minute, integerHolder23, 0);
            case 23:
                Composer integerHolder24 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1379698959, R.string.applock_autolock_minutes, integerHolder24, 0);
            case 24:
                Composer integerHolder25 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1516336838, R.string.applock_autolock_15_minutes, integerHolder25, 0);
            case 25:
                Composer integerHolder26 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-425841627, R.string.applock_autolock_app_restart, integerHolder26, 0);
            case 26:
                Composer integerHolder27 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-15231261, R.string.applock_autolock_device_restart, integerHolder27, 0);
            case 27:
                Composer integerHolder28 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(285827206, R.string.applock_autolock_2_minutes, integerHolder28, 0);
            case 28:
                Composer integerHolder29 = (Composer) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1656351259, R.string.applock_autolock_20_seconds, integerHolder29, 0);
            default:
                // Default branch, reached for labelSlot29 and any higher index. It formats the
                // not-active title with the app name and returns it.
                Object[] formatArgs = new Object[1];
                Composer integerHolder30 = (Composer) obj;
                ((Number) obj2).intValue();
                // The argument array is created before the group starts but filled inside it, so
                // the app name lookup is part of the group.
                integerHolder30.startReplaceGroup(696437572);
                formatArgs[0] = ComposeResources.stringResource(R.string.applock_app_name, integerHolder30);
                String notActiveTitle = ComposeResources.formattedStringResource(R.string.applock_app_lock_not_active_title, formatArgs, integerHolder30);
                integerHolder30.endReplaceGroup();
                return notActiveTitle;
        }
    }
}
