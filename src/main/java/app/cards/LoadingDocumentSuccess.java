/*
 * Describes a document screen's success content: a title composable, an int image, and composables
 * for the bottom and primary slots, compared by value. DocumentActionLambda and
 * DocumentBottomLambda take it to draw the action button and the navigation triggers.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public final class LoadingDocumentSuccess {
    public final Function2 title;
    public final int image;
    public final Function2 bottom;
    public final Function2 primary;

    public LoadingDocumentSuccess(Function2 title, int image, Function2 bottom, Function2 primary) {
        this.title = title;
        this.image = image;
        this.bottom = bottom;
        this.primary = primary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingDocumentSuccess)) {
            return false;
        }
        LoadingDocumentSuccess other = (LoadingDocumentSuccess) o;
        Function2 title = other.title;
        // Fields are compared in declaration order and the first mismatch returns false. title,
        // bottom and primary must be non-null on this side because methods are called on them.
        if (!this.title.equals(title)) {
            return false;
        }
        if (image != other.image) {
            return false;
        }
        if (!bottom.equals(other.bottom)) {
            return false;
        }
        if (!primary.equals(other.primary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four fields are folded in order with factor 31, giving ((title * 31 + image) * 31 +
        // bottom) * 31 + primary.
        int result = title.hashCode() * 31;
        int result1 = (Integer.hashCode(image) + result) * 31;
        int result2 = (bottom.hashCode() + result1) * 31;
        return primary.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "LoadingDocumentSuccess(title=" + title + ", image=" + image + ", bottom=" + bottom + ", primary=" + primary + ")";
    }
}
