/*
 * Carries a request code and three strings, name, email and token, and writes them to a Parcel in
 * the safe-parcel format under field ids 1 to 4.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class FidoSetupResultParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * CREATOR must stay public and static for Android to find it when rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FidoSetupResultParcel> CREATOR = new ParcelCreator(20);
    public final String email;
    public final String name;
    public final int requestCode;
    public final String token;

    /**
     * Arguments come in the order requestCode, name, email, token, unlike the field declarations;
     * the ids in writeToParcel follow this constructor order.
     */
    public FidoSetupResultParcel(int requestCode, String name, String email, String token) {
        this.requestCode = requestCode;
        this.name = name;
        this.email = email;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the position returned here, after all four fields are written.
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.requestCode);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, this.email, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, this.token, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
