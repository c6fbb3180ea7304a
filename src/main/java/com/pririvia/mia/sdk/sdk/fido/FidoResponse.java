/*
 * Immutable value with five fields, decoded and encoded by kotlinx.serialization through its
 * nested $serializer. message, element 2, is the only required element. deserialize gathers
 * elements into locals while setting one bit per element index, then passes that mask to the sole
 * constructor, which rejects input lacking message and nulls out unseen optional fields. serialize
 * writes the elements in index order, always including message and skipping null optionals unless
 * the encoder asks for defaults. sessionData is handled by ResponseSessionData's own serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FidoResponse {
    /**
     * Returns the shared serializer singleton, so every caller gets the same $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Element 0, boxed so that an absent status can stay null; it is encoded with a nullable
     * IntSerializer.
     */
    public final Integer statusCode;

    public final String id;

    public final String message;

    public final String operation;

    public final ResponseSessionData sessionData;

    /**
     * Constructor used by the generated serializer; {@code seen} holds one bit per decoded element.
     */
    public FidoResponse(
    int seen,
    Integer statusCode,
    String id,
    String message,
    String operation,
    ResponseSessionData sessionData
  ) {
    // Bit value 4 is element 2, message. For example, input holding statusCode and message gives
    // seen = 1 | 4 = 5; 5 & 4 == 4 passes, and id, operation and sessionData become null.
    if (4 != (seen & 4)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
      // The helper reports missing elements by throwing; this throw shows the compiler that no
      // final field assignment is reached on this path.
      throw null;
    }
    if ((seen & 1) == 0) {
      this.statusCode = null;
    } else {
      this.statusCode = statusCode;
    }
    if ((seen & 2) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    // No bit test is needed because the check above guarantees that message was seen.
    this.message = message;
    if ((seen & 8) == 0) {
      this.operation = null;
    } else {
      this.operation = operation;
    }
    if ((seen & 0x10) == 0) {
      this.sessionData = null;
    } else {
      this.sessionData = sessionData;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FidoResponse)) {
      return false;
    }
    // Fields are compared in descriptor order with null-safe Intrinsics.areEqual, returning false
    // at the first mismatch.
    FidoResponse response = (FidoResponse) other;
    Integer statusCode = response.statusCode;
    if (!Intrinsics.areEqual(this.statusCode, statusCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(id, response.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(message, response.message)) {
      return false;
    }
    if (!Intrinsics.areEqual(operation, response.operation)) {
      return false;
    }
    if (!Intrinsics.areEqual(sessionData, response.sessionData)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Builds the usual 31-multiplier chain over the same fields as equals, with 0 for each null.
    // For example, with only message set the result is message.hashCode() * 31^2.
    int statusCode = this.statusCode == null ? 0 : this.statusCode.hashCode();
    int codeHash = statusCode * 31;
    int idHash = codeHash + (this.id == null ? 0 : this.id.hashCode());
    int messageHash = idHash * 31;

    // message is dereferenced without a null check, so this assumes message is non-null.
    int messageResult = (messageHash + message.hashCode()) * 31;
    int operationHash = messageResult + (operation == null ? 0 : operation.hashCode());

    int operationResult = operationHash * 31;

    return operationResult + (sessionData != null ? sessionData.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // String concatenation prints null fields as "null".
    return "FidoResponse(statusCode=" + statusCode + ", id=" + id + ", message=" + message + ", operation=" + operation + ", sessionData=" + sessionData + ")";
  }

  /**
   * A stateless singleton serializer. Element indices 0 to 4, fixed by the static block, drive the
   * decoder switch, the bit masks and the encoder calls.
   */
  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class $serializer implements GeneratedSerializer {

    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    /**
     * Descriptor defining all serialized fields of this class.
     */
    static {
      // The element count is 5, and the addElement order assigns the indices; only message is
      // marked non-optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.fido.FidoResponse", INSTANCE, 5);
      generatedDescriptor.addElement("statusCode", true);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("message", false);
      generatedDescriptor.addElement("operation", true);
      generatedDescriptor.addElement("sessionData", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Serializers for each element, in descriptor order.
     */
    @Override
    public final KSerializer[] childSerializers() {
      // Entry i serves element i; only index 2, message, is a non-nullable string serializer.
      return new KSerializer[]{
              BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              StringSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(ResponseSessionData.$serializer.INSTANCE)
      };
    }

    @Override
    public final FidoResponse deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder decoderHelper = decoder.beginStructure(descriptor);
      Integer statusCode = null;
      String id = null;
      String message = null;
      String operation = null;
      ResponseSessionData sessionData = null;
      // Collects one bit per decoded element so the constructor can enforce message and null out
      // unseen fields.
      int position = 0;
      boolean shouldDecode = true;

      // Reads elements in whatever order the decoder yields them until it returns DECODE_DONE.
      while (shouldDecode) {
        int index = decoderHelper.decodeElementIndex(descriptor);
        switch (index) {
          case CompositeDecoder.DECODE_DONE:
            shouldDecode = false;
            break;
          case 0:
            // The earlier decoded value is passed as the previous value for the element.
            statusCode = (Integer) decoderHelper.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, statusCode);
            position |= 1;
            break;
          case 1:
            id = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
            position |= 2;
            break;
          case 2:
            message = decoderHelper.decodeStringElement(descriptor, 2);
            position |= 4;
            break;
          case 3:
            operation = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, operation);
            position |= 8;
            break;
          case 4:
            sessionData = (ResponseSessionData) decoderHelper.decodeNullableSerializableElement(descriptor, 4, ResponseSessionData.$serializer.INSTANCE, sessionData);
            position |= 16;
            break;
          default:
            // Any index outside 0 to 4 ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
        }
      }

      // The structure is closed first, and the constructor then throws if message is missing from
      // position.
      decoderHelper.endStructure(descriptor);
      return new FidoResponse(position, statusCode, id, message, operation, sessionData);
    }

    public final void serialize(Encoder encoder, FidoResponse response) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder serializerHelper = encoder.beginStructure(descriptor);
      // Optional elements are written when non-null or when the encoder asks for default values.
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 0) || response.statusCode != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, response.statusCode);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 1) || response.id != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.id);
      }
      CompositeEncoder stringHelper = (CompositeEncoder) serializerHelper;
      // message is always written because it is required.
      stringHelper.encodeStringElement(descriptor, 2, response.message);
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 3) || response.operation != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, response.operation);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 4) || response.sessionData != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 4, ResponseSessionData.$serializer.INSTANCE, response.sessionData);
      }
      serializerHelper.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method; a value that is not a FidoResponse fails the cast.
      serialize(encoder, (FidoResponse) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // FidoResponse has no type parameters.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
