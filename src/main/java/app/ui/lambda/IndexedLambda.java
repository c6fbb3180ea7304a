/*
 * Dispatches to one of eight composables that share the (Modifier, Function2, Function2, Composer,
 * flags) signature, chosen by kind. Every branch passes label, owner and owner2 in the same order,
 * then the composer. Each branch except one uses the same fixed flags constant. The changed
 * argument of invoke is read and ignored.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.common.PermissionDialog;
import app.common.ScannerTopBar;
import app.common.ScreenHeader;
import app.common.ScreenLayout;

import app.errors.ErrorComposables;

import app.ui4.AboutComposables;
import app.ui4.ScreenComposables;
import app.ui4.SettingsComposables;

import androidx.compose.runtime.Composer;

public final class IndexedLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable h() renders.
    public final int kind;
    public final Modifier label;
    public final kotlin.jvm.functions.Function2 owner;
    public final kotlin.jvm.functions.Function2 owner2;

    /**
     * The fourth parameter is not stored; kind comes last.
     */
    public IndexedLambda(Modifier label, kotlin.jvm.functions.Function2 owner, kotlin.jvm.functions.Function2 owner2, int ignored, int kind) {
        this.kind = kind;
        this.label = label;
        this.owner = owner;
        this.owner2 = owner2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Composer iHolder = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The mapping is 0 About, 1 Screen, 2 Settings, 3 Error, 4 ScannerTopBar, 5 ScreenHeader
        // and 6 ScreenLayout. Every other value, such as 7 or -1, renders PermissionDialog, so a
        // mistyped kind does not throw but silently shows the dialog.
        switch (kind) {
            case 0:
                AboutComposables.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            case 1:
                ScreenComposables.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            case 2:
                SettingsComposables.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            case 3:
                ErrorComposables.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            case 4:
                ScannerTopBar.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            case 5:
                ScreenHeader.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            case 6:
                // This branch alone passes a different fixed flags constant; the other seven share
                // one value.
                ScreenLayout.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121));
                return kotlin.Unit.INSTANCE;
            default:
                PermissionDialog.render(label, owner, owner2, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
        }
    }
}
