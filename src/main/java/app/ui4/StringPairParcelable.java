package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.SafeParcelableBase;

public final class StringPairParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator(4);
    public String firstValue;
    public String secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header from beginObject must be handed to finishObject after every field write. Ids
        // 2 and 3 identify the two strings.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.firstValue);
        ParcelWriter.writeString(parcel, 3, this.secondValue);
        ParcelWriter.finishObject(parcel, header);
    }
}
