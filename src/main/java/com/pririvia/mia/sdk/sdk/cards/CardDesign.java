/*
 * Holds the look of a card and converts it to and from kotlinx.serialization formats: three
 * colors, logo and header image identifiers, and translation keys for the name, title and
 * subtitle. The nested serializer owns one shared descriptor whose element indices 0 to 10 fix the
 * snake_case key names. serialize writes the fields at those indices. deserialize gathers them
 * into locals, records each index it sees in a bit mask, then passes the mask to the constructor,
 * which throws unless all eleven bits are set. Color values go through Color's serializer and
 * strings through the library StringSerializer.
 */
package com.pririvia.mia.sdk.sdk.cards;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is nullable. Decoding builds instances only through the mask-checking constructor,
 * so a key present with a null value gives a null field, while an absent key makes decoding fail.
 */
@Serializable
public final class CardDesign {
    /**
     * Static singleton through which callers reach the serializer with Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * The three colors (background, highlight and text) are Color values decoded by Color's
     * serializer, and any of them may be null.
     */
    public final Color backgroundColor;
    /**
     * Identifiers and translation keys are stored exactly as received, null included. Nothing here
     * checks their format.
     */
    public final String centerLogoId;
    public final String headerBackgroundId;
    public final String headerForegroundId;
    public final Color highlightColor;
    public final String leftLogoId;
    public final String nameTranslationKey;
    public final String rightLogoId;
    public final String subTitleTranslationKey;
    public final Color textColor;
    public final String titleTranslationKey;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, returned by Companion.serializer() and used by the constructor
         * when it reports missing fields.
         */
        public static final $serializer INSTANCE;
        /**
         * Shared by serialize, deserialize and the missing-field report, so all three agree on
         * names and indices.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The instance exists before the descriptor because the descriptor takes it as its
            // owning serializer, through which the library reaches childSerializers.
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // The element count 11 must match the number of addElement calls below and the 2047
            // mask in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.cards.CardDesign", obj, 11);
            // Each addElement call takes the next index, so background_color is 0 and
            // title_translation_key is 10. The false flag marks an element as not optional, which
            // is why the constructor requires every bit. Reordering these calls shifts the indices
            // that serialize, deserialize and childSerializers hard-code.
            pluginGeneratedSerialDescriptor.addElement("background_color", false);
            pluginGeneratedSerialDescriptor.addElement("center_logo_id", false);
            pluginGeneratedSerialDescriptor.addElement("header_background_id", false);
            pluginGeneratedSerialDescriptor.addElement("header_foreground_id", false);
            pluginGeneratedSerialDescriptor.addElement("highlight_color", false);
            pluginGeneratedSerialDescriptor.addElement("left_logo_id", false);
            pluginGeneratedSerialDescriptor.addElement("name_translation_key", false);
            pluginGeneratedSerialDescriptor.addElement("right_logo_id", false);
            pluginGeneratedSerialDescriptor.addElement("sub_title_translation_key", false);
            pluginGeneratedSerialDescriptor.addElement("text_color", false);
            pluginGeneratedSerialDescriptor.addElement("title_translation_key", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Writes all eleven elements in index order with no default skipping, nulls included; the
         * encoder decides how a null is represented.
         */
        public final void serialize(Encoder encoder, CardDesign value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // One Color serializer and one String serializer are reused for every element of their
            // type.
            Color.$serializer $serializer = Color.$serializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, $serializer, value.backgroundColor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.centerLogoId);
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.headerBackgroundId);
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.headerForegroundId);
            output.encodeNullableSerializableElement(serialDesc, 4, $serializer, value.highlightColor);
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.leftLogoId);
            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, value.nameTranslationKey);
            output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, value.rightLogoId);
            output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, value.subTitleTranslationKey);
            output.encodeNullableSerializableElement(serialDesc, 9, $serializer, value.textColor);
            output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, value.titleTranslationKey);
            // Closes the structure opened by beginStructure; without it the format would leave the
            // object unterminated.
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped KSerializer interface. An argument that is not a CardDesign
            // fails the cast with ClassCastException.
            serialize(encoder, (CardDesign) obj);
        }

        @Override // serializers.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Color.$serializer $serializer = Color.$serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must line up with descriptor indices: Color at 0, 4 and 9 and String
            // elsewhere, each wrapped by getNullable so the element descriptors report
            // nullability.
            return new KSerializer[]{BuiltinSerializersKt.getNullable($serializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable($serializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable($serializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public CardDesign deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Color.$serializer $serializer = Color.$serializer.INSTANCE;

            // i2 is the seen-element mask, where bit n is set when index n is decoded. For
            // example, reading only background_color and text_color gives 1 | 512 = 513.
            int i2 = 0;
            Color color = null;
            String centerLogoId = null;
            String headerBackgroundId = null;
            String headerForegroundId = null;
            Color highlightColor = null;
            String leftLogoId = null;
            String nameTranslationKey = null;
            String rightLogoId = null;
            String subTitleTranslationKey = null;
            Color textColor = null;
            String titleTranslationKey = null;

            boolean z = true;
            while (z) {
                // Returns the next element's index, or -1 at the end of the structure. An index
                // outside 0..10 reaches the default branch.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        // The previously decoded value is passed back in. A repeated key sets the
                        // same bit again, so duplicates leave the mask unchanged.
                        color = (Color) input.decodeNullableSerializableElement(serialDesc, 0, $serializer, color);
                        i2 |= 1;
                        break;
                    case 1:
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        centerLogoId = (String) input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, centerLogoId);
                        i2 |= 2;
                        break;
                    case 2:
                        StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                        headerBackgroundId = (String) input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer2, headerBackgroundId);
                        i2 |= 4;
                        break;
                    case 3:
                        StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                        headerForegroundId = (String) input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer3, headerForegroundId);
                        i2 |= 8;
                        break;
                    case 4:
                        highlightColor = (Color) input.decodeNullableSerializableElement(serialDesc, 4, $serializer, highlightColor);
                        i2 |= 16;
                        break;
                    case 5:
                        StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                        leftLogoId = (String) input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer4, leftLogoId);
                        i2 |= 32;
                        break;
                    case 6:
                        StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                        nameTranslationKey = (String) input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer5, nameTranslationKey);
                        i2 |= 64;
                        break;
                    case 7:
                        StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
                        rightLogoId = (String) input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer6, rightLogoId);
                        i2 |= 128;
                        break;
                    case 8:
                        StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
                        subTitleTranslationKey = (String) input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer7, subTitleTranslationKey);
                        i2 |= 256;
                        break;
                    case 9:
                        textColor = (Color) input.decodeNullableSerializableElement(serialDesc, 9, $serializer, textColor);
                        i2 |= 512;
                        break;
                    case 10:
                        StringSerializer stringSerializer8 = StringSerializer.INSTANCE;
                        titleTranslationKey = (String) input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer8, titleTranslationKey);
                        i2 |= 1024;
                        break;
                    default:
                        // Raised for an index that has no element in the descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Each local starts as null. An element the input never supplies therefore arrives
            // here as null with its bit clear, and the constructor rejects it.
            return new CardDesign(i2, color, centerLogoId, headerBackgroundId, headerForegroundId, highlightColor, leftLogoId, nameTranslationKey, rightLogoId, subTitleTranslationKey, textColor, titleTranslationKey);
        }

        @Override // serializers.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // CardDesign has no type parameters, so there are no parameter serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Entry point for code that needs to encode or decode CardDesign.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes the seen-element mask first, then the values in descriptor order. 2047 is eleven set
     * bits (2^11 − 1), one per element. If the input lacked text_color, the mask would be 2047 −
     * 512 = 1535; the check then fails and throwMissingFieldException names the missing keys using
     * the descriptor.
     */
    public CardDesign(int i, Color color, String str, String str2, String str3, Color color2, String str4, String str5, String str6, String str7, Color color3, String str8) {
        if ((i & 2047) != 2047) {
            PluginExceptionsKt.throwMissingFieldException(i, 2047, $serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this statement is never reached.
            throw null;
        }
        this.backgroundColor = color;
        this.centerLogoId = str;
        this.headerBackgroundId = str2;
        this.headerForegroundId = str3;
        this.highlightColor = color2;
        this.leftLogoId = str4;
        this.nameTranslationKey = str5;
        this.rightLogoId = str6;
        this.subTitleTranslationKey = str7;
        this.textColor = color3;
        this.titleTranslationKey = str8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDesign)) {
            return false;
        }
        CardDesign other = (CardDesign) obj;
        if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerLogoId, other.centerLogoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerBackgroundId, other.headerBackgroundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerForegroundId, other.headerForegroundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightColor, other.highlightColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftLogoId, other.leftLogoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameTranslationKey, other.nameTranslationKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightLogoId, other.rightLogoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitleTranslationKey, other.subTitleTranslationKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, other.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTranslationKey, other.titleTranslationKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Color color = this.backgroundColor;
        int iHashCode = (color == null ? 0 : color.hashCode()) * 31;
        String str = this.centerLogoId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.headerBackgroundId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.headerForegroundId;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Color color2 = this.highlightColor;
        int iHashCode5 = (iHashCode4 + (color2 == null ? 0 : color2.hashCode())) * 31;
        String str4 = this.leftLogoId;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.nameTranslationKey;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.rightLogoId;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.subTitleTranslationKey;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Color color3 = this.textColor;
        int iHashCode10 = (iHashCode9 + (color3 == null ? 0 : color3.hashCode())) * 31;
        String str8 = this.titleTranslationKey;
        return iHashCode10 + (str8 != null ? str8.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardDesign(backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", centerLogoId=");
        sb.append(this.centerLogoId);
        sb.append(", headerBackgroundId=");
        sb.append(this.headerBackgroundId);
        sb.append(", headerForegroundId=");
        sb.append(this.headerForegroundId);
        sb.append(", highlightColor=");
        sb.append(this.highlightColor);
        sb.append(", leftLogoId=");
        sb.append(this.leftLogoId);
        sb.append(", nameTranslationKey=");
        sb.append(this.nameTranslationKey);
        sb.append(", rightLogoId=");
        sb.append(this.rightLogoId);
        sb.append(", subTitleTranslationKey=");
        sb.append(this.subTitleTranslationKey);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", titleTranslationKey=");
        return sb.append(this.titleTranslationKey).append(")").toString();
    }
}
