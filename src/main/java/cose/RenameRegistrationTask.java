package cose;

import X7.A_2;

import app.callback.CborLambda;

import mdoc.cbor.ArrayEncoder;
import cbor.CborBuilder;
import mdoc.cbor.CborMapBuilder;

import app.cipher.CipherSuite;

import connection.ConnectionCallback;

import converter.LazyConverter;

import encoder.CborEncoder;

import engagement.DeviceRequestModel;
import engagement.DocumentRequest;
import engagement.ItemRequest;
import engagement.OptionEncoder;
import engagement.OptionValue;
import engagement.ReaderIntentOption;

import app.navigation.MultiLambda;

import items.ByteItem;
import items.CborByteStream;
import items.IntegerValue;

import engagement.security.PublicCoseKey;
import engagement.security.Security2;

import logging.CardLogger;

import mdoc.response.CoseMac0;
import mdoc.response.ElementsBuilder;

import iso.mdoc.DeviceKeyEntry;
import iso.mdoc.DeviceNamespaces;
import iso.mdoc.DeviceSignedModel;
import iso.mdoc.DigestIds;
import iso.mdoc.MobileSecurityObject;
import iso.mdoc.MobileSecurityObjectData;
import mso.RequestInfo;

import app.json.ItemsRequest;
import app.json.ItemsRequestModel;
import app.json.Namespace;
import app.json.Namespaces;
import app.json.ProtectionModel;
import app.json.ReaderAuthenticationEncoded;
import request.RequestContainer;
import app.json.RequestMapper;
import app.json.StringOption;

import app.session.result.NFCHandover;
import app.session.result.SessionData2;
import app.session.result.SessionEstablishment;
import app.session.result.SessionTranscript;
import app.session.result.SessionTranscriptContainer;

import app.ui4.CardComposables;
import app.ui4.DeviceRequestWriter;

import writer.CborArrayWriter;

import app.common.ArrayWriter;
import app.common.ElementWriter;
import app.common.QueryParams;

import java.util.ArrayList;

/**
 * Encodes one model into CBOR, chosen by id. Ids 0 to 28 each have their own case, and any other
 * id uses the CoseMac0 encoder in the default branch.
 */
public final class RenameRegistrationTask implements k8.d_2 {
    // Selects which of the encoders below this instance runs.
    public final int id;

    public RenameRegistrationTask(int id) {
        this.id = id;
    }

    /**
     * The first argument is ignored; this builds the same object as the one-argument constructor.
     */
    public RenameRegistrationTask(int unused, int id) {
        this.id = id;
    }

    /**
     * The receiver and argument are cast to the types expected by this id, so a mismatched pair
     * throws ClassCastException. Every branch returns A_2.a.
     */
    @Override
    public final Object h(Object receiver, Object argument) {
        switch (this.id) {
            case 0:
                CborBuilder cborEncoder = (CborBuilder) receiver;
                DeviceRequestParts deviceRequestParts = (DeviceRequestParts) argument;
                l8.k.f("$this$build", cborEncoder);
                l8.k.f("it", deviceRequestParts);
                CborArrayWriter arrayWriter = cborEncoder.encoder.startArray();
                ArrayEncoder arrayEncoder = new ArrayEncoder(arrayWriter);
                // Array elements are positional: first through fourth are appended in that order.
                arrayEncoder.add(deviceRequestParts.first);
                ArrayWriter.add(arrayEncoder, deviceRequestParts.second);
                ArrayWriter.add(arrayEncoder, deviceRequestParts.third);
                ArrayWriter.add(arrayEncoder, deviceRequestParts.fourth);
                return A_2.a;
            case 1:
                CborBuilder cborEncoder2 = (CborBuilder) receiver;
                ReaderIntentOption readerIntentOption = (ReaderIntentOption) argument;
                l8.k.f("$this$build", cborEncoder2);
                l8.k.f("it", readerIntentOption);
                cborEncoder2.writeMap(new CborLambda(12, readerIntentOption));
                return A_2.a;
            case 2:
                CborBuilder cborEncoder3 = (CborBuilder) receiver;
                DocumentRequest documentRequest = (DocumentRequest) argument;
                l8.k.f("$this$build", cborEncoder3);
                l8.k.f("it", documentRequest);
                cborEncoder3.writeMap(new CborLambda(13, documentRequest));
                return A_2.a;
            case 3:
                CborEncoder cborEncoder4 = (CborEncoder) receiver;
                DeviceRequestModel deviceRequestModel = (DeviceRequestModel) argument;
                l8.k.f("builder", cborEncoder4);
                l8.k.f("model", deviceRequestModel);
                CborArrayWriter arrayWriter3 = cborEncoder4.startArray();
                OptionValue optionValue = deviceRequestModel.options;
                // Only ReaderIntentOption is encoded. Any other option type is logged by its
                // simple class name, and nothing is added to the started array.
                if (optionValue instanceof ReaderIntentOption) {
                    // The two integers come before the encoded option. Array positions carry the
                    // layout, so their order must not change.
                    arrayWriter3.add(new IntegerValue(2L));
                    arrayWriter3.add(new IntegerValue(1L));
                    CoseCodec coseCodec = ReaderIntentOption.CODEC;
                    ReaderIntentOption readerIntentOption2 = (ReaderIntentOption) optionValue;
                    // Calling getClass() throws on a null codec before anything is added to the
                    // array.
                    coseCodec.getClass();
                    l8.k.f("input", readerIntentOption2);
                    arrayWriter3.add(coseCodec.codec.toDataItem(readerIntentOption2));
                } else {
                    CardLogger.INSTANCE.log("DeviceRetrievalMethod: unknown option: ".concat(optionValue.getClass().getSimpleName()));
                }
                return A_2.a;
            case 4:
                CborEncoder cborEncoder5 = (CborEncoder) receiver;
                ItemRequest itemRequest = (ItemRequest) argument;
                l8.k.f("builder", cborEncoder5);
                l8.k.f("model", itemRequest);
                CborArrayWriter arrayWriter4 = cborEncoder5.startArray();
                // One encoded entry is written per item, in list order. An empty list gives an
                // empty array.
                for (DeviceRequestModel deviceRequestModel2 : (ArrayList<DeviceRequestModel>) itemRequest.items) {
                    OptionEncoder optionEncoder = DeviceRequestModel.ENCODER;
                    optionEncoder.getClass();
                    l8.k.f("input", deviceRequestModel2);
                    arrayWriter4.add(optionEncoder.codec.toDataItem(deviceRequestModel2));
                }
                return A_2.a;
            case 5:
                ((Integer) argument).getClass();
                CardComposables.render(u0.d_2.Y(1), (u0.o_2) receiver);
                return A_2.a;
            case 6:
                CborBuilder cborEncoder6 = (CborBuilder) receiver;
                PublicCoseKey publicCoseKey = (PublicCoseKey) argument;
                l8.k.f("$this$build", cborEncoder6);
                l8.k.f("it", publicCoseKey);
                cborEncoder6.writeMap(new CborLambda(14, publicCoseKey));
                return A_2.a;
            case 7:
                CborBuilder cborEncoder7 = (CborBuilder) receiver;
                Security2 security2 = (Security2) argument;
                l8.k.f("$this$build", cborEncoder7);
                l8.k.f("it", security2);
                CborArrayWriter arrayWriter5 = cborEncoder7.encoder.startArray();
                ArrayEncoder arrayEncoder2 = new ArrayEncoder(arrayWriter5);
                // The cipher suite goes before the public key. Swapping them changes the array
                // layout.
                arrayEncoder2.addEncoded(CipherSuite.codec, security2.cipherSuite);
                ConnectionCallback connectionCallback = new ConnectionCallback(9, 24L);
                MultiLambda multiLambda = new MultiLambda(5);
                arrayEncoder2.addEncoded(new LazyConverter(connectionCallback, multiLambda), security2.pubKey);
                return A_2.a;
            case 8:
                ((Integer) argument).getClass();
                DeviceRequestWriter.render(u0.d_2.Y(1), (u0.o_2) receiver);
                return A_2.a;
            case 9:
                CborEncoder cborEncoder8 = (CborEncoder) receiver;
                NFCHandover nFCHandover = (NFCHandover) argument;
                l8.k.f("builder", cborEncoder8);
                l8.k.f("model", nFCHandover);
                CborArrayWriter arrayWriter6 = cborEncoder8.startArray();
                // Each byte array becomes one CBOR byte string, in list order. An empty list gives
                // an empty array.
                for (byte[] bytes : (ArrayList<byte[]>) nFCHandover.data) {
                    arrayWriter6.add(new ByteItem(bytes));
                }
                return A_2.a;
            case 10:
                CborBuilder cborEncoder9 = (CborBuilder) receiver;
                SessionData2 sessionData2 = (SessionData2) argument;
                l8.k.f("$this$build", cborEncoder9);
                l8.k.f("it", sessionData2);
                cborEncoder9.writeMap(new CborLambda(15, sessionData2));
                return A_2.a;
            case 11:
                CborBuilder cborEncoder10 = (CborBuilder) receiver;
                SessionEstablishment sessionEstablishment = (SessionEstablishment) argument;
                l8.k.f("$this$build", cborEncoder10);
                l8.k.f("it", sessionEstablishment);
                cborEncoder10.writeMap(new CborLambda(16, sessionEstablishment));
                return A_2.a;
            case 12:
                CborBuilder cborEncoder11 = (CborBuilder) receiver;
                SessionTranscript sessionTranscript = (SessionTranscript) argument;
                l8.k.f("$this$build", cborEncoder11);
                l8.k.f("it", sessionTranscript);
                // Written inline as an array. Case 13 wraps the encoded bytes of the same type in
                // tag 24 instead.
                cborEncoder11.writeArray(new CborLambda(17, sessionTranscript));
                return A_2.a;
            case 13:
                CborBuilder cborEncoder12 = (CborBuilder) receiver;
                SessionTranscriptContainer sessionTranscriptContainer = (SessionTranscriptContainer) argument;
                l8.k.f("$this$build", cborEncoder12);
                l8.k.f("it", sessionTranscriptContainer);
                CoseCodec coseCodec2 = SessionTranscript.CODEC;
                coseCodec2.getClass();
                SessionTranscript sessionTranscript2 = sessionTranscriptContainer.sessionTranscript;
                l8.k.f("input", sessionTranscript2);
                // The transcript is encoded to bytes first and then written under CBOR tag 24, so
                // it appears as an embedded encoded item. Case 12 writes the same type inline as
                // an array, and the two outputs differ byte for byte.
                cborEncoder12.writeTagged(coseCodec2.codec.encode(sessionTranscript2), false, 24L);
                return A_2.a;
            case 14:
                CborBuilder cborEncoder13 = (CborBuilder) receiver;
                DeviceKeyEntry deviceKeyEntry = (DeviceKeyEntry) argument;
                l8.k.f("$this$build", cborEncoder13);
                l8.k.f("it", deviceKeyEntry);
                CborEncoder cborEncoder14 = cborEncoder13.encoder;
                CborByteStream cborByteStream = new CborByteStream();
                // The stream is attached to the encoder before the map builder is created, so
                // every entry put below lands inside it.
                cborEncoder14.add(cborByteStream);
                CborArrayWriter cborArrayWriter = new CborArrayWriter(cborEncoder14, cborByteStream);
                CborMapBuilder cborMapBuilder = new CborMapBuilder(cborArrayWriter);
                ElementWriter.putEncoded(cborMapBuilder, "deviceKey", PublicCoseKey.keyCodec, deviceKeyEntry.deviceKey);
                // keyInfo is optional. When it is null, the map holds only deviceKey.
                if (deviceKeyEntry.keyInfo != null) {
                    cborMapBuilder.put("keyInfo", new CborLambda(19, deviceKeyEntry));
                }
                return A_2.a;
            case 15:
                CborBuilder cborEncoder15 = (CborBuilder) receiver;
                DeviceSignedModel deviceSignedModel = (DeviceSignedModel) argument;
                l8.k.f("$this$build", cborEncoder15);
                l8.k.f("it", deviceSignedModel);
                QueryParams.setStringParam(cborEncoder15, deviceSignedModel.value, false, 6);
                return A_2.a;
            case 16:
                CborBuilder cborEncoder16 = (CborBuilder) receiver;
                DigestIds digestIds = (DigestIds) argument;
                l8.k.f("$this$build", cborEncoder16);
                l8.k.f("it", digestIds);
                cborEncoder16.writeMap(new CborLambda(20, digestIds));
                return A_2.a;
            case 17:
                CborBuilder cborEncoder17 = (CborBuilder) receiver;
                MobileSecurityObject mobileSecurityObject = (MobileSecurityObject) argument;
                l8.k.f("$this$build", cborEncoder17);
                l8.k.f("it", mobileSecurityObject);
                Object serializer = MobileSecurityObjectData.serializer;
                String version = mobileSecurityObject.version;
                String docType = mobileSecurityObject.docType;
                RequestInfo requestInfo = mobileSecurityObject.requestInfo;
                DeviceSignedModel deviceSignedModel2 = mobileSecurityObject.deviceSigned;
                DeviceNamespaces deviceNamespaces = mobileSecurityObject.deviceNamespaces;
                DeviceKeyEntry deviceKeyEntry2 = mobileSecurityObject.deviceKeyEntry;
                // The constructor is positional, and its order differs from the order the fields
                // are read above: deviceSigned, namespaces and key entry come before docType. Keep
                // the arguments matched to the constructor's parameters.
                MobileSecurityObjectData mobileSecurityObjectData = new MobileSecurityObjectData(version, deviceSignedModel2, deviceNamespaces, deviceKeyEntry2, docType, requestInfo);
                CoseCodec coseCodec3 = MobileSecurityObjectData.serializer;
                coseCodec3.getClass();
                // Same pattern as the transcript: the data object is encoded to bytes first, then
                // wrapped in tag 24.
                cborEncoder17.writeTagged(coseCodec3.codec.encode(mobileSecurityObjectData), false, 24L);
                return A_2.a;
            case 18:
                CborBuilder cborEncoder18 = (CborBuilder) receiver;
                MobileSecurityObjectData mobileSecurityObjectData2 = (MobileSecurityObjectData) argument;
                l8.k.f("$this$build", cborEncoder18);
                l8.k.f("it", mobileSecurityObjectData2);
                cborEncoder18.writeMap(new CborLambda(21, mobileSecurityObjectData2));
                return A_2.a;
            case 19:
                CborBuilder cborEncoder19 = (CborBuilder) receiver;
                RequestInfo requestInfo2 = (RequestInfo) argument;
                l8.k.f("$this$build", cborEncoder19);
                l8.k.f("it", requestInfo2);
                cborEncoder19.writeMap(new CborLambda(22, requestInfo2));
                return A_2.a;
            case 20:
                CborBuilder cborEncoder20 = (CborBuilder) receiver;
                DeviceNamespaces deviceNamespaces2 = (DeviceNamespaces) argument;
                l8.k.f("$this$build", cborEncoder20);
                l8.k.f("it", deviceNamespaces2);
                cborEncoder20.writeMap(new CborLambda(23, deviceNamespaces2));
                return A_2.a;
            case 21:
                CborBuilder cborEncoder21 = (CborBuilder) receiver;
                StringOption stringOption = (StringOption) argument;
                l8.k.f("$this$build", cborEncoder21);
                l8.k.f("it", stringOption);
                cborEncoder21.writeMap(new RequestMapper(stringOption, 0));
                return A_2.a;
            case 22:
                CborBuilder cborEncoder22 = (CborBuilder) receiver;
                ItemsRequestModel itemsRequestModel = (ItemsRequestModel) argument;
                l8.k.f("$this$build", cborEncoder22);
                l8.k.f("it", itemsRequestModel);
                CborEncoder cborEncoder23 = cborEncoder22.encoder;
                CborByteStream cborByteStream2 = new CborByteStream();
                // The stream is attached before the builder is created, so the entries put below
                // are written inside it.
                cborEncoder23.add(cborByteStream2);
                CborArrayWriter cborArrayWriter2 = new CborArrayWriter(cborEncoder23, cborByteStream2);
                CborMapBuilder cborMapBuilder2 = new CborMapBuilder(cborArrayWriter2);
                // itemsRequest goes in under tag 24, while readerAuth below goes in through its
                // own codec.
                cborMapBuilder2.putTagged("itemsRequest", itemsRequestModel.itemsRequest, 24L);
                CoseSign1 coseSign1 = itemsRequestModel.readerAuth;
                // readerAuth is optional. When it is null, the key is left out of the map rather
                // than written as null.
                if (coseSign1 != null) {
                    ElementWriter.putEncoded(cborMapBuilder2, "readerAuth", CoseSign1.codec, coseSign1);
                }
                return A_2.a;
            case 23:
                CborBuilder cborEncoder24 = (CborBuilder) receiver;
                ItemsRequest itemsRequest = (ItemsRequest) argument;
                l8.k.f("$this$build", cborEncoder24);
                l8.k.f("it", itemsRequest);
                cborEncoder24.writeMap(new CborLambda(25, itemsRequest));
                return A_2.a;
            case 24:
                CborBuilder cborEncoder25 = (CborBuilder) receiver;
                Namespace namespace = (Namespace) argument;
                l8.k.f("$this$build", cborEncoder25);
                l8.k.f("it", namespace);
                cborEncoder25.writeMap(new CborLambda(26, namespace));
                return A_2.a;
            case 25:
                CborBuilder cborEncoder26 = (CborBuilder) receiver;
                Namespaces namespaces2 = (Namespaces) argument;
                l8.k.f("$this$build", cborEncoder26);
                l8.k.f("it", namespaces2);
                cborEncoder26.writeMap(new CborLambda(27, namespaces2));
                return A_2.a;
            case 26:
                CborBuilder cborEncoder27 = (CborBuilder) receiver;
                ProtectionModel protectionModel = (ProtectionModel) argument;
                l8.k.f("$this$build", cborEncoder27);
                l8.k.f("it", protectionModel);
                cborEncoder27.writeArray(new CborLambda(28, protectionModel));
                return A_2.a;
            case 27:
                CborBuilder cborEncoder28 = (CborBuilder) receiver;
                ReaderAuthenticationEncoded readerAuthenticationEncoded = (ReaderAuthenticationEncoded) argument;
                l8.k.f("$this$build", cborEncoder28);
                l8.k.f("it", readerAuthenticationEncoded);
                CoseConverter coseConverter = ProtectionModel.CODEC;
                coseConverter.getClass();
                ProtectionModel protectionModel2 = readerAuthenticationEncoded.readerAuthentication;
                l8.k.f("input", protectionModel2);
                // The reader authentication model is encoded to bytes and wrapped in tag 24, not
                // written inline.
                cborEncoder28.writeTagged(coseConverter.codec.encode(protectionModel2), false, 24L);
                return A_2.a;
            case 28:
                CborBuilder cborEncoder29 = (CborBuilder) receiver;
                RequestContainer requestContainer = (RequestContainer) argument;
                l8.k.f("$this$build", cborEncoder29);
                l8.k.f("it", requestContainer);
                cborEncoder29.writeMap(new CborLambda(29, requestContainer));
                return A_2.a;
            // Every id outside 0 to 28, negative ones included, ends up here. The pair is then
            // treated as a CoseMac0 and written as an array.
            default:
                CborBuilder cborEncoder30 = (CborBuilder) receiver;
                CoseMac0 coseMac0 = (CoseMac0) argument;
                l8.k.f("$this$build", cborEncoder30);
                l8.k.f("it", coseMac0);
                cborEncoder30.writeArray(new ElementsBuilder(coseMac0, 1));
                return A_2.a;
        }
    }
}
