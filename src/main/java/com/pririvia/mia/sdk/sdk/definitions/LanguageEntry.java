/*
 * Holds one piece of text with its language, both required strings, and converts it to and from a
 * kotlinx.serialization format. deserialize gathers the two elements in any order and marks each
 * in a bitmask. It passes the mask to the constructor, which throws unless both were read.
 * serialize writes language and then text in index order. Value-based equals, hashCode and
 * toString cover both properties, so entries compare by content and can serve as hash keys.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LanguageEntry {
    public static final Companion Companion = new Companion();
    public final String language;
    public final String text;

    /**
     * Requires mask bits 1 (language) and 2 (text). A mask of 2 (text only) fails because 2 & 3 is
     * 2, not 3.
     */
    public LanguageEntry(int seen, String language, String text) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch for Java's definite-assignment rules, so the final fields are not
            // left unassigned after the call above throws.
            throw null;
        }
        this.language = language;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // Both properties must match. areEqual tolerates nulls, though instances from deserialize
        // always hold two decoded strings.
        if (this == other) return true;
        if (!(other instanceof LanguageEntry)) { return false; }
        LanguageEntry that = (LanguageEntry) other;
        if (!Intrinsics.areEqual(language, that.language)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes language.hashCode() * 31 + text.hashCode(). For language "a" (97) and text "b"
        // (98), that is 97 * 31 + 98 = 3105. A null property throws NullPointerException here.
        return text.hashCode() + (language.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageEntry(language=");
        sb.append(language);
        sb.append(", text=");
        return sb.append(text).append(")").toString();
    }

    /**
     * Singleton that reads and writes LanguageEntry against the static descriptor and is returned
     * by Companion.serializer.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final LanguageEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            
            String language = null;
            String text = null;
            boolean reading = true;
            int visibility = 0;
            // Reads until decodeElementIndex returns -1. The keys may come in either order, and
            // any index beyond 1 raises UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        language = composite.decodeStringElement(descriptor, 0);
                        visibility |= 1;
                        break;
                    case 1:
                        text = composite.decodeStringElement(descriptor, 1);
                        visibility |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Passes the collected mask so the constructor can reject a missing language or text.
            return new LanguageEntry(visibility, language, text);
        }

        /**
         * Writes language at index 0 and text at index 1, both unconditionally, since neither has
         * a default.
         */
        public final void serialize(Encoder encoder, LanguageEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 0, value.language);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 1, value.text);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LanguageEntry) value);
        }

        private $serializer() {
        }

        /**
         * Returns one plain string serializer per element, in descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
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
            // Registers language and text as required indices 0 and 1. These names are the keys in
            // the encoded form and must stay aligned with the constructor's mask of 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.LanguageEntry", INSTANCE, 2);
            generatedDescriptor.addElement("language", false);
            generatedDescriptor.addElement("text", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance for callers that need a
         * KSerializer<LanguageEntry>.
         */
        public final KSerializer<LanguageEntry> serializer() {
            return LanguageEntry.$serializer.INSTANCE;
        }
    }
}
