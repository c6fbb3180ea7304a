/*
 * Holds a single required sessionKey string and the kotlinx.serialization serializer that reads
 * and writes it as a one-element structure. deserialize sets the presence flag when the key is
 * read. The constructor throws unless the flag is set, so an instance built from decoded input
 * always has the key. serialize always writes the key. equals, hashCode and toString depend only
 * on sessionKey.
 */
package com.pririvia.mia.sdk.sdk.fido;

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

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


@Serializable
public final class FidoLoginResponse {
    public static final Companion Companion = new Companion();
    public final String sessionKey;


    /**
     * Bit 0 of seen records whether sessionKey was read; any mask with that bit clear is rejected.
     */
    public FidoLoginResponse(int seen, String sessionKey) {
        // the session key is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The call above always throws; this line only ends the path so sessionKey is never
            // left unassigned.
            throw null;
        }
        this.sessionKey = sessionKey;
    }


    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.fido.FidoLoginResponse", INSTANCE, 1);
            // The only element, index 0, marked not optional.
            generatedDescriptor.addElement("sessionKey", false);
            descriptor = generatedDescriptor;
        }

        public final FidoLoginResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String sessionKey = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                // -1 means the structure has ended; 0 is the sessionKey element.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    sessionKey = beginStructure.decodeStringElement(desc, 0);
                    // Plain assignment gives the same mask as OR-ing in bit 0, because this is the
                    // only element.
                    seen = 1;
                } else {
                    // Any index other than 0 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            // The constructor throws if the input ended without a sessionKey.
            return new FidoLoginResponse(seen, sessionKey);
        }

        public final void serialize(Encoder encoder, FidoLoginResponse fidoLoginResponse) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // The key is always written, since it is required.
            beginStructure.encodeStringElement(desc, 0, fidoLoginResponse.sessionKey);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; the cast fails with ClassCastException for any other
            // value type.
            serialize(encoder, (FidoLoginResponse) value);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FidoLoginResponse)) {
            return false;
        }
        // Equality depends only on sessionKey, compared null-safely.
        if (!Intrinsics.areEqual(this.sessionKey, ((FidoLoginResponse) obj).sessionKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates straight to the key's hashCode, which keeps it consistent with equals.
        return this.sessionKey.hashCode();
    }

    public final String toString() {
        // Produces text of the form FidoLoginResponse(sessionKey=...), showing the key value in
        // full.
        return new StringBuilder("FidoLoginResponse(sessionKey=").append(this.sessionKey).append(")").toString();
    }
}
