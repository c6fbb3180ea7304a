/*
 * Carries two request identifiers, a timeout and a list of claim strings as an immutable value,
 * and converts it through the nested $serializer. All four elements are required. Decoding sets
 * one bit per element read, and the constructor throws unless the mask holds all four. Encoding
 * writes every element unconditionally in index order. The shared serializers array provides the
 * string-list serializer at index 3 for reading, writing and childSerializers alike.
 */
package com.pririvia.mia.sdk.sdk.requests;

import kotlin.jvm.internal.Intrinsics;



import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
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
public final class RequestInfo {
    public static final Companion Companion = new Companion();
    // element serializers by property index; null where a primitive serializer is used
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final long requestId;
    public final long resultId;
    public final long timeout;
    /**
     * Elements are strings, per the list serializer at index 3 of the shared array.
     */
    public final List claims;

    /**
     * Compares the three longs by value and then the claim lists through areEqual, so lists of any
     * class with the same strings in the same order are equal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RequestInfo) {
            final RequestInfo requestInfo = (RequestInfo) o;
            if (this.requestId != requestInfo.requestId) {
                return false;
            }
            if (this.resultId != requestInfo.resultId) {
                return false;
            }
            if (this.timeout != requestInfo.timeout) {
                return false;
            }
            if (!Intrinsics.areEqual(claims, requestInfo.claims)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds requestId, resultId, timeout, then claims with the factor 31; for ids 1 and 2,
        // timeout 3 and an empty list: 1 * 31 + 2 = 33, 33 * 31 + 3 = 1026, 1026 * 31 + 1 = 31807,
        // the final 1 being an empty list's hash.
        return claims.hashCode() + ((Long.hashCode(this.requestId) * 31 + Long.hashCode(this.resultId)) * 31 + Long.hashCode(this.timeout)) * 31;
    }

    @Override
    public String toString() {
        // Prints all four properties, including the full claim list.
        return "RequestInfo(requestId=" + this.requestId + ", resultId=" + this.resultId + ", timeout=" + this.timeout + ", claims=" + claims + ")";
    }

    /**
     * Returns the same $serializer singleton on every call to serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seenFields is the bitmask of properties read by the serializer; all four are required
    public RequestInfo(final int seenFields, final long requestId, final long resultId, final long timeout, final List claims) {
        super();
        // 0xf is 15, bits 0 to 3; a mask of 0x7, with claims missing, throws here.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this statement only lets Java treat the
            // branch as ending.
            throw null;
        }
        // With no optional elements, every value is stored exactly as passed.
        this.requestId = requestId;
        this.resultId = resultId;
        this.timeout = timeout;
        this.claims = claims;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Four required elements whose order fixes the indices 0 to 3 used in every method
            // below.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.requests.RequestInfo", INSTANCE, 4);
            generatedDescriptor.addElement("requestId", false);
            generatedDescriptor.addElement("resultId", false);
            generatedDescriptor.addElement("timeout", false);
            generatedDescriptor.addElement("claims", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final RequestInfo deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = RequestInfo.serializers;
            boolean reading = true;
            int seenFields = 0;
            // Long elements start at 0 and claims at null; a real 0 and a missing element differ
            // only in seenFields.
            long requestId = 0L;
            long resultId = 0L;
            long timeout = 0L;
            List claims = null;
            while (reading) {
                // Returns indices in input order, so elements may arrive in any order; -1 stops
                // the loop.
                final int index = compositeDecoder.decodeElementIndex((SerialDescriptor)descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index the descriptor does not define aborts decoding.
                                    throw new UnknownFieldException(index);
                                }
                                // The current list is passed as the previous value, and bit 0x8
                                // records index 3.
                                claims = (List)compositeDecoder.decodeSerializableElement((SerialDescriptor)descriptor, 3, serializers[3],
                                        claims);
                                final int updatedFields = seenFields | 0x8;
                                seenFields = updatedFields;
                            }
                            else {
                                timeout = compositeDecoder.decodeLongElement((SerialDescriptor)descriptor, 2);
                                // Long elements are read without a previous value, so a repeated
                                // index overwrites the earlier read.
                                seenFields |= 4;
                            }
                        }
                        else {
                            resultId = compositeDecoder.decodeLongElement((SerialDescriptor)descriptor, 1);
                            final int updatedFields = seenFields | 0x2;
                            seenFields = updatedFields;
                        }
                    }
                    else {
                        requestId = compositeDecoder.decodeLongElement((SerialDescriptor)descriptor, 0);
                        final int updatedFields = seenFields | 0x1;
                        seenFields = updatedFields;
                    }
                }
                else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure((SerialDescriptor)descriptor);
            // Missing elements are reported by the constructor, after the structure has been
            // closed.
            return new RequestInfo(seenFields, requestId, resultId, timeout, claims);
        }

        /**
         * Writes all four elements every time, with no default check, since none is optional.
         */
        public final void serialize(final Encoder encoder, final RequestInfo requestInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(requestInfo, "value");
            final SerialDescriptor descriptor = RequestInfo.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeLongElement((SerialDescriptor)descriptor, 0, requestInfo.requestId);
            streamingCompositeEncoder.encodeLongElement((SerialDescriptor)descriptor, 1, requestInfo.resultId);
            streamingCompositeEncoder.encodeLongElement((SerialDescriptor)descriptor, 2, requestInfo.timeout);
            streamingCompositeEncoder.encodeSerializableElement((SerialDescriptor)descriptor, 3, (KSerializer)RequestInfo.serializers[3],
                    (Object)requestInfo.claims);
            compositeEncoder.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridges the untyped serializer entry point; an argument that is not a RequestInfo
            // fails with ClassCastException.
            serialize(encoder, (RequestInfo) o);
        }

        /**
         * The long serializer for indices 0 to 2 and the shared string-list serializer for 3, in
         * descriptor order.
         */
        public final KSerializer[] childSerializers() {
            final KSerializer serializer = RequestInfo.serializers[3];
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[] { (KSerializer)longSerializer, longSerializer, longSerializer, serializer };
        }

        public final SerialDescriptor getDescriptor() {
            return RequestInfo.$serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the library's shared empty array is returned.
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
