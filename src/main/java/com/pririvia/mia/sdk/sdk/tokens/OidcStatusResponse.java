/*
 * Carries one required redirectUri string that is read from and written to a serialized form, and
 * its toString output is that value rendered as JSON. The nested $serializer decodes the single
 * element and records it in a bit mask, which the only constructor checks before storing the
 * value. Because that constructor takes the mask, code that builds an instance directly has to
 * pass a seen value with bit 0 set, for example 1.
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
import kotlinx.serialization.json.Json;

@Serializable
public final class OidcStatusResponse {
    public final String redirectUri;

    // Generated deserializing constructor
    public OidcStatusResponse(int seen, String redirectUri) {
        // Bit 0 marks "redirectUri"; seen = 0 means it was absent, and 0 & 1 is not 1, so the
        // missing-field exception is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    $serializer.INSTANCE.getDescriptor());
        }
        this.redirectUri = redirectUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OidcStatusResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUri, ((OidcStatusResponse) other).redirectUri)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Only redirectUri contributes, which matches equals.
        return this.redirectUri.hashCode();
    }

    @Override
    public final String toString() {
        // Renders the object as JSON through the default Json instance with this class's
        // serializer; for redirectUri "x" it returns {"redirectUri":"x"}.
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    public static final Companion Companion = new Companion();

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final OidcStatusResponse deserialize(Decoder decoder) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(thisDescriptor);

            String localRedirectUri = null;
            int seen = 0;
            boolean canContinue = true;
            // Loops until the decoder returns -1; if "redirectUri" appears twice, the later value
            // replaces the earlier one.
            while (canContinue) {
                int namedDecodeIndex = compositeDecoder.decodeElementIndex(thisDescriptor);
                if (namedDecodeIndex == -1) {
                    canContinue = false;
                } else {
                    if (namedDecodeIndex != 0) {
                        // Index 0 is the only element, so any other index aborts the decode.
                        throw new UnknownFieldException(namedDecodeIndex);
                    }
                    localRedirectUri = (String) compositeDecoder.decodeStringElement(thisDescriptor, 0);
                    seen = seen | 0b1;
                }
            }
            compositeDecoder.endStructure(thisDescriptor);
            // The constructor performs the required-field check on the returned mask.
            return new OidcStatusResponse(seen, localRedirectUri);
        }

        public final void serialize(Encoder encoder, OidcStatusResponse value) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(thisDescriptor);
            // Always written, since it is the only element and it is required.
            compositeEncoder.encodeStringElement(thisDescriptor, 0, value.redirectUri);
            compositeEncoder.endStructure(thisDescriptor);


        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OidcStatusResponse) value);
        }

        // Descriptor setup
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The serial name is the class's full name; toString also relies on this descriptor
            // through the serializer.
            PluginGeneratedSerialDescriptor arrayDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.tokens.OidcStatusResponse", INSTANCE, 1);
            arrayDescriptor.addElement("redirectUri", false);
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
            // Used by toString to obtain the serializer for JSON encoding.
            return $serializer.INSTANCE;
        }
    }
}
