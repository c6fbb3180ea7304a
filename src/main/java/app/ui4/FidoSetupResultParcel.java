package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class FidoSetupResultParcel extends R3.a_2 {
    public static final Parcelable.Creator<FidoSetupResultParcel> CREATOR = new f4.a_2(20);
    public final String email;
    public final String name;
    public final int requestCode;
    public final String token;

    public FidoSetupResultParcel(int requestCode, String name, String email, String token) {
        this.requestCode = requestCode;
        this.name = name;
        this.email = email;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to j after every field is written. Fields must stay
        // between these two calls.
        int headerPosition = app.ui4.H7_2.i(parcel, 20293);
        // Field 1 is declared 4 bytes long to hold the int. Changing a field id or its type
        // changes the written layout.
        app.ui4.H7_2.k(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        app.ui4.H7_2.e(parcel, 2, this.name);
        app.ui4.H7_2.e(parcel, 3, this.email);
        app.ui4.H7_2.e(parcel, 4, this.token);
        app.ui4.H7_2.j(parcel, headerPosition);
    }
}
