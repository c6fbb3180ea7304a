package section;

import androidx.compose.runtime.Composer;

/**
 * Content of the action button in a section row (app.ui4.SectionComposables.drawSectionItem): draws the
 * section label as the button's text. Written from its caller; kind 0 is the only kind it passes.
 */
public final class LabelContent implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the caller marks the content unchanged (bit 4 set, bit 0 clear) and the composer may skip.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.ButtonText.show(null, this.label, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
