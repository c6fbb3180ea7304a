/*
 * Holds a request for offline data made of a version string, a document type and a device key, and
 * carries its own kotlinx.serialization serializer. Requests built locally go through the
 * two-argument constructor, which fixes the version at "1.0". Decoding goes through
 * $serializer.deserialize, which reads the three string elements in any order, records which ones
 * arrived in a bit mask, and passes the mask and the values to the mask-checking constructor.
 * Encoding writes the three elements back in descriptor order 0, 1, 2, so serial indices,
 * constructor parameters and descriptor entries must stay aligned.
 */
package com.pririvia.mia.sdk.sdk.cards;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a request for offline data
 */
@Serializable
public final class OfflineDataRequest {
    /**
     * Lets callers get the shared $serializer.INSTANCE through serializer() without naming the
     * hidden nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Version of the offline data request, "1.0" when created locally
     */
    public final String version;
    /**
     * The requested document type
     */
    public final String docType;
    /**
     * Base64 encoded public key of the device
     */
    public final String deviceKey;

    /**
     * Constructor used by the serializer; fails when a required field is missing
     */
    public OfflineDataRequest(final int seenFields, final String version, final String docType, final String deviceKey) {
        // Bits 0, 1 and 2 stand for version, docType and deviceKey. All three are required, so the
        // masked value must be 7. For example, seenFields 3 (deviceKey never read) gives 3 & 7 =
        // 3, and the helper throws a missing-field exception built from the descriptor.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it ends the branch so that no path
            // leaves the final fields unassigned.
            throw null;
        }
        this.version = version;
        this.docType = docType;
        this.deviceKey = deviceKey;
    }

    /**
     * Only docType is null-checked here. The version is not taken from the caller, so every
     * locally built request carries "1.0", while a decoded request keeps whatever version the
     * input held.
     */
    public OfflineDataRequest(final String docType, final String deviceKey) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.version = "1.0";
        this.docType = docType;
        this.deviceKey = deviceKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineDataRequest)) {
            return false;
        }
        final OfflineDataRequest offlineDataRequest = (OfflineDataRequest)o;
        if (!Intrinsics.areEqual(this.version, offlineDataRequest.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docType, offlineDataRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceKey, offlineDataRequest.deviceKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31 in the order version, docType, deviceKey.
        // These are the same fields equals compares, so equal requests hash equally.
        return this.deviceKey.hashCode() + (this.version.hashCode() * 31 + this.docType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OfflineDataRequest(version=");
        sb.append(this.version);
        sb.append(", docType=");
        sb.append(this.docType);
        sb.append(", deviceKey=");
        return sb.append(this.deviceKey).append(")").toString();
    }

    public static final class Companion
    {
        public final KSerializer serializer() {
            return OfflineDataRequest.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for {@link OfflineDataRequest}
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer
    {
        /**
         * Assigned before the static block below runs, because static initialisers run in textual
         * order; the descriptor built there receives INSTANCE as its owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, with three elements. The
            // addElement calls fix indices 0, 1 and 2, and false marks each element as having no
            // default, so none may be left out of the input.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.cards.OfflineDataRequest", INSTANCE, 3);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("docType", false);
            serialDescriptor.addElement("deviceKey", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final OfflineDataRequest deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = OfflineDataRequest.$serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            String version = null;
            String docType = null;
            String deviceKey = null;
            boolean reading = true;
            while (reading) {
                // Returns -1 once the structure has no more elements, and any index other than 0,
                // 1 or 2 raises UnknownFieldException. Each recognised index sets its own bit, so
                // the order of elements in the input does not matter.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        deviceKey = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 0x4;
                    }
                    else {
                        docType = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                    }
                }
                else {
                    version = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask is checked in the constructor, which throws if any of the three bits is
            // still clear.
            return new OfflineDataRequest(seen, version, docType, deviceKey);
        }
        
        /**
         * Writes all three elements every time, in index order, between beginStructure and
         * endStructure.
         */
        public final void serialize(final Encoder encoder, final OfflineDataRequest offlineDataRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(offlineDataRequest, "value");
            final SerialDescriptor descriptor = OfflineDataRequest.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeStringElement(descriptor, 0, offlineDataRequest.version);
            streamingCompositeEncoder.encodeStringElement(descriptor, 1, offlineDataRequest.docType);
            streamingCompositeEncoder.encodeStringElement(descriptor, 2, offlineDataRequest.deviceKey);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; passing anything other than an
            // OfflineDataRequest fails with ClassCastException.
            serialize(encoder, (OfflineDataRequest) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // One non-nullable string serializer for each element, listed in descriptor order.
            final StringSerializer instance = StringSerializer.INSTANCE;
            return new KSerializer[] { instance, instance, instance };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return OfflineDataRequest.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
