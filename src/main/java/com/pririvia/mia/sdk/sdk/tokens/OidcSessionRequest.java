/*
 * Holds a single required query string as a serializable request body. A direct constructor takes
 * just the query. The nested $serializer decodes the one element, marks it in a bit mask, and
 * passes the mask to a second constructor, which throws if the query was not present. Equality,
 * hashing and the string form all depend only on the query.
 */
package com.pririvia.mia.sdk.sdk.tokens;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OidcSessionRequest {
    public final String query;

    // Generated deserializing constructor
    public OidcSessionRequest(int seen, String query) {
        // Bit 0 marks "query"; input without it leaves seen at 0, and 0 & 1 is not 1, so the
        // missing-field exception is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    $serializer.INSTANCE.getDescriptor());
        }
        this.query = query;
    }

    /**
     * Constructor for building a request in code, without the seen-mask check.
     */
    public OidcSessionRequest(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OidcSessionRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((OidcSessionRequest) other).query)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Only the query contributes, which matches equals comparing only the query.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "OidcSessionRequest(query=" + this.query + ")";
    }

    public static final Companion Companion = new Companion();

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final OidcSessionRequest deserialize(Decoder decoder) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(thisDescriptor);

            String localQuery = null;
            int seen = 0;
            boolean canContinue = true;
            // Reads elements until the decoder returns -1; repeated "query" elements overwrite
            // earlier ones, and the last one wins.
            while (canContinue) {
                int namedDecodeIndex = compositeDecoder.decodeElementIndex(thisDescriptor);
                if (namedDecodeIndex == -1) {
                    canContinue = false;
                } else {
                    if (namedDecodeIndex != 0) {
                        // Only index 0 exists, so any other index fails the decode.
                        throw new UnknownFieldException(namedDecodeIndex);
                    }
                     localQuery = (String) compositeDecoder.decodeStringElement(thisDescriptor, 0);
                     seen = seen | 0b1;
                }
            }
            compositeDecoder.endStructure(thisDescriptor);
            // The mask is checked in the constructor, not here, so a missing query surfaces from
            // that call.
            return new OidcSessionRequest(seen, localQuery);
        }

        public final void serialize(Encoder encoder, OidcSessionRequest value) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(thisDescriptor);
            // The query is always written because it is a required element.
            compositeEncoder.encodeStringElement(thisDescriptor, 0, value.query);
            compositeEncoder.endStructure(thisDescriptor);

        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OidcSessionRequest) value);
        }

        // Descriptor setup
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        private $serializer() {
        }
        static {
            // The serial name is the class's full name, and the single element "query" is marked
            // required (false).
            PluginGeneratedSerialDescriptor arrayDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.tokens.OidcSessionRequest", INSTANCE, 1);
            arrayDescriptor.addElement("query", false);
            descriptor = arrayDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    public static final class Companion {
        private Companion() {
        }
        public final KSerializer serializer() {
            // Returns the one shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
