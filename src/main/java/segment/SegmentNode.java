/*
 * Builds a chain of encoding steps in which each node points back at the one before it, and
 * bitCost is the running bit total for the whole chain up to and including this node. A new node
 * adds header bits when the chain starts, the mode changes or the charset changes, then adds data
 * bits chosen by the mode's ordinal.
 */
package segment;

import I4.g_2;
import T5.d_2;
import V5.a_2;
import V5.b_2;

public final class SegmentNode {
    public final a_2 mode;
    public final int start;
    public final int charsetIndex;
    public final int length;
    public final SegmentNode previous;
    public final int bitCost;

    public SegmentNode(g_2 manager, a_2 mode, int start, int charsetIndex, int length, SegmentNode previous, b_2 version) {
        this.mode = mode;
        this.start = start;
        // Only BYTE nodes and chain heads take the given charsetIndex, and every other node
        // inherits the previous node's index. For a non-BYTE node eciRequired is therefore always
        // false, and neither the header nor the 12 extra bits are triggered by a charset switch.
        this.charsetIndex = (mode == a_2.BYTE || previous == null) ? charsetIndex : previous.charsetIndex;
        this.length = length;
        this.previous = previous;

        int nodeBitCost = previous != null ? previous.bitCost : 0;

        boolean eciRequired = (mode == a_2.BYTE && previous == null && this.charsetIndex != 0)
                || (previous != null && this.charsetIndex != previous.charsetIndex);

        // Account for 4-bit mode indicator and character count bits
        if (previous == null || mode != previous.mode || eciRequired) {
            nodeBitCost += 4 + mode.a(version);
        }

        // Data bits, depending on the mode's ordinal
        switch (mode.ordinal()) {
            case 6:
                nodeBitCost += 13;
                break;

            case 2:
                nodeBitCost += length == 1 ? 6 : 11;
                break;

            case 4:
                d_2 charsetResult = (d_2) manager.e;
                String segmentText = ((String) manager.d).substring(start, start + length);
                byte[] segmentBytes = segmentText.getBytes(charsetResult.a[this.charsetIndex].charset());

                // Costs 8 bits per encoded byte in the chosen charset, so a run encoding to 3
                // bytes adds 24 before any charset-switch bits.
                nodeBitCost += 8 * segmentBytes.length;

                // Extra bits when the charset changes
                if (eciRequired) {
                    nodeBitCost += 12;
                }
                break;

            case 1:
                // Lengths 1, 2 and 3 or more cost 4, 7 and 10 bits, so a two-char node adds 7 on
                // top of the previous total.
                nodeBitCost += (length == 1) ? 4 : (length == 2) ? 7 : 10;
                break;

            default:
                break;
        }

        this.bitCost = nodeBitCost;
    }
}
