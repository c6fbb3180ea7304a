/*
 * Rebuilds this package's safe-parcel objects from a Parcel, with one creator per target class
 * chosen by the id given at construction. Each case first reads the object header to learn where
 * the object ends. It then loops over field headers until that position, dispatching on each
 * field's id and skipping ids it does not know. Finally it checks that reading stopped exactly at
 * the end. Fields never seen keep their defaults: null strings, 0 and 0.0. newArray switches on
 * the same id, so a creator's two methods always agree on the class.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The CREATOR of the safe parcelables in this package, one instance per class chosen by id (as the
 * shrinker merges them): each reads back the fields its class's writeToParcel writes, by field id,
 * skipping unknown ids.
 * 4: StringPairParcelable (2, 3 strings); 20: FidoSetupResultParcel (1 int, 2-4 strings);
 * 21: DoublePairParcel (1, 2 doubles); 25: SelectionParcelable (1, 2 strings);
 * 27: StringRecordParcelable (2-15 strings).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read on every call; any value other than 4, 20, 21 or 25
     * falls to the StringRecordParcelable branch in both methods.
     */
    public final int $r8$classId;

    public ParcelCreator(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position at which this object's fields
        // end; every loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (this.$r8$classId) {
            case 4: {
                StringPairParcelable value = new StringPairParcelable();
                // Fields may come in any order and any may be missing; each header carries the id
                // and the size, so one read per field advances the position.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: value.firstValue = SafeParcelReader.createString(parcel, header); break;
                        case 3: value.secondValue = SafeParcelReader.createString(parcel, header); break;
                        // Skipping by the header's size keeps the parcel aligned past fields this
                        // case does not read; for example, a field with id 1 is skipped here.
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws if the last field ran past the end position, so a malformed parcel fails
                // here instead of returning a half-read object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return value;
            }
            // The fields go into locals first because FidoSetupResultParcel takes them all through
            // its constructor; a parcel without field 1 gives requestCode 0.
            case 20: {
                int requestCode = 0;
                String name = null;
                String email = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: requestCode = SafeParcelReader.readInt(parcel, header); break;
                        case 2: name = SafeParcelReader.createString(parcel, header); break;
                        case 3: email = SafeParcelReader.createString(parcel, header); break;
                        case 4: token = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FidoSetupResultParcel(requestCode, name, email, token);
            }
            // For example, a parcel holding only field 2 = 5.0 yields lowerBound 0.0 and
            // upperBound 5.0.
            case 21: {
                double lowerBound = 0.0;
                double upperBound = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: lowerBound = SafeParcelReader.readDouble(parcel, header); break;
                        case 2: upperBound = SafeParcelReader.readDouble(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DoublePairParcel(lowerBound, upperBound);
            }
            case 25: {
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: first = SafeParcelReader.createString(parcel, header); break;
                        case 2: second = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SelectionParcelable(first, second);
            }
            // Field ids 2 to 15 map straight onto value2 to value15; there is no id 1 here, so
            // such a field is skipped.
            default: {
                StringRecordParcelable value = new StringRecordParcelable();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: value.value2 = SafeParcelReader.createString(parcel, header); break;
                        case 3: value.value3 = SafeParcelReader.createString(parcel, header); break;
                        case 4: value.value4 = SafeParcelReader.createString(parcel, header); break;
                        case 5: value.value5 = SafeParcelReader.createString(parcel, header); break;
                        case 6: value.value6 = SafeParcelReader.createString(parcel, header); break;
                        case 7: value.value7 = SafeParcelReader.createString(parcel, header); break;
                        case 8: value.value8 = SafeParcelReader.createString(parcel, header); break;
                        case 9: value.value9 = SafeParcelReader.createString(parcel, header); break;
                        case 10: value.value10 = SafeParcelReader.createString(parcel, header); break;
                        case 11: value.value11 = SafeParcelReader.createString(parcel, header); break;
                        case 12: value.value12 = SafeParcelReader.createString(parcel, header); break;
                        case 13: value.value13 = SafeParcelReader.createString(parcel, header); break;
                        case 14: value.value14 = SafeParcelReader.createString(parcel, header); break;
                        case 15: value.value15 = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return value;
            }
        }
    }

    /**
     * The array type follows the same id switch as createFromParcel, so arrays match the objects
     * built.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.$r8$classId) {
            case 4: return new StringPairParcelable[size];
            case 20: return new FidoSetupResultParcel[size];
            case 21: return new DoublePairParcel[size];
            case 25: return new SelectionParcelable[size];
            default: return new StringRecordParcelable[size];
        }
    }
}
