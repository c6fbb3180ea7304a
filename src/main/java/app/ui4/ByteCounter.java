/*
 * An OutputStream that keeps no data and adds the number of bytes each write receives to the
 * public count field, so data can be streamed through it to measure its size. Every branch of each
 * write's switch on kind counts the same way, so kind does not change the result.
 */
package app.ui4;

import java.io.OutputStream;

// Discards everything written and only counts the bytes.
public final class ByteCounter extends OutputStream {
    public long count;
    public final int kind;

    @Override
    public final void write(int b) {
        switch (this.kind) {
            case 0:
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    @Override
    public final void write(byte[] b) {
        switch (this.kind) {
            case 0:
                count += b.length;
                return;
            case 1:
                count += b.length;
                return;
            default:
                count += b.length;
                return;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        switch (this.kind) {
            case 0:
                // The last test catches int overflow: with off = 10 and len = Integer.MAX_VALUE
                // the sum wraps negative, slips past the length test, and is rejected here
                // instead.
                if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                // len is widened to long so the running total is kept in 64 bits.
                count += (long) len;
                return;
            case 1:
                if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += (long) len;
                return;
            default:
                if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += (long) len;
                return;
        }
    }

    public ByteCounter(int kind) {
        this.kind = kind;
    }
}
