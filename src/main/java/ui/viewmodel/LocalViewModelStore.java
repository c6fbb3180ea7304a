package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.n0_2;

import androidx.compose.runtime.Composer;
import u0.w_2;

/**
 * Static CompositionLocal for resolving {@link n0_2} scopes.
 *
 * <p>Falls back to the owner attached to the current view when no owner is provided.</p>
 */
public abstract class LocalViewModelStore {

    public static final w_2 localViewModelStoreOwner =
            new w_2(NullSupplier.EMPTY);

    public static n0_2 resolveViewModelStoreOwner(Composer composer) {
        // R and p(false) calls come in matched pairs, the inner pair only on the fallback path;
        // keep them balanced if the branch changes.
        composer.startReplaceableGroup(-584162872);
        n0_2 viewModelStoreOwner = (n0_2) composer.consume(localViewModelStoreOwner);
        // No owner was provided through the composition local, so take the one attached to the
        // current View.
        if (viewModelStoreOwner == null) {
            composer.startReplaceableGroup(1382572291);
            viewModelStoreOwner = c0_2.g((View) composer.consume(AndroidCompositionLocals_androidKt.f));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return viewModelStoreOwner;
    }
}
