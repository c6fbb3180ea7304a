/*
 * Lays out the body of the document details screen as nested composable lambdas picked by variant.
 * Variant 1 puts variant 0 inside a top-arranged Section; variant 0 draws the card image, a status
 * block and the card summary. Any variant above 3 puts variant 3 inside a top-arranged Section.
 * Variant 3 stacks Sections for variant 2 (image and status), FieldsContent 2 (personal fields)
 * and FieldsContent 3 (driving privileges), with a timeline item between the last two. The same
 * card, document state and callback are passed down to every level.
 */
package app.cards;

import kotlinx.datetime.TimeZone;
import app.card.CardModel;
import app.common.DocumentComposables;
import app.ui4.SectionKt;
import app.ui4.ThemeUtils;
import app.ui4.TimelineEventViews;


/**
 * Each instance is one node of the layout tree; the outer variants build new instances of this
 * class for the inner ones.
 */
public final class DetailsScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final CardModel card;
    public final DocumentState documentState;
    /**
     * A TimeZone handed on to documentStatus together with the document state.
     */
    public final TimeZone callback;

    public DetailsScreenContent(CardModel card, DocumentState documentState, TimeZone callback, int variant) {
        this.variant = variant;
        this.card = card;
        this.documentState = documentState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 through 3 have their own branch; 4 and any other value fall into default.
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CardModel card = this.card;
                    // The image call gets a fixed identifier string, which differs from the one
                    // used in variant 2.
                    DocumentComposables.cardImage(card, "0df592d2-7afc-423f-a332-4dd4170c23d6", composer, 48);
                    // Title and subtitle come from string resources read through the composer, so
                    // they follow the current locale on recomposition.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820725, composer, 0);
                    String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820726, composer, 0);
                    // sameCard is the same field read again; image, status and summary all draw
                    // one card.
                    CardModel sameCard = this.card;
                    // The status block gets the document state, the two resource strings, the
                    // card, the callback and a true flag.
                    DocumentComposables.documentStatus(this.documentState, title, sameCard, callback, subtitle, true, composer, 196608);
                    // The summary is drawn after the status, so it sits below it in the Section.
                    ThemeUtils.CardSummary(card, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike variant 3, the Section here also gets androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop() as its second argument
                    // and flags 432 with 1.
                    SectionKt.Section(null, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1502685124, true, new DetailsScreenContent(this.card, this.documentState, callback, 0), composer, 54), composer, 432, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch draws the same image and status pair as variant 0, but with its
                    // own identifier and resource strings and without the summary.
                    DocumentComposables.cardImage(this.card, "f6d33672-c35b-4bff-868e-fa63112f6882", composer, 48);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820731, composer, 0);
                    String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820732, composer, 0);
                    CardModel card = this.card;
                    DocumentComposables.documentStatus(this.documentState, title, card, callback, subtitle, true, composer, 196608);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DocumentState documentState = this.documentState;
                    TimeZone callback = this.callback;
                    CardModel card = this.card;
                    // The Sections are emitted in order, so image and status come first, then the
                    // field list, the timeline item and the privileges card.
                    SectionKt.Section(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1509533053, true, new DetailsScreenContent(card, documentState, callback, 2), composer, 54), composer, 384, 3);
                    // FieldsContent 2 draws the sorted personal-data fields of the card.
                    SectionKt.Section(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-99999366, true, new FieldsContent(card, 2), composer, 54), composer, 384, 3);
                    // The timeline item is drawn directly in the content, between two Sections.
                    TimelineEventViews.showTimelineItem(null, composer, 0, 1);
                    // FieldsContent 3 draws the driving-privileges card.
                    SectionKt.Section(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2046567099, true, new FieldsContent(card, 3), composer, 54), composer, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer wrapper that the default variant adds around the variant 3 layout.
                    SectionKt.Section(null, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1803551490, true, new DetailsScreenContent(this.card, this.documentState, callback, 3), composer, 54), composer, 432, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
