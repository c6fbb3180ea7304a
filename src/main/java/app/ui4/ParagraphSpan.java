package app.ui4;

/**
 * Where one paragraph of a multi-paragraph text sits: its character range [startIndex, endIndex),
 * its line range [startLineIndex, endLineIndex) and its vertical extent [top, bottom), as
 * TextLayoutUtils' binary searches read them.
 */
public final class ParagraphSpan {
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphSpan(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
}
