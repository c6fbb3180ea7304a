/*
 * Holds a consent flag and a nullable password as a mutable value with public fields, and converts
 * it through the nested $serializer. Decoding builds the object with the no-argument constructor
 * and assigns both fields itself, but only after checking that both elements were present. Both
 * elements are required even though password may be null. Encoders therefore always write
 * password, including an explicit null, and decoders reject input that leaves it out.
 */
package com.pririvia.mia.sdk.sdk.requests;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class RequestResponse {
    public static final Companion Companion = new Companion();
    /**
     * Both fields are public and writable, so reassigning one after the object sits in a
     * hash-based collection changes its hash and equality.
     */
    public boolean consent;
    public String password;

    /**
     * Matches on consent, then on password through null-safe areEqual, so two objects with the
     * same flag and null passwords are equal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RequestResponse) {
            final RequestResponse requestResponse = (RequestResponse) o;
            if (this.consent != requestResponse.consent) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, requestResponse.password)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with consent true and a null
        // password the result is 1231 * 31 + 0 = 38161.
        final int consentHash = Boolean.hashCode(this.consent) * 31;
        final String password = this.password;
        int hashCode;
        if (password == null) {
            hashCode = 0;
        }
        else {
            hashCode = password.hashCode();
        }
        return consentHash + hashCode;
    }

    @Override
    public String toString() {
        return "RequestResponse(consent=" + this.consent + ", password=" + this.password + ")";
    }

    /**
     * Takes password first and consent second, the reverse of the field and serial order.
     */
    public RequestResponse(final String password, final boolean consent) {
        this.consent = consent;
        this.password = password;
    }

    /**
     * Leaves consent false and password null; deserialize starts from this and then assigns both
     * fields.
     */
    public RequestResponse() {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Two elements, both required; password is nullable but not optional.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.requests.RequestResponse", INSTANCE, 2);
            generatedDescriptor.addElement("consent", false);
            generatedDescriptor.addElement("password", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final RequestResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = RequestResponse.$serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            boolean consent = false;
            int seenFields = 0;
            String password = null;
            while (reading) {
                // Returns indices in input order; -1 ends the loop and any index other than 0 or 1
                // throws UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex((SerialDescriptor)descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Nullable read: an explicit null sets password to null and still sets bit
                        // 0x2, which satisfies the required check.
                        password = (String)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor, 1, StringSerializer.INSTANCE, password);
                        final int updatedFields = seenFields | 0x2;
                        seenFields = updatedFields;
                    }
                    else {
                        consent = compositeDecoder.decodeBooleanElement((SerialDescriptor)descriptor, 0);
                        final int updatedFields = seenFields | 0x1;
                        seenFields = updatedFields;
                    }
                }
                else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure((SerialDescriptor)descriptor);
            // both properties are required
            if (0x3 == (seenFields & 0x3)) {
                // Built only once the mask equals 3, so an object with a missing element is never
                // returned.
                final RequestResponse requestResponse = new RequestResponse();
                requestResponse.consent = consent;
                requestResponse.password = password;
                return requestResponse;
            }
            // For a mask of 1, with password absent, this throws a MissingFieldException; the
            // throw below only lets Java treat the method as ending.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        public final void serialize(final Encoder encoder, final RequestResponse requestResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(requestResponse, "value");
            final SerialDescriptor descriptor = RequestResponse.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeBooleanElement((SerialDescriptor)descriptor, 0, requestResponse.consent);
            // Always written, through the nullable serializer, because the element is required and
            // may hold null.
            streamingCompositeEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, StringSerializer.INSTANCE, requestResponse.password);
            compositeEncoder.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridges the untyped serializer entry point; an argument that is not a
            // RequestResponse fails with ClassCastException.
            serialize(encoder, (RequestResponse) o);
        }

        public final KSerializer[] childSerializers() {
            // The boolean serializer for consent and the nullable string serializer for password,
            // by element index.
            return new KSerializer[] { (KSerializer)BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
        }

        public final SerialDescriptor getDescriptor() {
            return RequestResponse.$serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the library's shared empty array is returned.
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
