/*
 * Describes a card type (identifier, type, optional ISO document type, resource type, endpoint,
 * feature list, design and field list) together with a serializer. The serializer maps these to
 * the serial names uid, type, iso_doc_type, resource_type, endpoint, features, design and fields.
 * Decoding reads elements in any order into locals, records each one in a bit mask, and passes
 * mask and values to the constructor, which enforces the required elements and fills the single
 * optional one. Encoding walks indices 0 to 7 in order and skips only iso_doc_type, when it is
 * null and the format does not ask for defaults. The static $childSerializers array is shared by
 * deserialize, serialize and childSerializers, so its positions must match the descriptor indices.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import com.pririvia.mia.sdk.sdk.cards.CardDesign;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a card type configuration
 *
 * @property uid Identifier of the given card type
 * @property type card type of the card
 * @property isoDocType ISO document type, optional
 * @property resourceType type of data being displayed
 * @property endpoint endpoint of the card type
 * @property cardFeatures available features of the given card type
 * @property design design of the card
 * @property fields field definitions of the card
 */
@Serializable
public final class CardDefinition
{
    public static final Companion Companion = new Companion();

    /**
     * Serializers of the list elements, indexed like the serial elements
     */
    public static final KSerializer[] $childSerializers = { null, null, null, null, null, new ArrayListSerializer(FeatureEntry.$serializer.INSTANCE), null, new ArrayListSerializer(FieldDefinition.$serializer.INSTANCE) };

    public final String uid;

    public final String type;

    public final String isoDocType;

    public final String resourceType;

    public final String endpoint;

    /**
     * Read as a nullable list of FeatureEntry under the serial name features.
     */
    public final List cardFeatures;

    public final CardDesign design;

    /**
     * Read as a nullable list of FieldDefinition, so an explicit null in the input leaves this
     * null.
     */
    public final List fields;

    /**
     * Constructor used by the serializer; fails when a required field is missing
     */
    public CardDefinition(final int seenFields, final String uid, final String type, final String isoDocType, final String resourceType, final String endpoint, final List cardFeatures, final CardDesign design, final List fields) {
        // 0xfb is 251, binary 11111011, so every bit except bit 2 (iso_doc_type) is required. For
        // example, a mask of 0x7b, where fields (bit 7) never arrived, gives 0x7b & 0xfb = 0x7b,
        // which is not 0xfb, so the missing-field exception is thrown. A mask of exactly 0xfb
        // passes, with isoDocType absent.
        if (251 != (seenFields & 0xfb)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 251, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it only ends the branch.
            throw null;
        }
        this.uid = uid;
        this.type = type;
        // A clear bit 2 means iso_doc_type was absent, so the field falls back to null. When the
        // element was present, the decoded value is kept even if it is itself null.
        if ((seenFields & 4) == 0) {
            this.isoDocType = null;
        }
        else {
            this.isoDocType = isoDocType;
        }
        this.resourceType = resourceType;
        this.endpoint = endpoint;
        this.cardFeatures = cardFeatures;
        this.design = design;
        this.fields = fields;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardDefinition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, ((CardDefinition)o).uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((CardDefinition)o).type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isoDocType, ((CardDefinition)o).isoDocType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceType, ((CardDefinition)o).resourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, ((CardDefinition)o).endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardFeatures, ((CardDefinition)o).cardFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.design, ((CardDefinition)o).design)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, ((CardDefinition)o).fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uid, type, endpoint and design are hashed directly. isoDocType, resourceType,
        // cardFeatures and fields contribute 0 when null, in line with the nullable decoding of
        // those four elements.
        final int multiply = this.uid.hashCode() * 31;
        final String type = this.type;
        final int intValue = (multiply + type.hashCode()) * 31;
        final String isoDocType = this.isoDocType;
        int hashCode2;
        if (isoDocType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = isoDocType.hashCode();
        }
        final String resourceType = this.resourceType;
        int hashCode3;
        if (resourceType == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = resourceType.hashCode();
        }
        final String endpoint = this.endpoint;
        final List cardFeatures = this.cardFeatures;
        int hashCode4;
        if (cardFeatures == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = cardFeatures.hashCode();
        }
        // Combines the parts with multiplier 31 in the order uid, type, isoDocType, resourceType,
        // endpoint, cardFeatures, design, fields. These are the same eight fields that equals
        // compares.
        final int n = (((((hashCode2 + intValue) * 31 + hashCode3) * 31 + endpoint.hashCode()) * 31 + hashCode4) * 31 + this.design.hashCode()) * 31;
        final List fields = this.fields;
        int hashCode5;
        if (fields == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = fields.hashCode();
        }
        return n + hashCode5;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CardDefinition(uid=");
        sb.append(this.uid);
        // The label reads cardType, although both the field and the serial name are type.
        sb.append(", cardType=");
        sb.append(this.type);
        sb.append(", isoDocType=");
        sb.append(this.isoDocType);
        sb.append(", resourceType=");
        sb.append(this.resourceType);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", cardFeatures=");
        sb.append(this.cardFeatures);
        sb.append(", design=");
        sb.append(this.design);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion
    {
        public final KSerializer<CardDefinition> serializer() {
            return CardDefinition.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for {@link CardDefinition}
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements. Only iso_doc_type is registered as optional (true), which is why it
            // alone may be missing from the constructor's mask.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.CardDefinition", INSTANCE, 8);
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("iso_doc_type", true);
            serialDescriptor.addElement("resource_type", false);
            serialDescriptor.addElement("endpoint", false);
            serialDescriptor.addElement("features", false);
            serialDescriptor.addElement("design", false);
            serialDescriptor.addElement("fields", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}
        
        @Override
        public final CardDefinition deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = CardDefinition.$serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Reads the shared array so that the lists at indices 5 and 7 are decoded with the
            // same serializers used for encoding.
            final KSerializer[] childSerializers = CardDefinition.$childSerializers;
            String uid = null;
            String type = null;
            String resourceType = null;
            String isoDocType = null;
            String endpoint = null;
            List cardFeatures = null;
            CardDesign cardDesign = null;
            List fields = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. Each case sets bit 1 << index (for example 0x80 for index 7),
                // and unknown indices throw UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 7: {
                        // Nullable element: an explicit null in the input still sets bit 7 and
                        // satisfies the required check, leaving fields null. The value read so far
                        // is passed as the previous value.
                        fields = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, childSerializers[7], fields);
                        seen |= 0x80;
                        continue;
                    }
                    case 6: {
                        // design is non-nullable, so it goes through decodeSerializableElement
                        // with the CardDesign serializer directly.
                        cardDesign = (CardDesign)compositeDecoder.decodeSerializableElement(descriptor, 6, CardDesign.$serializer.INSTANCE, cardDesign);
                        seen |= 0x40;
                        continue;
                    }
                    case 5: {
                        cardFeatures = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], cardFeatures);
                        seen |= 0x20;
                        continue;
                    }
                    case 4: {
                        endpoint = compositeDecoder.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    }
                    case 3: {
                        resourceType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resourceType);
                        seen |= 0x8;
                        continue;
                    }
                    case 2: {
                        // Setting bit 2 here makes the constructor keep this value, even null,
                        // instead of applying the default.
                        isoDocType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, isoDocType);
                        seen |= 0x4;
                        continue;
                    }
                    case 1: {
                        type = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 0: {
                        uid = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The required-element check happens inside the constructor, so a missing element is
            // reported only after the whole structure has been consumed.
            return new CardDefinition(seen, uid, type, isoDocType, resourceType, endpoint, cardFeatures, cardDesign, fields);
        }
        
        /**
         * Writes elements 0 to 7 in order. resource_type, features and fields are written even
         * when null, through nullable encoding.
         */
        public final void serialize(final Encoder encoder, final CardDefinition cardDefinition) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardDefinition, "value");
            final SerialDescriptor descriptor = CardDefinition.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeStringElement(descriptor, 0, cardDefinition.uid);
            streamingCompositeEncoder.encodeStringElement(descriptor, 1, cardDefinition.type);
            // iso_doc_type is left out when it is null, unless the format asks for default values
            // to be encoded; a non-null value is always written.
            if (streamingCompositeEncoder.shouldEncodeElementDefault(descriptor, 2) || cardDefinition.isoDocType != null) {
                streamingCompositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cardDefinition.isoDocType);
            }
            streamingCompositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cardDefinition.resourceType);
            streamingCompositeEncoder.encodeStringElement(descriptor, 4, cardDefinition.endpoint);
            // Uses the same list serializers as deserialize, so the encoded shape of features and
            // fields reads back unchanged.
            final KSerializer[] childSerializers = CardDefinition.$childSerializers;
            streamingCompositeEncoder.encodeNullableSerializableElement(descriptor, 5, childSerializers[5], cardDefinition.cardFeatures);
            streamingCompositeEncoder.encodeSerializableElement(descriptor, 6, CardDesign.$serializer.INSTANCE, cardDefinition.design);
            streamingCompositeEncoder.encodeNullableSerializableElement(descriptor, 7, childSerializers[7], cardDefinition.fields);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; anything other than a CardDefinition fails
            // with ClassCastException.
            serialize(encoder, (CardDefinition) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] childSerializers = CardDefinition.$childSerializers;
            final StringSerializer instance = StringSerializer.INSTANCE;
            // Nullable wrappers at indices 2, 3, 5 and 7 mirror the nullable decode and encode
            // calls, while the other four are plain serializers. The order follows the descriptor.
            return new KSerializer[] { instance, instance, BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance), instance, BuiltinSerializersKt.getNullable(childSerializers[5]), CardDesign.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(childSerializers[7]) };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return CardDefinition.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
