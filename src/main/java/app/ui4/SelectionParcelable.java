/*
 * Carries two strings across a Parcel in the SafeParcelable format, and CREATOR rebuilds instances
 * from a parcel.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<SelectionParcelable> CREATOR = new ParcelCreator(25);

    public final String firstValue;

    public final String secondValue;

    public SelectionParcelable(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The strings are written under field ids 1 and 2 inside an object header whose length
        // finishObjectHeader fills in. Because writeNull is false, a null string writes no field
        // at all.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, this.firstValue, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.secondValue, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
