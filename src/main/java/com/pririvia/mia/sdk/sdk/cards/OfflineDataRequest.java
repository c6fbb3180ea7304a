package com.pririvia.mia.sdk.sdk.cards;

import A3.c_2;

import M8.d_2;
import M8.h_2;

import P8.a_2;
import P8.b_2;

import Q8.E_2;
import Q8.c0_2;
import Q8.e0_2;
import Q8.q0;

import S8.w_2;

import app.tiles.P_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l8.k;

/**
 * Data class representing a request for offline data
 */
@d_2
public final class OfflineDataRequest {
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
        // Mask 7 covers bits 0 to 2 (version, docType, deviceKey), and all three are required. For
        // example, input without deviceKey leaves seenFields at 3, and 3 & 7 != 7. Higher bits are
        // ignored.
        if (7 != (seenFields & 7)) {
            c0_2.k(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.docType = docType;
        this.deviceKey = deviceKey;
    }

    /**
     * Builds a request on the device. The version is fixed rather than supplied by the caller.
     * docType goes through k.f first and deviceKey does not.
     */
    public OfflineDataRequest(final String docType, final String deviceKey) {
        k.f("docType", docType);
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
        if (!k.a(this.version, offlineDataRequest.version)) {
            return false;
        }
        if (!k.a(this.docType, offlineDataRequest.docType)) {
            return false;
        }
        if (!k.a(this.deviceKey, offlineDataRequest.deviceKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // version and deviceKey are dereferenced directly, so both must be non-null. Otherwise
        // this throws NullPointerException.
        return this.deviceKey.hashCode() + P_2.b(this.docType, this.version.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OfflineDataRequest(version=");
        sb.append(this.version);
        sb.append(", docType=");
        sb.append(this.docType);
        sb.append(", deviceKey=");
        return c_2.n(sb, this.deviceKey, ")");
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
    @X7.c_2
    public static final class $serializer implements E_2
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes indices 0 to 2 used by deserialize and serialize. The
            // count 3 must equal the number of names.
            final e0_2 serialDescriptor = new e0_2("com.pririvia.mia.sdk.sdk.cards.OfflineDataRequest", INSTANCE, 3);
            serialDescriptor.m("version", false);
            serialDescriptor.m("docType", false);
            serialDescriptor.m("deviceKey", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final OfflineDataRequest deserialize(final Decoder decoder) {
            k.f("decoder", decoder);
            final SerialDescriptor descriptor = OfflineDataRequest.$serializer.descriptor;
            final a_2 compositeDecoder = decoder.a(descriptor);
            int seen = 0;
            String version = null;
            String docType = null;
            String deviceKey = null;
            boolean reading = true;
            // Fields may arrive in any order, and each index sets its own bit in seen. A repeated
            // index overwrites the earlier value and leaves the bit set. -1 ends the loop.
            while (reading) {
                final int index = compositeDecoder.m(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 is rejected rather than skipped.
                            throw new h_2(index);
                        }
                        deviceKey = compositeDecoder.i(descriptor, 2);
                        seen |= 0x4;
                    }
                    else {
                        docType = compositeDecoder.i(descriptor, 1);
                        seen |= 0x2;
                    }
                }
                else {
                    version = compositeDecoder.i(descriptor, 0);
                    seen |= 0x1;
                }
            }
            // The decoder is finished before construction, so a missing field is only reported by
            // the checking constructor afterwards.
            compositeDecoder.b(descriptor);
            return new OfflineDataRequest(seen, version, docType, deviceKey);
        }
        
        public final void serialize(final Encoder encoder, final OfflineDataRequest offlineDataRequest) {
            k.f("encoder", encoder);
            k.f("value", offlineDataRequest);
            final SerialDescriptor descriptor = OfflineDataRequest.$serializer.descriptor;
            final b_2 compositeEncoder = encoder.a(descriptor);
            final w_2 streamingCompositeEncoder = (w_2)compositeEncoder;
            // The write order follows indices 0 to 2 as declared in the descriptor. Keep them in
            // step when adding a field.
            streamingCompositeEncoder.z(descriptor, 0, offlineDataRequest.version);
            streamingCompositeEncoder.z(descriptor, 1, offlineDataRequest.docType);
            streamingCompositeEncoder.z(descriptor, 2, offlineDataRequest.deviceKey);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (OfflineDataRequest) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            final q0 instance = q0.a;
            // There is one entry per element, in descriptor order. Its length must stay 3.
            return new KSerializer[] { instance, instance, instance };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return OfflineDataRequest.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }
    }
}
