package sorting;

import app.profile.state.StyledMatch;

import java.util.Comparator;

/**
 * Comparator of the Markdown text's matches (app.ui4.MarkdownSupport, kind 2, the only kind in
 * use): orders them by where they start in the source text, so the gaps between them run forward.
 */
public final class SortOrders implements Comparator {
    public final int kind;

    public SortOrders(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((StyledMatch) a).getRange().getFirst(), ((StyledMatch) b).getRange().getFirst());
    }
}
