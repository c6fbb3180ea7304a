package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionParcelable extends R3.a_2 {
    public static final Parcelable.Creator<SelectionParcelable> CREATOR = new ParcelCreator(25);

    public final String firstValue;

    public final String secondValue;

    public SelectionParcelable(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 and 2 must match what CREATOR reads. The header is completed only after all
        // fields are written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.firstValue);
        ParcelWriter.writeString(parcel, 2, this.secondValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
