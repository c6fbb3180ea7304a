/*
 * Serves as three-argument composable content that shows a stored title and subtitle, either as
 * HeaderTexts or as a start-aligned SectionCard, picked by variant. The first invoke argument is
 * not read and changedObject must be a Number. Each branch skips when the changed value has the 16
 * bit set and the 1 bit clear and the composer can skip.
 */
package app.ui.compose;

import kotlin.Unit;
import app.ui4.HeaderTexts;
import app.ui4.SectionCard;

public final class TemplateFunction3 implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final String title;
    public final String subtitle;

    /**
     * variant is kept as given; values above 2 are handled by the default branch.
     */
    public TemplateFunction3(String title, String subtitle, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Variants 0 and 2 make the same HeaderTexts call. Variant 1 and every other value make a
        // SectionCard call. The other values also add the modifier from c_2.b(androidx.compose.ui.Modifier.Companion, 1.0f) and
        // pass different trailing constants.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes null as the third argument and 0 as the changed value.
                    HeaderTexts.HeaderTexts(this.title, this.subtitle, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Variant 1 gives SectionCard a null modifier, start alignment and the
                    // trailing constants 24576 and 8.
                    SectionCard.SectionCard(this.title, this.subtitle, null, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 24576, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same call as variant 0.
                    HeaderTexts.HeaderTexts(this.title, this.subtitle, null, composer3, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Passes fillMaxHeight with fraction 1.0f, a Modifier taking the full
                    // available height, together with start alignment.
                    SectionCard.SectionCard(this.title, this.subtitle, androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getStart(), composer4, 27648, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
