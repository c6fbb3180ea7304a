/*
 * Firebase ObjectEncoder whose a() always throws HashUtils.unsupported(object). Class
 * initialization creates INSTANCE, then registers a five-level HashUtils.field chain over
 * DefinitionType, built from TagFactory(1) outward with tags 2 to 5.
 */
package app.common;

import app.util.HashUtils;

public final class ThrowingEncoderD implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderD INSTANCE = new ThrowingEncoderD();

    static {
        HashUtils.register(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, new TagFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw HashUtils.unsupported(object);
    }
}
