/*
 * Bundles many small Kotlin callbacks into one Function1, where kind is fixed at construction and
 * picks the branch that invoke runs against the captured target. Most branches take a CBOR map
 * builder or array encoder as the argument and fill it with the target's fields. Optional fields
 * are written only when non-null, and nested values go through their own codecs or serializers, so
 * the write order inside a branch is the key order in the output. The other branches set a
 * preference flag, build serial descriptors, stack Compose placeables vertically, or render
 * elements and entries for a toString that marks self references. Kind 17 creates a kind-18
 * instance to write the handover array, so those two kinds work together.
 */
package app.callback;

import kotlin.collections.CollectionsKt;
import app.common.ArrayWriter;
import app.common.ElementWriter;
import app.common.TimestampFactory;
import mdoc.cbor.convert.LazyConverter;
import app.cose.CoseCodec;
import app.cose.CoseConverter;
import app.cose.CoseSign1;
import app.json.ItemsRequest;
import app.json.Namespace;
import app.json.Namespaces;
import app.json.ProtectionModel;
import app.json.RequestInfo;
import app.navigation.MultiLambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import app.reader.ReaderIntentOption;
import engagement.DocumentRequest;
import engagement.ItemRequest;
import app.session.result.NFCHandover;
import app.session.result.SessionData;
import app.session.result.SessionEstablishment;
import app.session.result.SessionTranscript;
import kotlin.Unit;
import app.ui4.UuidBytes;
import engagement.security.PublicCoseKey;
import engagement.security.Security2;
import kotlin.jvm.functions.Function1;
import iso.mdoc.CborFieldValue;
import iso.mdoc.DeviceKeyInfo;
import iso.mdoc.ValueDigests;
import iso.mdoc.DigestAlgorithm;
import iso.mdoc.DigestIDs;
import iso.mdoc.MobileSecurityObjectData;
import iso.mdoc.ValidityInfo;
import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.ByteStringValue;
import mdoc.cbor.CborEncoder;
import mdoc.cbor.CborMapBuilder;
import mdoc.cbor.EncodedCborObject;
import co.nstant.in.cbor.builder.ArrayBuilder;
import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.SimpleValue;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import androidx.compose.ui.layout.Placeable;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class CborLambda implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction. Any value without its own
     * case, such as 6, 11 or 24, runs the final branch, which treats target as a RequestInfo.
     */
    public final int kind;
    /**
     * The captured object, which each branch casts to its own type; a target of the wrong type for
     * the kind fails with a ClassCastException only when invoke runs.
     */
    public final Object target;

    public CborLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is also cast per branch: it is a map builder, array encoder, encoder,
        // placement scope, index, element, entry, boolean or descriptor builder, depending on
        // kind.
        switch (this.kind) {
            case 0: {
                boolean boolValue = ((Boolean) object).booleanValue();
                ((SharedPreferences) this.target).edit().putBoolean("MSO file migration done Flag", boolValue).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) object;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Declares a two-element class descriptor: a string element named type and a
                // contextual element named value. The value element's serial name embeds the base
                // class's simple name, so base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("value",
                        SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) ((PolymorphicSerializer) this.target).getBaseClass()).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                        new SerialDescriptor[0], descriptorBuilder -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 2: {
                int enumIndex = ((Integer) object).intValue();
                SerialDescriptor enumDescriptor = (SerialDescriptor) this.target;
                // Formats one element for a descriptor's text form; for example, index 0 with
                // element name id and a descriptor named kotlin.Int yields "id: kotlin.Int".
                return enumDescriptor.getElementName(enumIndex) + ": " + enumDescriptor.getElementDescriptor(enumIndex).getSerialName();
            }
            case 3: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                Iterator iter = ((ArrayList) this.target).iterator();
                // Running y offset: each child goes at x 0 and at the sum of the heights placed
                // before it, so children of heights 10 and 20 land at y 0 and y 10, and i ends at
                // 30.
                int i = 0;
                // Stack the children vertically
                while (iter.hasNext()) {
                    Placeable it = (Placeable) iter.next();
                    scope.place(it, 0, i, 0.0f);
                    i = i + it.getHeight();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) object, "$this$buildSerialDescriptor");
                // Only checks the receiver and adds no elements, so a descriptor built with this
                // block has none.
                return Unit.INSTANCE;
            }
            case 5: {
                int i = ((Integer) object).intValue();
                SerialDescriptor arrayDescriptor = (SerialDescriptor) this.target;
                // Same "name: serialName" formatting as kind 2, applied to the elements of the
                // captured descriptor.
                return arrayDescriptor.getElementName(i) + ": " + arrayDescriptor.getElementDescriptor(i).getSerialName();
            }
            case 7:
                // The collection itself is printed as a marker instead of calling its toString,
                // which would recurse without end. Every other element uses String.valueOf, so a
                // null element prints as null.
                return (object == (AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(object);
            case 8: {
                Map.Entry it = (Map.Entry) object;
                Intrinsics.checkNotNullParameter(it, "it");
                AbstractMap mapWrapper = (AbstractMap) this.target;
                StringBuilder builder = new StringBuilder();
                Object key = it.getKey();
                // Key and value are each compared by identity with the owning map, so a map
                // holding itself prints "(this Map)" instead of recursing; an ordinary entry gives
                // key=value.
                StringBuilder append = builder.append(key == mapWrapper ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = it.getValue();
                return append.append(value != mapWrapper ? String.valueOf(value) : "(this Map)").toString();
            }
            case 9: {
                CborEncoder encoder = (CborEncoder) object;
                Intrinsics.checkNotNullParameter(encoder, "$this$put");
                // Converts the captured Long to a CBOR item through TimestampFactory and appends
                // it to the encoder.
                encoder.addItem(TimestampFactory.toValue((Long) this.target), false, null);
                return Unit.INSTANCE;
            }
            case 10: {
                CborEncoder encoder = (CborEncoder) object;
                Intrinsics.checkNotNullParameter(encoder, "$this$put");
                // Appends the captured, already-built field value as it is.
                encoder.addField((CborFieldValue) this.target);
                return Unit.INSTANCE;
            }
            case 12: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                ReaderIntentOption s = (ReaderIntentOption) this.target;
                // Integer keys 0 and 1 carry the two modes, keys 10 and 11 carry the UUIDs as
                // bytes, and key 20 carries the address, written in that order.
                ElementWriter.putValue(mapBuilder, 0, s.serverMode);
                ElementWriter.putValue(mapBuilder, 1, s.clientMode);
                UUID serverUuid = s.serverUuid;
                // A null UUID gives null bytes, which are still wrapped in a ByteStringValue under
                // key 10; the same holds for the client UUID under key 11.
                byte[] serverUuidBytes = serverUuid != null ? UuidBytes.toBytes(serverUuid) : null;
                mapBuilder.put(10, new ByteStringValue(serverUuidBytes, true, 0));
                UUID clientUuid = s.clientUuid;
                byte[] clientUuidBytes = clientUuid != null ? UuidBytes.toBytes(clientUuid) : null;
                mapBuilder.put(11, new ByteStringValue(clientUuidBytes, true, 0));
                mapBuilder.put(20, new ByteStringValue(s.address, true, 1));
                return Unit.INSTANCE;
            }
            case 13: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                DocumentRequest documentRequest = (DocumentRequest) this.target;
                String version = documentRequest.version;
                // Key 0 is the version and key 1 the security structure. Key 2 holds the options
                // and is written only when present, so a request without options yields a
                // two-entry map.
                mapBuilder.put(0, new ByteStringValue(version, false, 1));
                ElementWriter.putEncoded(mapBuilder, 1, Security2.DEFAULT_INSTANCE, documentRequest.security);
                ItemRequest options = documentRequest.options;
                if (options != null) {
                    ElementWriter.putEncoded(mapBuilder, 2, ItemRequest.CODEC, options);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                PublicCoseKey publicCoseKey = (PublicCoseKey) this.target;
                // Follows the COSE key layout: label 1 (key type) gets 2, the EC2 type, label -1
                // gets the curve id, and labels -2 and -3 get the x and y coordinates.
                ElementWriter.putInt(mapBuilder, 1, 2);
                ElementWriter.putInt(mapBuilder, -1, publicCoseKey.type.id);
                byte[] key = publicCoseKey.xCoordinate;
                ElementWriter.putBytes(mapBuilder, -2, key);
                key = publicCoseKey.yCoordinate;
                ElementWriter.putBytes(mapBuilder, -3, key);
                key = publicCoseKey.criticalHeader;
                // Label 2 is written only when criticalHeader is set, so the map has either four
                // or five entries.
                if (key != null) {
                    ElementWriter.putBytes(mapBuilder, 2, key);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                SessionData sessionData = (SessionData) this.target;
                byte[] key = sessionData.getEncryptedData();
                // Both entries are optional; when neither is set the map is empty.
                if (key != null) {
                    ElementWriter.putNamedBytes(mapBuilder, "data", key);
                }
                Number result = sessionData.getStatus();
                if (result != null) {
                    ElementWriter.putNamedInt(mapBuilder, "status", result.intValue());
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                CoseConverter converter = PublicCoseKey.CODEC;
                SessionEstablishment session = (SessionEstablishment) this.target;
                PublicCoseKey publicCoseKey2 = session.eReaderKey;
                Intrinsics.checkNotNullParameter(converter, "converter");
                // The reader key is first encoded to its own bytes. That encoded object, not the
                // key itself, goes under eReaderKey through a LazyConverter built with the value
                // 24.
                EncodedCborObject encodedCborObject = new EncodedCborObject(converter.encodeAsBytes(publicCoseKey2));
                Long tag = 24L;
                LazyConverter lazyConverter = new LazyConverter(new ConnectionCallback(9, tag), new MultiLambda(5));
                mapBuilder.putSerialized("eReaderKey", lazyConverter, encodedCborObject, false);
                // The data entry is always written, after eReaderKey.
                ElementWriter.putNamedBytes(mapBuilder, "data", session.encryptedMessage);
                return Unit.INSTANCE;
            }
            case 17: {
                ArrayEncoder arrayEncoder = (ArrayEncoder) object;
                Intrinsics.checkNotNullParameter(arrayEncoder, "$this$array");
                CoseConverter converter2 = DocumentRequest.CODEC;
                SessionTranscript session2 = (SessionTranscript) this.target;
                DocumentRequest deviceEngagement = session2.deviceEngagement;
                Intrinsics.checkNotNullParameter(converter2, "converter");
                // Builds a three-element array: the encoded device engagement, the encoded reader
                // key, then the handover. Both encodings pass through the same LazyConverter setup
                // as in kind 16.
                EncodedCborObject encodedCborObject2 = new EncodedCborObject(converter2.encodeAsBytes(deviceEngagement));
                CoseConverter converter3 = PublicCoseKey.CODEC;
                Intrinsics.checkNotNullParameter(converter3, "converter");
                EncodedCborObject encodedCborObject3 = new EncodedCborObject(converter3.encodeAsBytes(session2.readerKey));
                arrayEncoder.add(new LazyConverter(new ConnectionCallback(9, 24L), new MultiLambda(5)), encodedCborObject2);
                arrayEncoder.add(new LazyConverter(new ConnectionCallback(9, 24L), new MultiLambda(5)), encodedCborObject3);
                ArrayBuilder cborArrayWriter = arrayEncoder.builder;
                NFCHandover handover = session2.handover;
                if (handover != null) {
                    // The handover is written as a nested CBOR array by a kind-18 lambda into a
                    // scratch builder, and the single item it builds is appended here.
                    CborLambda handoverLambda = new CborLambda(18, handover);
                    CborBuilder itemBuilder = new CborBuilder();
                    new CborEncoder(itemBuilder).array(handoverLambda);
                    List items = itemBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(items, "build(...)");
                    cborArrayWriter.add((DataItem) CollectionsKt.first(items));
                } else {
                    // Without a handover the third element is CBOR null, so the array has three
                    // elements in both cases.
                    SimpleValue nullItem = SimpleValue.NULL;
                    Intrinsics.checkNotNullExpressionValue(nullItem, "NULL");
                    CborFieldValue cborFieldValue = new CborFieldValue(nullItem);
                    LinkedList list = new LinkedList();
                    list.add(cborFieldValue.item);
                    cborArrayWriter.add((DataItem) CollectionsKt.first(list));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ArrayEncoder arrayEncoder = (ArrayEncoder) object;
                Intrinsics.checkNotNullParameter(arrayEncoder, "$this$array");
                Iterator it = ((NFCHandover) this.target).data.iterator();
                while (it.hasNext()) {
                    // Each byte array becomes one byte-string element, in the list's iteration
                    // order.
                    ArrayWriter.addBytes(arrayEncoder, (byte[]) it.next());
                }
                return Unit.INSTANCE;
            }
            case 19: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                for (Map.Entry entry : (Set<Map.Entry>) (Set) ((DeviceKeyInfo) this.target).keyInfo.entrySet()) {
                    // Copies each key and value field pair in the map's iteration order.
                    mapBuilder.putField((CborFieldValue) entry.getKey(), (CborFieldValue) entry.getValue());
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                DigestIDs digestIds = (DigestIDs) this.target;
                // Each digest ID becomes an integer key via TimestampFactory. Its digest is
                // written as a byte string, or as CBOR null when the map yields null for that ID.
                for (Number number : (Set<Number>) (Set) digestIds.getIds().keySet()) {
                    long digestId = number.longValue();
                    Long boxedId = digestId;
                    byte[] digest = (byte[]) digestIds.getIds().get(boxedId);
                    LinkedList list = new LinkedList();
                    ByteString byteItem;
                    if (digest != null) {
                        byteItem = new ByteString(digest);
                    } else {
                        byteItem = null;
                    }
                    if (byteItem != null) {
                        list.add(byteItem);
                    } else {
                        list.add(SimpleValue.NULL);
                    }
                    DataItem cborItem = (DataItem) CollectionsKt.firstOrNull(list);
                    if (cborItem != null) {
                        DataItem itemKey = TimestampFactory.toValue(digestId);
                        // Writes straight to the underlying map builder returned by getWriter
                        // rather than through the wrapper's put helpers.
                        co.nstant.in.cbor.builder.MapBuilder stream = mapBuilder.getWriter();
                        // Record the key order only for keys not seen before
                        stream.put(itemKey, cborItem);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                MobileSecurityObjectData data = (MobileSecurityObjectData) this.target;
                // Fields are written in a fixed order: version, digestAlgorithm, valueDigests,
                // deviceKeyInfo, docType, validityInfo. Each nested structure is encoded by its
                // own codec.
                ElementWriter.putNamedText(mapBuilder, "version", data.getVersion(), 12);
                mapBuilder.putSerialized("digestAlgorithm", DigestAlgorithm.CODEC, data.getDigest(), false);
                mapBuilder.putSerialized("valueDigests", ValueDigests.CODEC, data.getValueDigests(), false);
                mapBuilder.putSerialized("deviceKeyInfo", DeviceKeyInfo.CODEC, data.getDeviceKeyInfo(), false);
                ElementWriter.putNamedText(mapBuilder, "docType", data.getDocType(), 12);
                mapBuilder.putSerialized("validityInfo", ValidityInfo.CODEC, data.getValidityInfo(), false);
                return Unit.INSTANCE;
            }
            case 22: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                ValidityInfo validityInfo = (ValidityInfo) this.target;
                // The three dates are always written; expectedUpdate is added only when non-null.
                ElementWriter.putNamedText(mapBuilder, "signed", validityInfo.signed, 8);
                ElementWriter.putNamedText(mapBuilder, "validFrom", validityInfo.validFrom, 8);
                ElementWriter.putNamedText(mapBuilder, "validUntil", validityInfo.validUntil, 8);
                String expectedUpdate = validityInfo.expectedUpdate;
                if (expectedUpdate != null) {
                    ElementWriter.putNamedText(mapBuilder, "expectedUpdate", expectedUpdate, 8);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                for (Map.Entry entry2 : (Set<Map.Entry>) (Set) ((ValueDigests) this.target).namespaces.entrySet()) {
                    // Each namespace name maps to its DigestIDs, encoded with
                    // DigestIDs.serializer, in the map's iteration order.
                    mapBuilder.putSerialized((String) entry2.getKey(), DigestIDs.serializer, entry2.getValue(), false);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                ItemsRequest itemsRequest = (ItemsRequest) this.target;
                // docType and nameSpaces are always written; requestInfo is added only when
                // present.
                ElementWriter.putNamedText(mapBuilder, "docType", itemsRequest.docType, 12);
                mapBuilder.putSerialized("nameSpaces", Namespaces.serializer, itemsRequest.namespaces, false);
                RequestInfo requestInfo = itemsRequest.requestInfo;
                if (requestInfo != null) {
                    mapBuilder.putSerialized("requestInfo", RequestInfo.serializer, requestInfo, false);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                for (Map.Entry entry3 : (Set<Map.Entry>) ((Namespace) this.target).fields.entrySet()) {
                    // One boolean entry per field name, in the map's iteration order.
                    ElementWriter.putNamedBoolean(mapBuilder, (String) entry3.getKey(), (Boolean) entry3.getValue());
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                for (Map.Entry entry4 : (Set<Map.Entry>) ((Namespaces) this.target).namespaces.entrySet()) {
                    // Each namespace name maps to its Namespace, encoded with
                    // Namespace.serializer.
                    mapBuilder.putSerialized((String) entry4.getKey(), Namespace.serializer, entry4.getValue(), false);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ArrayEncoder item2 = (ArrayEncoder) object;
                Intrinsics.checkNotNullParameter(item2, "$this$array");
                // Builds the array ["ReaderAuthentication", transcript, request tagged 24]; the
                // order of these three adds is their order in the output.
                item2.addText("ReaderAuthentication");
                CoseCodec codec = SessionTranscript.CODEC;
                ProtectionModel model = (ProtectionModel) this.target;
                item2.add(codec, model.transcript);
                Long tag = 24L;
                CborBuilder itemBuilder2 = new CborBuilder();
                // The request is tagged with 24 through a scratch CborBuilder, and the first item
                // built there is appended to this array's builder.
                new CborEncoder(itemBuilder2).addTagged(model.request, false, tag);
                List items2 = itemBuilder2.build();
                Intrinsics.checkNotNullExpressionValue(items2, "build(...)");
                DataItem cborItem3 = (DataItem) CollectionsKt.first(items2);
                item2.builder.add(cborItem3);
                return Unit.INSTANCE;
            }
            default: {
                CborMapBuilder mapBuilder = (CborMapBuilder) object;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                RequestInfo requestInfo = (RequestInfo) this.target;
                Boolean intentToReuse = requestInfo.intentToReuse;
                // All three entries are optional, so a RequestInfo with every field null encodes
                // as an empty map.
                if (intentToReuse != null) {
                    ElementWriter.putNamedBoolean(mapBuilder, "intentToReuse", intentToReuse);
                }
                PublicCoseKey deviceKey = requestInfo.deviceKey;
                if (deviceKey != null) {
                    mapBuilder.putSerialized("deviceKey", PublicCoseKey.CODEC, deviceKey, false);
                }
                CoseSign1 deviceKeyAuthentication = requestInfo.deviceKeyAuthentication;
                if (deviceKeyAuthentication != null) {
                    mapBuilder.putSerialized("deviceKeyAuthentication", CoseSign1.CODEC, deviceKeyAuthentication, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
