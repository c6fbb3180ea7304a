/*
 * Holds the CBOR encoding steps for the mdoc response types, plus a few instance factories, behind
 * one two-argument function, with kind selecting the step. Most kinds take a CborEncoder and a
 * model object and append that model's CBOR form. They often pass nested parts to ValueWriter,
 * ElementWriter or another codec, so the encoding of one type calls into the next. Kinds 8 and 17
 * take a raw CborBuilder instead. Kinds 21 and 26 to 28, and the default, take a Koin scope and
 * parameters, ignore both and return an instance.
 */
package mdoc.response;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.cert.NetworkMonitor;
import app.common.ArrayWriter;
import app.common.ElementWriter;
import app.common.QueryParams;
import app.config.DefaultConfig;
import app.cose.CoseCodec;
import app.cose.CoseConverter;
import app.cose.CoseSign1;
import app.definitions.DefinitionStore;
import app.definitions.LocalizationModule;
import app.session.result.SessionTranscript;
import iso.mdoc.CborFieldValue;
import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborEncoder;
import mdoc.cbor.CborMapBuilder;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StructureBuilders implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, so each instance always performs the same branch of invoke.
     */
    public final int kind;

    public StructureBuilders(int kind) {
        this.kind = kind;
    }

    /**
     * Every CBOR branch null-checks both arguments and returns Unit. Each cast throws
     * ClassCastException if the receiver or value is not the type its kind expects.
     */
    public final Object invoke(Object receiver, Object value) {
        switch (this.kind) {
            // Writes a DataElementMap as a CBOR map, one entry per pair. The pairs come in HashMap
            // iteration order, which is not guaranteed to match insertion order.
            case 0: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DataElementMap map = (DataElementMap) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(map, "it");
                co.nstant.in.cbor.CborBuilder builder = cborEncoder.encoder;
                // In each map-writing case the empty map item is added to the encoder's builder
                // before the MapBuilder bound to it is filled. This ordering is what places the
                // entries inside that item.
                co.nstant.in.cbor.model.Map cborMap = new co.nstant.in.cbor.model.Map();
                builder.add(cborMap);
                co.nstant.in.cbor.builder.MapBuilder mapWriter = new co.nstant.in.cbor.builder.MapBuilder(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    mapBuilder.put((CborFieldValue) entry.getKey(), (CborFieldValue) entry.getValue());
                }
                return Unit.INSTANCE;
            }
            // Writes DeviceAuth as a map with a deviceMac and a deviceSignature entry, both
            // through putEncoded with the same true flag. Since DeviceAuth cannot hold both
            // values, at least one of the two values passed here is null.
            case 1: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceAuth deviceAuth = (DeviceAuth) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceAuth, "it");
                co.nstant.in.cbor.CborBuilder builder = cborEncoder.encoder;
                co.nstant.in.cbor.model.Map cborMap = new co.nstant.in.cbor.model.Map();
                builder.add(cborMap);
                co.nstant.in.cbor.builder.MapBuilder mapWriter = new co.nstant.in.cbor.builder.MapBuilder(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                mapBuilder.putEncoded("deviceMac", CoseMac0.Companion.getCoseMac0Codec(), deviceAuth.mac, true);
                mapBuilder.putEncoded("deviceSignature", CoseSign1.CODEC, deviceAuth.signature, true);
                return Unit.INSTANCE;
            }
            // Copies the transcript, docType and device namespace bytes into a
            // DeviceAuthenticationData and encodes it to bytes with its codec. Those bytes are
            // written as a tag 24 byte string rather than a nested structure, so a reader sees the
            // inner structure as one opaque byte string.
            case 2: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceAuthentication deviceAuthentication = (DeviceAuthentication) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceAuthentication, "it");
                DeviceAuthenticationData data = new DeviceAuthenticationData(deviceAuthentication.transcript, deviceAuthentication.docType, deviceAuthentication.deviceNameSpacesBytes);

                CoseConverter coseConverter = DeviceAuthenticationData.Companion.getDeviceAuthDataCodec();
                coseConverter.getClass();
                // written as an embedded CBOR data item (tag 24)
                cborEncoder.writeBytes(coseConverter.codec.encode(data), false, 24L);
                return Unit.INSTANCE;
            }
            // DeviceAuthenticationData is written as a CBOR array whose elements ValueWriter kind
            // 0 supplies.
            case 3: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceAuthenticationData deviceAuthenticationData = (DeviceAuthenticationData) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceAuthenticationData, "it");
                cborEncoder.writeArray(new ValueWriter(0, deviceAuthenticationData));
                return Unit.INSTANCE;
            }
            // Like cases 5, 9, 10, 13, 15 and 16, this opens a map and leaves its entries to a
            // ValueWriter of a matching kind; here kind 2 fills in the device namespaces.
            case 4: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceNameSpaces deviceNameSpaces = (DeviceNameSpaces) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceNameSpaces, "it");
                cborEncoder.writeMap(new ValueWriter(2, deviceNameSpaces));
                return Unit.INSTANCE;
            }
            // A DeviceResponse map gets its entries from ValueWriter kind 3.
            case 5: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceResponse deviceResponse = (DeviceResponse) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceResponse, "it");
                cborEncoder.writeMap(new ValueWriter(3, deviceResponse));
                return Unit.INSTANCE;
            }
            // Writes the status through QueryParams.setIntParam with its numeric code, and adds
            // nothing else.
            case 6: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceResponseStatus deviceStatus = (DeviceResponseStatus) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceStatus, "it");
                QueryParams.setIntParam(cborEncoder, deviceStatus.code, 6);
                return Unit.INSTANCE;
            }
            // DeviceSigned becomes a map with two entries. nameSpaces holds the stored namespace
            // bytes under tag 24, so they are not re-encoded field by field. deviceAuth follows,
            // written with DeviceAuth's own serializer.
            case 7: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceSigned deviceSigned = (DeviceSigned) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceSigned, "it");
                co.nstant.in.cbor.CborBuilder builder = cborEncoder.encoder;
                co.nstant.in.cbor.model.Map cborMap = new co.nstant.in.cbor.model.Map();
                builder.add(cborMap);
                co.nstant.in.cbor.builder.MapBuilder mapWriter = new co.nstant.in.cbor.builder.MapBuilder(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                Long tag = 24L;
                mapBuilder.putTagged("nameSpaces", deviceSigned.nameSpacesBytes, tag);
                ElementWriter.writeEntry(mapBuilder, "deviceAuth", DeviceAuth.serializer, deviceSigned.deviceAuth);
                return Unit.INSTANCE;
            }
            // Receives the raw CborBuilder, opens one array and appends each ErrorItems as a
            // standalone item encoded by ErrorItems.DESCRIPTOR. Items keep list order, and an
            // empty errors list still yields an empty array.
            case 8: {
                co.nstant.in.cbor.CborBuilder builder = (co.nstant.in.cbor.CborBuilder) receiver;
                DocumentErrors documentErrors = (DocumentErrors) value;
                Intrinsics.checkNotNullParameter(builder, "builder");
                Intrinsics.checkNotNullParameter(documentErrors, "model");
                co.nstant.in.cbor.builder.ArrayBuilder arrayWriter = builder.addArray();
                for (ErrorItems errorItems : (List<ErrorItems>) documentErrors.errors) {
                    CoseConverter coseConverter = ErrorItems.DESCRIPTOR;
                    coseConverter.getClass();
                    Intrinsics.checkNotNullParameter(errorItems, "input");
                    arrayWriter.add(coseConverter.codec.encodeItem(errorItems));
                }
                return Unit.INSTANCE;
            }
            // An ErrorItems map gets its entries from ValueWriter kind 4.
            case 9: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                ErrorItems errorItems = (ErrorItems) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(errorItems, "it");
                cborEncoder.writeMap(new ValueWriter(4, errorItems));
                return Unit.INSTANCE;
            }
            // An Errors map gets its entries from ValueWriter kind 5.
            case 10: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                Errors errors = (Errors) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(errors, "it");
                cborEncoder.writeMap(new ValueWriter(5, errors));
                return Unit.INSTANCE;
            }
            // nameSpaces is written only when present, so an IssuerSigned without namespaces
            // encodes as a map holding issuerAuth alone. issuerAuth is always passed to
            // ElementWriter.writeEntry with the COSE_Sign1 codec.
            case 11: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                IssuerSigned issuerSigned = (IssuerSigned) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(issuerSigned, "it");
                co.nstant.in.cbor.CborBuilder builder = cborEncoder.encoder;
                co.nstant.in.cbor.model.Map cborMap = new co.nstant.in.cbor.model.Map();
                builder.add(cborMap);
                co.nstant.in.cbor.builder.MapBuilder mapWriter = new co.nstant.in.cbor.builder.MapBuilder(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                if (issuerSigned.nameSpaces != null) {
                    mapBuilder.putMap("nameSpaces", new ValueWriter(6, issuerSigned));
                }
                ElementWriter.writeEntry(mapBuilder, "issuerAuth", CoseSign1.CODEC, issuerSigned.issuerAuth);
                return Unit.INSTANCE;
            }
            // Re-emits the item from its stored encoded bytes rather than from its fields. The
            // bytes must decode to exactly one CBOR item. Kotlin's single throws
            // NoSuchElementException when nothing decodes and IllegalArgumentException when more
            // than one item does. Malformed bytes surface as an IllegalArgumentException wrapping
            // the CborException.
            case 12: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                IssuerSignedItem issuerSignedItem = (IssuerSignedItem) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(issuerSignedItem, "it");

                byte[] bytes = issuerSignedItem.bytes;
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                java.util.List<co.nstant.in.cbor.model.DataItem> decoded;
                try {
                    decoded = new co.nstant.in.cbor.CborDecoder(stream).decode();
                } catch (co.nstant.in.cbor.CborException e) {
                    // Kotlin lets the decoder's checked exception through unchanged.
                    throw new IllegalArgumentException(e);
                }
                co.nstant.in.cbor.model.DataItem item = (co.nstant.in.cbor.model.DataItem) kotlin.collections.CollectionsKt.single(decoded);
                // A null decoded element is written as CBOR null instead of being passed on as a
                // Java null.
                if (item == null) {
                    item = co.nstant.in.cbor.model.SimpleValue.NULL;
                }
                Intrinsics.checkNotNull(item);
                cborEncoder.addItem(new CborFieldValue(item));
                return Unit.INSTANCE;
            }
            // The decoded form of an issuer-signed item is built afresh as a map by ValueWriter
            // kind 8, unlike case 12, which reuses the stored bytes.
            case 13: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                IssuerSignedItemDecoded issuerSignedItemDecoded = (IssuerSignedItemDecoded) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(issuerSignedItemDecoded, "it");
                cborEncoder.writeMap(new ValueWriter(8, issuerSignedItemDecoded));
                return Unit.INSTANCE;
            }
            // Writes the MAC input array in a fixed order: context, protected header, external
            // additional data, payload. Any change to the order or to an element changes the
            // encoded bytes, and so changes any MAC computed over them.
            case 14: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                MacStructure macStructure = (MacStructure) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(macStructure, "it");
                co.nstant.in.cbor.builder.ArrayBuilder arrayWriter = cborEncoder.encoder.addArray();
                ArrayEncoder arrayEncoder = new ArrayEncoder(arrayWriter);
                arrayEncoder.addItem(macStructure.context);
                ArrayWriter.write(arrayEncoder, macStructure.protectedHeader);
                ArrayWriter.write(arrayEncoder, macStructure.externalAad);
                ArrayWriter.write(arrayEncoder, macStructure.payload);
                return Unit.INSTANCE;
            }
            // A PermissionToReuse map gets its entries from ValueWriter kind 9.
            case 15: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                PermissionToReuse permissionToReuse = (PermissionToReuse) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(permissionToReuse, "it");
                cborEncoder.writeMap(new ValueWriter(9, permissionToReuse));
                return Unit.INSTANCE;
            }
            // A Document map gets its entries from ValueWriter kind 10.
            case 16: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                Document document = (Document) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(document, "it");
                cborEncoder.writeMap(new ValueWriter(10, document));
                return Unit.INSTANCE;
            }
            // Like case 8, this works on the raw CborBuilder: one array, with one item per
            // Document in list order, each encoded by Document.serializer.
            case 17: {
                co.nstant.in.cbor.CborBuilder builder = (co.nstant.in.cbor.CborBuilder) receiver;
                ResponseDocuments responseDocuments = (ResponseDocuments) value;
                Intrinsics.checkNotNullParameter(builder, "builder");
                Intrinsics.checkNotNullParameter(responseDocuments, "model");
                co.nstant.in.cbor.builder.ArrayBuilder arrayWriter = builder.addArray();
                for (Document document : (List<Document>) responseDocuments.responseData) {
                    CoseCodec coseCodec = Document.serializer;
                    coseCodec.getClass();
                    Intrinsics.checkNotNullParameter(document, "input");
                    arrayWriter.add(coseCodec.codec.encodeItem(document));
                }
                return Unit.INSTANCE;
            }
            // Unlike case 2, no namespace bytes are carried. Only the transcript and docType go
            // into the SenderAuthenticationData, which is encoded and then written as a tag 24
            // byte string.
            case 18: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                SenderAuthentication senderAuthentication = (SenderAuthentication) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(senderAuthentication, "it");
                SenderAuthenticationData data = new SenderAuthenticationData(senderAuthentication.transcript, senderAuthentication.docType);

                CoseConverter coseConverter = SenderAuthenticationData.serializer;
                coseConverter.getClass();
                // written as an embedded CBOR data item (tag 24)
                cborEncoder.writeBytes(coseConverter.codec.encode(data), false, 24L);
                return Unit.INSTANCE;
            }
            // Produces a three-element array: the literal string DeviceAuthentication, then the
            // transcript through SessionTranscript.CODEC, then the docType. A reader that relies
            // on position needs this order.
            case 19: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                SenderAuthenticationData senderAuthenticationData = (SenderAuthenticationData) value;
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(senderAuthenticationData, "it");
                co.nstant.in.cbor.builder.ArrayBuilder arrayWriter = cborEncoder.encoder.addArray();
                ArrayEncoder arrayEncoder = new ArrayEncoder(arrayWriter);

                arrayEncoder.addItem("DeviceAuthentication");
                arrayEncoder.encodeElement(SessionTranscript.CODEC, senderAuthenticationData.transcript);
                arrayEncoder.addItem(senderAuthenticationData.docType);
                return Unit.INSTANCE;
            }
            // Ignores both arguments after the null checks and returns the shared
            // DefaultConfig.INSTANCE, so every call yields the same object.
            case 21: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return DefaultConfig.INSTANCE;
            }
            // Unlike case 21, cases 26 to 28 and the default construct a new object on each call.
            // Any reuse depends on how the definition is registered.
            case 26: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new LocalizationModule();
            }
            case 27: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new NetworkMonitor();
            }
            case 28: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DefinitionStore();
            }
            // Kinds 20 and 22 to 25, and negative kinds, also land here, because they have no case
            // of their own.
            default: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // This DefinitionRepository comes from another package than the one in app.di.SdkSingles case 23.
                // Every kind above 28 ends here.
                return new app.definitions.DefinitionRepository();
            }
        }
    }
}
