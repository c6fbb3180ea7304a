/*
 * A single Function1 that acts as one of many small callbacks, picked by the kind given at
 * construction. The kinds form groups. Kinds 0 to 4 are NavOptions and popUpTo builders, and 12
 * pops the back stack. Kinds 5, 8, 17 and 23 to 27 encode or read CBOR. Kind 18 is a
 * keep-screen-on View factory. Kind 9 hides a node from accessibility, and the remaining numbers
 * and the default mark a heading. Decoders nest: 23 hands its array to 24, which hands the header
 * map to 25, and 26 hands its array to 27. Callbacks that only act return kotlin.Unit.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import app.cipher.CipherSuite;
import app.cipher.CipherSuites;
import app.cose.CoseSign1;
import app.cose.SignatureStructure;
import app.crypto3.EcCurves;
import app.crypto3.NamedCurve;
import app.ui4.Asn1Encoding;

import iso.mdoc.CborFieldValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import mdoc.cbor.CborArrayReader;
import mdoc.cbor.CborMap;
import mdoc.cbor.CborValue;
import mdoc.cbor.EncodedCborObject;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

public final class MultiLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke; any value without its own case, including a negative one,
     * takes the default heading branch.
     */
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Pops the back stack up to destination id 0. The nested MultiLambda(2) sets
            // inclusive, so that destination is removed too.
            case 0:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo(0, new MultiLambda(2));
                return unit;
            // Same as kind 0 but with kind 3 as the nested builder; both end with inclusive true.
            case 1:
                ((androidx.navigation.NavOptionsBuilder) obj).popUpTo(0, new MultiLambda(3));
                return unit;
            case 2:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 3:
                ((androidx.navigation.PopUpToBuilder) obj).setInclusive(true);
                return unit;
            // Unlike 2 and 3, this variant checks the builder for null before setting inclusive.
            case 4:
                androidx.navigation.PopUpToBuilder popUpToBuilder = (androidx.navigation.PopUpToBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            // Serialises the CborValue once and wraps the resulting bytes in an EncodedCborObject.
            case 5:
                CborValue cborValue = (CborValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborValue, "$this$build");
                return new EncodedCborObject(cborValue.encode());
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 8:
                DataItem cborItem = (DataItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborItem, "dataItem");
                // The item must be an UnsignedInteger, otherwise this cast throws ClassCastException.
                co.nstant.in.cbor.model.Number integerValue = (UnsignedInteger) cborItem;
                for (CipherSuite cipherSuite : (List<CipherSuite>) CipherSuites.cipherSuites) {
                    cipherSuite.getClass();
                    if (1 == integerValue.getValue().intValue()) {
                        return cipherSuite;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                // Unlike the other semantics kinds, this hides the node from accessibility
                // services instead of marking a heading.
                SemanticsPropertiesKt.invisibleToUser((SemanticsPropertyReceiver) obj);
                return unit;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 12:
                // Pops one entry off the back stack; the boolean result of popBackStack is
                // ignored, so an empty stack goes unreported.
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<this>");
                navController.popBackStack();
                return unit;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            // Looks up the NamedCurve whose id equals the CBOR unsigned integer, and the first
            // match in CURVES wins. BigInteger.intValue keeps only the low 32 bits, so a value
            // beyond int range is compared in truncated form. No match throws
            // NoSuchElementException, and an item that is not an UnsignedInteger throws
            // ClassCastException at the cast.
            case 17:
                DataItem cborItem2 = (DataItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborItem2, "dataItem");
                co.nstant.in.cbor.model.Number integerValue2 = (UnsignedInteger) cborItem2;
                for (NamedCurve namedCurve : (List<NamedCurve>) EcCurves.INSTANCE.getCURVES()) {
                    if (namedCurve.id == integerValue2.getValue().intValue()) {
                        return namedCurve;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            // Factory for a blank View. setKeepScreenOn(true) holds the display awake only while
            // this view is attached and visible, so the effect ends when the view leaves the
            // screen.
            case 18:
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                View view = new View(context);
                view.setKeepScreenOn(true);
                return view;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            // Decodes a COSE_Sign1 array by running the kind 24 reader over it; the cast fails if
            // the array callback returns anything else.
            case 23:
                CborValue cborValue2 = (CborValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborValue2, "$this$build");
                return (CoseSign1) cborValue2.array(new MultiLambda(24));
            case 24:
                // getDataItems().get(1) and get(2) throw IndexOutOfBoundsException if the array
                // holds fewer items than the four slots read here.
                CborArrayReader reader = (CborArrayReader) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "$this$array");
                Object coseCompanion = CoseSign1.Companion;
                // Slot 0 is read as a byte string and kept as raw protected-header bytes.
                byte[] protectedHeader = reader.byteStringAt(0);
                MultiLambda headerMapper = new MultiLambda(25);
                co.nstant.in.cbor.model.Array items = reader.array;
                // Slot 1 is the header map, turned by kind 25 into a LinkedHashMap of field
                // values.
                DataItem headerItem = (DataItem) items.getDataItems().get(1);
                Map headers = (Map) new CborValue(headerItem).map(headerMapper);
                DataItem payloadItem = (DataItem) items.getDataItems().get(2);
                // bytesOrNull lets the payload be null, and that null is passed on to CoseSign1
                // unchanged.
                byte[] payload = new CborValue(payloadItem).bytesOrNull();
                byte[] signature = reader.byteStringAt(3);
                // The signature is split into two halves, each then encoded by
                // Asn1Encoding.encodeInteger. A 64-byte value gives two 32-byte halves, and an odd
                // length such as 65 gives 32 and 33 because the division rounds down.
                int half = signature.length / 2;
                byte[] firstHalf = Arrays.copyOfRange(signature, 0, half);
                byte[] secondHalf = Arrays.copyOfRange(signature, half, signature.length);
                kotlin.jvm.internal.Intrinsics.checkNotNull(firstHalf);
                kotlin.jvm.internal.Intrinsics.checkNotNull(secondHalf);
                // Re-encodes the two signature halves as a DER SEQUENCE.
                ArrayList parts = new ArrayList<>();
                parts.add(Asn1Encoding.encodeInteger(firstHalf));
                parts.add(Asn1Encoding.encodeInteger(secondHalf));
                byte[] sequenceBody = Asn1Encoding.concat(parts);
                ArrayList sequence = new ArrayList<>();
                // 48 is 0x30, the DER tag of a SEQUENCE.
                sequence.add(new byte[]{48});
                int length = sequenceBody.length;
                byte[] lengthBytes;
                // DER length: up to 127 fits in one byte. From 128 to 255 the 0x81 prefix (written
                // as -127) is followed by one length byte, so a 200-byte body gives 0x81 0xC8. A
                // length of 256 or more is rejected with IllegalStateException.
                if (length <= 127) {
                    lengthBytes = new byte[]{(byte) length};
                } else {
                    if (length >= 256) {
                        throw new IllegalStateException("Error in ASN1.GetLength");
                    }
                    lengthBytes = new byte[]{-127, (byte) length};
                }
                sequence.add(lengthBytes);
                sequence.add(sequenceBody);
                byte[] derSignature = Asn1Encoding.concat(sequence);
                // The DER form replaces the raw signature bytes in the returned CoseSign1.
                return new CoseSign1(protectedHeader, headers, payload, derSignature);
            case 25:
                CborMap cborMap = (CborMap) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborMap, "$this$map");
                // LinkedHashMap keeps the entries in the order cborMap.keys iterates them. Values are
                // field values too, as the header's readers (x5chain) and the COSE_Sign1 writer take them.
                Map linkedHashMap = new LinkedHashMap<>();
                // Keys are kept as the CborFieldValue objects from the map, while each value is
                // rewrapped in a new CborFieldValue around its raw value.
                for (CborFieldValue label : (Set<CborFieldValue>) cborMap.getKeys()) {
                    linkedHashMap.put(label, new CborFieldValue(cborMap.get(label).value));
                }
                return linkedHashMap;
            // Same pattern as kind 23, decoding the array into a SignatureStructure through kind
            // 27.
            case 26:
                CborValue cborValue3 = (CborValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborValue3, "$this$build");
                return (SignatureStructure) cborValue3.array(new MultiLambda(27));
            case 27:
                CborArrayReader reader2 = (CborArrayReader) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader2, "$this$array");
                Object signatureCompanion = SignatureStructure.Companion;
                DataItem cborItem3 = (DataItem) reader2.array.getDataItems().get(0);
                // A null first slot is replaced with SimpleValue.NULL, so it reaches the cast below
                // instead of being dereferenced as null.
                if (cborItem3 == null) {
                    cborItem3 = SimpleValue.NULL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cborItem3, "NULL");
                }
                // Slot 0 must be a text string; SimpleValue.NULL or any other item type fails this
                // cast with ClassCastException.
                String string = ((UnicodeString) cborItem3).getString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Slots 1 to 3 are read as byte strings in order and passed to SignatureStructure
                // in the same order.
                byte[] firstBytes = reader2.byteStringAt(1);
                byte[] secondBytes = reader2.byteStringAt(2);
                byte[] thirdBytes = reader2.byteStringAt(3);
                return new SignatureStructure(string, firstBytes, secondBytes, thirdBytes);
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            // Reached by any kind not listed, including values above 28. It assumes a
            // SemanticsPropertyReceiver and fails with ClassCastException otherwise.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
        }
    }
}
