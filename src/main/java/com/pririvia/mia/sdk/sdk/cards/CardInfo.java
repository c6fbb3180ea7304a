/*
 * Holds one card's identifier, definition reference, owner, sharing flags and status, and
 * serializes it with kotlinx.serialization. The nested serializer's descriptor fixes eight keys,
 * and the field cardDefinitionUid travels under the key type. deserialize records each decoded
 * index in a bit mask. The constructor then requires the five mandatory keys and fills detail,
 * statusReason and owner with an empty string when they are absent. serialize mirrors this by
 * leaving those three out when they hold the empty string, unless the encoder asks for defaults.
 */
package com.pririvia.mia.sdk.sdk.cards;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;




import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields filled by decoding are never null: decodeStringElement yields strings, and absent
 * optional keys become empty strings.
 */
@Serializable
public final class CardInfo {
    public static final Companion Companion = new Companion();
    public final String detail;
    public final String id;
    /**
     * Read from and written to the key type, not a key named after the field.
     */
    public final String cardDefinitionUid;
    public final String owner;
    public final boolean shareAble;
    public final String shareStatus;
    public final String status;
    public final String statusReason;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // Eight elements. serialize, deserialize and childSerializers follow the index order
            // set here, not the order in which the fields are declared.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.cards.CardInfo", obj, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            // A true flag marks detail, statusReason and owner as optional. They match mask bits
            // 4, 64 and 128 in the constructor.
            pluginGeneratedSerialDescriptor.addElement("detail", true);
            pluginGeneratedSerialDescriptor.addElement("shareAble", false);
            pluginGeneratedSerialDescriptor.addElement("shareStatus", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("statusReason", true);
            pluginGeneratedSerialDescriptor.addElement("owner", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Writes id, type, shareAble, shareStatus and status every time. The three optional
         * strings are written only when needed.
         */
        public final void serialize(Encoder encoder, CardInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CompositeEncoder compositeEncoder = output;
            ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 0, value.id);
            ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 1, value.cardDefinitionUid);
            // An optional string is skipped when it equals the default "", unless
            // shouldEncodeElementDefault reports that the format wants defaults. Decoding an
            // omitted key gives "" again, so a round trip keeps the value.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.detail, "")) {
                ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 2, value.detail);
            }
            ((CompositeEncoder) compositeEncoder).encodeBooleanElement(serialDesc, 3, value.shareAble);
            ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 4, value.shareStatus);
            ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 5, value.status);
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.statusReason, "")) {
                ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 6, value.statusReason);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.owner, "")) {
                ((CompositeEncoder) compositeEncoder).encodeStringElement(serialDesc, 7, value.owner);
            }
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CardInfo) obj);
        }

        @Override // serializers.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor: strings everywhere except index 3, which uses the
            // Boolean serializer for shareAble.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public CardInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Locals hold values until the constructor runs. The mask i gets bit n when index n is
            // read, and a repeated key sets the same bit again.
            String str2 = null;
            String str3 = null;
            boolean z = false;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            int i = 0;
            boolean z2 = true;
            while (z2) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str2 = input.decodeStringElement(serialDesc, 0);
                        i |= 1;
                        break;
                    case 1:
                        str3 = input.decodeStringElement(serialDesc, 1);
                        i |= 2;
                        break;
                    case 2:
                        str4 = input.decodeStringElement(serialDesc, 2);
                        i |= 4;
                        break;
                    case 3:
                        // shareAble starts false. Its bit 8 is mandatory, so that starting value
                        // never survives to the constructor.
                        z = input.decodeBooleanElement(serialDesc, 3);
                        i |= 8;
                        break;
                    case 4:
                        str5 = input.decodeStringElement(serialDesc, 4);
                        i |= 16;
                        break;
                    case 5:
                        str6 = input.decodeStringElement(serialDesc, 5);
                        i |= 32;
                        break;
                    case 6:
                        str7 = input.decodeStringElement(serialDesc, 6);
                        i |= 64;
                        break;
                    case 7:
                        str8 = input.decodeStringElement(serialDesc, 7);
                        i |= 128;
                        break;
                    default:
                        // Raised for an index outside 0..7.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Arguments follow descriptor order (id, type, detail, shareAble, shareStatus, status,
            // statusReason, owner), not field declaration order.
            return new CardInfo(i, str2, str3, str4, z, str5, str6, str7, str8);
        }

        @Override // serializers.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * 59 is 1 + 2 + 8 + 16 + 32, the bits of id, type, shareAble, shareStatus and status. Input
     * with only those keys gives i = 59 and passes, leaving detail, statusReason and owner as "".
     * Input lacking status gives 27, so the check fails and the helper reports the missing key.
     */
    public CardInfo(int i, String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7) {
        if ((i & 59) != 59) {
            PluginExceptionsKt.throwMissingFieldException(i, 59, $serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this statement is never reached.
            throw null;
        }
        this.id = str;
        this.cardDefinitionUid = str2;
        // A clear bit 4 means detail was absent. An absent key and an explicit empty string
        // therefore end up identical.
        if ((i & 4) == 0) {
            this.detail = "";
        } else {
            this.detail = str3;
        }
        this.shareAble = z;
        this.shareStatus = str4;
        this.status = str5;
        if ((i & 64) == 0) {
            this.statusReason = "";
        } else {
            this.statusReason = str6;
        }
        if ((i & 128) == 0) {
            this.owner = "";
        } else {
            this.owner = str7;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardInfo)) {
            return false;
        }
        CardInfo other = (CardInfo) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardDefinitionUid, other.cardDefinitionUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        if (this.shareAble != other.shareAble) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareStatus, other.shareStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusReason, other.statusReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold with owner added last. The strings are dereferenced
        // directly, relying on decoded fields never being null.
        return this.owner.hashCode() + ((((((this.id.hashCode() * 31 + this.cardDefinitionUid.hashCode()) * 31 + this.detail.hashCode()) * 31 + Boolean.hashCode(this.shareAble)) * 31 + this.shareStatus.hashCode()) * 31 + this.status.hashCode()) * 31 + this.statusReason.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardInfo(id=");
        sb.append(this.id);
        sb.append(", cardDefinitionUid=");
        sb.append(this.cardDefinitionUid);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", shareAble=");
        sb.append(this.shareAble);
        sb.append(", shareStatus=");
        sb.append(this.shareStatus);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusReason=");
        sb.append(this.statusReason);
        sb.append(", owner=");
        return sb.append(this.owner).append(")").toString();
    }
}
