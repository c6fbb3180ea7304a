/*
 * Holds the bodies of 29 small composable lambdas in one Function2 of (Composer, changed flags),
 * with the kind field choosing the body. The static block creates one shared instance per kind
 * from 0 to 28, and the entry holder classes in this package wrap them with
 * composableLambdaInstance. Some bodies pass those wrapped entries on to layout composables, so
 * kinds 3, 9, 12 and 14 nest kinds 2, 17, 11 and 13. Kinds 0 to 18 emit UI and return Unit, while
 * the rest return whatever ui.ComposeStrings.stringResourceInGroup yields.
 */
package app.cards;

import kotlin.Unit;
import app.state3.SemanticsLambda;
import app.ui4.TitledDialogs;
import app.ui4.TitledContent;
import app.ui4.ScreenContainers;
import app.ui4.ResourceComposables;
import app.ui4.ListLayouts;
import app.ui4.FieldRow;
import app.ui4.IconComposables;
import app.ui4.TextComposables;
import app.ui4.StartScreens;
import app.ui4.TextLayoutUtils;
import app.push.Constants;
import androidx.compose.material.Colors;
import theme.AdTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    /**
     * Each field holds the shared instance for one kind; only the number given in the static block
     * decides what it renders, not the field name.
     */
    public static final ContentLambda captionContent;
    public static final ContentLambda colorTextContent;
    public static final ContentLambda dividerContent;
    public static final ContentLambda doubleIconContent;
    public static final ContentLambda footerContent;
    public static final ContentLambda headerContent;
    public static final ContentLambda hintContent;
    public static final ContentLambda iconContent;
    public static final ContentLambda imageContent;
    public static final ContentLambda labelContent;
    public static final ContentLambda largeSpacerContent;
    public static final ContentLambda messageContent;
    public static final ContentLambda noteContent;
    public static final ContentLambda optionEightContent;
    public static final ContentLambda optionFiveContent;
    public static final ContentLambda optionFourContent;
    public static final ContentLambda optionNineContent;
    public static final ContentLambda optionOneContent;
    public static final ContentLambda optionSevenContent;
    public static final ContentLambda optionSixContent;
    public static final ContentLambda optionTenContent;
    public static final ContentLambda optionThreeContent;
    public static final ContentLambda optionTwoContent;
    public static final ContentLambda progressContent;
    public static final ContentLambda secondaryHeaderContent;
    public static final ContentLambda spacerContent;
    public static final ContentLambda statusContent;
    public static final ContentLambda tallSpacerContent;
    public static final ContentLambda textContent;
    /**
     * Chooses the invoke branch; values 0 to 27 have their own case and every other value,
     * including 28 and negatives, runs the default branch.
     */
    public final int kind;

    static {
        // Instances are created once here and shared; each number must stay in step with the case
        // label in invoke that it selects, or the field will render another body.
        iconContent = new ContentLambda(0);
        headerContent = new ContentLambda(1);
        textContent = new ContentLambda(2);
        dividerContent = new ContentLambda(3);
        doubleIconContent = new ContentLambda(4);
        secondaryHeaderContent = new ContentLambda(5);
        colorTextContent = new ContentLambda(6);
        spacerContent = new ContentLambda(7);
        statusContent = new ContentLambda(8);
        captionContent = new ContentLambda(9);
        labelContent = new ContentLambda(10);
        largeSpacerContent = new ContentLambda(11);
        noteContent = new ContentLambda(12);
        imageContent = new ContentLambda(13);
        progressContent = new ContentLambda(14);
        hintContent = new ContentLambda(15);
        messageContent = new ContentLambda(16);
        tallSpacerContent = new ContentLambda(17);
        footerContent = new ContentLambda(18);
        optionOneContent = new ContentLambda(19);
        optionTwoContent = new ContentLambda(20);
        optionThreeContent = new ContentLambda(21);
        optionFourContent = new ContentLambda(22);
        optionFiveContent = new ContentLambda(23);
        optionSixContent = new ContentLambda(24);
        optionSevenContent = new ContentLambda(25);
        optionEightContent = new ContentLambda(26);
        optionNineContent = new ContentLambda(27);
        optionTenContent = new ContentLambda(28);
    }

    /**
     * Accepts any int without checking; see kind for how unmatched values behave.
     */
    public ContentLambda(int i) {
        this.kind = i;
    }

    /**
     * Casts the first argument to Composer and the second to a Number of changed flags; a wrong
     * type fails with ClassCastException before any UI is emitted.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 draws one drawable centred, padded at the top by Constants.minSize and given
            // height Constants.maxSize.
            case 0:
                Composer integerHolder = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Bodies 0 to 18 share this rule: they skip only when the changed flags masked
                // with 3 equal 2 and the composer allows skipping, so a changed or forced call
                // always composes.
                if ((changed & 3) != 2 || !integerHolder.getSkipping()) {
                    IconComposables.Icon(ui.ComposeModifiers.height(ui.ComposeModifiers.padding(androidx.compose.ui.Modifier.Companion, 0.0f, Constants.minSize, 0.0f, 0.0f, 13), Constants.maxSize), androidx.compose.ui.Alignment.Companion.getCenter(), 2131230858, integerHolder, 54);
                } else {
                    integerHolder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !integerHolder2.getSkipping()) {
                    // Kind 1 shows a title with an optional subtitle in the theme's primary
                    // colour.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820722, integerHolder2, 0);
                    String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820721, integerHolder2, 0);
                    // A blank subtitle, such as one of only whitespace, is passed as null instead
                    // of as blank text.
                    if (kotlin.text.StringsKt.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    // Reads the Colors from AdTheme.colorsProvider inside a replace group with the
                    // same fixed key used for every theme read in this class; the group is ended
                    // right after the read, before any other call.
                    integerHolder2.startReplaceGroup(-131543135);
                    Colors palette = (Colors) integerHolder2.consume(AdTheme.colorsProvider);
                    integerHolder2.endReplaceGroup();
                    // The primary colour is boxed before passing, so renderTitled receives it as
                    // an object.
                    TitledContent.renderTitled(null, title, subtitle, ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(palette)), null, null, null, null, integerHolder2, 0, 241);
                } else {
                    integerHolder2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer integerHolder3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !integerHolder3.getSkipping()) {
                    // Kind 2 shows a row built from two strings; DialogEntries.textEntry wraps
                    // this kind and kind 3 uses that wrapper.
                    FieldRow.textRow(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820724, integerHolder3, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820723, integerHolder3, 0), 0L, 0L, null, null, null, integerHolder3, 0, 249);
                } else {
                    integerHolder3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer integerHolder4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !integerHolder4.getSkipping()) {
                    // Kind 3 places DialogEntries.textEntry, the wrapped kind 2, inside
                    // ListLayouts.Section, so changing kind 2 also changes this section.
                    ListLayouts.Section(null, null, DialogEntries.textEntry, integerHolder4, 384);
                } else {
                    integerHolder4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer integerHolder5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !integerHolder5.getSkipping()) {
                    // Kind 4 draws two different drawables one after the other with identical
                    // modifiers built from the same base.
                    Modifier base = androidx.compose.ui.Modifier.Companion;
                    IconComposables.Icon(ui.ComposeModifiers.height(ui.ComposeModifiers.padding(base, 0.0f, Constants.minSize, 0.0f, 0.0f, 13), Constants.maxSize), androidx.compose.ui.Alignment.Companion.getCenter(), 2131230859, integerHolder5, 54);
                    IconComposables.Icon(ui.ComposeModifiers.height(ui.ComposeModifiers.padding(base, 0.0f, Constants.minSize, 0.0f, 0.0f, 13), Constants.maxSize), androidx.compose.ui.Alignment.Companion.getCenter(), 2131231073, integerHolder5, 54);
                } else {
                    integerHolder5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer integerHolder6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !integerHolder6.getSkipping()) {
                    String title2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820729, integerHolder6, 0);
                    String subtitle2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820728, integerHolder6, 0);
                    if (kotlin.text.StringsKt.isBlank(subtitle2)) {
                        subtitle2 = null;
                    }
                    integerHolder6.startReplaceGroup(-131543135);
                    Colors palette2 = (Colors) integerHolder6.consume(AdTheme.colorsProvider);
                    integerHolder6.endReplaceGroup();
                    TitledContent.renderTitled(null, title2, subtitle2, ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(palette2)), null, null, null, null, integerHolder6, 0, 241);
                } else {
                    integerHolder6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer integerHolder7 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) != 2 || !integerHolder7.getSkipping()) {
                    // Kind 6 shows a titled dialog whose title and message both take the theme's
                    // error colour and carry semantics modifiers.
                    String title3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820741, integerHolder7, 0);
                    Modifier base2 = androidx.compose.ui.Modifier.Companion;
                    integerHolder7.startReplaceGroup(1808002839);
                    // Remembers the semantics block in the composer's slot table: on first
                    // composition the slot holds the empty sentinel, so a SemanticsLambda of kind
                    // 14 is created and stored, and later recompositions reuse that same instance
                    // instead of allocating a new one.
                    Object cached = integerHolder7.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (cached == empty) {
                        // Creation happens only when the slot is empty, so this constructor runs
                        // once per place in the composition.
                        cached = new SemanticsLambda(14);
                        integerHolder7.updateRememberedValue(cached);
                    }
                    // The cast relies on this group's slot holding the Function1 stored above.
                    Function1 function1 = (Function1) cached;
                    integerHolder7.endReplaceGroup();
                    Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(base2, false, function1);
                    // The message modifier repeats the same remember pattern under its own group
                    // key, with a SemanticsLambda of kind 15.
                    integerHolder7.startReplaceGroup(1808005079);
                    Object cached2 = integerHolder7.rememberedValue();
                    if (cached2 == empty) {
                        cached2 = new SemanticsLambda(15);
                        integerHolder7.updateRememberedValue(cached2);
                    }
                    Function1 function12 = (Function1) cached2;
                    integerHolder7.endReplaceGroup();
                    Modifier messageModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(base2, false, function12);
                    integerHolder7.startReplaceGroup(-131543135);
                    Colors palette3 = (Colors) integerHolder7.consume(AdTheme.colorsProvider);
                    integerHolder7.endReplaceGroup();
                    long titleColor = ui.ComposeMaterial.error(palette3);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820740, integerHolder7, 0);
                    // The theme is read once per colour, so the title and message colours come
                    // from two separate reads of the same provider.
                    integerHolder7.startReplaceGroup(-131543135);
                    Colors palette4 = (Colors) integerHolder7.consume(AdTheme.colorsProvider);
                    integerHolder7.endReplaceGroup();
                    long messageColor = ui.ComposeMaterial.error(palette4);
                    // Unlike kind 8, this call passes the two semantics modifiers.
                    TitledDialogs.ShowTitledDialog(null, title3, message, ui.ComposeColors.boxedColor(titleColor), ui.ComposeColors.boxedColor(messageColor), titleModifier, messageModifier, null, integerHolder7, 0, 129);
                } else {
                    integerHolder7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer integerHolder8 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) != 2 || !integerHolder8.getSkipping()) {
                    // Kind 7 draws TextLayoutUtils.ExpandIcon with default arguments; kinds 11 and
                    // 17 run this same call.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder8, 0, 1);
                } else {
                    integerHolder8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer integerHolder9 = (Composer) obj;
                int changed9 = ((Number) obj2).intValue();
                if ((changed9 & 3) != 2 || !integerHolder9.getSkipping()) {
                    // Kind 8 follows kind 6 without semantics: the same dialog shape with its own
                    // title and message strings, both in the error colour, and null in place of
                    // the modifiers.
                    String title4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820749, integerHolder9, 0);
                    integerHolder9.startReplaceGroup(-131543135);
                    Colors palette5 = (Colors) integerHolder9.consume(AdTheme.colorsProvider);
                    integerHolder9.endReplaceGroup();
                    long titleColor2 = ui.ComposeMaterial.error(palette5);
                    String message2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820748, integerHolder9, 0);
                    integerHolder9.startReplaceGroup(-131543135);
                    Colors palette6 = (Colors) integerHolder9.consume(AdTheme.colorsProvider);
                    integerHolder9.endReplaceGroup();
                    long messageColor2 = ui.ComposeMaterial.error(palette6);
                    TitledDialogs.ShowTitledDialog(null, title4, message2, ui.ComposeColors.boxedColor(titleColor2), ui.ComposeColors.boxedColor(messageColor2), null, null, null, integerHolder9, 0, 225);
                } else {
                    integerHolder9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer integerHolder10 = (Composer) obj;
                int changed10 = ((Number) obj2).intValue();
                if ((changed10 & 3) != 2 || !integerHolder10.getSkipping()) {
                    // Kind 9 passes ListEntries.tallSpacerEntry, the wrapped kind 17, as content
                    // alongside a label string.
                    IconComposables.showIconLabel(null, 0L, ListEntries.tallSpacerEntry, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820744, integerHolder10, 0), integerHolder10, 384, 3);
                } else {
                    integerHolder10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer integerHolder11 = (Composer) obj;
                int changed11 = ((Number) obj2).intValue();
                if ((changed11 & 3) != 2 || !integerHolder11.getSkipping()) {
                    // Kind 10 shows one string through TextComposables.TextContent with its other
                    // arguments left at zero or null.
                    TextComposables.TextContent(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820746, integerHolder11, 0), integerHolder11);
                } else {
                    integerHolder11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer integerHolder12 = (Composer) obj;
                int changed12 = ((Number) obj2).intValue();
                if ((changed12 & 3) != 2 || !integerHolder12.getSkipping()) {
                    // Kind 11 renders exactly what kind 7 renders; ListEntries.largeSpacerEntry
                    // wraps it for kind 12.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder12, 0, 1);
                } else {
                    integerHolder12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer integerHolder13 = (Composer) obj;
                int changed13 = ((Number) obj2).intValue();
                if ((changed13 & 3) != 2 || !integerHolder13.getSkipping()) {
                    // Kind 12 mirrors kind 9 but nests ListEntries.largeSpacerEntry, the wrapped
                    // kind 11, with a different label.
                    IconComposables.showIconLabel(null, 0L, ListEntries.largeSpacerEntry, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820747, integerHolder13, 0), integerHolder13, 384, 3);
                } else {
                    integerHolder13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer integerHolder14 = (Composer) obj;
                int changed14 = ((Number) obj2).intValue();
                if ((changed14 & 3) != 2 || !integerHolder14.getSkipping()) {
                    // Kind 13 draws one drawable at full width with a null content description.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230892, integerHolder14, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, 0.0f, null, integerHolder14, 432, 120);
                } else {
                    integerHolder14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer integerHolder15 = (Composer) obj;
                int changed15 = ((Number) obj2).intValue();
                if ((changed15 & 3) != 2 || !integerHolder15.getSkipping()) {
                    // Kind 14 places ListEntries.imageEntry, the wrapped kind 13, in
                    // ScreenContainers.ScreenContainer, so changing kind 13 changes this
                    // container's content too.
                    ScreenContainers.ScreenContainer(384, ListEntries.imageEntry, null, integerHolder15);
                } else {
                    integerHolder15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer integerHolder16 = (Composer) obj;
                int changed16 = ((Number) obj2).intValue();
                if ((changed16 & 3) != 2 || !integerHolder16.getSkipping()) {
                    // Kind 15 shows one string through StartScreens.StatusText with its remaining
                    // arguments left null or zero.
                    StartScreens.StatusText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820745, integerHolder16, 0), null, 0L, 0, integerHolder16, 0, 14);
                } else {
                    integerHolder16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                Composer integerHolder17 = (Composer) obj;
                int changed17 = ((Number) obj2).intValue();
                if ((changed17 & 3) != 2 || !integerHolder17.getSkipping()) {
                    // Kind 16 formats one string resource with a second resource string as its
                    // single format argument, then shows the result through
                    // TextComposables.TextContent.
                    TextComposables.TextContent(0, 0, 0L, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820743, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder17, 0)}, integerHolder17, 0), integerHolder17);
                } else {
                    integerHolder17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer integerHolder18 = (Composer) obj;
                int changed18 = ((Number) obj2).intValue();
                if ((changed18 & 3) != 2 || !integerHolder18.getSkipping()) {
                    // Kind 17 is the third copy of kind 7's call; ListEntries.tallSpacerEntry
                    // wraps it for kind 9.
                    TextLayoutUtils.ExpandIcon(0L, integerHolder18, 0, 1);
                } else {
                    integerHolder18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer integerHolder19 = (Composer) obj;
                int changed19 = ((Number) obj2).intValue();
                if ((changed19 & 3) != 2 || !integerHolder19.getSkipping()) {
                    // Kind 18 renders ResourceComposables.Footer with a null first argument;
                    // FooterEntries wraps this kind.
                    ResourceComposables.Footer(null, integerHolder19, 0);
                } else {
                    integerHolder19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 19 onward ignore the flags' value; the cast and getClass only make a null or
            // non-number argument throw. They have no skipping check and return what
            // stringResourceInGroup yields for their own group key and resource id.
            case 19:
                ((Number) obj2).getClass();
                // Each of these branches uses a distinct group key, so the composer keeps each
                // string lookup in its own group.
                return ui.ComposeStrings.stringResourceInGroup(1134563337, 2131820979, (Composer) obj, 0);
            case 20:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(-1470740545, 2131820986, (Composer) obj, 0);
            case 21:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(406528350, 2131820982, (Composer) obj, 0);
            case 22:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(-997221602, 2131820985, (Composer) obj, 0);
            case 23:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(-1537651108, 2131820983, (Composer) obj, 0);
            case 24:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(339617787, 2131820984, (Composer) obj, 0);
            case 25:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(848029893, 2131820981, (Composer) obj, 0);
            case 26:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(-1086176506, 2131820977, (Composer) obj, 0);
            case 27:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(-1652752058, 2131820980, (Composer) obj, 0);
            // The default branch serves kind 28 and any kind that no other case matches.
            default:
                ((Number) obj2).getClass();
                return ui.ComposeStrings.stringResourceInGroup(-1226197560, 2131820978, (Composer) obj, 0);
        }
    }
}
