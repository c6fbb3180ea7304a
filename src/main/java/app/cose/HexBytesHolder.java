/*
 * Parses a fixed hex string once, at class load, into the byte array held in hexBytes. A parse
 * error in the static block is rethrown unchanged, which fails class initialization.
 */
package app.cose;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public abstract class HexBytesHolder {
    public static final byte[] hexBytes;

    static {
        try {
            // Keep only the hex digits, then parse them two at a time
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                char c = "a10126".charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    ((Appendable) builder).append(c);
                }
            }
            // Splitting into pairs gives one string per byte. An odd digit count would leave a
            // one-character last chunk, which still parses as a single digit.
            ArrayList chunked = (ArrayList) StringsKt.chunked(builder.toString(), 2);
            ArrayList bytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunked, 10));
            for (String chunk : (ArrayList<String>) chunked) {
                CharsKt.checkRadix(16);
                // Parsing as an int and then narrowing means digit pairs above 7f wrap to negative
                // byte values.
                bytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
            }
            hexBytes = CollectionsKt.toByteArray(bytes);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
