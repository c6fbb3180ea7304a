/*
 * Immutable pair of strings exchanged through kotlinx.serialization, with sessionKey as required
 * element 0 and requestId as optional element 1. deserialize records each decoded element as a
 * bit, and the constructor rejects input without sessionKey and sets requestId to null when it was
 * not seen. serialize always writes sessionKey, and writes requestId only when it is non-null or
 * the encoder requests defaults. FidoMessage and FidoResponse embed it as a nullable element
 * through $serializer.INSTANCE.
 */
package com.pririvia.mia.sdk.sdk.fido;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ResponseSessionData {
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    public final String sessionKey;

    public final String requestId;

    /**
     * Constructor used by the generated serializer; {@code seen} holds one bit per decoded element.
     */
    public ResponseSessionData(
    int seen,
    String sessionKey,
    String requestId
  ) {
    // Bit value 1 is element 0, sessionKey. Input with only sessionKey gives seen = 1 and passes,
    // with requestId becoming null; input with only requestId gives seen = 2, and 2 & 1 == 0
    // throws.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    // Assigned without a bit test because the check above guarantees element 0 was decoded.
    this.sessionKey = sessionKey;
    if ((seen & 2) == 0) {
      this.requestId = null;
    } else {
      this.requestId = requestId;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResponseSessionData)) {
      return false;
    }
    // Both fields are compared with null-safe Intrinsics.areEqual; any mismatch returns false.
    ResponseSessionData data = (ResponseSessionData) other;
    if (!Intrinsics.areEqual(sessionKey, data.sessionKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(requestId, data.requestId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The result is sessionKey.hashCode() * 31 plus requestId's hash, or plus 0 when requestId is
    // null. sessionKey is dereferenced without a null check.
    int keyHash = sessionKey.hashCode() * 31;
    return keyHash + (requestId != null ? requestId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ResponseSessionData(sessionKey=" + sessionKey + ", requestId=" + requestId + ")";
  }

  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class $serializer implements GeneratedSerializer {

    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // Two elements; the addElement order fixes sessionKey at index 0 and requestId at index 1,
      // matching the switch and bit masks below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.fido.ResponseSessionData", INSTANCE, 2);
      generatedDescriptor.addElement("sessionKey", false);
      generatedDescriptor.addElement("requestId", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Entry i serves element i: a plain string for sessionKey and a nullable string for
      // requestId.
      return new KSerializer[]{
              StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
      };
    }

    @Override
    public final ResponseSessionData deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder decoderHelper = decoder.beginStructure(this.getDescriptor());
      String requestId = null;
      // Gets bit 1 for sessionKey and bit 2 for requestId as they are decoded.
      int position = 0;
      boolean shouldDecode = true;
      String sessionKey = null;

      // Reads elements in decoder order until DECODE_DONE; any index other than 0 or 1 throws
      // UnknownFieldException.
      while (shouldDecode) {
        int index = decoderHelper.decodeElementIndex(descriptor);
        switch (index) {
          case CompositeDecoder.DECODE_DONE:
            shouldDecode = false;
            break;
          case 0:
            sessionKey = decoderHelper.decodeStringElement(descriptor, 0);
            position |= 1;
            break;
          case 1:
            requestId = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, requestId);
            position |= 2;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }

      // The structure is closed before construction, and the constructor throws if sessionKey
      // never appeared.
      decoderHelper.endStructure(descriptor);
      return new ResponseSessionData(position, sessionKey, requestId);
    }

    public final void serialize(Encoder encoder, ResponseSessionData data) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder encoderHelper = encoder.beginStructure(descriptor);
      CompositeEncoder stringHelper = (CompositeEncoder) encoderHelper;
      // sessionKey is written first and unconditionally because it is required.
      stringHelper.encodeStringElement(descriptor, 0, data.sessionKey);
      // The optional element is written when non-null or when the encoder asks for default values.
      if (encoderHelper.shouldEncodeElementDefault(descriptor, 1) || data.requestId != null) {
        encoderHelper.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data.requestId);
      }
      encoderHelper.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method with a cast to ResponseSessionData.
      serialize(encoder, (ResponseSessionData) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // ResponseSessionData has no type parameters, so the list is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
