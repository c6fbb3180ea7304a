/*
 * A singleton Firebase ObjectEncoder whose method a always throws what Outlines.encodeFailure
 * builds from the value; class loading runs the Outlines chain over O_2 from K_2(1) with indices 2
 * and 3.
 */
package app.ui4;

import app.outline.Outlines;

public final class RethrowHandlerB implements com.google.firebase.encoders.ObjectEncoder {
    public static final RethrowHandlerB INSTANCE = new RethrowHandlerB();

    static {
        Class<app.ui4.O_2> first = app.ui4.O_2.class;
        Class<app.ui4.O_2> second = app.ui4.O_2.class;
        Outlines.finish(Outlines.annotate(app.ui4.O_2.class, Outlines.nextField(Outlines.annotate(second, Outlines.nextField(Outlines.annotate(first, new app.ui4.K_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw Outlines.encodeFailure(value);
    }
}
