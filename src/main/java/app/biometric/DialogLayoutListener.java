/*
 * Reacts to a global layout pass in one of two ways, chosen by kind. For 0 it treats target as a
 * FingerprintDialogFragment and forces that dialog's bottom sheet fully open with no peek height.
 * For any other value it asks a HoverAwareView target to refresh its layout.
 */
package app.biometric;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.view.HoverAwareView;

public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Only 0 has its own branch; every other value takes the default path, so target must match
     * the kind given.
     */
    public final int kind;
    public final Object target;

    public DialogLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0:
                // open the fingerprint bottom sheet fully
                BottomSheetDialog dialog = (BottomSheetDialog) ((FingerprintDialogFragment) this.target).getDialog();
                BottomSheetBehavior layout = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(2131296413));
                layout.setState(BottomSheetBehavior.STATE_EXPANDED);
                layout.setPeekHeight(0);
                break;
            default:
                ((HoverAwareView) target).refreshLayout();
                break;
        }
    }
}
