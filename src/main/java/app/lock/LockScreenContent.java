package app.lock;

import kotlin.collections.CollectionsKt;
import app.common.CertificateUtilsKt;
import app.common.DefinitionClient;
import app.common.ModifierExtensionsKt;
import kotlin.Unit;
import app.ui.animation.AdColorScheme;
import app.ui4.BulletLists;
import app.ui4.ComposeResources;
import app.ui4.IllustrationLayout;
import app.ui4.TextLayoutUtils;
import app.ui4.TitledDialogs;

import builders.StringList;
import canvas.ColorValue;
import composeutil.ToStringHelper;
import composition.EmptyValue;
import composition.EmptyValues;
import composition.IntegerHolder;
import configs.SemanticsConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.ModifierChain;
import modifier.ModifierFactory;
import semantics.ClickModifiers;
import theme.AdTheme;

/**
 * One class serves many composable bodies and labels, selected by index. Entries 0 to 12 draw UI
 * and return Unit. Entries 13 and above return a localized String.
 */
public final class LockScreenContent implements Function2 {
    public final int index;
    /**
     * One shared instance per index. Several are wrapped as ComposableLambdas in the holder
     * classes, so renumbering an entry changes what those holders show.
     */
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
     * Entries 13 to 29 are label producers. They return a string instead of drawing anything.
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
        // The first argument is always the composer. The second is the change flags as a Number.
        switch (this.index) {
            case 0:
                IntegerHolder integerHolder = (IntegerHolder) obj;
                // When the low two bits of the flags equal 2 and the composer permits skipping,
                // the earlier output is reused and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    String title = ComposeResources.formattedStringResource(R.string.applock_lock_dialog_title, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder)}, integerHolder);
                    String message = ComposeResources.stringResource(R.string.applock_lock_dialog_text, integerHolder);
                    // Every startGroup here has a matching endGroup with the same pairing. Leaving
                    // one unbalanced would corrupt the composer's group structure.
                    integerHolder.startGroup(-131543135);
                    long titleColor = ToStringHelper.readColor(integerHolder, false, (AdColorScheme) integerHolder.consume(AdTheme.colorsProvider), -131543135);
                    AdColorScheme adColorScheme = (AdColorScheme) integerHolder.consume(AdTheme.colorsProvider);
                    integerHolder.endGroup(false);
                    // Entry 12 builds the same dialog shape with different strings, so changes to
                    // one usually belong in both.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, title, new ColorValue(titleColor), message, new ColorValue(adColorScheme.getBodyColor()), false, integerHolder, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                IntegerHolder integerHolder2 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    String cardTitle = ComposeResources.formattedStringResource(R.string.applock_lock_dialog_card_title, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder2)}, integerHolder2);
                    integerHolder2.startGroup(-131543135);
                    AdColorScheme cardScheme = (AdColorScheme) integerHolder2.consume(AdTheme.colorsProvider);
                    integerHolder2.endGroup(false);
                    long cardColor = cardScheme.getCardColor();
                    // The title and the description are each formatted with the app name, which is
                    // read separately for each.
                    TitledDialogs.ShowTitledDialog(null, cardTitle, ComposeResources.formattedStringResource(R.string.applock_dialog_cardview_description, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder2)}, integerHolder2), new ColorValue(cardColor), null, null, null, null, integerHolder2, 0, 241);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                IntegerHolder integerHolder3 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    // Draws the illustration with the card entry (index 1) wrapped by
                    // LockComposables as its content.
                    IllustrationLayout.Illustration(null, LockComposables.card, integerHolder3, 48);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                IntegerHolder integerHolder4 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    String suggestTitle = ComposeResources.formattedStringResource(R.string.applock_suggest_turn_on_dialog_title, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder4)}, integerHolder4);
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    integerHolder4.startGroup(-1298653179);
                    // The semantics object is created only when the composer returns the empty
                    // sentinel. Storing it means later recompositions reuse the same instance.
                    Object titleSemantics = integerHolder4.rememberedValue();
                    EmptyValue empty = EmptyValues.INSTANCE;
                    if (titleSemantics == empty) {
                        titleSemantics = new SemanticsConfig(27);
                        integerHolder4.updateRememberedValue(titleSemantics);
                    }
                    Function1 titleProperties = (Function1) titleSemantics;
                    integerHolder4.endGroup(false);
                    ModifierChain titleModifier = ClickModifiers.withSemantics(modifierFactory, false, titleProperties);
                    // This uses a separate group and remembered slot from the title, so the two
                    // semantics objects never share storage.
                    integerHolder4.startGroup(-1298648731);
                    Object textSemantics = integerHolder4.rememberedValue();
                    if (textSemantics == empty) {
                        textSemantics = new SemanticsConfig(28);
                        integerHolder4.updateRememberedValue(textSemantics);
                    }
                    Function1 textProperties = (Function1) textSemantics;
                    integerHolder4.endGroup(false);
                    // Only the text modifier is clipped. The title modifier carries semantics
                    // alone.
                    ModifierChain textModifier = ModifierExtensionsKt.clipModifier(ClickModifiers.withSemantics(modifierFactory, false, textProperties));
                    String suggestText = ComposeResources.stringResource(R.string.applock_dialog_turn_on_text, integerHolder4);
                    integerHolder4.startGroup(-131543135);
                    // The accent colour is read inside the same group as the scheme used for the
                    // body colour.
                    long accentColor = ToStringHelper.readColor(integerHolder4, false, (AdColorScheme) integerHolder4.consume(AdTheme.colorsProvider), -131543135);
                    AdColorScheme suggestScheme = (AdColorScheme) integerHolder4.consume(AdTheme.colorsProvider);
                    integerHolder4.endGroup(false);
                    long bodyColor = suggestScheme.getBodyColor();
                    TitledDialogs.ShowTitledDialog(null, suggestTitle, suggestText, new ColorValue(bodyColor), new ColorValue(accentColor), titleModifier, textModifier, null, integerHolder4, 0, 129);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                IntegerHolder integerHolder5 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder5.getSkipping()) {
                    integerHolder5.skipToGroupEnd();
                } else {
                    integerHolder5.startGroup(208918288);
                    // Builds a fixed two-item list. The second item is formatted with the app
                    // name.
                    StringList listBuilder = CollectionsKt.createListBuilder();
                    listBuilder.add(ComposeResources.stringResource(R.string.applock_dialog_setup_items_1, integerHolder5));
                    listBuilder.add(ComposeResources.formattedStringResource(R.string.applock_dialog_setup_items_2, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder5)}, integerHolder5));
                    StringList setupItems = CollectionsKt.build(listBuilder);
                    integerHolder5.endGroup(false);
                    integerHolder5.startGroup(-131543135);
                    AdColorScheme listScheme = (AdColorScheme) integerHolder5.consume(AdTheme.colorsProvider);
                    integerHolder5.endGroup(false);
                    BulletLists.BulletList(null, setupItems, listScheme.getBodyColor(), integerHolder5, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                IntegerHolder integerHolder6 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder6.getSkipping()) {
                    integerHolder6.skipToGroupEnd();
                } else {
                    ModifierFactory modifierFactory2 = ModifierFactory.INSTANCE;
                    integerHolder6.startGroup(1716437237);
                    Object scaffoldSemantics = integerHolder6.rememberedValue();
                    // Same remember-once pattern as entry 3, with its own slot under this group.
                    if (scaffoldSemantics == EmptyValues.INSTANCE) {
                        scaffoldSemantics = new SemanticsConfig(29);
                        integerHolder6.updateRememberedValue(scaffoldSemantics);
                    }
                    Function1 scaffoldProperties = (Function1) scaffoldSemantics;
                    integerHolder6.endGroup(false);
                    // The scaffold embeds entries 3 and 4 through LockScreens, so this entry
                    // depends on those indices staying put.
                    DefinitionClient.ContentScaffold(ClickModifiers.withSemantics(modifierFactory2, false, scaffoldProperties), LockScreens.secondaryCard, LockScreens.bulletList, integerHolder6, 432);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                IntegerHolder integerHolder7 = (IntegerHolder) obj;
                // Entries 6, 8 and 10 only honour the skip check and draw nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder7.getSkipping()) {
                    integerHolder7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                IntegerHolder integerHolder8 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder8.getSkipping()) {
                    integerHolder8.skipToGroupEnd();
                } else {
                    ComposeResources.AppHeader(null, integerHolder8, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                IntegerHolder integerHolder9 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder9.getSkipping()) {
                    integerHolder9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                IntegerHolder integerHolder10 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder10.getSkipping()) {
                    integerHolder10.skipToGroupEnd();
                } else {
                    String infoTitle = ComposeResources.stringResource(R.string.applock_lock_info_dialog_title, integerHolder10);
                    String infoText = ComposeResources.formattedStringResource(R.string.applock_lock_info_dialog_text, new Object[]{ComposeResources.stringResource(R.string.applock_app_name, integerHolder10)}, integerHolder10);
                    integerHolder10.startGroup(-131543135);
                    AdColorScheme titleScheme = (AdColorScheme) integerHolder10.consume(AdTheme.colorsProvider);
                    integerHolder10.endGroup(false);
                    // Title and text both take the body colour, each read in its own group.
                    long gray = titleScheme.getBodyColor();
                    ColorValue colorValue = new ColorValue(gray);
                    integerHolder10.startGroup(-131543135);
                    AdColorScheme textScheme = (AdColorScheme) integerHolder10.consume(AdTheme.colorsProvider);
                    integerHolder10.endGroup(false);
                    long bg = textScheme.getBodyColor();
                    TitledDialogs.ShowTitledDialog(null, infoTitle, infoText, colorValue, new ColorValue(bg), null, null, null, integerHolder10, 0, 225);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                IntegerHolder integerHolder11 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder11.getSkipping()) {
                    integerHolder11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                IntegerHolder integerHolder12 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder12.getSkipping()) {
                    integerHolder12.skipToGroupEnd();
                } else {
                    // The spacer entry draws only an expand icon with default arguments.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder12, 0, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                IntegerHolder integerHolder13 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder13.getSkipping()) {
                    integerHolder13.skipToGroupEnd();
                } else {
                    String noLockTitle = ComposeResources.stringResource(R.string.applock_no_device_lock_dialog_title, integerHolder13);
                    String noLockText = ComposeResources.stringResource(R.string.applock_no_device_lock_dialog_text, integerHolder13);
                    integerHolder13.startGroup(-131543135);
                    long noLockTitleColor = ToStringHelper.readColor(integerHolder13, false, (AdColorScheme) integerHolder13.consume(AdTheme.colorsProvider), -131543135);
                    AdColorScheme adColorScheme2 = (AdColorScheme) integerHolder13.consume(AdTheme.colorsProvider);
                    integerHolder13.endGroup(false);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, noLockTitle, new ColorValue(noLockTitleColor), noLockText, new ColorValue(adColorScheme2.getBodyColor()), false, integerHolder13, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                IntegerHolder integerHolder14 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                // Label entries ignore the flags and never skip, because they must always return a
                // value. Each one wraps its string in its own fixed group.
                return ui.ComposeStrings.stringResourceInGroup(153190606, R.string.applock_theme_system_default, integerHolder14, 0);
            case 14:
                IntegerHolder integerHolder15 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1788987859, R.string.applock_theme_light, integerHolder15, 0);
            case 15:
                IntegerHolder integerHolder16 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1958731192, R.string.applock_theme_dark, integerHolder16, 0);
            case 16:
                IntegerHolder integerHolder17 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(394057639, R.string.applock_reveal_notifications_system_default, integerHolder17, 0);
            case 17:
                IntegerHolder integerHolder18 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1548120826, R.string.applock_reveal_notifications_exempt, integerHolder18, 0);
            case 18:
                IntegerHolder integerHolder19 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(804668005, R.string.applock_reveal_notifications_fully_hidden, integerHolder19, 0);
            case 19:
                IntegerHolder integerHolder20 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                // Entries 19 to 28 are the auto-lock timing labels. Their order here does not
                // follow the length of the delay.
                return ui.ComposeStrings.stringResourceInGroup(-1137510460, R.string.applock_autolock_100ms, integerHolder20, 0);
            case 20:
                IntegerHolder integerHolder21 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1215278371, R.string.applock_autolock_instantly, integerHolder21, 0);
            case 21:
                IntegerHolder integerHolder22 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-726900094, R.string.applock_autolock_10_seconds, integerHolder22, 0);
            case 22:
                IntegerHolder integerHolder23 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-836451993, R.string.applock_autolock_1_minute, integerHolder23, 0);
            case 23:
                IntegerHolder integerHolder24 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1379698959, R.string.applock_autolock_minutes, integerHolder24, 0);
            case 24:
                IntegerHolder integerHolder25 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1516336838, R.string.applock_autolock_15_minutes, integerHolder25, 0);
            case 25:
                IntegerHolder integerHolder26 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-425841627, R.string.applock_autolock_app_restart, integerHolder26, 0);
            case 26:
                IntegerHolder integerHolder27 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-15231261, R.string.applock_autolock_device_restart, integerHolder27, 0);
            case 27:
                IntegerHolder integerHolder28 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(285827206, R.string.applock_autolock_2_minutes, integerHolder28, 0);
            case 28:
                IntegerHolder integerHolder29 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1656351259, R.string.applock_autolock_20_seconds, integerHolder29, 0);
            // Handles index 29 and any higher index. It returns the app-not-active title formatted
            // with the app name.
            default:
                Object[] formatArgs = new Object[1];
                IntegerHolder integerHolder30 = (IntegerHolder) obj;
                ((Number) obj2).intValue();
                // The app name lookup and the formatting share one group so they are grouped
                // together as a single unit.
                integerHolder30.startGroup(696437572);
                formatArgs[0] = ComposeResources.stringResource(R.string.applock_app_name, integerHolder30);
                String notActiveTitle = ComposeResources.formattedStringResource(R.string.applock_app_lock_not_active_title, formatArgs, integerHolder30);
                integerHolder30.endGroup(false);
                return notActiveTitle;
        }
    }
}
