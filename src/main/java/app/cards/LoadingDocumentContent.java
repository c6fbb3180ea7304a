/*
 * Describes a document screen's loading content: two composable functions that yield the title and
 * body text, and an int image handed to AppIcon. Instances compare by value over all three fields.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public final class LoadingDocumentContent {
    public final Function2 title;
    public final Function2 body;
    public final int image;

    public LoadingDocumentContent(Function2 title, Function2 body, int image) {
        this.title = title;
        this.body = body;
        this.image = image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingDocumentContent)) {
            return false;
        }
        LoadingDocumentContent other = (LoadingDocumentContent) o;
        Function2 title = other.title;
        // This instance's title and body must be non-null because equals and hashCode call methods
        // on them directly. The function objects compare through their own equals.
        if (!this.title.equals(title)) {
            return false;
        }
        if (!body.equals(other.body)) {
            return false;
        }
        return image == other.image;
    }

    @Override
    public final int hashCode() {
        // The hash is (title * 31 + body) * 31 + image. For example, both function hashes at 0
        // with image 5 give 5.
        int result = title.hashCode() * 31;
        int result1 = (body.hashCode() + result) * 31;
        return Integer.hashCode(image) + result1;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoadingDocumentContent(title=").append(title).append(", body=").append(body)
                .append(", image=").append(image).append(")").toString();
    }
}
