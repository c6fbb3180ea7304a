/*
 * Stateless static conversions for hex text, signed security-object bytes, drawables and loose
 * values. Each method works only on its argument, so they can be called in any order. Failures
 * show up as exceptions from the parsing or casting steps, or as a null or empty result where a
 * method allows one.
 */
package app.images;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableKt;

public abstract class ConversionUtils {
    public static final int DEFAULT_MODE = 0;
    /**
     * Splits the text into two-character chunks and parses each as base 16, then narrows it to a
     * byte. An empty string gives an empty array, and a non-hex chunk throws
     * NumberFormatException.
     */
    public static final byte[] hexToBytes(java.lang.String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        // two hex digits per byte
        java.lang.Iterable list = (java.util.ArrayList) kotlin.text.StringsKt.chunked(hex, 2);
        java.util.Collection bytes = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            java.lang.Object item = it.next();
            kotlin.text.CharsKt.checkRadix(16);
            // Values above 127 wrap when narrowed: "0aff" gives chunks "0a" and "ff", which parse
            // as 10 and 255 and are stored as 10 and -1.
            bytes.add(Byte.valueOf((byte) java.lang.Integer.parseInt((java.lang.String) item, 16)));
        }
        return kotlin.collections.CollectionsKt.toByteArray((java.util.List) bytes);
    }
    /**
     * Decodes the bytes as a CoseSign1, parses its payload as a MobileSecurityObject and returns
     * its validFrom and validUntil as CardExtras. Returns null when the signed structure carries
     * no payload.
     */
    public static final app.card.CardExtras decodeTokens(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        app.card.CardExtras decoded = null;
        byte[] payload = app.cose.CoseSign1.CODEC.decodeSign1(bytes).payload;
        if (payload != null) {
            app.cose.CoseConverter serializer = iso.mdoc.MobileSecurityObject.serializer;
            serializer.getClass();
            iso.mdoc.MobileSecurityObject parsed = (iso.mdoc.MobileSecurityObject) serializer.decode(payload);
            iso.mdoc.ValidityInfo dateInfo = parsed.getValidityInfo();
            decoded = new app.card.CardExtras(dateInfo.validFrom, dateInfo.validUntil);
        }
        return decoded;
    }
    static {
        kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.json.JsonElement.Companion.serializer());
    }
    /**
     * Returns a BitmapDrawable's own bitmap when it has one; otherwise a VectorDrawable is
     * rendered at its intrinsic width and height.
     */
    public static final android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable) {
        android.graphics.drawable.BitmapDrawable d;
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            d = (android.graphics.drawable.BitmapDrawable) drawable;
        } else {
            d = null;
        }
        android.graphics.drawable.BitmapDrawable bitmapDrawable = d;
        android.graphics.Bitmap bitmap = null;
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        }
        // A BitmapDrawable whose bitmap is null falls through to the vector checks below.
        if (bitmap != null) {
            return bitmap;
        }
        android.graphics.drawable.VectorDrawable vector = null;
        if (drawable instanceof android.graphics.drawable.VectorDrawable) {
            vector = (android.graphics.drawable.VectorDrawable) drawable;
        }
        android.graphics.drawable.VectorDrawable vectorDrawable = vector;
        if (vectorDrawable != null) {
            return DrawableKt.toBitmap(vectorDrawable, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), null);
        }
        // Any other drawable type must be a VectorDrawableCompat, or this cast throws ClassCastException.
        return DrawableKt.toBitmap((androidx.vectordrawable.graphics.drawable.VectorDrawableCompat) drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
    /**
     * Returns the value's toString text with every double quote removed, or an empty string for
     * null; the text "abc" wrapped in quotes comes back as abc.
     */
    public static final java.lang.String stripQuotes(java.lang.Object value) {
        java.lang.String s = null;
        if (value != null) {
            java.lang.String it = value.toString();
            if (it != null) {
                s = kotlin.text.StringsKt.replace(it, "\"", "", false);
            }
        }
        if (s == null) {
            return "";
        }
        return s;
    }
}
