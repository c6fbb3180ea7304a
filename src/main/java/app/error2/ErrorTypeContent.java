package app.error2;

import app.di.DefinitionFactory;
import functions.d_2;
import functions.e_2;
import l8.k;

// Data class for the content of an error screen
// title/body/secondary/primary are the parts, onSystemBack/onSecondary/onPrimary are callbacks
public final class ErrorTypeContent {
    public final d_2 body;
    public final e_2 onSecondary;
    public final d_2 onPrimary;
    public final d_2 primary;
    public final d_2 onSystemBack;
    public final d_2 secondary;
    public final d_2 title;

    // Bits of mask select defaults: 4 drops secondary, 16 and 64 give default onSystemBack and onPrimary
    public ErrorTypeContent(d_2 title, d_2 body, d_2 secondary, d_2 primary, d_2 onSystemBack, d_2 onPrimary, int mask) {
        // With mask 84 (4|16|64), secondary becomes null and both defaults apply. With mask 0,
        // every argument is kept.
        onSystemBack = (mask & 16) != 0 ? new DefinitionFactory(15) : onSystemBack;
        DismissHandler onSecondary = new DismissHandler();
        onPrimary = (mask & 64) != 0 ? new DefinitionFactory(16) : onPrimary;
        // secondary is the only field allowed to be null. hashCode dereferences every other field
        // and throws NullPointerException on null.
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
        // All seven fields are compared. Keep this field list in step with hashCode.
        if (!k.a(this.title, other.title) || !k.a(this.body, other.body) ||
                !k.a(this.secondary, other.secondary) || !k.a(this.primary, other.primary) ||
                !k.a(this.onSystemBack, other.onSystemBack) ||
                !k.a(this.onSecondary, other.onSecondary)) {
            return false;
        }
        return k.a(this.onPrimary, other.onPrimary);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in declaration order: title, body, secondary, primary,
        // onSystemBack, onSecondary, onPrimary. A null secondary contributes 0.
        int hash = (this.body.hashCode() + (this.title.hashCode() * 31)) * 31;
        d_2 secondary = this.secondary;
        return this.onPrimary.hashCode() + ((this.onSecondary.hashCode() + ((this.onSystemBack.hashCode() + ((this.primary.hashCode() + ((hash + (secondary == null ? 0 : secondary.hashCode())) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ErrorTypeContent(title=" + this.title + ", body=" + this.body + ", secondary=" + this.secondary + ", primary=" + this.primary + ", onSystemBack=" + this.onSystemBack + ", onSecondary=" + this.onSecondary + ", onPrimary=" + this.onPrimary + ")";
    }
}
