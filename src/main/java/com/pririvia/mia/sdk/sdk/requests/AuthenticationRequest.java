/*
 * Holds one authentication request as an immutable value and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements by index in
 * whatever order the decoder reports them and records each one in a bitmask. It hands that mask to
 * the eight-argument constructor, which rejects input lacking any of the first seven elements and
 * supplies an empty list for the eighth. Encoding writes the elements in index order and leaves
 * out the restriction list when it equals the empty default. The shared serializers array supplies
 * the non-primitive element serializers to both directions and to childSerializers.
 */
package com.pririvia.mia.sdk.sdk.requests;

import kotlin.jvm.internal.Intrinsics;




import java.util.List;

import kotlin.collections.EmptyList;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AuthenticationRequest {
    /**
     * Static handle used as AuthenticationRequest.Companion to reach the serializer.
     */
    public static final Companion Companion = new Companion();
    // element serializers by property index; null where a primitive serializer is used
    public static final KSerializer[] serializers = {null, null, null, AuthenticationType.Companion.serializer(),
            new ArrayListSerializer(ClaimResponse.$serializer.INSTANCE), null, ConsentDisplayType.Companion.serializer(),
            new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String id;
    public final String clientName;
    public final long timeout;
    public final AuthenticationType authenticationType;
    /**
     * Elements are ClaimResponse values, matching the list serializer at index 4 of the shared
     * array.
     */
    public final List claims;
    public final boolean consumes;
    public final ConsentDisplayType consentDisplayType;
    /**
     * Serialized under the name authorizationMethodRestriction, not authRestrictions; holds
     * strings, and the constructor sets it to an empty list when that element is absent from the
     * input.
     */
    public final List authRestrictions;

    /**
     * Compares all eight properties in declaration order and returns false at the first
     * difference. The two type properties are compared by reference. The rest go through
     * Intrinsics.areEqual, which is null-safe and otherwise delegates to equals, so two lists with
     * the same elements in the same order are equal whatever their list class.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AuthenticationRequest) {
            final AuthenticationRequest authenticationRequest = (AuthenticationRequest) o;
            if (!Intrinsics.areEqual(this.id, authenticationRequest.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientName, authenticationRequest.clientName)) {
                return false;
            }
            if (this.timeout != authenticationRequest.timeout) {
                return false;
            }
            if (this.authenticationType != authenticationRequest.authenticationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.claims, authenticationRequest.claims)) {
                return false;
            }
            if (this.consumes != authenticationRequest.consumes) {
                return false;
            }
            if (this.consentDisplayType != authenticationRequest.consentDisplayType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authRestrictions, authenticationRequest.authRestrictions)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the properties in declaration order as h = h * 31 + next, starting from the hash
        // of id, so every property that equals compares also feeds into the hash and equal objects
        // hash alike.
        return this.authRestrictions.hashCode() + (this.consentDisplayType.hashCode() + ((claims.hashCode() + (this.authenticationType.hashCode() + ((this.id.hashCode() * 31 + this.clientName.hashCode()) * 31 + Long.hashCode(this.timeout)) * 31) * 31) * 31 + Boolean.hashCode(this.consumes)) * 31) * 31;
    }

    @Override
    public String toString() {
        // Prints every property in declaration order, including the full claim and restriction
        // lists.
        return "AuthenticationRequest(id=" + this.id + ", clientName=" + this.clientName + ", timeout=" + this.timeout + ", authenticationType=" + this.authenticationType + ", claims=" + claims + ", consumes=" + this.consumes + ", consentDisplayType=" + this.consentDisplayType + ", authRestrictions=" + this.authRestrictions + ")";
    }

    /**
     * Returns the same $serializer singleton on every call to serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seenFields is the bitmask of properties read by the serializer; the first seven are required
    public AuthenticationRequest(final int seenFields, final String id, final String clientName, final long timeout, final AuthenticationType authenticationType,
            final List claims, final boolean consumes, final ConsentDisplayType consentDisplayType,
            List authRestrictions) {
        super();
        // 0x7f is 127, bits 0 to 6, one per required element: a mask of 0xff or 0x7f passes, while
        // 0x7e, with id missing, throws a MissingFieldException built from the mask and the
        // descriptor.
        if (127 != (seenFields & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this statement only lets Java treat the
            // branch as ending.
            throw null;
        }
        this.id = id;
        this.clientName = clientName;
        this.timeout = timeout;
        this.authenticationType = authenticationType;
        this.claims = claims;
        this.consumes = consumes;
        this.consentDisplayType = consentDisplayType;
        // Bit 7 (128) marks authRestrictions as read; when it is clear, the passed value is
        // ignored and the shared empty list is stored instead, so a missing element never leaves
        // the field null.
        if ((seenFields & 128) == 0) {
            authRestrictions = EmptyList.INSTANCE;
        }
        this.authRestrictions = authRestrictions;
    }

    /**
     * Stateless singleton that performs both directions of conversion; its descriptor is built
     * once in the static initializer and shared by every call.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Eight elements whose order fixes the indices used in deserialize, serialize and
            // childSerializers; the boolean marks an element optional, so only index 7 may be
            // absent.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.requests.AuthenticationRequest", INSTANCE, 8);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("clientName", false);
            generatedDescriptor.addElement("timeout", false);
            generatedDescriptor.addElement("authenticationType", false);
            generatedDescriptor.addElement("claims", false);
            generatedDescriptor.addElement("consumes", false);
            generatedDescriptor.addElement("consentDisplayType", false);
            // The external name differs from the field name authRestrictions, so input must use
            // this key for the restriction list.
            generatedDescriptor.addElement("authorizationMethodRestriction", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public final AuthenticationRequest deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            // Opens the structure; the loop below must run to the end marker and endStructure must
            // be called on the same descriptor before the value is built.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = AuthenticationRequest.serializers;
            // Locals hold the last value read for each element; primitives start at false or 0 and
            // objects at null until their element arrives, and only seenFields tells a real read
            // from an untouched default.
            boolean reading = true;
            boolean consumes = false;
            int seenFields = 0;
            long timeout = 0L;
            String id = null;
            List claims = null;
            List authRestrictions = null;
            ConsentDisplayType consentDisplayType = null;
            AuthenticationType authenticationType = null;
            String clientName = null;
            while (reading) {
                // Returns the next element index in input order, or -1 once the structure is
                // exhausted; indices outside 0 to 7 reach the default branch.
                final int index = compositeDecoder.decodeElementIndex((SerialDescriptor)descriptor);
                switch (index) {
                    default: {
                        // An index the descriptor does not define aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    case 7: {
                        // The current value is passed as the previous one, and bit 0x80 records
                        // that index 7 was present.
                        authRestrictions = (List)compositeDecoder.decodeSerializableElement((SerialDescriptor)descriptor, 7, serializers[7], authRestrictions);
                        final int updatedFields = seenFields | 0x80;
                        seenFields = updatedFields;
                        break;
                    }
                    case 6: {
                        consentDisplayType = (ConsentDisplayType)compositeDecoder.decodeSerializableElement((SerialDescriptor)descriptor, 6, serializers[6], consentDisplayType);
                        final int updatedFields = seenFields | 0x40;
                        seenFields = updatedFields;
                        break;
                    }
                    case 5: {
                        // Primitive elements are read directly without a previous value, so a
                        // repeated index simply overwrites the earlier read.
                        consumes = compositeDecoder.decodeBooleanElement((SerialDescriptor)descriptor, 5);
                        seenFields |= 32;
                        break;
                    }
                    case 4: {
                        claims = (List)compositeDecoder.decodeSerializableElement((SerialDescriptor)descriptor, 4, serializers[4], claims);
                        final int updatedFields = seenFields | 0x10;
                        seenFields = updatedFields;
                        break;
                    }
                    case 3: {
                        authenticationType = (AuthenticationType)compositeDecoder.decodeSerializableElement((SerialDescriptor)descriptor, 3, serializers[3], authenticationType);
                        final int updatedFields = seenFields | 0x8;
                        seenFields = updatedFields;
                        break;
                    }
                    case 2: {
                        timeout = compositeDecoder.decodeLongElement((SerialDescriptor)descriptor, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 1: {
                        clientName = compositeDecoder.decodeStringElement((SerialDescriptor)descriptor, 1);
                        final int updatedFields = seenFields | 0x2;
                        seenFields = updatedFields;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.decodeStringElement((SerialDescriptor)descriptor, 0);
                        final int updatedFields = seenFields | 0x1;
                        seenFields = updatedFields;
                        break;
                    }
                    case -1: {
                        // Ends the loop; elements never reported keep their initial locals and
                        // clear bits, which the constructor then checks.
                        reading = false;
                        break;
                    }
                }
            }
            compositeDecoder.endStructure((SerialDescriptor)descriptor);
            // Validation happens in the constructor, so a missing required element surfaces only
            // here, after the whole structure has been consumed.
            return new AuthenticationRequest(seenFields, id, clientName, timeout, authenticationType, claims, consumes, consentDisplayType, authRestrictions);
        }

        /**
         * Writes elements in index order 0 to 7 using the same per-index serializers that
         * deserialize reads with.
         */
        public final void serialize(final Encoder encoder, final AuthenticationRequest authenticationRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authenticationRequest, "value");
            final SerialDescriptor descriptor = AuthenticationRequest.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeStringElement((SerialDescriptor)descriptor, 0, authenticationRequest.id);
            streamingCompositeEncoder.encodeStringElement((SerialDescriptor)descriptor, 1, authenticationRequest.clientName);
            streamingCompositeEncoder.encodeLongElement((SerialDescriptor)descriptor, 2, authenticationRequest.timeout);
            final KSerializer[] serializers = AuthenticationRequest.serializers;
            streamingCompositeEncoder.encodeSerializableElement((SerialDescriptor)descriptor, 3, (KSerializer)serializers[3], (Object)authenticationRequest.authenticationType);
            streamingCompositeEncoder.encodeSerializableElement((SerialDescriptor)descriptor, 4, (KSerializer)serializers[4], authenticationRequest.claims);
            streamingCompositeEncoder.encodeBooleanElement((SerialDescriptor)descriptor, 5, authenticationRequest.consumes);
            streamingCompositeEncoder.encodeSerializableElement((SerialDescriptor)descriptor, 6, (KSerializer)serializers[6], (Object)authenticationRequest.consentDisplayType);
            // the optional restriction list is only written when defaults are encoded or it differs from the default
            if (streamingCompositeEncoder.shouldEncodeElementDefault((SerialDescriptor)descriptor, 7) || !Intrinsics.areEqual(authenticationRequest.authRestrictions, (Object)EmptyList.INSTANCE)) {
                // areEqual calls authRestrictions.equals, and List equality compares elements
                // only, so an empty ArrayList read from input also counts as the default and is
                // skipped unless the encoder asks for defaults.
                streamingCompositeEncoder.encodeSerializableElement((SerialDescriptor)descriptor, 7, (KSerializer)serializers[7], authenticationRequest.authRestrictions);
            }
            // Closes the structure on the outer reference, which is the same object as the cast
            // one.
            compositeEncoder.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridges the untyped serializer entry point; an argument that is not an
            // AuthenticationRequest fails with ClassCastException.
            serialize(encoder, (AuthenticationRequest) o);
        }

        /**
         * Returns one serializer per element index in descriptor order, filling the primitive
         * slots 0, 1, 2 and 5 that the shared array leaves null and reusing its entries for 3, 4,
         * 6 and 7.
         */
        public final KSerializer[] childSerializers() {
            final KSerializer[] serializers = AuthenticationRequest.serializers;
            final KSerializer serializer = serializers[3];
            final KSerializer serializer2 = serializers[4];
            final KSerializer serializer3 = serializers[6];
            final KSerializer serializer4 = serializers[7];
            final KSerializer[] array = new KSerializer[8];
            final KSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 0 and 1 share the string serializer.
            array[1] = (array[0] = stringSerializer);
            array[2] = LongSerializer.INSTANCE;
            array[3] = serializer;
            array[4] = serializer2;
            array[5] = BooleanSerializer.INSTANCE;
            array[6] = serializer3;
            array[7] = serializer4;
            return array;
        }

        public final SerialDescriptor getDescriptor() {
            return AuthenticationRequest.$serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
