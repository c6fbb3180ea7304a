package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The empty-list notice (PreviewSlotLambda 3, 5 and 7): one line of text saying there is nothing to show yet.
 */
public final class EmptyState {
    private EmptyState() {
    }

    public static void show(int changed, Composer composer) {
        composer.startRestartGroup(-1291544262);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(li.llv.eidli.R.string.empty_state, composer, 0);
            // Every argument but the text takes its default (bits 1 to 16 of the helper).
            ui.ComposeText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 0x1fffe, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                show(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) c);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
