/*
 * Immutable value type with ten public final fields, read and written by kotlinx.serialization
 * through the nested $serializer singleton. Only message is a required element; the other nine are
 * optional and nullable. Decoding runs deserialize, which records each element it sees as a bit in
 * an int mask and hands that mask to the eleven-argument constructor. That constructor raises a
 * missing-field error when the message bit is absent and sets every unseen optional field to null.
 * Encoding walks the same element indices in descriptor order, and equals, hashCode and toString
 * cover all ten fields in that same order.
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
public final class FidoMessage {

    /**
     * Gives callers the serializer as FidoMessage.Companion.serializer(), always returning the
     * shared $serializer.INSTANCE rather than building a new one.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return FidoMessage.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Element 0 of the descriptor; optional, and null whenever it is absent from decoded input.
     */
    public final String id;

    /**
     * Element 1 and the only required element. hashCode dereferences it without a null check, so
     * instances are expected to carry a non-null message.
     */
    public final String message;

    public final String userName;

    public final String operation;

    /**
     * Element 4, held as a boxed Integer so that an absent value can remain null; it is encoded
     * with a nullable IntSerializer.
     */
    public final Integer deleteAll;

    public final String handle;

    public final String protocolFamily;

    public final Integer needDetails;

    /**
     * Element 8, a nested object encoded and decoded through ResponseSessionData's own serializer
     * rather than a built-in one.
     */
    public final ResponseSessionData sessionData;

    public final String tenantId;

  /**
   * Simplified constructor; every field other than message, operation and sessionData is null.
   * @param message Type of the message.
   * @param operation Operation the message refers to.
   * @param sessionData Session data attached to the message.
   */

  public FidoMessage(
    String message,
    String operation,
    ResponseSessionData sessionData
  ) {
    // Every other field is assigned null explicitly because final fields must be assigned exactly
    // once on every constructor path.
    this.message = message;
    this.userName = null;
    this.operation = operation;
    this.sessionData = sessionData;
    this.deleteAll = null;
    this.protocolFamily = null;
    this.tenantId = null;
    this.needDetails = null;
    this.id = null;
    this.handle = null;
  }

  /**
   * Constructor used by the generated serializer; {@code seen} holds one bit per decoded element.
   */
  public FidoMessage(
    int seen,
    String id,
    String message,
    String userName,
    String operation,
    Integer deleteAll,
    String handle,
    String protocolFamily,
    Integer needDetails,
    ResponseSessionData sessionData,
    String tenantId
  ) {
    // Bit value 2 is element 1, message, the only non-optional element. For example, input holding
    // message and operation gives seen = 2 | 8 = 10, and 10 & 2 == 2 passes the check.
    if (2 != (seen & 2)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
      // throwMissingFieldException reports the missing elements by throwing. This extra throw
      // tells the Java compiler that the branch never falls through to the final field assignments
      // below.
      throw null;
    }
    // Each optional field keeps its argument only when its bit (1 shifted left by the element
    // index) is set; otherwise it is forced to null, so a value passed without its bit is
    // discarded.
    if ((seen & 1) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    // No bit test is needed here because the check above has already guaranteed that element 1 was
    // seen.
    this.message = message;
    if ((seen & 4) == 0) {
      this.userName = null;
    } else {
      this.userName = userName;
    }
    if ((seen & 8) == 0) {
      this.operation = null;
    } else {
      this.operation = operation;
    }
    // The hex masks continue the same scheme: 0x10 is element 4, and so on up to 0x200 for element
    // 9.
    if ((seen & 0x10) == 0) {
      this.deleteAll = null;
    } else {
      this.deleteAll = deleteAll;
    }
    if ((seen & 0x20) == 0) {
      this.handle = null;
    } else {
      this.handle = handle;
    }
    if ((seen & 0x40) == 0) {
      this.protocolFamily = null;
    } else {
      this.protocolFamily = protocolFamily;
    }
    if ((seen & 0x80) == 0) {
      this.needDetails = null;
    } else {
      this.needDetails = needDetails;
    }
    if ((seen & 0x100) == 0) {
      this.sessionData = null;
    } else {
      this.sessionData = sessionData;
    }
    if ((seen & 0x200) == 0) {
      this.tenantId = null;
    } else {
      this.tenantId = tenantId;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FidoMessage)) {
      return false;
    }
    // Fields are compared in descriptor order with Intrinsics.areEqual, which treats two nulls as
    // equal and otherwise calls equals on the first value; the first mismatch returns false.
    FidoMessage manager = (FidoMessage) other;
    String id = manager.id;
    if (!Intrinsics.areEqual(this.id, id)) {
      return false;
    }
    if (!Intrinsics.areEqual(message, manager.message)) {
      return false;
    }
    if (!Intrinsics.areEqual(userName, manager.userName)) {
      return false;
    }
    if (!Intrinsics.areEqual(operation, manager.operation)) {
      return false;
    }
    if (!Intrinsics.areEqual(deleteAll, manager.deleteAll)) {
      return false;
    }
    if (!Intrinsics.areEqual(handle, manager.handle)) {
      return false;
    }
    if (!Intrinsics.areEqual(protocolFamily, manager.protocolFamily)) {
      return false;
    }
    if (!Intrinsics.areEqual(needDetails, manager.needDetails)) {
      return false;
    }
    if (!Intrinsics.areEqual(sessionData, manager.sessionData)) {
      return false;
    }
    if (!Intrinsics.areEqual(tenantId, manager.tenantId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Holds tenantId's hash and stays 0 when tenantId is null.
    int result = 0;
    String id = this.id;
    // Each step adds one field's hash, using 0 for null, then multiplies by 31; int overflow
    // simply wraps. The steps use the same fields as equals, so equal instances hash equally. For
    // example, with only message set the eight later multiplications give message.hashCode() *
    // 31^8.
    int hash = (id == null ? 0 : id.hashCode()) * 31;
    int messageHash = (hash + message.hashCode()) * 31;

    String userName = this.userName;
    int userNameHash = (messageHash + (userName == null ? 0 : userName.hashCode())) * 31;

    String operation = this.operation;
    int operationHash = (userNameHash + (operation == null ? 0 : operation.hashCode())) * 31;

    Integer deleteAll = this.deleteAll;
    int deleteAllHash = (operationHash + (deleteAll == null ? 0 : deleteAll.hashCode())) * 31;

    String handle = this.handle;
    int handleHash = (deleteAllHash + (handle == null ? 0 : handle.hashCode())) * 31;

    String protocolFamily = this.protocolFamily;
    int protocolFamilyHash = (handleHash + (protocolFamily == null ? 0 : protocolFamily.hashCode())) * 31;

    Integer needDetails = this.needDetails;
    int needDetailsHash = (protocolFamilyHash + (needDetails == null ? 0 : needDetails.hashCode())) * 31;

    ResponseSessionData sessionData = this.sessionData;
    int sessionDataHash = (needDetailsHash + (sessionData == null ? 0 : sessionData.hashCode())) * 31;

    String tenantId = this.tenantId;
    if (tenantId != null) {
      result = tenantId.hashCode();
    }

    // tenantId is the last field, so its hash is added without a further multiplication by 31.
    return sessionDataHash + result;
  }

  @Override
  public final String toString() {
    // Fields are listed in descriptor order, and StringBuilder.append prints a null field as
    // "null".
    StringBuilder sb = new StringBuilder("FidoMessage(id=")
      .append(this.id)
      .append(", message=")
      .append(this.message)
      .append(", userName=")
      .append(this.userName)
      .append(", operation=")
      .append(this.operation)
      .append(", deleteAll=")
      .append(this.deleteAll)
      .append(", handle=")
      .append(this.handle)
      .append(", protocolFamily=")
      .append(this.protocolFamily)
      .append(", needDetails=")
      .append(this.needDetails)
      .append(", sessionData=")
      .append(this.sessionData)
      .append(", tenantId=")
      .append(this.tenantId)
      .append(")");

    return sb.toString();
  }

  /**
   * A stateless serializer shared through INSTANCE. Its descriptor, child serializers, decoder
   * switch and encoder calls all rely on the element indices 0 to 9 fixed by the static block.
   */
  @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class $serializer implements GeneratedSerializer {

    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    /**
     * Descriptor defining all serialized fields of this class.
     */
    static {
      // The third argument is the element count. Each addElement call takes the next index, and
      // its boolean marks the element optional. Reordering these calls would put indices out of
      // step with the deserialize switch, the constructor's bit masks and childSerializers.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.fido.FidoMessage", INSTANCE, 10);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("message", false);
      generatedDescriptor.addElement("userName", true);
      generatedDescriptor.addElement("operation", true);
      generatedDescriptor.addElement("deleteAll", true);
      generatedDescriptor.addElement("handle", true);
      generatedDescriptor.addElement("protocolFamily", true);
      generatedDescriptor.addElement("needDetails", true);
      generatedDescriptor.addElement("sessionData", true);
      // Element 9 is keyed as "tentant:Id" in encoded form while the Java field is tenantId; the
      // code links the two only by index 9.
      generatedDescriptor.addElement("tentant:Id", true);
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
      // Entry i serves element i. Every entry except index 1 is wrapped by getNullable, matching
      // the nullable fields and the plain string required for message.
      KSerializer[] stringOptional = new KSerializer[]{
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(ResponseSessionData.$serializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
      };
      return stringOptional;
    }

    @Override
    public final FidoMessage deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder decoderHelper = decoder.beginStructure(descriptor);
      String id = null;
      String message = null;
      String userName = null;
      String operation = null;
      Integer deleteAll = null;
      String handle = null;
      String protocolFamily = null;
      Integer needDetails = null;
      ResponseSessionData sessionData = null;
      String tenantId = null;
      // Accumulates one bit per decoded element. The constructor uses it to enforce message and to
      // null out fields that never appeared.
      int position = 0;
      boolean shouldDecode = true;

      // The decoder chooses the order, so elements may arrive in any order; the loop runs until
      // decodeElementIndex returns DECODE_DONE.
      while (shouldDecode) {
        int index = decoderHelper.decodeElementIndex(descriptor);
        switch (index) {
          case CompositeDecoder.DECODE_DONE:
            shouldDecode = false;
            break;
          case 0:
            // The value decoded so far is passed as the previous-value argument, so a repeated
            // element is handed what was read before it.
            id = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            position |= 1;
            break;
          case 1:
            message = decoderHelper.decodeStringElement(descriptor, 1);
            position |= 2;
            break;
          case 2:
            userName = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userName);
            position |= 4;
            break;
          case 3:
            operation = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, operation);
            position |= 8;
            break;
          case 4:
            deleteAll = (Integer) decoderHelper.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, deleteAll);
            position |= 16;
            break;
          case 5:
            handle = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, handle);
            position |= 32;
            break;
          case 6:
            protocolFamily = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, protocolFamily);
            position |= 64;
            break;
          case 7:
            needDetails = (Integer) decoderHelper.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, needDetails);
            position |= 128;
            break;
          case 8:
            sessionData = (ResponseSessionData) decoderHelper.decodeNullableSerializableElement(descriptor, 8, ResponseSessionData.$serializer.INSTANCE, sessionData);
            position |= 256;
            break;
          case 9:
            tenantId = (String) decoderHelper.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, tenantId);
            position |= 512;
            break;
          default:
            // Any index outside 0 to 9 ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
        }
      }

      // The structure is closed before the object is built. The constructor then throws if message
      // never appeared, because bit 2 is missing from position.
      decoderHelper.endStructure(descriptor);
      return new FidoMessage(position, id, message, userName, operation, deleteAll, handle, protocolFamily, needDetails, sessionData, tenantId);
    }

    /**
     * Writes the elements in index order between beginStructure and endStructure, which must
     * bracket every element call.
     */
    public final void serialize(Encoder encoder, FidoMessage manager) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder serializerHelper = encoder.beginStructure(descriptor);
      // Optional elements are written when non-null or when the encoder asks for default values.
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 0) || manager.id != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, manager.id);
      }
      CompositeEncoder stringHelper = (CompositeEncoder) serializerHelper;
      // message is written unconditionally because it is the required element.
      stringHelper.encodeStringElement(descriptor, 1, manager.message);
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 2) || manager.userName != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, manager.userName);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 3) || manager.operation != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, manager.operation);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 4) || manager.deleteAll != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, manager.deleteAll);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 5) || manager.handle != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, manager.handle);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 6) || manager.protocolFamily != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, manager.protocolFamily);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 7) || manager.needDetails != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, manager.needDetails);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 8) || manager.sessionData != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 8, ResponseSessionData.$serializer.INSTANCE, manager.sessionData);
      }
      if (serializerHelper.shouldEncodeElementDefault(descriptor, 9) || manager.tenantId != null) {
        serializerHelper.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, manager.tenantId);
      }
      serializerHelper.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method; a value that is not a FidoMessage raises
      // ClassCastException from the cast.
      serialize(encoder, (FidoMessage) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // FidoMessage declares no type parameters, so no serializers are needed here.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
