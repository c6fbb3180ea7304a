/*
 * Draws the field parts of a card as composable lambdas chosen by variant. Variant 1 puts variant
 * 0, a single row with the card title, inside a Section. Variant 2 looks up a fixed set of
 * personal-data fields, sorts them and draws each one present. Variant 3 draws the
 * driving-privileges card, and any other value draws the card name as a title. Each branch skips
 * its body when the changed bits report no change and the composer allows skipping.
 */
package app.cards;

import app.card.CardModel;
import app.common.CardFields;
import app.common.DocumentComposables;
import app.fields.FieldInfo;
import app.ui4.FieldRow;
import app.ui4.LicenseComposablesKt;
import app.ui4.SectionKt;
import app.ui4.TitleTextKt;


import java.util.List;

public final class FieldsContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final CardModel card;

    public FieldsContent(CardModel card, int variant) {
        this.variant = variant;
        this.card = card;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The card is read once up front and used by every branch.
        CardModel card = this.card;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The value is the card title and the label is a resource string; the
                    // remaining arguments are left at defaults through the mask 249.
                    FieldRow.textRow(null, card.getTitle(), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820730, composer, 0), 0L, 0L, null, null, null, composer, 0, 249);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The Section content is this class in variant 0, the title row.
                    SectionKt.Section(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(614146911, true, new FieldsContent(card, 0), composer, 54), composer, 384, 3);
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nine keys are looked up in this order, then passed through kotlin.collections.CollectionsKt.K together
                    // with FieldOrder(1). Entries may be null, and the loop skips them.
                    for (FieldInfo field : (List<FieldInfo>) kotlin.collections.CollectionsKt.sortedWith((Iterable) kotlin.collections.CollectionsKt.listOf(new FieldInfo[]{CardFields.find(card,
                            "document_number"), CardFields.find(card, "family_name"), CardFields.find(card, "given_name"),
                            CardFields.find(card, "birth_date"), CardFields.find(card, "birth_place"), CardFields.find(card, "issue_date"),
                            CardFields.find(card, "expiry_date"), CardFields.find(card, "issuing_authority"),
                            CardFields.find(card, "signature_usual_mark")}), new CardFieldComparator(1))) {
                        // Each item opens its own replace group, so the group structure stays the
                        // same whether or not the field is drawn.
                        composer.startReplaceGroup(1205816229);
                        // Fields missing from the card are skipped.
                        if (field != null) {
                            DocumentComposables.fieldView(field, composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 3 is the content DetailsScreenContent puts in its last Section.
                    LicenseComposablesKt.DrivingPrivilegesCard(card, composer, 0);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The name is drawn as a title with the default second argument, through mask
                    // 2.
                    TitleTextKt.TitleText(card.getName(), null, composer, 0, 2);
                }
                return unit;
            }
        }
    }
}
