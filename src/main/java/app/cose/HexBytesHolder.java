package app.cose;

import app.common.RadixUtils;

import java.util.ArrayList;

public abstract class HexBytesHolder {
    public static final byte[] hexBytes;

    static {
        try {
            // Keep only the hex digits, then parse them two at a time
            StringBuilder builder = new StringBuilder();
            // Characters that are not letters or digits are dropped before pairing.
            for (int i = 0; i < 6; i++) {
                char c = "a10126".charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    ((Appendable) builder).append(c);
                }
            }
            // Six hex characters become three pairs, and so three bytes.
            ArrayList chunked = t8.o_2.o(2, builder.toString());
            ArrayList bytes = new ArrayList(Y7.n_2.n(chunked, 10));
            for (String chunk : (ArrayList<String>) chunked) {
                RadixUtils.checkRadix(16);
                // The byte cast keeps values above 0x7F, e.g. "a1" becomes -95.
                bytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
            }
            hexBytes = Y7.l_2.L(bytes);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
