/*
 * Carries five nullable string values, adaptiveMethod, correlationID, httpStatusCode,
 * operationType and serverStatusCode, together with the kotlinx.serialization serializer that
 * reads and writes them. Each element is optional. deserialize records which elements appeared in
 * a bit mask, and the constructor keeps only those and leaves the rest null. serialize writes an
 * element only when it is non-null or when the format asks for default values, so a null element
 * is normally left out of the output. equals, hashCode and toString treat null elements as
 * ordinary values, so two instances with the same nulls are equal.
 */
package com.pririvia.mia.sdk.sdk.fido;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


@Serializable
public final class FidoAdditionalData {
    public static final Companion Companion = new Companion();
    /**
     * Each of the five fields may be null, either because the element was absent or because the
     * input held an explicit null.
     */
    public final String adaptiveMethod;
    public final String correlationID;
    public final String httpStatusCode;
    public final String operationType;
    public final String serverStatusCode;


    /**
     * Bit 0 of seen is adaptiveMethod, bit 1 correlationID, bit 2 httpStatusCode, bit 3
     * operationType and bit 4 serverStatusCode. For example, input holding only correlationID and
     * operationType gives seen = 2 | 8 = 10, so those two keep their values and the other three
     * become null. No bit pattern causes an error here.
     */
    public FidoAdditionalData(int seen, String adaptiveMethod, String correlationID, String httpStatusCode, String operationType, String serverStatusCode) {
        // every element is optional and stays null when it was not decoded
        if ((seen & 1) == 0) {
            this.adaptiveMethod = null;
        } else {
            this.adaptiveMethod = adaptiveMethod;
        }
        if ((seen & 2) == 0) {
            this.correlationID = null;
        } else {
            this.correlationID = correlationID;
        }
        if ((seen & 4) == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = httpStatusCode;
        }
        if ((seen & 8) == 0) {
            this.operationType = null;
        } else {
            this.operationType = operationType;
        }
        if ((seen & 16) == 0) {
            this.serverStatusCode = null;
        } else {
            this.serverStatusCode = serverStatusCode;
        }
    }


    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every child serializer is the nullable wrapper around the string serializer, so an
            // explicit null is accepted for any element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.fido.FidoAdditionalData", INSTANCE, 5);
            // The true flag marks each element optional, so the format does not report a missing
            // element when one is absent from the input.
            generatedDescriptor.addElement("adaptiveMethod", true);
            generatedDescriptor.addElement("correlationID", true);
            generatedDescriptor.addElement("httpStatusCode", true);
            generatedDescriptor.addElement("operationType", true);
            generatedDescriptor.addElement("serverStatusCode", true);
            descriptor = generatedDescriptor;
        }

        public final FidoAdditionalData deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String adaptiveMethod = null;
            String correlationID = null;
            String httpStatusCode = null;
            String operationType = null;
            String serverStatusCode = null;
            while (reading) {
                // -1 marks the end of the structure; any other value is the index of the element
                // found next in the input.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The nullable decode accepts an explicit null; the bit is still set, which
                    // makes no difference because an unset bit also yields null.
                    adaptiveMethod = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, adaptiveMethod);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    correlationID = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, correlationID);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    httpStatusCode = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, httpStatusCode);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    operationType = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, operationType);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    serverStatusCode = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, serverStatusCode);
                    seen |= 16;
                } else {
                    // Indices other than 0..4 are rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            // No missing-field check follows, since the constructor accepts any mask.
            return new FidoAdditionalData(seen, adaptiveMethod, correlationID, httpStatusCode, operationType, serverStatusCode);
        }

        public final void serialize(Encoder encoder, FidoAdditionalData fidoAdditionalData) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // null is the default for every element, so a null value is written as an explicit
            // null only when the format asks for defaults through shouldEncodeElementDefault. For
            // example, with the usual setting and only correlationID set to "x", just that one
            // element is written.
            if (beginStructure.shouldEncodeElementDefault(desc, 0) || fidoAdditionalData.adaptiveMethod != null) {
                beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, fidoAdditionalData.adaptiveMethod);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 1) || fidoAdditionalData.correlationID != null) {
                beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, fidoAdditionalData.correlationID);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 2) || fidoAdditionalData.httpStatusCode != null) {
                beginStructure.encodeNullableSerializableElement(desc, 2, stringSerializer, fidoAdditionalData.httpStatusCode);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 3) || fidoAdditionalData.operationType != null) {
                beginStructure.encodeNullableSerializableElement(desc, 3, stringSerializer, fidoAdditionalData.operationType);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 4) || fidoAdditionalData.serverStatusCode != null) {
                beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, fidoAdditionalData.serverStatusCode);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; the cast fails with ClassCastException for any other
            // value type.
            serialize(encoder, (FidoAdditionalData) value);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance; the return type is the raw KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    /**
     * Compares all five fields with a null-safe equality, so two nulls match and a null never
     * equals a non-null value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FidoAdditionalData)) {
            return false;
        }
        FidoAdditionalData fidoAdditionalData = (FidoAdditionalData) obj;
        if (!Intrinsics.areEqual(this.adaptiveMethod, fidoAdditionalData.adaptiveMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correlationID, fidoAdditionalData.correlationID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpStatusCode, fidoAdditionalData.httpStatusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationType, fidoAdditionalData.operationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverStatusCode, fidoAdditionalData.serverStatusCode)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold over the five fields as the other value classes, but each null
     * field contributes 0. For example, an instance with every field null hashes to 0, and one
     * with only serverStatusCode set hashes to that string's hashCode.
     */
    public final int hashCode() {
        String adaptiveMethod = this.adaptiveMethod;
        int lastHash = 0;
        int hashAdaptive = (adaptiveMethod == null ? 0 : adaptiveMethod.hashCode()) * 31;
        String correlationID = this.correlationID;
        int hashCorrelation = (hashAdaptive + (correlationID == null ? 0 : correlationID.hashCode())) * 31;
        String httpStatusCode = this.httpStatusCode;
        int hashHttpStatus = (hashCorrelation + (httpStatusCode == null ? 0 : httpStatusCode.hashCode())) * 31;
        String operationType = this.operationType;
        int hashOperation = (hashHttpStatus + (operationType == null ? 0 : operationType.hashCode())) * 31;
        String serverStatusCode = this.serverStatusCode;
        if (serverStatusCode != null) {
            lastHash = serverStatusCode.hashCode();
        }
        return hashOperation + lastHash;
    }

    /**
     * Null fields appear as the text "null", because StringBuilder.append writes that for a null
     * String.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FidoAdditionalData(adaptiveMethod=");
        sb.append(this.adaptiveMethod);
        sb.append(", correlationID=");
        sb.append(this.correlationID);
        sb.append(", httpStatusCode=");
        sb.append(this.httpStatusCode);
        sb.append(", operationType=");
        sb.append(this.operationType);
        sb.append(", serverStatusCode=");
        return sb.append(this.serverStatusCode).append(")").toString();
    }
}
