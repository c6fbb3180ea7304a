package mdoc.response;

import app.card.CardLoader;
import app.cert.NetworkMonitor;
import app.common.ArrayWriter;
import app.common.ElementWriter;
import app.common.QueryParams;
import app.config.DefaultConfig;
import app.cose.CoseCodec;
import app.cose.CoseConverter;
import app.cose.CoseSign1;
import app.crypto.CryptoModule2;
import app.definitions.DefinitionStore;
import app.definitions.LocalizationModule;
import app.fields.FieldMapper;
import app.profile.repository.DefinitionRepository;
import app.session.result.SessionTranscript;
import app.time.ClockProvider;
import iso.mdoc.CborFieldValue;
import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborEncoder;
import mdoc.cbor.CborMapBuilder;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * kind 0 to 19 writes one response structure through the CBOR encoder. Higher kinds return
 * instances for single definitions. The value must match the kind, otherwise the cast throws
 * ClassCastException.
 */
public final class StructureBuilders implements k8.d_2 {
    public final int kind;

    public StructureBuilders(int kind) {
        this.kind = kind;
    }

    public final Object h(Object receiver, Object value) {
        switch (this.kind) {
            case 0: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DataElementMap map = (DataElementMap) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", map);
                d3.a_2 builder = cborEncoder.encoder;
                // The map is attached to the builder before entries go in. Entries follow the
                // HashMap's unspecified order, so equal maps may encode to different bytes.
                h3.i_2 cborMap = new h3.i_2();
                builder.b(cborMap);
                e3.a_2 mapWriter = new e3.a_2(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    mapBuilder.put((CborFieldValue) entry.getKey(), (CborFieldValue) entry.getValue());
                }
                return X7.A_2.a;
            }
            case 1: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceAuth deviceAuth = (DeviceAuth) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceAuth);
                d3.a_2 builder = cborEncoder.encoder;
                h3.i_2 cborMap = new h3.i_2();
                builder.b(cborMap);
                e3.a_2 mapWriter = new e3.a_2(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                // At most one of these is non-null, which DeviceAuth's constructor enforces.
                // deviceMac is written before deviceSignature.
                mapBuilder.putEncoded("deviceMac", CoseMac0.serializer, deviceAuth.mac, true);
                mapBuilder.putEncoded("deviceSignature", CoseSign1.serializer, deviceAuth.signature, true);
                return X7.A_2.a;
            }
            case 2: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceAuthentication deviceAuthentication = (DeviceAuthentication) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceAuthentication);
                // The inner structure is encoded to bytes first and then written as a tag-24 byte
                // string. The outer encoding holds those exact bytes instead of a nested
                // structure.
                DeviceAuthenticationData data = new DeviceAuthenticationData(deviceAuthentication.transcript, deviceAuthentication.docType, deviceAuthentication.deviceNameSpaces);

                CoseConverter coseConverter = DeviceAuthenticationData.deviceAuthDataCodec;
                coseConverter.getClass();
                // written as an embedded CBOR data item (tag 24)
                cborEncoder.writeBytes(coseConverter.codec.encode(data), false, 24L);
                return X7.A_2.a;
            }
            case 3: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceAuthenticationData deviceAuthenticationData = (DeviceAuthenticationData) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceAuthenticationData);
                cborEncoder.writeArray(new ContentWriter(0, deviceAuthenticationData));
                return X7.A_2.a;
            }
            case 4: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceNameSpaces deviceNameSpaces = (DeviceNameSpaces) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceNameSpaces);
                cborEncoder.writeMap(new ContentWriter(2, deviceNameSpaces));
                return X7.A_2.a;
            }
            case 5: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceResponse deviceResponse = (DeviceResponse) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceResponse);
                cborEncoder.writeMap(new ContentWriter(3, deviceResponse));
                return X7.A_2.a;
            }
            case 6: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceStatus deviceStatus = (DeviceStatus) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceStatus);
                QueryParams.setIntParam(cborEncoder, deviceStatus.status, 6);
                return X7.A_2.a;
            }
            case 7: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                DeviceSigned deviceSigned = (DeviceSigned) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceSigned);
                d3.a_2 builder = cborEncoder.encoder;
                h3.i_2 cborMap = new h3.i_2();
                builder.b(cborMap);
                e3.a_2 mapWriter = new e3.a_2(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                // nameSpaces is also embedded under tag 24, ahead of deviceAuth.
                Long tag = 24L;
                mapBuilder.putTagged("nameSpaces", deviceSigned.nameSpaces, tag);
                ElementWriter.writeEntry(mapBuilder, "deviceAuth", DeviceAuth.serializer, deviceSigned.deviceAuth);
                return X7.A_2.a;
            }
            case 8: {
                d3.a_2 builder = (d3.a_2) receiver;
                DocumentErrors documentErrors = (DocumentErrors) value;
                l8.k.f("builder", builder);
                l8.k.f("model", documentErrors);
                // One array element per ErrorItems, in list order. An empty list gives an empty
                // array.
                e3.a_2 arrayWriter = builder.c();
                for (ErrorItems errorItems : (List<ErrorItems>) documentErrors.errors) {
                    CoseConverter coseConverter = ErrorItems.DESCRIPTOR;
                    coseConverter.getClass();
                    l8.k.f("input", errorItems);
                    arrayWriter.b(coseConverter.codec.encodeItem(errorItems));
                }
                return X7.A_2.a;
            }
            case 9: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                ErrorItems errorItems = (ErrorItems) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", errorItems);
                cborEncoder.writeMap(new ContentWriter(4, errorItems));
                return X7.A_2.a;
            }
            case 10: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                Errors errors = (Errors) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", errors);
                cborEncoder.writeMap(new ContentWriter(5, errors));
                return X7.A_2.a;
            }
            case 11: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                IssuerSigned issuerSigned = (IssuerSigned) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", issuerSigned);
                d3.a_2 builder = cborEncoder.encoder;
                h3.i_2 cborMap = new h3.i_2();
                builder.b(cborMap);
                e3.a_2 mapWriter = new e3.a_2(builder, cborMap);
                CborMapBuilder mapBuilder = new CborMapBuilder(mapWriter);
                // A null nameSpaces leaves the key out entirely. issuerAuth is always written.
                if (issuerSigned.nameSpaces != null) {
                    mapBuilder.putMap("nameSpaces", new ContentWriter(6, issuerSigned));
                }
                ElementWriter.writeEntry(mapBuilder, "issuerAuth", CoseSign1.serializer, issuerSigned.issuerAuth);
                return X7.A_2.a;
            }
            case 12: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                IssuerSignedItem issuerSignedItem = (IssuerSignedItem) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", issuerSignedItem);

                // The stored bytes are parsed back into a CBOR item and added as is, so their
                // content passes through unchanged.
                byte[] bytes = issuerSignedItem.bytes;
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                h3.e_2 item = (h3.e_2) Y7.l_2.w(new d3.b_2(stream).a());
                // If parsing yields null, a fallback item is written instead.
                if (item == null) {
                    item = h3.l_2.i;
                }
                l8.k.c(item);
                cborEncoder.addItem(new CborFieldValue(item));
                return X7.A_2.a;
            }
            case 13: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                IssuerSignedItemDecoded issuerSignedItemDecoded = (IssuerSignedItemDecoded) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", issuerSignedItemDecoded);
                cborEncoder.writeMap(new ContentWriter(8, issuerSignedItemDecoded));
                return X7.A_2.a;
            }
            case 14: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                MacStructure macStructure = (MacStructure) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", macStructure);
                // Context, protected body, external AAD, payload. This positional array is the
                // exact input DeviceAuthMacComputation MACs, so reordering changes every MAC.
                e3.a_2 arrayWriter = cborEncoder.encoder.c();
                ArrayEncoder arrayEncoder = new ArrayEncoder(arrayWriter);
                arrayEncoder.addItem(macStructure.context);
                ArrayWriter.write(arrayEncoder, macStructure.bodyProtected);
                ArrayWriter.write(arrayEncoder, macStructure.externalAad);
                ArrayWriter.write(arrayEncoder, macStructure.payload);
                return X7.A_2.a;
            }
            case 15: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                PermissionToReuse permissionToReuse = (PermissionToReuse) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", permissionToReuse);
                cborEncoder.writeMap(new ContentWriter(9, permissionToReuse));
                return X7.A_2.a;
            }
            case 16: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                Document document = (Document) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", document);
                cborEncoder.writeMap(new ContentWriter(10, document));
                return X7.A_2.a;
            }
            case 17: {
                d3.a_2 builder = (d3.a_2) receiver;
                ResponseDocuments responseDocuments = (ResponseDocuments) value;
                l8.k.f("builder", builder);
                l8.k.f("model", responseDocuments);
                // One element per Document, in list order. An empty list gives an empty array.
                e3.a_2 arrayWriter = builder.c();
                for (Document document : (List<Document>) responseDocuments.responseData) {
                    CoseCodec coseCodec = Document.serializer;
                    coseCodec.getClass();
                    l8.k.f("input", document);
                    arrayWriter.b(coseCodec.codec.encodeItem(document));
                }
                return X7.A_2.a;
            }
            case 18: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                SenderAuthentication senderAuthentication = (SenderAuthentication) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", senderAuthentication);
                // Wrapped like case 2 but without device namespaces, then embedded as tag-24
                // bytes.
                SenderAuthenticationData data = new SenderAuthenticationData(senderAuthentication.transcript, senderAuthentication.docType);

                CoseConverter coseConverter = SenderAuthenticationData.serializer;
                coseConverter.getClass();
                // written as an embedded CBOR data item (tag 24)
                cborEncoder.writeBytes(coseConverter.codec.encode(data), false, 24L);
                return X7.A_2.a;
            }
            case 19: {
                CborEncoder cborEncoder = (CborEncoder) receiver;
                SenderAuthenticationData senderAuthenticationData = (SenderAuthenticationData) value;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", senderAuthenticationData);
                e3.a_2 arrayWriter = cborEncoder.encoder.c();
                ArrayEncoder arrayEncoder = new ArrayEncoder(arrayWriter);

                // The context string comes first, then transcript and docType, three elements in
                // all.
                arrayEncoder.addItem("DeviceAuthentication");
                arrayEncoder.encodeElement(SessionTranscript.CODEC, senderAuthenticationData.transcript);
                arrayEncoder.addItem(senderAuthenticationData.docType);
                return X7.A_2.a;
            }
            case 20: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                // Cases 20 to 28 and default ignore both arguments apart from the checks. Each
                // builds a new instance per call, except case 21.
                return new ClockProvider();
            }
            case 21: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                // Returns the shared instance, not a new one.
                return DefaultConfig.INSTANCE;
            }
            case 22: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new CardLoader();
            }
            case 23: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new DefinitionRepository();
            }
            case 24: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new FieldMapper();
            }
            case 25: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new CryptoModule2();
            }
            case 26: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new LocalizationModule();
            }
            case 27: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new NetworkMonitor();
            }
            case 28: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                return new DefinitionStore();
            }
            default: {
                cc.a_2 single = (cc.a_2) receiver;
                Zb.a_2 parameters = (Zb.a_2) value;
                l8.k.f("$this$single", single);
                l8.k.f("it", parameters);
                // This DefinitionRepository comes from another package than the one in case 23.
                // Every kind above 28 ends here.
                return new app.definitions.DefinitionRepository();
            }
        }
    }
}
