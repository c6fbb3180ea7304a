/*
 * Writes optional values into a CborEncoder through addItem, first turning each into a CBOR data
 * item. A null input is passed on as a null item rather than skipped. Bits in defaultMask mark the
 * flag argument as omitted and reset it to false.
 */
package app.common;

import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

import mdoc.cbor.CborCodec;
import mdoc.cbor.CborEncoder;

public abstract class QueryParams {
    public static void setBooleanParam(CborEncoder writer, Boolean bool) {
        SimpleValue value;
        if (bool != null) {
            // getClass() serves as a null check on writer, throwing NullPointerException before an
            // item is built.
            writer.getClass();
            if (bool) {
                value = SimpleValue.TRUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "TRUE");
            } else {
                value = SimpleValue.FALSE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "FALSE");
            }
        } else {
            value = null;
        }
        writer.addItem(value, false, null);
    }

    public static void setConvertedParam(CborEncoder writer, CborCodec converter, Object obj, boolean flag, int defaultMask) {
        // Bit 4 of defaultMask means flag was omitted.
        if ((defaultMask & 4) != 0) {
            flag = false;
        }
        writer.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "converter");
        // The converter runs only for a non-null obj.
        writer.addItem(obj != null ? converter.toDataItem(obj) : null, flag, null);
    }

    public static void setIntParam(CborEncoder writer, Integer num, int defaultMask) {
        co.nstant.in.cbor.model.Number value;
        if (num != null) {
            writer.getClass();
            int intValue = num;
            // Zero and positive values become UnsignedInteger; negatives become NegativeInteger.
            value = intValue >= 0 ? new UnsignedInteger(intValue) : new NegativeInteger(intValue);
        } else {
            value = null;
        }
        writer.addItem(value, false, null);
    }

    public static void setStringParam(CborEncoder writer, String str, boolean flag, int defaultMask) {
        // Bit 2 of defaultMask means flag was omitted.
        if ((defaultMask & 2) != 0) {
            flag = false;
        }
        UnicodeString value;
        if (str != null) {
            writer.getClass();
            value = new UnicodeString(str);
        } else {
            value = null;
        }
        writer.addItem(value, flag, null);
    }
}
