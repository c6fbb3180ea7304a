/*
 * Holds the arguments for a recomposition callback. invoke casts its first argument to the
 * Composer and replays the stored title, subtitle, alignment and flags into one of two
 * composables, chosen by kind.
 */
package app.compose.content;

import kotlin.Unit;

import app.ui4.LoadingPage;
import app.ui4.TitledTextSection;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Alignment.Horizontal modifier;
    public final int changed;
    /**
     * Picks the target in invoke: 0 calls TitledTextSection, and any other value calls
     * LoadingPage.
     */
    public final int kind;

    public ContentLambda(String title, String subtitle, androidx.compose.ui.Alignment.Horizontal modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches OR bit 0 into changed before calling updateChangedFlags, so a
                // changed of 6 goes out as 7. The second invoke argument only has to be an
                // Integer.
                TitledTextSection.TitledTextSection(this.title, this.subtitle, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                LoadingPage.LoadingPage(this.title, this.subtitle, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
