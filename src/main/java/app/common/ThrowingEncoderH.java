/*
 * Firebase ObjectEncoder whose a() always throws HashUtils.unsupported(object). Class
 * initialization creates INSTANCE, then registers one HashUtils.field over DefinitionType with no
 * added tag.
 */
package app.common;

import app.util.HashUtils;

public final class ThrowingEncoderH implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderH INSTANCE = new ThrowingEncoderH();

    static {
        HashUtils.register(HashUtils.field(DefinitionType.class, new TagFactory(1)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw HashUtils.unsupported(object);
    }
}
