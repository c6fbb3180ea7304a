/*
 * Holds the seven function values that describe an error screen and treats them as a value. The
 * constructor applies defaults selected by the mask. equals, hashCode and toString each cover all
 * seven fields in the order title, body, secondary, primary, onSystemBack, onSecondary, onPrimary.
 */
package app.error2;

import app.error2.PopBackLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Data class for the content of an error screen
// title/body/secondary/primary are the parts, onSystemBack/onSecondary/onPrimary are callbacks
public final class ErrorTypeContent {
    public final Function2 body;
    public final Function3 onSecondary;
    public final Function2 onPrimary;
    public final Function2 primary;
    public final Function2 onSystemBack;
    public final Function2 secondary;
    public final Function2 title;

    // Bits of mask select defaults: 4 drops secondary, 16 and 64 give default onSystemBack and onPrimary
    public ErrorTypeContent(Function2 title, Function2 body, Function2 secondary, Function2 primary, Function2 onSystemBack, Function2 onPrimary, int mask) {
        onSystemBack = (mask & 16) != 0 ? PopBackLambda.INSTANCE : onSystemBack;
        // There is no onSecondary parameter; every instance gets its own new DismissHandler,
        // whatever the mask.
        DismissHandler onSecondary = new DismissHandler();
        onPrimary = (mask & 64) != 0 ? PopBackLambda.INSTANCE : onPrimary;
        // For example, mask 84 (64 + 16 + 4) sets both callbacks to PopBackLambda.INSTANCE and
        // secondary to null; bits 1, 2, 8 and 32 have no effect here.
        secondary = (mask & 4) != 0 ? null : secondary;
        this.title = title;
        this.body = body;
        this.secondary = secondary;
        this.primary = primary;
        this.onSystemBack = onSystemBack;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorTypeContent)) {
            return false;
        }
        ErrorTypeContent other = (ErrorTypeContent) obj;
        if (!Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.body, other.body) ||
                !Intrinsics.areEqual(this.secondary, other.secondary) || !Intrinsics.areEqual(this.primary, other.primary) ||
                !Intrinsics.areEqual(this.onSystemBack, other.onSystemBack) ||
                !Intrinsics.areEqual(this.onSecondary, other.onSecondary)) {
            return false;
        }
        return Intrinsics.areEqual(this.onPrimary, other.onPrimary);
    }

    @Override
    public final int hashCode() {
        // Every field except secondary is dereferenced, so hashCode throws NullPointerException if
        // any of them is null; a null secondary adds 0.
        int hash = (this.body.hashCode() + (this.title.hashCode() * 31)) * 31;
        Function2 secondary = this.secondary;
        // Folds each field as h = h * 31 + field, wrapping on overflow. With every hash 1 and
        // secondary null, the running value goes 992, 30753, 953344, 29553665 and ends at
        // 916163616.
        return this.onPrimary.hashCode() + ((this.onSecondary.hashCode() + ((this.onSystemBack.hashCode() + ((this.primary.hashCode() + ((hash + (secondary == null ? 0 : secondary.hashCode())) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ErrorTypeContent(title=" + this.title + ", body=" + this.body + ", secondary=" + this.secondary + ", primary=" + this.primary + ", onSystemBack=" + this.onSystemBack + ", onSecondary=" + this.onSecondary + ", onPrimary=" + this.onPrimary + ")";
    }
}
