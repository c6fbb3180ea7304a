package app.lock;

import f1.Z_2;

/**
 * Both variants pass the received string to clipboard.a and return Unit. A non-String argument
 * fails at the cast.
 */
public final class StringCallback implements k8.b_2 {
    public final Z_2 clipboard;
    // Selects which of the merged lambda bodies runs
    public final int variant;

    public StringCallback(Z_2 clipboard, int i) {
        this.variant = i;
        this.clipboard = clipboard;
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        switch (this.variant) {
            case 0:
                l8.k.f("it", str);
                this.clipboard.a(str);
                return X7.A_2.a;
                
            default:
                l8.k.f("it", str);
                this.clipboard.a(str);
                return X7.A_2.a;
        }
    }
}
