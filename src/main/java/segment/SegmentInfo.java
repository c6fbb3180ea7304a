/*
 * Records one run of the input text by mode, start offset, length and charset index. The text and
 * the charset array are both reached through the nested fields of source.d, and byteLength and
 * toString re-read that text on every call.
 */
package segment;

import A5.g_2;
import T5.d_2;
import V5.a_2;

public final class SegmentInfo {
    public final g_2 source;

    public final a_2 mode;
    public final int start;
    public final int charsetIndex;
    public final int length;

    public SegmentInfo(g_2 source, a_2 mode, int start, int charsetIndex, int length) {
        this.source = source;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * BYTE runs are measured by encoding the substring with the charset at charsetIndex, so two
     * chars that each need two bytes in that charset give 4. Other modes return the char count,
     * and start + length past the end of the text makes substring throw.
     */
    public int byteLength() {
        if (mode == a_2.BYTE) {
            I4.g_2 manager = (I4.g_2) source.d;
            d_2 charsetResult = (d_2) manager.e;
            return ((String) manager.d).substring(start, start + length).getBytes(charsetResult.a[this.charsetIndex].charset()).length;
        } else {
            return length;
        }
    }

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append(mode).append('(');
        // ECI runs print the charset's display name. Other runs print their substring with each
        // char outside space..tilde shown as a dot, so "A\nb" appears as "A.b" inside the
        // parentheses after the mode.
        if (mode == a_2.ECI) {
            info.append(((d_2) ((I4.g_2) source.d).e).a[charsetIndex].charset().displayName());
        } else {
            String segment = ((String) ((I4.g_2) source.d).d).substring(start, start + length);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < segment.length(); i++) {
                if (segment.charAt(i) >= ' ' && segment.charAt(i) <= '~') {
                    b.append(segment.charAt(i));
                } else {
                    b.append('.');
                }
            }
            info.append(b.toString());
        }
        info.append(')');
        return info.toString();
    }
}
