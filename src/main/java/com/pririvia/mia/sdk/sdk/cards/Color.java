/*
 * Represents an RGBA color as four floats and serializes it with kotlinx.serialization, where
 * every channel is optional and defaults to 0.0. deserialize records in a bit mask which of alpha,
 * red, green and blue arrived, and the constructor substitutes 0.0 for each missing one. serialize
 * leaves out channels equal to 0.0 unless the encoder requests defaults. toArgb multiplies each
 * channel by 255, rounds it and passes the results to android.graphics.Color.argb.
 */
package com.pririvia.mia.sdk.sdk.cards;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.math.MathKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Color {
    public static final Companion Companion = new Companion();
    /**
     * Channel values are not range-checked. Alpha also defaults to 0.0, not 1.0, when its key is
     * absent.
     */
    public final float alpha;
    public final float blue;
    public final float green;
    public final float red;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // Four elements in index order alpha, red, green, blue, each added with true so all
            // are optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.cards.Color", obj, 4);
            pluginGeneratedSerialDescriptor.addElement("alpha", true);
            pluginGeneratedSerialDescriptor.addElement("red", true);
            pluginGeneratedSerialDescriptor.addElement("green", true);
            pluginGeneratedSerialDescriptor.addElement("blue", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, Color value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Float.compare tells -0.0f apart from 0.0f, so a negative zero is written while a
            // positive zero is skipped unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || Float.compare(value.alpha, 0.0f) != 0) {
                ((CompositeEncoder) output).encodeFloatElement(serialDesc, 0, value.alpha);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || Float.compare(value.red, 0.0f) != 0) {
                ((CompositeEncoder) output).encodeFloatElement(serialDesc, 1, value.red);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || Float.compare(value.green, 0.0f) != 0) {
                ((CompositeEncoder) output).encodeFloatElement(serialDesc, 2, value.green);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || Float.compare(value.blue, 0.0f) != 0) {
                ((CompositeEncoder) output).encodeFloatElement(serialDesc, 3, value.blue);
            }
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Color) obj);
        }

        @Override // serializers.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public Color deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Each channel starts at 0.0, the same value the constructor uses when a bit is clear.
            float blu = 0.0f;
            float alp = 0.0f;
            float red = 0.0f;
            float grn = 0.0f;
            boolean z = true;
            int i = 0;
            while (z) {
                // Mask bits 1, 2, 4 and 8 stand for alpha, red, green and blue. For example, input
                // containing only red gives i = 2.
                int iM = input.decodeElementIndex(serialDesc);
                if (iM != -1) {
                    if (iM == 0) {
                        alp = input.decodeFloatElement(serialDesc, 0);
                        i |= 1;
                    } else if (iM == 1) {
                        red = input.decodeFloatElement(serialDesc, 1);
                        i |= 2;
                    } else if (iM == 2) {
                        grn = input.decodeFloatElement(serialDesc, 2);
                        i |= 4;
                    } else {
                        if (iM != 3) {
                            // Any index other than -1 or 0..3 is rejected here.
                            throw new UnknownFieldException(iM);
                        }
                        blu = input.decodeFloatElement(serialDesc, 3);
                        i |= 8;
                    }
                } else {
                    z = false;
                }
            }
            input.endStructure(serialDesc);
            // The mask comes last in the argument list, after the four channels.
            return new Color(alp, red, grn, blu, i);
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
     * No bit is required, so even empty input succeeds. For input {red: 1.0}, i = 2, so red
     * becomes 1.0 and the other three channels are 0.0.
     */
    public Color(float alp, float red, float grn, float blu, int i) {
        if ((i & 1) == 0) {
            this.alpha = 0.0f;
        } else {
            this.alpha = alp;
        }
        if ((i & 2) == 0) {
            this.red = 0.0f;
        } else {
            this.red = red;
        }
        if ((i & 4) == 0) {
            this.green = 0.0f;
        } else {
            this.green = grn;
        }
        if ((i & 8) == 0) {
            this.blue = 0.0f;
        } else {
            this.blue = blu;
        }
    }

    public final void toArgb() {
        // Each channel is multiplied by 255 and rounded to the nearest int, then passed in alpha,
        // red, green, blue order. For example, 0.5 gives 127.5, which rounds to 128, and 1.0 gives
        // 255.
        android.graphics.Color.argb(MathKt.roundToInt(this.alpha * 255), MathKt.roundToInt(this.red * 255), MathKt.roundToInt(this.green * 255), MathKt.roundToInt(this.blue * 255));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Color)) {
            return false;
        }
        Color other = (Color) obj;
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        if (Float.compare(this.red, other.red) != 0) {
            return false;
        }
        if (Float.compare(this.green, other.green) != 0) {
            return false;
        }
        if (Float.compare(this.blue, other.blue) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds alpha, red, green and blue in that order with the 31 multiplier, blue being added
        // last.
        return Float.hashCode(this.blue) + ((Float.hashCode(this.alpha) * 31 + Float.hashCode(this.red)) * 31 + Float.hashCode(this.green)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Color(alpha=");
        sb.append(this.alpha);
        sb.append(", red=");
        sb.append(this.red);
        sb.append(", green=");
        sb.append(this.green);
        sb.append(", blue=");
        sb.append(this.blue);
        sb.append(")");
        return sb.toString();
    }
}
