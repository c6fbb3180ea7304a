/*
 * Holds a pair of doubles and writes them to a Parcel in the safe-parcel format between a begin
 * and a finish header call.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * CREATOR is the public static Parcelable hook Android uses to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<DoublePairParcel> CREATOR = new ParcelCreator(21);
    public final double lowerBound;
    public final double upperBound;

    /**
     * Both values are stored as given; nothing checks that lowerBound is not above upperBound.
     */
    public DoublePairParcel(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 tag lowerBound and upperBound; readers of this format expect these ids.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(parcel, 1, this.lowerBound);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDouble(parcel, 2, this.upperBound);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
