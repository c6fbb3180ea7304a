package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Static CompositionLocal for resolving {@link ViewModelStoreOwner} scopes.
 *
 * <p>Falls back to the owner attached to the current view when no owner is provided.</p>
 */
public abstract class LocalViewModelStore {

    public static final ProvidableCompositionLocal localViewModelStoreOwner =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), NullSupplier.EMPTY);

    public static ViewModelStoreOwner resolveViewModelStoreOwner(Composer composer) {
        // R and p(false) calls come in matched pairs, the inner pair only on the fallback path;
        // keep them balanced if the branch changes.
        composer.startReplaceableGroup(-584162872);
        // The lifecycle library's composition local, which navigation-compose provides for each back stack entry.
        ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // No owner was provided through the composition local, so take the one attached to the
        // current View.
        if (viewModelStoreOwner == null) {
            composer.startReplaceableGroup(1382572291);
            viewModelStoreOwner = androidx.lifecycle.ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return viewModelStoreOwner;
    }
}
