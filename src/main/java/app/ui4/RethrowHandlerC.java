/*
 * Firebase ObjectEncoder singleton: method a always throws Outlines.encodeFailure(value), and
 * class loading runs one annotate and nextField step over O_2 from K_2(1) with index 2.
 */
package app.ui4;

import app.outline.Outlines;

public final class RethrowHandlerC implements com.google.firebase.encoders.ObjectEncoder {
    public static final RethrowHandlerC INSTANCE = new RethrowHandlerC();

    static {
        Class<app.ui4.O_2> first = app.ui4.O_2.class;
        Outlines.finish(Outlines.annotate(app.ui4.O_2.class, Outlines.nextField(Outlines.annotate(first, new app.ui4.K_2(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw Outlines.encodeFailure(value);
    }
}
