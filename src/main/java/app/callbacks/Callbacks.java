/*
 * Acts as a value class with no state: every Callbacks instance equals every other, each one
 * hashes to 0, and toString returns a fixed text.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class Callbacks {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        ((Callbacks) obj).getClass();
        // Both arguments here are null, so this check never fails and any Callbacks argument is
        // reported equal.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=null)";
    }
}
