package app.common;

import androidx.compose.runtime.Composer;
import app.navigation.NavigationTrigger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The denied slot of the camera permission screen (app.consent.RootContent case 7, which R8 merged with
 * unrelated screens): it emits nothing and reports PermissionDenied to the callback from composition,
 * once on every pass that is not skipped.
 */
public final class PermissionDeniedReport implements Function2 {
    public final Function1 callback;

    public PermissionDeniedReport(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object holder0, Object changed0) {
        Composer holder = (Composer) holder0;
        int changed = ((Number) changed0).intValue();
        if ((changed & 3) == 2 && holder.getSkipping()) {
            holder.skipToGroupEnd();
        } else {
            this.callback.invoke(NavigationTrigger.PermissionDenied);
        }
        return Unit.INSTANCE;
    }
}
