/*
 * Decodes CBOR data items into the mdoc request, authentication and response models through one
 * Function1 class whose kind picks the step. Most kinds come in pairs: an outer kind takes a
 * CborValue and hands its map or array to a new instance of an inner kind (2 to 3, 15 to 16, 17 to
 * 18, 19 to 20, 23 to 22, 25 to 26, 27 to 28), and kind 26 in turn uses kind 24 for each
 * namespace. Kinds 4 to 13 instead set Compose accessibility semantics and return Unit. Instances
 * keep no state beyond kind, so one can serve any number of inputs.
 */
package app.json;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import app.cose.CoseSign1;

import app.navigation.MultiLambda;

import app.session.result.SessionTranscript;

import app.callback.ConnectionCallback;

import mdoc.cbor.convert.LazyConverter;

import engagement.security.PublicCoseKey;

import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;

import iso.mdoc.CborFieldValue;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import mdoc.cbor.CborArrayReader;
import mdoc.cbor.CborMap;
import mdoc.cbor.CborValue;
import mdoc.cbor.EncodedCborObject;

import mdoc.response.CoseMac0;
import mdoc.response.DataElementMap;
import mdoc.response.DeviceAuth;
import mdoc.response.DeviceAuthentication;
import mdoc.response.DeviceAuthenticationData;
import mdoc.response.DeviceNameSpace;
import mdoc.response.DeviceNameSpaces;
import mdoc.response.DeviceResponse;
import mdoc.response.DeviceResponseStatus;
import mdoc.response.DocumentErrors;
import mdoc.response.ResponseDocuments;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class MdocDecoder implements kotlin.jvm.functions.Function1 {

    // Selects which decoding step this instance performs.
    public final int kind;

    /**
     * kind is not range-checked: any value outside 0 to 28 reaches the default branch, which
     * decodes a DeviceResponseStatus.
     */
    public MdocDecoder(int i) {
        this.kind = i;

    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CborArrayReader cborArrayReader = (CborArrayReader) obj;
                Intrinsics.checkNotNullParameter(cborArrayReader, "$this$array");
                // Array item 1 is decoded as a SessionTranscript and item 2 is taken as raw bytes;
                // item 0 is not read here.
                return new ProtectionModel((SessionTranscript) cborArrayReader.readItem(1, SessionTranscript.CODEC), cborArrayReader.readBytes(2));
            case 1:
                CborValue use = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use, "$this$build");
                // The value must be a byte string whose contents are decoded a second time by
                // ProtectionModel's codec, so the model arrives as an encoding nested inside
                // bytes.
                return new ReaderAuthenticationEncoded((ProtectionModel) ProtectionModel.CODEC.codec.decode(use.asBytes()));
            case 2:
                CborValue use2 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use2, "$this$build");
                return (RequestInfo) use2.mapMap(new MdocDecoder(3));

            case 3:
                CborMap requireField = (CborMap) obj;
                Intrinsics.checkNotNullParameter(requireField, "$this$map");
                CborValue entry = requireField.getEntry("intentToReuse");
                // SimpleValue.NULL is the value case 22 puts in place of a missing item, so it maps to a null
                // intentToReuse instead of a boolean.
                Boolean bool = Intrinsics.areEqual(entry.value, SimpleValue.NULL) ? null : Boolean.valueOf(entry.asBoolean());
                // A null result from convertOrNull is passed through unchanged, so any of the
                // three RequestInfo fields may end up null.
                PublicCoseKey publicCoseKey = (PublicCoseKey) requireField.getEntry("deviceKey").convertOrNull(PublicCoseKey.CODEC);
                return new RequestInfo(bool, publicCoseKey, (CoseSign1) requireField.getEntry("deviceKeyAuthentication").convertOrNull(CoseSign1.CODEC));
            case 4:
                // Kinds 4, 5 and 7 to 12 all mark the node as a heading; only 6 and 13 set a
                // traversal index instead.
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                // A traversal index of 1 puts this node ahead of siblings with larger indices,
                // such as the kind 13 node with 10.
                SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) obj, 1.0F);
                break;
            case 7:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) obj, 10.0F);
                break;
            case 14:
                CborMap requireMap = (CborMap) obj;
                Intrinsics.checkNotNullParameter(requireMap, "$this$map");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each key is paired with its value re-read through getAsKey; the LinkedHashMap
                // keeps the source map's key order.
                for (CborFieldValue cborFieldValue : (Set<CborFieldValue>) requireMap.getKeys()) {
                    Intrinsics.checkNotNullParameter(cborFieldValue, "key");
                    linkedHashMap.put(cborFieldValue, requireMap.getByKey(cborFieldValue).getAsKey());
                }
                return linkedHashMap;
            case 15:
                CborValue cborValue = (CborValue) obj;
                Intrinsics.checkNotNullParameter(cborValue, "$this$build");
                // Kind 16 reads the four-item array form and builds the CoseMac0.
                return (CoseMac0) cborValue.mapArray(new MdocDecoder(16));
            case 16:
                CborArrayReader cborArrayReader3 = (CborArrayReader) obj;
                Intrinsics.checkNotNullParameter(cborArrayReader3, "$this$array");
                ConnectionCallback connectionCallback = new ConnectionCallback(9, null);
                MultiLambda multiLambda = new MultiLambda(5);
                // Item 0 is read through a LazyConverter built from the two objects above and kept
                // as an EncodedCborObject instead of being decoded further.
                EncodedCborObject encodedCborObject = (EncodedCborObject) cborArrayReader3.readItem(0, new LazyConverter(connectionCallback, multiLambda));
                MdocDecoder cborMapReader = new MdocDecoder(14);
                co.nstant.in.cbor.model.Array array = cborArrayReader3.array;
                // Item 1 is taken straight from the underlying array and turned into a map by kind
                // 14.
                DataItem unprotectedItem = (DataItem) array.getDataItems().get(1);
                Map map = (Map) new CborValue(unprotectedItem).mapMap(cborMapReader);
                DataItem payloadItem = (DataItem) array.getDataItems().get(2);
                // Item 2 goes through asBytesOrNull, so the payload may be null, while item 3, the
                // tag, is read with readBytes.
                byte[] payload = new CborValue(payloadItem).asBytesOrNull();
                byte[] tag = cborArrayReader3.readBytes(3);
                return new CoseMac0(encodedCborObject, map, payload, tag);
            case 17:
                CborValue use3 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use3, "$this$build");
                return (DataElementMap) use3.mapMap(new MdocDecoder(18));
            case 18:
                CborMap requireMap2 = (CborMap) obj;
                Intrinsics.checkNotNullParameter(requireMap2, "$this$map");
                DataElementMap dataElementMap = new DataElementMap();
                // Same key-by-key copy as kind 14, but into a DataElementMap.
                for (CborFieldValue cborFieldValue2 : (Set<CborFieldValue>) requireMap2.getKeys()) {
                    Intrinsics.checkNotNullParameter(cborFieldValue2, "key");
                    dataElementMap.put(cborFieldValue2, requireMap2.getByKey(cborFieldValue2).getAsKey());
                }
                return dataElementMap;
            case 19:
                CborValue use4 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use4, "$this$build");
                return (DeviceAuth) use4.mapMap(new MdocDecoder(20));
            case 20:
                CborMap requireMap3 = (CborMap) obj;
                Intrinsics.checkNotNullParameter(requireMap3, "$this$map");
                // Both deviceMac and deviceSignature are optional lookups; DeviceAuth takes the
                // signature first and the MAC second, whatever order they are read in.
                CoseMac0 coseMac0 = (CoseMac0) requireMap3.getConvertedOrNull("deviceMac", CoseMac0.Companion.getCoseMac0Codec());
                return new DeviceAuth((CoseSign1) requireMap3.getConvertedOrNull("deviceSignature", CoseSign1.CODEC), coseMac0);
            case 21:
                CborValue use5 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use5, "$this$build");
                // The value's bytes are decoded again as a whole DeviceAuthenticationData, and its
                // three fields are then copied into a DeviceAuthentication.
                DeviceAuthenticationData deviceAuthenticationData = (DeviceAuthenticationData) DeviceAuthenticationData.Companion.getDeviceAuthDataCodec().codec.decode(use5.asBytes());
                return new DeviceAuthentication(deviceAuthenticationData.transcript, deviceAuthenticationData.docType, deviceAuthenticationData.deviceNameSpacesBytes);
            case 22:
                CborArrayReader cborArrayReader4 = (CborArrayReader) obj;
                Intrinsics.checkNotNullParameter(cborArrayReader4, "$this$array");
                // Item 0 is skipped; item 1 is the transcript, item 2 the document type and item 3
                // the device namespaces bytes.
                SessionTranscript sessionTranscript = (SessionTranscript) cborArrayReader4.readItem(1, SessionTranscript.CODEC);
                // A missing docType item falls back to SimpleValue.NULL. Either way the item must be a q_2,
                // or the cast throws ClassCastException.
                DataItem docTypeItem = (DataItem) cborArrayReader4.array.getDataItems().get(2);
                if (docTypeItem == null) {
                    docTypeItem = SimpleValue.NULL;
                }
                String docType = ((UnicodeString) docTypeItem).getString();
                return new DeviceAuthenticationData(sessionTranscript, docType, cborArrayReader4.readBytes(3));
            case 23:
                CborValue use6 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use6, "$this$build");
                // Pairs with kind 22, which reads the individual array items.
                return (DeviceAuthenticationData) use6.mapArray(new MdocDecoder(22));
            case 24:
                CborMap cborMap = (CborMap) obj;
                Intrinsics.checkNotNullParameter(cborMap, "$this$map");
                // Values are grouped by key and only the first of each group is kept, so a
                // repeated key keeps its first value; e.g. keys a, b, a give {a: first value, b:
                // its value}, in first-seen order.
                Iterable keyValues = (Iterable) cborMap.keyValues();
                // collectionSizeOrDefault presizes to the key count, or to 10 when keyValues is
                // not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyValues, 10));
                for (String str : (Iterable<String>) keyValues) {
                    CborFieldValue cborFieldValue3 = cborMap.getEntry(str).getAsKey();
                    arrayList.add(new Pair(str, cborFieldValue3));
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Pair pair : (ArrayList<Pair>) arrayList) {
                    String key = (String) pair.getFirst();
                    Object obj2 = linkedHashMap2.get(key);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap2.put(key, obj2);
                    }
                    ((List) obj2).add((CborFieldValue) pair.getSecond());
                }
                // mapCapacity sizes the result so the grouped entry count fits without rehashing.
                Map linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    linkedHashMap3.put(entry2.getKey(), (CborFieldValue) CollectionsKt.first((List) entry2.getValue()));
                }
                return linkedHashMap3;
            case 25:
                CborValue use7 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use7, "$this$build");
                // The namespaces come back as a list, one DeviceNameSpace per key, in the map's
                // key order.
                return new DeviceNameSpaces((List) use7.mapMap(new MdocDecoder(26)));
            case 26:
                CborMap cborMap2 = (CborMap) obj;
                Intrinsics.checkNotNullParameter(cborMap2, "$this$map");
                Iterable keyValues2 = (Iterable) cborMap2.keyValues();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyValues2, 10));
                for (String str2 : (Iterable<String>) keyValues2) {
                    MdocDecoder elementsReader = new MdocDecoder(24);
                    Intrinsics.checkNotNullParameter(str2, "key");
                    // Each namespace value must itself be a map; kind 24 turns it into element
                    // names mapped to values.
                    Map elements = (Map) cborMap2.getEntry(str2).mapMap(elementsReader);
                    arrayList3.add(new DeviceNameSpace(str2, elements));
                }
                return arrayList3;
            case 27:
                CborValue use8 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use8, "$this$build");
                return (DeviceResponse) use8.mapMap(new MdocDecoder(28));
            case 28:
                CborMap cborMap3 = (CborMap) obj;
                Intrinsics.checkNotNullParameter(cborMap3, "$this$map");
                // version and status use required lookups, while documents and documentErrors use
                // getConvertedOrNull and may be null.
                return new DeviceResponse(cborMap3.getString("version"), (ResponseDocuments) cborMap3.getConvertedOrNull("documents", ResponseDocuments.serializer), (DocumentErrors) cborMap3.getConvertedOrNull("documentErrors", DocumentErrors.DESCRIPTOR), (DeviceResponseStatus) cborMap3.getConverted("status", DeviceResponseStatus.DESCRIPTOR));
            default:
                CborValue use9 = (CborValue) obj;
                Intrinsics.checkNotNullParameter(use9, "$this$build");
                // Linear search for the constant whose code equals the item's integer; if no
                // constant matches, every one is checked and NoSuchElementException is thrown.
                DeviceResponseStatus[] deviceResponseStatusArrValues = DeviceResponseStatus.values();
                int length = deviceResponseStatusArrValues.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    DeviceResponseStatus deviceResponseStatus = deviceResponseStatusArrValues[i2];
                    if (deviceResponseStatus.code != use9.asInt()) {
                        i2++;
                    } else {
                        return deviceResponseStatus;
                    }
                }
        }
        // Only the semantics kinds 4 to 13 break out of the switch, so they alone return Unit.
        return Unit.INSTANCE;

    }
}
