/*
 * Firebase ObjectEncoder whose a() always throws HashUtils.unsupported(object). Class
 * initialization creates INSTANCE, then registers a three-level HashUtils.field chain over
 * DefinitionType with tags 2 and 3.
 */
package app.common;

import app.util.HashUtils;

public final class ThrowingEncoderB implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderB INSTANCE = new ThrowingEncoderB();

    static {
        HashUtils.register(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, new TagFactory(1)), 2)), 3)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw HashUtils.unsupported(object);
    }
}
