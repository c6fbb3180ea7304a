/*
 * Immutable value type for a list entry: text, an optional vector icon, an optional drawable
 * number and a content color. Equality and hashing cover all of them plus a fixed null slot, which
 * toString shows as stateDescription.
 */
package app.compose.content;

import androidx.compose.ui.graphics.Color;

public final class ListItem {
    public final Color contentColor;
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final Integer drawable;

    /**
     * Bit 2 of i drops icon and bit 4 drops the default drawable. With i = 0, icon is kept and
     * drawable is 2131231072; with i = 6, both are null. Other bits have no effect, and text must
     * be non-null.
     */
    public ListItem(String text, androidx.compose.ui.graphics.vector.ImageVector icon, Color contentColor, int i) {
        Integer defaultDrawable = 2131231072;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.ui.graphics.vector.ImageVector resolvedIcon = (i & 2) != 0 ? null : icon;
        Integer resolvedDrawable = (i & 4) != 0 ? null : defaultDrawable;
        this.label = text;
        this.icon = resolvedIcon;
        this.drawable = resolvedDrawable;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that isn't a ListItem, null included, is unequal.
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.drawable, other.drawable)) {
            return false;
        }
        // stateDescription is always null
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!this.contentColor.equals(other.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to a 31-based polynomial over label, icon, drawable, the null slot and
        // contentColor. Multiplying by 961 (31 * 31) steps over the null slot, which adds 0.
        int result = this.label.hashCode() * 31;
        androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
        int result1 = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        Integer drawable = this.drawable;
        int result2 = (result1 + (drawable != null ? drawable.hashCode() : 0)) * 961;
        return this.contentColor.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "ListVHItem(text=" + this.label + ", icon=" + this.icon + ", drawable=" + this.drawable + ", stateDescription=null, contentColor=" + this.contentColor + ")";
    }
}
