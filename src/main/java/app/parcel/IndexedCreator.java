/*
 * Lets one creator class serve several Parcelable types. createFromParcel and newArray both switch
 * on the index fixed at construction, so an instance works only when built with an index that both
 * of them handle.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.ButtonSavedState;

/**
 * Parcelable creator shared by several saved-state classes; the index picks the class it builds
 * (8: {@link ButtonSavedState}). Any other index throws IllegalArgumentException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.index) {
            case 8:
                return new ButtonSavedState(parcel, loader);
            default:
                throw new IllegalArgumentException("No parcelable class for index " + this.index);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loader-less entry delegates with a null class loader, so both entry points go
        // through one switch and support the same indexes.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Must keep the same cases as createFromParcel, so that an index which can build an array
        // can also read its elements.
        switch (this.index) {
            case 8:
                return new ButtonSavedState[size];
            default:
                throw new IllegalArgumentException("No parcelable class for index " + this.index);
        }
    }
}
