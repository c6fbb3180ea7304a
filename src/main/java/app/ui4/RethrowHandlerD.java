/*
 * Firebase ObjectEncoder singleton: method a always throws Outlines.encodeFailure(value); class
 * loading annotates O_2 with K_2(1) once and passes it to Outlines.finish.
 */
package app.ui4;

import app.outline.Outlines;

public final class RethrowHandlerD implements com.google.firebase.encoders.ObjectEncoder {
    public static final RethrowHandlerD INSTANCE = new RethrowHandlerD();

    static {
        Outlines.finish(Outlines.annotate(app.ui4.O_2.class, new app.ui4.K_2(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw Outlines.encodeFailure(value);
    }
}
