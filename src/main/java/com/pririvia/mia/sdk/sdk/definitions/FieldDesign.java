/*
 * Holds the display settings for a field and converts them to and from a kotlinx.serialization
 * format. The settings are three optional translation keys, an optional sort order, a required
 * visible flag and an optional type. $serializer.deserialize gathers elements in any order into
 * locals and marks each one read in a bitmask. It passes the mask to the constructor, which
 * requires only visible and sets every unread optional element to null. serialize always writes
 * visible, and writes each optional element only when it is non-null or the format asks for
 * defaults, so a missing key and a null value decode to the same object. The static descriptor
 * fixes the element names, indices and optional flags that both directions rely on.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;



import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FieldDesign {
    public static final Companion Companion = new Companion();
    public final String idTranslationKey;
    public final String labelTranslationKey;
    public final String valueTranslationKey;
    public final Integer sortOrder;
    /**
     * A primitive and the only element a decoded object must contain.
     */
    public final boolean visible;
    public final String type;

    /**
     * Requires bit 16 (element 4, visible) and nothing else. A mask of 0x10 alone passes and
     * yields all-null optional properties, while 0x2F, which has every element but visible, fails.
     */
    public FieldDesign(int seen, String idTranslationKey, String labelTranslationKey, String valueTranslationKey, Integer sortOrder, boolean visible, String type) {
        if (16 != (seen & 0x10)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional element is taken from its argument only when its bit is set and is null
        // otherwise, so an argument for an unread element is ignored.
        if ((seen & 1) == 0) {
            this.idTranslationKey = null;
        } else {
            this.idTranslationKey = idTranslationKey;
        }
        if ((seen & 2) == 0) {
            this.labelTranslationKey = null;
        } else {
            this.labelTranslationKey = labelTranslationKey;
        }
        if ((seen & 4) == 0) {
            this.valueTranslationKey = null;
        } else {
            this.valueTranslationKey = valueTranslationKey;
        }
        if ((seen & 8) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        // Needs no bit test because the check above has already proved bit 16 is set.
        this.visible = visible;
        if ((seen & 32) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all six properties: the four optional references and type through the
        // null-tolerant Intrinsics.areEqual, and visible with plain ==.
        if (this == other) return true;
        if (!(other instanceof FieldDesign)) { return false; }
        FieldDesign that = (FieldDesign) other;
        if (!Intrinsics.areEqual(idTranslationKey, that.idTranslationKey)) return false;
        if (!Intrinsics.areEqual(labelTranslationKey, that.labelTranslationKey)) return false;
        if (!Intrinsics.areEqual(valueTranslationKey, that.valueTranslationKey)) return false;
        if (!Intrinsics.areEqual(sortOrder, that.sortOrder)) return false;
        if (visible != that.visible) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return true;
    }

    /**
     * Combines the properties in declaration order with multiplier 31, using 0 for each null. For
     * example, with all optionals null and visible false, the result is Boolean.hashCode(false) *
     * 31, that is 1237 * 31 = 38347.
     */
    @Override
    public final int hashCode() {
        String str = idTranslationKey;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = labelTranslationKey;
        int hash1 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = valueTranslationKey;
        int hash2 = (hash1 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = sortOrder;
        int hash3 = ((hash2 + (num == null ? 0 : num.hashCode())) * 31 + Boolean.hashCode(visible)) * 31;
        String str4 = type;
        return hash3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDesign(idTranslationKey=");
        sb.append(idTranslationKey);
        sb.append(", labelTranslationKey=");
        sb.append(labelTranslationKey);
        sb.append(", valueTranslationKey=");
        sb.append(valueTranslationKey);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(", visible=");
        sb.append(visible);
        sb.append(", type=");
        return sb.append(type).append(")").toString();
    }

    /**
     * Singleton reader and writer for FieldDesign, exposed through Companion.serializer and used
     * by FieldDefinition's serializer for its design element.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final FieldDesign deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // The composite decoder is named seen here. beginStructure opens the object, and
            // endStructure must close it after the loop.
            CompositeDecoder seen = decoder.beginStructure(descriptor);

            // false is only a placeholder. If the input lacks visible, bit 16 stays clear and the
            // constructor throws instead of returning false.
            boolean visible = false;
            String idTranslationKey = null;
            String labelTranslationKey = null;
            String valueTranslationKey = null;
            Integer sortOrder = null;
            boolean reading = true;
            int flags = 0;
            String type = null;
            // Runs until decodeElementIndex returns -1. Each case ORs in 1 << index, so flags
            // records exactly which keys appeared.
            while (reading) {
                int index = seen.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        idTranslationKey = (String) seen.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, idTranslationKey);
                        flags |= 1;
                        break;
                    case 1:
                        labelTranslationKey = (String) seen.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, labelTranslationKey);
                        flags |= 2;
                        break;
                    case 2:
                        valueTranslationKey = (String) seen.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, valueTranslationKey);
                        flags |= 4;
                        break;
                    case 3:
                        // sort_order decodes as a nullable element through IntSerializer, so an
                        // explicit null in the input still sets bit 8 and stores null.
                        sortOrder = (Integer) seen.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, sortOrder);
                        flags |= 8;
                        break;
                    case 4:
                        visible = seen.decodeBooleanElement(descriptor, 4);
                        flags |= 16;
                        break;
                    case 5:
                        type = (String) seen.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, type);
                        flags |= 32;
                        break;
                    // Indices beyond 5 are rejected with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            seen.endStructure(descriptor);
            return new FieldDesign(flags, idTranslationKey, labelTranslationKey, valueTranslationKey, sortOrder, visible, type);
        }

        public final void serialize(Encoder encoder, FieldDesign value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder seen = encoder.beginStructure(descriptor);
            // Each optional element is skipped when null unless shouldEncodeElementDefault reports
            // that the format wants defaults. Decoding maps a skipped key back to null.
            if (seen.shouldEncodeElementDefault(descriptor, 0) || value.idTranslationKey != null) {
                seen.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.idTranslationKey);
            }
            if (seen.shouldEncodeElementDefault(descriptor, 1) || value.labelTranslationKey != null) {
                seen.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.labelTranslationKey);
            }
            if (seen.shouldEncodeElementDefault(descriptor, 2) || value.valueTranslationKey != null) {
                seen.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.valueTranslationKey);
            }
            if (seen.shouldEncodeElementDefault(descriptor, 3) || value.sortOrder != null) {
                seen.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.sortOrder);
            }
            boolean visible = value.visible;
            ((CompositeEncoder) seen).encodeBooleanElement(descriptor, 4, visible);
            if (seen.shouldEncodeElementDefault(descriptor, 5) || value.type != null) {
                seen.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.type);
            }
            seen.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FieldDesign) value);
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order: nullable ones for the optional
         * elements and the plain BooleanSerializer for visible. Only the array order matters, not
         * the local variable names.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer seen = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer visible = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer sortOrder = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer type = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{nullableStringSerializer, seen, visible, sortOrder, BooleanSerializer.INSTANCE, type};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Registers six elements with only visible (index 4) marked required, matching the
            // constructor's 0x10 check.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.FieldDesign", INSTANCE, 6);
            generatedDescriptor.addElement("id_translation_key", true);
            generatedDescriptor.addElement("label_translation_key", true);
            generatedDescriptor.addElement("value_translation_key", true);
            generatedDescriptor.addElement("sort_order", true);
            generatedDescriptor.addElement("visible", false);
            generatedDescriptor.addElement("type", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that FieldDefinition uses for its design element.
         */
        public final KSerializer<FieldDesign> serializer() {
            return FieldDesign.$serializer.INSTANCE;
        }
    }
}
