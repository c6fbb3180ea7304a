/*
 * A safe-parcelable record of fourteen optional strings, value2 to value15, written to a Parcel
 * under field ids 2 to 15. Reading goes through CREATOR.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecordParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * The platform reads this static field when it unparcels the class. The reading itself happens
     * in ParcelCreator.
     */
    public static final Parcelable.Creator<StringRecordParcelable> CREATOR = new ParcelCreator(27);
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
    public String value15;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header, and finishObjectHeader fills in the object's total
        // size from the returned position. Every field write must come between the two calls.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Each field id matches the number in the field's name, and the reader matches fields by
        // id. Renumbering a field breaks reading of parcels written with the old id. Because the
        // last argument is false, a null string is left out of the parcel instead of being written
        // as null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.value2, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, this.value3, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, this.value4, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, this.value5, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, this.value6, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, this.value7, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, this.value8, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 9, this.value9, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 10, this.value10, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 11, this.value11, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 12, this.value12, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 13, this.value13, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 14, this.value14, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 15, this.value15, false);
        // After this call the size is filled in, so a reader can skip fields it does not know.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
