/*
 * Holds four required boolean flags (registered, emailRequired, phoneNumberRequired and
 * passwordRequired) and reads and writes them through kotlinx.serialization. The nested serializer
 * uses the element order registered, emailRequired, phoneNumberRequired, passwordRequired, which
 * differs from the field declaration order. On reading, it gathers each flag with its own mask
 * bit, and the mask constructor then insists on all four. No other constructor is declared, so
 * instances are built from decoded input. Companion.serializer() hands out the shared serializer.
 */
package com.pririvia.mia.sdk.sdk.registration;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;



import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegistrationStatus {
    public static final Companion Companion = new Companion();

    public final boolean emailRequired;

    public final boolean passwordRequired;

    public final boolean phoneNumberRequired;

    public final boolean registered;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless single instance. The static block fixes element indexes 0 to 3 and marks each
         * as required.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Four boolean serializers, one per element in descriptor order.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final RegistrationStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            // The locals start false only as placeholders. An unread false is never kept, because
            // the constructor rejects any mask that is missing a bit.
            boolean registered = false;
            boolean emailRequired = false;
            boolean phoneNumberRequired = false;
            boolean passwordRequired = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    // The index selects the flag: 0 registered, 1 emailRequired, 2
                    // phoneNumberRequired, 3 passwordRequired, setting mask bits 1, 2, 4 and 8. A
                    // repeated index overwrites the local with the later value.
                    if (index == 0) {
                        registered = input.decodeBooleanElement(descriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        emailRequired = input.decodeBooleanElement(descriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        phoneNumberRequired = input.decodeBooleanElement(descriptor, 2);
                        seenMask |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        passwordRequired = input.decodeBooleanElement(descriptor, 3);
                        seenMask |= 8;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // The argument order follows element order, not field declaration order. Both orders
            // must stay in step if flags are added.
            return new RegistrationStatus(seenMask, registered, emailRequired, phoneNumberRequired, passwordRequired);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegistrationStatus registrationStatus) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registrationStatus, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) output;
            // All four flags are always written, in index order 0 to 3, whatever their values.
            streamingCompositeEncoder.encodeBooleanElement(serialDesc, 0, registrationStatus.registered);
            streamingCompositeEncoder.encodeBooleanElement(serialDesc, 1, registrationStatus.emailRequired);
            streamingCompositeEncoder.encodeBooleanElement(serialDesc, 2, registrationStatus.phoneNumberRequired);
            streamingCompositeEncoder.encodeBooleanElement(serialDesc, 3, registrationStatus.passwordRequired);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RegistrationStatus) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The count 4 must equal the number of addElement calls. Their order defines the
            // indexes that serialize and deserialize use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.RegistrationStatus", INSTANCE, 4);
            generatedDescriptor.addElement("registered", false);
            generatedDescriptor.addElement("emailRequired", false);
            generatedDescriptor.addElement("phoneNumberRequired", false);
            generatedDescriptor.addElement("passwordRequired", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<RegistrationStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each set bit of the mask marks a decoded field.
    public RegistrationStatus(int seenMask, boolean registered, boolean emailRequired, boolean phoneNumberRequired, boolean passwordRequired) {
        // 15 covers all four bits. Example: a body missing phoneNumberRequired gives mask 1 | 2 |
        // 8 = 11, and 11 & 15 = 11, which is not 15, so the missing-field path is taken.
        if (15 == (seenMask & 15)) {
            this.registered = registered;
            this.emailRequired = emailRequired;
            this.phoneNumberRequired = phoneNumberRequired;
            this.passwordRequired = passwordRequired;
            return;
        }
        // The helper always throws. throw null only lets Java accept that the final fields stay
        // unassigned on this path.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationStatus)) {
            return false;
        }
        RegistrationStatus registrationStatus = (RegistrationStatus) other;
        boolean registered = this.registered;
        boolean otherRegistered = registrationStatus.registered;
        // Flags are compared in element order, and the first difference returns false.
        if (registered != otherRegistered) {
            return false;
        }
        if (this.emailRequired != registrationStatus.emailRequired) {
            return false;
        }
        if (this.phoneNumberRequired != registrationStatus.phoneNumberRequired) {
            return false;
        }
        if (this.passwordRequired != registrationStatus.passwordRequired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in element order with multiplier 31, using 1231 for true and 1237 for
        // false. With all four true, the result is 37895104.
        int hash = ((Boolean.hashCode(this.registered) * 31 + Boolean.hashCode(this.emailRequired)) * 31 + Boolean.hashCode(this.phoneNumberRequired)) * 31;
        return Boolean.hashCode(this.passwordRequired) + hash;
    }

    @Override
    public final String toString() {
        // Lists the flags in element order, for example RegistrationStatus(registered=true,
        // emailRequired=false, phoneNumberRequired=false, passwordRequired=false).
        return "RegistrationStatus(registered=" + this.registered + ", emailRequired=" + this.emailRequired + ", phoneNumberRequired=" + this.phoneNumberRequired + ", passwordRequired=" + this.passwordRequired + ")";
    }
}
