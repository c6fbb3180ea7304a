package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairParcel extends R3.a_2 {
    public static final Parcelable.Creator<DoublePairParcel> CREATOR = new f4.a_2(21);
    public final double lowerBound;
    public final double upperBound;

    public DoublePairParcel(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields must be written between the position taken here and the call to j.
        int headerPosition = app.ui4.H7_2.i(parcel, 20293);
        // Each double field is declared 8 bytes long. lowerBound is field 1 and upperBound is
        // field 2.
        app.ui4.H7_2.k(parcel, 1, 8);
        parcel.writeDouble(this.lowerBound);
        app.ui4.H7_2.k(parcel, 2, 8);
        parcel.writeDouble(this.upperBound);
        app.ui4.H7_2.j(parcel, headerPosition);
    }
}
