/*
 * Bundles the CBOR writers for the mdoc response structures into one callback class. The
 * constructor stores an id and a captured object, and invoke casts that object to the type its
 * case expects before filling the builder passed in. Writers nest by creating further instances:
 * case 2 wraps a case 1 writer per name space, and case 6 wraps a case 7 writer per issuer name
 * space entry. The captured type must match the id, or the cast throws ClassCastException; an id
 * with no case throws IllegalStateException.
 */
package mdoc.response;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import app.callback.CborLambda;
import app.common.ElementWriter;
import app.cose.CoseCodec;
import app.cose.CoseConverter;
import app.session.result.SessionTranscript;
import engagement.security.PublicCoseKey;
import iso.mdoc.CborFieldValue;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborEncoder;
import mdoc.cbor.CborMapBuilder;

// One-argument callback whose behaviour is chosen by $id: CBOR writers for the
// response structures.
public final class ValueWriter implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the writer that invoke runs; it is fixed for the instance's lifetime.
     */
    public final int $id;
    /**
     * The object the chosen writer reads, such as a DeviceResponse for case 3 or a Map.Entry for
     * case 7; it is never reassigned after construction.
     */
    public final Object captured;

    public ValueWriter(int i, Object obj) {
        this.$id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object o) {
        // Cases 0 to 10 write CBOR and return Unit.INSTANCE. The row mappers and statement binders
        // that R8 had merged in here (ids 11 to 23) are app.cards3.RowLambdas.
        switch ($id) {
            // Writes the four-element device authentication array. The element positions are
            // fixed, so reordering these adds changes the encoded array.
            case 0:
                {
                    ArrayEncoder array = (ArrayEncoder) o;
                    Intrinsics.checkNotNullParameter(array, "$this$array");
                    array.addText("DeviceAuthentication");
                    CoseCodec transcriptCodec = SessionTranscript.CODEC;
                    DeviceAuthenticationData authentication = (DeviceAuthenticationData) captured;
                    array.add(transcriptCodec, authentication.transcript);
                    array.addText(authentication.docType);
                    // tag 24: embedded CBOR data item
                    Long tag = 24L;
                    // The name space bytes are encoded into a separate builder so they can carry
                    // the tag. The first built data item is then appended straight to the array's
                    // underlying builder; an empty build result makes first throw
                    // NoSuchElementException.
                    co.nstant.in.cbor.CborBuilder cborBuilder = new co.nstant.in.cbor.CborBuilder();
                    new CborEncoder(cborBuilder).encode(authentication.deviceNameSpacesBytes, false, tag);
                    List items = cborBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(items, "build(...)");
                    co.nstant.in.cbor.model.DataItem item = (co.nstant.in.cbor.model.DataItem) kotlin.collections.CollectionsKt.first(items);
                    array.builder.add(item);
                    return Unit.INSTANCE;
                }
            // Writes each item of one DeviceNameSpace as key to value, in the map's iteration
            // order. A null key or value throws at that entry, and entries already put stay
            // written.
            case 1:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    for (Map.Entry entry : (Set<Map.Entry>) ((DeviceNameSpace) captured).items.entrySet()) {
                        String key = (String) entry.getKey();
                        CborFieldValue value = (CborFieldValue) entry.getValue();
                        Intrinsics.checkNotNullParameter(key, "key");
                        Intrinsics.checkNotNullParameter(value, "value");
                        map.putWriter(key, new CborLambda(10, value));
                    }
                    return Unit.INSTANCE;
                }
            // A null list writes an empty map. Each name space becomes a key whose value is
            // produced by a case 1 writer wrapped in CallbackFunction1.
            case 2:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    List nameSpaces = ((DeviceNameSpaces) captured).nameSpaces;
                    if (nameSpaces != null) {
                        for (DeviceNameSpace nameSpace : (List<DeviceNameSpace>) nameSpaces) {
                            String name = nameSpace.name;
                            ValueWriter itemsWriter = new ValueWriter(1, nameSpace);
                            map.putWriter(name, new app.ui.compose.CallbackFunction1(1, itemsWriter));
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Writes version and status always, and documents and documentErrors only when they
            // are non-null. A response with neither optional part therefore yields a two-key map.
            case 3:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    DeviceResponse response = (DeviceResponse) captured;
                    ElementWriter.putText(map, "version", response.version, 12);
                    ResponseDocuments documents = response.documents;
                    if (documents != null) {
                        map.putValue("documents", ResponseDocuments.serializer, documents, false);
                    }
                    DocumentErrors documentErrors = response.documentErrors;
                    if (documentErrors != null) {
                        map.putValue("documentErrors", DocumentErrors.DESCRIPTOR, documentErrors, false);
                    }
                    // status is encoded through DeviceResponseStatus.DESCRIPTOR.
                    map.putValue("status", DeviceResponseStatus.DESCRIPTOR, response.status, false);
                    return Unit.INSTANCE;
                }
            // A null map writes an empty map. Each value is cast to Integer, so a value of another
            // type throws ClassCastException.
            case 4:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    Map errorItems = ((ErrorItems) captured).errorItems;
                    if (errorItems != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) errorItems.entrySet()) {
                            ElementWriter.putInt(map, (String) entry.getKey(), (Integer) entry.getValue());
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Each entry is written under its text key, and its value goes through
            // ErrorItems.DESCRIPTOR without a cast here.
            case 5:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    for (Map.Entry entry : (Set<Map.Entry>) ((Errors) captured).errors.entrySet()) {
                        map.putValue((String) entry.getKey(), ErrorItems.DESCRIPTOR, entry.getValue(), false);
                    }
                    return Unit.INSTANCE;
                }
            // Passes the whole Map.Entry to the case 7 writer, which reads the item list from it;
            // this case only checks the key.
            case 6:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    for (Map.Entry entry : (Set<Map.Entry>) ((IssuerSigned) captured).nameSpaces.entrySet()) {
                        String key = (String) entry.getKey();
                        ValueWriter itemsWriter = new ValueWriter(7, entry);
                        Intrinsics.checkNotNullParameter(key, "key");
                        map.putWriter(key, new app.ui.compose.CallbackFunction1(2, itemsWriter));
                    }
                    return Unit.INSTANCE;
                }
            // Each IssuerSignedItem is encoded with the shared item codec, keeping list order; an
            // empty list gives an empty array.
            case 7:
                {
                    ArrayEncoder array = (ArrayEncoder) o;
                    Intrinsics.checkNotNullParameter(array, "$this$array");
                    for (IssuerSignedItem item : (List<IssuerSignedItem>) ((Map.Entry) captured).getValue()) {
                        array.add(IssuerSignedItem.Companion.getIssuerSignedItemCodec(), item);
                    }
                    return Unit.INSTANCE;
                }
            // Writes the four item fields under digestID, random, elementIdentifier and
            // elementValue. digestID and elementValue go through CborLambda writers 9 and 10, and
            // the other two go through ElementWriter helpers.
            case 8:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    IssuerSignedItemDecoded content = (IssuerSignedItemDecoded) captured;
                    Long digestId = content.getDigestId();
                    map.putWriter("digestID", new CborLambda(9, digestId));
                    ElementWriter.putBytes(map, "random", content.getRandValue());
                    ElementWriter.putText(map, "elementIdentifier", content.getIdentifier(), 12);
                    CborFieldValue elementValue = content.getValue();
                    map.putWriter("elementValue", new CborLambda(10, elementValue));
                    return Unit.INSTANCE;
                }
            // Encodes receiverPublicKey and sessionTranscript through their codecs and validUntil
            // as text, following the field order of PermissionToReuse.
            case 9:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    CoseConverter keyConverter = PublicCoseKey.CODEC;
                    PermissionToReuse permission = (PermissionToReuse) captured;
                    map.putValue("receiverPublicKey", keyConverter, permission.receiverPublicKey, false);
                    map.putValue("sessionTranscript", SessionTranscript.CODEC, permission.sessionTranscript, false);
                    ElementWriter.putText(map, "validUntil", permission.validUntil, 8);
                    return Unit.INSTANCE;
                }
            // Writes a Document map in which docType, issuerSigned and deviceSigned are always
            // present; errors is added last and only when it is non-null.
            case 10:
                {
                    CborMapBuilder map = (CborMapBuilder) o;
                    Intrinsics.checkNotNullParameter(map, "$this$map");
                    Document document = (Document) captured;
                    ElementWriter.putText(map, "docType", document.docType, 12);
                    map.putValue("issuerSigned", IssuerSigned.DESCRIPTOR, document.issuerSigned, false);
                    map.putValue("deviceSigned", DeviceSigned.Companion.getDeviceSignedCodec(), document.deviceSigned, false);
                    Errors errors = document.errors;
                    if (errors != null) {
                        map.putValue("errors", Errors.DESCRIPTOR, errors, false);
                    }
                    return Unit.INSTANCE;
                }
            // Any id outside 0 to 10 reaches here, including negative ones.
            default:
                throw new IllegalStateException("No writer of id " + $id);
        }
    }
}
