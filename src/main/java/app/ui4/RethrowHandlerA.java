/*
 * A singleton Firebase ObjectEncoder that never encodes: method a always throws whatever
 * Outlines.encodeFailure builds from the value. Loading the class runs an Outlines chain over O_2,
 * starting from K_2(1) and adding indices 2, 3 and 4.
 */
package app.ui4;

import app.outline.Outlines;

public final class RethrowHandlerA implements com.google.firebase.encoders.ObjectEncoder {
    public static final RethrowHandlerA INSTANCE = new RethrowHandlerA();

    static {
        Class<app.ui4.O_2> first = app.ui4.O_2.class;
        Class<app.ui4.O_2> second = app.ui4.O_2.class;
        Class<app.ui4.O_2> third = app.ui4.O_2.class;
        Outlines.finish(Outlines.annotate(app.ui4.O_2.class, Outlines.nextField(Outlines.annotate(third, Outlines.nextField(Outlines.annotate(second, Outlines.nextField(Outlines.annotate(first, new app.ui4.K_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw Outlines.encodeFailure(value);
    }
}
