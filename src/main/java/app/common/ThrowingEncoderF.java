/*
 * Firebase ObjectEncoder whose a() always throws HashUtils.unsupported(object). Class
 * initialization creates INSTANCE, then registers a two-level HashUtils.field chain over
 * DefinitionType with tag 2.
 */
package app.common;

import app.util.HashUtils;

public final class ThrowingEncoderF implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderF INSTANCE = new ThrowingEncoderF();

    static {
        HashUtils.register(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, new TagFactory(1)), 2)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw HashUtils.unsupported(object);
    }
}
