/*
 * Calls StatusOverlay.show again with the visible flag, RegistrationAction and flags captured at
 * construction each time the composer invokes it, returning Unit.
 */
package app.error2;

import app.common.StatusOverlay;
import app.fido.client.RegistrationAction;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the section composable (the FIDO progress overlay, app.common.StatusOverlay.show)
 * with the captured arguments.
 */
public final class SectionContent implements Function2 {
    public final RegistrationAction content;
    public final int flags;
    public final boolean visible;

    public SectionContent(boolean visible, RegistrationAction content, int flags) {
        this.visible = visible;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // flags | 1 sets bit 0 before updateChangedFlags adjusts the flags, as Compose restart
        // functions do, so the repeated call is treated as forced rather than skipped.
        StatusOverlay.show(this.visible, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
