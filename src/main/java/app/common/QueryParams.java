package app.common;

public abstract class QueryParams {
    /**
     * null is passed on as null, and the flag is always false here.
     */
    public static void setBooleanParam(a7.e_2 writer, Boolean bool) {
        h3.l_2 value;
        if (bool != null) {
            writer.getClass();
            if (bool) {
                value = h3.l_2.h;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "TRUE");
            } else {
                value = h3.l_2.g;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "FALSE");
            }
        } else {
            value = null;
        }
        writer.a(value, false, null);
    }

    public static void setConvertedParam(a7.e_2 writer, a7.c_2 converter, Object obj, boolean flag, int defaultMask) {
        // Bit 4 of defaultMask forces flag to false. A null obj skips the converter and passes
        // null.
        if ((defaultMask & 4) != 0) {
            flag = false;
        }
        writer.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "converter");
        writer.a(obj != null ? converter.d(obj) : null, flag, null);
    }

    public static void setIntParam(a7.e_2 writer, Integer num, int defaultMask) {
        h3.k value;
        if (num != null) {
            writer.getClass();
            int intValue = num;
            // Zero and positive values become h3.r_2; negatives become h3.j.
            value = intValue >= 0 ? new h3.r_2(intValue) : new h3.j(intValue);
        } else {
            value = null;
        }
        writer.a(value, false, null);
    }

    public static void setStringParam(a7.e_2 writer, String str, boolean flag, int defaultMask) {
        // Bit 2 of defaultMask forces flag to false. A null str passes null.
        if ((defaultMask & 2) != 0) {
            flag = false;
        }
        h3.q_2 value;
        if (str != null) {
            writer.getClass();
            value = new h3.q_2(str);
        } else {
            value = null;
        }
        writer.a(value, flag, null);
    }
}
