/*
 * Builds the composable bodies that render a RequestForm, one body for each value of $r8$classId,
 * all reading the same form. Case 2 lays out a ContentLayout whose two slots are case 0 (a titled
 * dialog) and case 1 (a text summary of the form's field groups). The default case lays out a
 * ContentLayout whose slots are DefinitionType.screenSlot3 and case 3 (a one-item list showing the
 * title). Every case first checks the Compose changed mask and skips when it can, and every case
 * returns Unit.
 */
package app.state3;

import app.ui4.FieldGroupSheets;
import app.ui4.KoinHelper;
import app.ui4.TitledDialogs;
import app.common.ModifierExtensionsKt;
import app.ui4.ContentLayout;
import kotlin.collections.CollectionsKt;
import app.compose.content.ListItem;
import app.fields.FieldInfo;
import app.fields.ImageField;
import kotlin.Unit;
import androidx.compose.material.Colors;
import theme.AdTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.lock.LockColors;
import kotlin.jvm.internal.Intrinsics;
import app.form.FieldGroup;
import app.form.RequestForm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ContentLambda implements Function2 {
    /**
     * Picks the body that invoke runs: 0 is the dialog, 1 the field-group summary, 2 the
     * dialog-and-summary layout, 3 the title list, and any other value the title-list layout.
     */
    public final int $r8$classId;
    /**
     * The form that every body reads; the nested ContentLambda instances built in case 2 and the
     * default case are given this same form.
     */
    public final RequestForm state;

    public ContentLambda(RequestForm requestForm, int i) {
        this.$r8$classId = i;
        this.state = requestForm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as the first argument and the changed mask, as a Number, as the
        // second.
        Composer composer = (Composer) obj;
        // i and i2 are the class ids 1 and 0 that case 2 hands to its two nested lambdas.
        int i = 1;
        int i2 = 0;
        switch (this.$r8$classId) {
            case 0:
                // The low two bits of the mask equal 2 when no input changed, and only then, if
                // the composer also allows skipping, is the group skipped. For example, a mask of
                // 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The dialog title is a string resource formatted with the form's title as its
                    // only argument.
                    String stringResourceWithArgs = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821398, new Object[]{this.state.getTitle()}, composer, 0);
                    Modifier modifierCompanion = Modifier.Companion;
                    composer.startReplaceGroup(-1629835320);
                    // Composer.Companion.getEmpty() marks a slot that has not been filled yet;
                    // only then is a new LambdaAdapter created and stored, so later recompositions
                    // reuse the same handler instance.
                    Object rememberedValue = composer.rememberedValue();
                    Object composerKey = Composer.Companion.getEmpty();
                    if (rememberedValue == composerKey) {
                        rememberedValue = new LambdaAdapter(5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered handler becomes the semantics of a fresh Modifier, with
                    // merging of descendants turned off.
                    Modifier withHandler = SemanticsModifierKt.semantics(modifierCompanion, false, function1);
                    composer.startReplaceGroup(-1629830872);
                    Object rememberedValue2 = composer.rememberedValue();
                    // This group reuses the empty marker read above and remembers its own separate
                    // handler.
                    if (rememberedValue2 == composerKey) {
                        rememberedValue2 = new LambdaAdapter(6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // The second handler gets its own semantics modifier, which is then passed
                    // through clipModifier.
                    Modifier clipModifier = ModifierExtensionsKt.clipModifier(SemanticsModifierKt.semantics(modifierCompanion, false, function12));
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821397, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    CompositionLocal colorsProvider = AdTheme.colorsProvider;
                    // Reads the theme Colors from AdTheme.colorsProvider and resolves a color from
                    // them through LockColors.readColor. The provider is read again on the next
                    // line for the primary color.
                    long resolvedColor = LockColors.readColor(composer, false, (Colors) composer.consume(colorsProvider), -131543135);
                    Colors colorToken = (Colors) composer.consume(colorsProvider);
                    composer.endReplaceGroup();
                    long colorValue = ui.ComposeMaterial.primary(colorToken);
                    // Both colors are boxed before they are passed on. The two trailing integers
                    // are Compose's changed and default masks for ShowTitledDialog.
                    TitledDialogs.ShowTitledDialog(null, stringResourceWithArgs, stringResource, ui.ComposeColors.boxedColor(colorValue), ui.ComposeColors.boxedColor(resolvedColor), withHandler, clipModifier, null, composer, 0, 129);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RequestForm requestForm = this.state;
                    // Keeps only groups that have at least one field, so that the get(0) calls
                    // below and in ResultOrderComparator always find an element.
                    Iterable list = (Iterable) requestForm.groups;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : list) {
                        if (!((FieldGroup) obj3).getFields().isEmpty()) {
                            arrayList.add(obj3);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj4 : arrayList) {
                        // Drops any group whose first field is an ImageField.
                        if (!(((FieldGroup) obj4).getFields().get(0) instanceof ImageField)) {
                            arrayList2.add(obj4);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    // The remaining groups are sorted by their first field's max length, with
                    // groups that have no limit placed last, and each group becomes one string.
                    for (FieldGroup fieldGroup : (Iterable<FieldGroup>) CollectionsKt.sortedWith(arrayList2, new ResultOrderComparator())) {
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldGroup.getFields(), 10));
                        Iterator it = fieldGroup.getFields().iterator();
                        while (it.hasNext()) {
                            // Collects the value of every field in the group, in field order.
                            arrayList4.add(((FieldInfo) it.next()).getValue());
                        }
                        // Joins the values with a comma and a space. The limit of -1 means no
                        // truncation, so the ellipsis is never added. For example, values A and B
                        // with the title Home give "A, B\nHOME".
                        String joinToString$default = CollectionsKt.joinToString(arrayList4, ", ", "", "", -1, "...", null);
                        // Upper-casing with Locale.ROOT keeps the result the same whatever the
                        // device locale is.
                        String upperCase = fieldGroup.getTitle().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        arrayList3.add(joinToString$default + "\n" + upperCase);
                    }
                    composer.startReplaceGroup(-131543135);
                    Colors colorToken2 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // Hands the built strings and the theme's primary color to showFieldGroups.
                    FieldGroupSheets.showFieldGroups(null, arrayList3, ui.ComposeMaterial.primary(colorToken2), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion2 = Modifier.Companion;
                    composer.startReplaceGroup(612365591);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new LambdaAdapter(4);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    composer.endReplaceGroup();
                    Modifier withHandler2 = SemanticsModifierKt.semantics(modifierCompanion2, false, function13);
                    // Wraps case 0 of this class as a remembered composable lambda under a fixed
                    // key, with tracking on; the next line does the same for case 1.
                    ComposableLambda composableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(2142005885, true, new ContentLambda(this.state, i2), composer, 54);
                    ComposableLambda composableLambdaImpl2 = ComposableLambdaKt.rememberComposableLambda(-1902860132, true, new ContentLambda(this.state, i), composer, 54);
                    // The dialog lambda and the summary lambda become the two content slots of
                    // ContentLayout, under the semantics modifier built above.
                    ContentLayout.renderContentLayout(withHandler2, composableLambdaImpl, composableLambdaImpl2, composer, 432);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = this.state.getTitle();
                    composer.startReplaceGroup(-131543135);
                    Colors colorToken3 = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    // Builds a one-element list whose item shows the form title in the theme's
                    // primary color.
                    List listOf = CollectionsKt.listOf(new ListItem(title, null, ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(colorToken3)), 10));
                    KoinHelper.ItemList(null, listOf, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion3 = Modifier.Companion;
                    composer.startReplaceGroup(-453977684);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new LambdaAdapter(7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    composer.endReplaceGroup();
                    Modifier withHandler3 = SemanticsModifierKt.semantics(modifierCompanion3, false, function14);
                    // The first slot is the shared DefinitionType.screenSlot3 lambda. The second
                    // slot is case 3 of this class, wrapped for the same form.
                    Function2 composableLambda = DefinitionType.screenSlot3;
                    ComposableLambda composableLambdaImpl3 = ComposableLambdaKt.rememberComposableLambda(1965608017, true, new ContentLambda(this.state, 3), composer, 54);
                    ContentLayout.renderContentLayout(withHandler3, composableLambda, composableLambdaImpl3, composer, 432);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
