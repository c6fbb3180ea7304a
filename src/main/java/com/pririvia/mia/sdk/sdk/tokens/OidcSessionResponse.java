/*
 * Represents a session response that carries a required sid and errorFlagged, plus an optional
 * externalClientId, error and errorDescription, each of which may be null. The nested $serializer
 * decodes elements by index, sets one bit of a mask per element seen, and hands that mask to the
 * constructor. The constructor throws if sid or errorFlagged is missing and sets the absent
 * optional fields to null. On encoding, null optional fields are skipped unless the encoder writes
 * defaults, so a decoded and re-encoded response keeps the same set of elements.
 */
package com.pririvia.mia.sdk.sdk.tokens;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OidcSessionResponse {
    public final String sid;

    public final String externalClientId;

    /**
     * Required primitive; it always has a value after construction, unlike the nullable text
     * fields.
     */
    public final boolean errorFlagged;

    public final String error;

    public final String errorDescription;

    // Generated deserializing constructor
    public OidcSessionResponse(int seen, String sid, String externalClientId, boolean errorFlagged, String error, String errorDescription) {
        // The mask 5 = 0b00101 requires bits 0 (sid) and 2 (errorFlagged). Input with only sid
        // gives seen = 1, and 1 & 5 = 1, which is not 5, so it throws. Input with sid and
        // errorFlagged gives 5, which passes even if every optional element is absent.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5,
                    $serializer.INSTANCE.getDescriptor());
        }
        this.sid = sid;
        // Bit 1 clear means externalClientId was absent from the input, so the null default is
        // used.
        if ((seen & 2) == 0) {
            this.externalClientId = null;
        } else {
            this.externalClientId = externalClientId;
        }
        this.errorFlagged = errorFlagged;
        // Bits 3 and 4 play the same role for error and errorDescription.
        if ((seen & 8) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 16) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OidcSessionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sid, ((OidcSessionResponse) other).sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalClientId, ((OidcSessionResponse) other).externalClientId)) {
            return false;
        }
        // Compared with != because it is a primitive; the string fields go through areEqual, which
        // treats two nulls as equal.
        if (this.errorFlagged != ((OidcSessionResponse) other).errorFlagged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((OidcSessionResponse) other).error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDescription, ((OidcSessionResponse) other).errorDescription)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field contributes 0 when it is null, which keeps the hash consistent with
        // equals, where two nulls count as equal.
        return (((
                (
                        (this.sid.hashCode() * 31
                                + (this.externalClientId == null ? 0 : this.externalClientId.hashCode())) * 31
                                + Boolean.hashCode(this.errorFlagged)) * 31
                                + (this.error == null ? 0 : this.error.hashCode())) * 31
                                + (this.errorDescription != null ? this.errorDescription.hashCode(): 0)));
    }

    @Override
    public final String toString() {
        return "OidcSessionResponse(sid=" + this.sid + ", externalClientId=" + this.externalClientId + ", errorFlagged=" + this.errorFlagged + ", error=" + this.error + ", errorDescription=" + this.errorDescription + ")";
    }

    public static final Companion Companion = new Companion();

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final OidcSessionResponse deserialize(Decoder decoder) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(thisDescriptor);

            String localSid = null;
            String localExternalClientId = null;
            String localError = null;
            String localErrorDescription = null;
            // This default only survives to the constructor when errorFlagged is absent, and in
            // that case the constructor throws before using it.
            boolean localErrorFlagged = false;

            int seen = 0;
            boolean canContinue = true;
            while (canContinue) {
                int namedDecodeIndex = compositeDecoder.decodeElementIndex(thisDescriptor);
                if (namedDecodeIndex == -1) {
                    canContinue = false;
                } else {
                    if (namedDecodeIndex != 0) {
                        if (namedDecodeIndex != 1) {
                            if (namedDecodeIndex != 2) {
                                if (namedDecodeIndex != 3) {
                                    if (namedDecodeIndex != 4) {
                                        throw new UnknownFieldException(namedDecodeIndex);
                                    } else {
                                        // The nullable decode accepts an explicit null value as
                                        // well as a string, and the previous value is passed so a
                                        // repeated element can be merged.
                                        localErrorDescription = (String) compositeDecoder.decodeNullableSerializableElement(thisDescriptor, 4, StringSerializer.INSTANCE, localErrorDescription);
                                        seen = seen | 0b10000;
                                    }
                                } else {
                                    localError = (String) compositeDecoder.decodeNullableSerializableElement(thisDescriptor, 3, StringSerializer.INSTANCE, localError);
                                    seen = seen | 0b1000;
                                }
                            } else {
                                // A boolean element cannot be null, so it is decoded directly,
                                // without the nullable wrapper.
                                localErrorFlagged = compositeDecoder.decodeBooleanElement(thisDescriptor, 2);
                                seen = seen | 0b100;
                            }
                        } else {
                            localExternalClientId = (String) compositeDecoder.decodeNullableSerializableElement(thisDescriptor, 1, StringSerializer.INSTANCE, localExternalClientId);
                            seen = seen | 0b10;
                        }
                    } else {
                        // sid is non-null, so it is decoded as a plain string.
                        localSid = (String) compositeDecoder.decodeStringElement(thisDescriptor, 0);
                        seen = seen | 0b1;
                    }
                }
            }
            compositeDecoder.endStructure(thisDescriptor);
            // The mask is passed unchanged; required checks and null defaults are applied in the
            // constructor.
            return new OidcSessionResponse(seen, localSid, localExternalClientId, localErrorFlagged, localError, localErrorDescription);
        }

        public final void serialize(Encoder encoder, OidcSessionResponse value) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(thisDescriptor);
            compositeEncoder.encodeStringElement(thisDescriptor, 0, value.sid);
            // Optional fields are written only when they are non-null or the encoder is set to
            // write defaults, so a response without an error leaves those elements out.
            if (compositeEncoder.shouldEncodeElementDefault(thisDescriptor, 1) || value.externalClientId != null) {
                compositeEncoder.encodeNullableSerializableElement(thisDescriptor, 1, StringSerializer.INSTANCE, value.externalClientId);
            }
            // The required elements sid and errorFlagged are written unconditionally.
            compositeEncoder.encodeBooleanElement(thisDescriptor, 2, value.errorFlagged);
            if (compositeEncoder.shouldEncodeElementDefault(thisDescriptor, 3) || value.error != null) {
                compositeEncoder.encodeNullableSerializableElement(thisDescriptor, 3, StringSerializer.INSTANCE, value.error);
            }
            if (compositeEncoder.shouldEncodeElementDefault(thisDescriptor, 4) || value.errorDescription != null) {
                compositeEncoder.encodeNullableSerializableElement(thisDescriptor, 4, StringSerializer.INSTANCE, value.errorDescription);
            }
            compositeEncoder.endStructure(thisDescriptor);

        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OidcSessionResponse) value);
        }

        // Descriptor setup
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        private $serializer() {
        }
        static {
            // Element order fixes the indices used by the decoder, the encoder and
            // childSerializers. The true flags mark elements 1, 3 and 4 as optional, which matches
            // the bits the constructor treats as optional.
            PluginGeneratedSerialDescriptor arrayDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.tokens.OidcSessionResponse", INSTANCE, 5);
            arrayDescriptor.addElement("sid", false);
            arrayDescriptor.addElement("externalClientId", true);
            arrayDescriptor.addElement("errorFlagged", false);
            arrayDescriptor.addElement("error", true);
            arrayDescriptor.addElement("errorDescription", true);
            descriptor = arrayDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrappers at indices 1, 3 and 4 match the nullable decode and encode
            // calls that use those indices.
            return new KSerializer[]{
                    StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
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
