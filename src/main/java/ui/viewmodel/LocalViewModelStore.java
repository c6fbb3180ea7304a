package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.n0_2;

import u0.o_2;
import u0.w_2;

/**
 * Static CompositionLocal for resolving {@link n0_2} scopes.
 *
 * <p>Falls back to the owner attached to the current view when no owner is provided.</p>
 */
public abstract class LocalViewModelStore {

    public static final w_2 localViewModelStoreOwner =
            new w_2(NullSupplier.EMPTY);

    public static n0_2 resolveViewModelStoreOwner(o_2 composer) {
        // R and p(false) calls come in matched pairs, the inner pair only on the fallback path;
        // keep them balanced if the branch changes.
        composer.R(-584162872);
        n0_2 viewModelStoreOwner = (n0_2) composer.k(localViewModelStoreOwner);
        // No owner was provided through the composition local, so take the one attached to the
        // current View.
        if (viewModelStoreOwner == null) {
            composer.R(1382572291);
            viewModelStoreOwner = c0_2.g((View) composer.k(AndroidCompositionLocals_androidKt.f));
            composer.p(false);
        }
        composer.p(false);
        return viewModelStoreOwner;
    }
}
