/*
 * Firebase ObjectEncoder whose a() always throws HashUtils.unsupported(object). Class
 * initialization creates INSTANCE, then registers an eight-level HashUtils.field chain over
 * DefinitionType. The innermost level wraps TagFactory(1), and tags 2 to 8 are added outward.
 */
package app.common;

import app.util.HashUtils;

public final class ThrowingEncoderC implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderC INSTANCE = new ThrowingEncoderC();

    static {
        HashUtils.register(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, HashUtils.tag(HashUtils.field(DefinitionType.class, new TagFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw HashUtils.unsupported(object);
    }
}
