/*
 * Carries a button's checked flag through view state saving, stacked on top of the parent view's
 * saved state.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IndexedCreator;
import androidx.customview.view.AbsSavedState;

/** State persisted across instances. */
public final class ButtonSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new IndexedCreator(8);
    public boolean checked;

    public ButtonSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if (loader == null) {
            ButtonSavedState.class.getClassLoader();
        }
        // Reads in the order writeToParcel writes, superclass state first and then the flag as an
        // int, where only 1 means true.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(checked ? 1 : 0);
    }

    /**
     * Wraps the parent's state for saving; checked stays false until the caller sets it.
     */
    public ButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
