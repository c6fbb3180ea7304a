/*
 * Looks up serializers for polymorphic values, and packs or clamps a pair of ints held in one
 * long. Both lookups search in the same order: an exact entry under the base class, then a
 * provider function for that base class, then failure through Q8.c0_2.l. Decoding keys the exact
 * entry by the serial name, while encoding keys it by the value's runtime class.
 */
package app.ui4;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public abstract class PolymorphicSerializers {
    public static final KSerializer findPolymorphicSerializer(M8.c_2 polymorphicSerializer, P8.a_2 decoder, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polymorphicSerializer, "<this>");
        P3.n_2 c = decoder.c();
        c.getClass();
        r8.b_2 baseClass = polymorphicSerializer.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        // The outer map is keyed by the base class and the inner one by str; a missing base class
        // or name leaves kSerializer null.
        Map map = (Map) ((Map) c.e).get(baseClass);
        KSerializer kSerializer = null;
        KSerializer kSerializer2 = map != null ? (KSerializer) map.get(str) : null;
        if (kSerializer2 != null) {
            kSerializer = kSerializer2;
        }
        if (kSerializer == null) {
            Object obj = ((Map) c.X).get(baseClass);
            // The stored object serves as a provider only when l8.y_2.e(1, obj) is true; otherwise
            // it is dropped.
            if (l8.y_2.e(1, obj)) {
            } else {
                obj = null;
            }
            kotlin.jvm.functions.Function1 provider = (kotlin.jvm.functions.Function1) obj;
            if (provider != null) {
                kSerializer = (KSerializer) provider.l(str);
            }
        }
        // If Q8.c0_2.l returns, throw null raises a NullPointerException, so this method never
        // returns null.
        if (kSerializer == null) {
            Q8.c0_2.l(str, baseClass);
            throw null;
        }
        return kSerializer;
    }

    public static final KSerializer findEncodedSerializer(M8.c_2 polymorphicSerializer, Encoder encoder, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polymorphicSerializer, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
        P3.n_2 c = encoder.c();
        c.getClass();
        r8.b_2 baseClass = polymorphicSerializer.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        KSerializer kSerializer = null;
        // The registry is searched only when baseClass.d(obj) is true; otherwise the method goes
        // straight to the failure branch.
        if (((l8.e_2) baseClass).d(obj)) {
            Map map = (Map) ((Map) c.c).get(baseClass);
            if (map != null) {
                kSerializer = (KSerializer) map.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(obj.getClass()));
            }
            if (kSerializer == null) {
                kSerializer = null;
            }
            if (kSerializer == null) {
                Object obj2 = ((Map) c.d).get(baseClass);
                if (l8.y_2.e(1, obj2)) {
                } else {
                    obj2 = null;
                }
                kotlin.jvm.functions.Function1 provider = (kotlin.jvm.functions.Function1) obj2;
                if (provider != null) {
                    kSerializer = (KSerializer) provider.l(obj);
                }
            }
        }
        if (kSerializer == null) {
            l8.e_2 value = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(obj.getClass());
            String name = value.c();
            // When c() gives no name, the class's string form is reported instead.
            if (name == null) {
                name = String.valueOf(value);
            }
            Q8.c0_2.l(name, baseClass);
            throw null;
        }
        return kSerializer;
    }

    /**
     * Packs start into the high 32 bits and end into the low 32; a negative value throws
     * IllegalArgumentException. For example, start 3 and end 7 gives (3 << 32) | 7 =
     * 0x0000000300000007.
     */
    public static final long packRange(int i, int i2) {
        if (i >= 0) {
            if (i2 >= 0) {
                int rangeCompanion = n1.G_2.c;
                return ((i & 4294967295L) << 32) | (i2 & 4294967295L);
            }
            throw new IllegalArgumentException(("end cannot be negative. [start: " + i + ", end: " + i2 + "]").toString());
        }
        throw new IllegalArgumentException(("start cannot be negative. [start: " + i + ", end: " + i2 + "]").toString());
    }

    /**
     * Unpacks both halves of j and clamps each through MathUtils.clamp with bounds 0 and i. It
     * repacks only when either half moved; otherwise the same j is returned.
     */
    public static final long coerceRange(long j, int i) {
        int rangeCompanion = n1.G_2.c;
        int i2 = MathUtils.clamp((int) (j >> 32), 0, i);
        int f = MathUtils.clamp((int) (j & 4294967295L), 0, i);
        if (i2 != ((int) (j >> 32)) || f != ((int) (j & 4294967295L))) {
            return packRange(i2, f);
        }
        return j;
    }
}
