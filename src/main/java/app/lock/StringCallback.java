/*
 * A one-argument callback that takes a String and opens it with UriHandler.openUri. Both variants
 * behave the same. A null argument fails the non-null check with an exception before openUri is
 * reached.
 */
package app.lock;

import androidx.compose.ui.platform.UriHandler;

public final class StringCallback implements kotlin.jvm.functions.Function1 {
    public final UriHandler clipboard;
    // Selects which of the merged lambda bodies runs
    public final int variant;

    public StringCallback(UriHandler clipboard, int i) {
        this.variant = i;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.clipboard.openUri(str);
                return kotlin.Unit.INSTANCE;
                
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.clipboard.openUri(str);
                return kotlin.Unit.INSTANCE;
        }
    }
}
