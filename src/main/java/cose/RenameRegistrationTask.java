/*
 * Encodes mdoc session, request and COSE model objects into CBOR through a single two-argument
 * function object whose fixed id picks one encoder. A caller builds an instance with an id, then
 * invokes it with a CBOR builder or encoder as receiver and a model as argument. Most branches
 * null-check both inputs and pass the model to CborLambda, RequestMapper or ElementsBuilder with a
 * second selector number, as a map or an array. The remaining branches write arrays or maps
 * directly, or encode a nested model to bytes with its codec and write those bytes. The only field
 * is the final id, so invoke keeps no state between calls.
 */
package cose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.callback.CborLambda;

import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborMapBuilder;

import app.cipher.CipherSuite;

import app.callback.ConnectionCallback;

import mdoc.cbor.convert.LazyConverter;

import co.nstant.in.cbor.CborBuilder;

import engagement.DeviceRequestModel;
import engagement.DocumentRequest;
import engagement.ItemRequest;
import app.reader.ReaderIntentOption;

import app.navigation.MultiLambda;

import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.UnsignedInteger;

import engagement.security.PublicCoseKey;
import engagement.security.Security2;

import app.logging.CardLogger;

import mdoc.response.CoseMac0;
import app.cose.CoseCodec;
import app.cose.CoseConverter;
import app.cose.CoseSign1;
import app.cose.SignatureStructure;
import mdoc.response.ElementsBuilder;

import iso.mdoc.DeviceKeyInfo;
import iso.mdoc.ValueDigests;
import iso.mdoc.DigestAlgorithm;
import iso.mdoc.DigestIDs;
import iso.mdoc.MobileSecurityObject;
import iso.mdoc.MobileSecurityObjectData;
import iso.mdoc.ValidityInfo;

import app.json.ItemsRequest;
import app.json.ItemsRequestModel;
import app.json.Namespace;
import app.json.Namespaces;
import app.json.ProtectionModel;
import app.json.ReaderAuthenticationEncoded;
import app.json.RequestInfo;
import app.json.RequestMapper;
import app.json.DeviceRequest;

import app.session.result.NFCHandover;
import app.session.result.SessionData;
import app.session.result.SessionEstablishment;
import app.session.result.SessionTranscript;
import app.session.result.SessionTranscriptContainer;


import co.nstant.in.cbor.builder.ArrayBuilder;
import co.nstant.in.cbor.builder.MapBuilder;

import app.common.ArrayWriter;
import app.common.ElementWriter;
import app.common.QueryParams;

import java.util.ArrayList;

/**
 * Receiver is the CBOR builder or encoder being written into, and argument is the model to encode;
 * both arrive as Object and are cast inside each branch.
 */
public final class RenameRegistrationTask implements kotlin.jvm.functions.Function2 {
    // Selects which of the encoders below this instance runs.
    public final int id;

    /**
     * Stores the branch selector with no range check, so a bad id only shows up at invoke time,
     * where it reaches the default branch.
     */
    public RenameRegistrationTask(int id) {
        this.id = id;
    }

    /**
     * Behaves like the one-argument constructor: the first int is discarded and only the second
     * becomes id, e.g. new RenameRegistrationTask(3, 22) selects the ItemsRequestModel encoder.
     */
    public RenameRegistrationTask(int unused, int id) {
        this.id = id;
    }

    /**
     * The receiver and argument are cast to the types expected by this id, so a mismatched pair
     * throws ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Listed ids are 0 to 4, 6, 7 and 9 to 28. Any other value, including 5, 8, negatives and
        // anything above 28, falls to default and is treated as a CoseMac0 encoder, so the
        // argument must then be a CoseMac0 or the cast throws.
        switch (this.id) {
            case 0:
                // Receivers typed as mdoc.cbor.CborEncoder expose their underlying CborBuilder as
                // the encoder field, which the branches that build arrays or maps by hand write
                // through.
                mdoc.cbor.CborEncoder cborEncoder = (mdoc.cbor.CborEncoder) receiver;
                SignatureStructure deviceRequestParts = (SignatureStructure) argument;
                // The casts run before these checks, and casting null succeeds in Java, so a null
                // receiver or argument gets past the cast and is rejected here under the given
                // parameter name.
                Intrinsics.checkNotNullParameter(cborEncoder, "$this$build");
                Intrinsics.checkNotNullParameter(deviceRequestParts, "it");
                // addArray appends a new array item to the builder and returns a builder for its
                // contents, so the four elements written below land inside that one array.
                ArrayBuilder arrayWriter = cborEncoder.encoder.addArray();
                ArrayEncoder arrayEncoder = new ArrayEncoder(arrayWriter);
                // Elements are written as context, protected body, external AAD, then payload, and
                // reordering them changes the encoded bytes. The context goes through addItem,
                // while the three other fields go through ArrayWriter.add.
                arrayEncoder.addItem(deviceRequestParts.getContext());
                ArrayWriter.add(arrayEncoder, deviceRequestParts.getBodyProtected());
                ArrayWriter.add(arrayEncoder, deviceRequestParts.getExternalAad());
                ArrayWriter.add(arrayEncoder, deviceRequestParts.getPayload());
                return Unit.INSTANCE;
            case 1:
                mdoc.cbor.CborEncoder cborEncoder2 = (mdoc.cbor.CborEncoder) receiver;
                ReaderIntentOption readerIntentOption = (ReaderIntentOption) argument;
                Intrinsics.checkNotNullParameter(cborEncoder2, "$this$build");
                Intrinsics.checkNotNullParameter(readerIntentOption, "it");
                // writeMap receives a CborLambda built from selector 12 and the option. The other
                // writeMap and writeArray branches follow the same pattern, each with its own
                // selector.
                cborEncoder2.writeMap(new CborLambda(12, readerIntentOption));
                return Unit.INSTANCE;
            case 2:
                mdoc.cbor.CborEncoder cborEncoder3 = (mdoc.cbor.CborEncoder) receiver;
                DocumentRequest documentRequest = (DocumentRequest) argument;
                Intrinsics.checkNotNullParameter(cborEncoder3, "$this$build");
                Intrinsics.checkNotNullParameter(documentRequest, "it");
                cborEncoder3.writeMap(new CborLambda(13, documentRequest));
                return Unit.INSTANCE;
            case 3:
                CborBuilder cborEncoder4 = (CborBuilder) receiver;
                DeviceRequestModel deviceRequestModel = (DeviceRequestModel) argument;
                Intrinsics.checkNotNullParameter(cborEncoder4, "builder");
                Intrinsics.checkNotNullParameter(deviceRequestModel, "model");
                // The array is added before the option type is checked, so an unsupported option
                // still leaves an empty array in the output, with only a log line to show for it.
                ArrayBuilder arrayWriter3 = cborEncoder4.addArray();
                Object optionValue = deviceRequestModel.options;
                // For a ReaderIntentOption the array becomes [2, 1, encoded option]: two unsigned
                // integers, then the data item produced by ReaderIntentOption.CODEC.
                if (optionValue instanceof ReaderIntentOption) {
                    arrayWriter3.add(new UnsignedInteger(2L));
                    arrayWriter3.add(new UnsignedInteger(1L));
                    CoseCodec coseCodec = ReaderIntentOption.CODEC;
                    ReaderIntentOption readerIntentOption2 = (ReaderIntentOption) optionValue;
                    // The getClass() result is discarded. The call throws NullPointerException if
                    // CODEC is null, before any encoding is attempted.
                    coseCodec.getClass();
                    Intrinsics.checkNotNullParameter(readerIntentOption2, "input");
                    arrayWriter3.add(coseCodec.codec.toDataItem(readerIntentOption2));
                } else {
                    // Reached for any other option class. If options is null, instanceof is false
                    // and the getClass() call here throws NullPointerException instead of logging.
                    CardLogger.INSTANCE.log("DeviceRetrievalMethod: unknown option: ".concat(optionValue.getClass().getSimpleName()));
                }
                return Unit.INSTANCE;
            case 4:
                CborBuilder cborEncoder5 = (CborBuilder) receiver;
                ItemRequest itemRequest = (ItemRequest) argument;
                Intrinsics.checkNotNullParameter(cborEncoder5, "builder");
                Intrinsics.checkNotNullParameter(itemRequest, "model");
                // One array holds every item in list order, e.g. three models give a three-element
                // array, and an empty items list gives an empty array.
                ArrayBuilder arrayWriter4 = cborEncoder5.addArray();
                // items is cast unchecked to an ArrayList of DeviceRequestModel. A different list
                // class throws ClassCastException at once, while an element of the wrong type
                // fails only when it is assigned to the loop variable.
                for (DeviceRequestModel deviceRequestModel2 : (ArrayList<DeviceRequestModel>) itemRequest.items) {
                    LazyConverter optionEncoder = DeviceRequestModel.ENCODER;
                    optionEncoder.getClass();
                    Intrinsics.checkNotNullParameter(deviceRequestModel2, "input");
                    // Each element is turned into one nested data item by
                    // DeviceRequestModel.ENCODER's toDataItem and appended to the array.
                    arrayWriter4.add(optionEncoder.toDataItem(deviceRequestModel2));
                }
                return Unit.INSTANCE;
            case 6:
                mdoc.cbor.CborEncoder cborEncoder6 = (mdoc.cbor.CborEncoder) receiver;
                PublicCoseKey publicCoseKey = (PublicCoseKey) argument;
                Intrinsics.checkNotNullParameter(cborEncoder6, "$this$build");
                Intrinsics.checkNotNullParameter(publicCoseKey, "it");
                cborEncoder6.writeMap(new CborLambda(14, publicCoseKey));
                return Unit.INSTANCE;
            case 7:
                mdoc.cbor.CborEncoder cborEncoder7 = (mdoc.cbor.CborEncoder) receiver;
                Security2 security2 = (Security2) argument;
                Intrinsics.checkNotNullParameter(cborEncoder7, "$this$build");
                Intrinsics.checkNotNullParameter(security2, "it");
                ArrayBuilder arrayWriter5 = cborEncoder7.encoder.addArray();
                ArrayEncoder arrayEncoder2 = new ArrayEncoder(arrayWriter5);
                // Security2 becomes a two-element array: first the cipher suite encoded with
                // CipherSuite.Companion, then the public key.
                arrayEncoder2.addEncoded(CipherSuite.Companion, security2.cipherSuite);
                ConnectionCallback connectionCallback = new ConnectionCallback(9, 24L);
                MultiLambda multiLambda = new MultiLambda(5);
                // The key converter is built fresh on each call from ConnectionCallback(9, 24L)
                // and MultiLambda(5). These numbers are passed through unchanged.
                arrayEncoder2.addEncoded(new LazyConverter(connectionCallback, multiLambda), security2.pubKey);
                return Unit.INSTANCE;
            case 9:
                CborBuilder cborEncoder8 = (CborBuilder) receiver;
                NFCHandover nFCHandover = (NFCHandover) argument;
                Intrinsics.checkNotNullParameter(cborEncoder8, "builder");
                Intrinsics.checkNotNullParameter(nFCHandover, "model");
                ArrayBuilder arrayWriter6 = cborEncoder8.addArray();
                // Each byte array becomes one CBOR ByteString in list order, with the same
                // unchecked ArrayList cast as case 4. An empty list writes an empty array.
                for (byte[] bytes : (ArrayList<byte[]>) nFCHandover.data) {
                    arrayWriter6.add(new ByteString(bytes));
                }
                return Unit.INSTANCE;
            case 10:
                mdoc.cbor.CborEncoder cborEncoder9 = (mdoc.cbor.CborEncoder) receiver;
                SessionData sessionData2 = (SessionData) argument;
                Intrinsics.checkNotNullParameter(cborEncoder9, "$this$build");
                Intrinsics.checkNotNullParameter(sessionData2, "it");
                cborEncoder9.writeMap(new CborLambda(15, sessionData2));
                return Unit.INSTANCE;
            case 11:
                mdoc.cbor.CborEncoder cborEncoder10 = (mdoc.cbor.CborEncoder) receiver;
                SessionEstablishment sessionEstablishment = (SessionEstablishment) argument;
                Intrinsics.checkNotNullParameter(cborEncoder10, "$this$build");
                Intrinsics.checkNotNullParameter(sessionEstablishment, "it");
                cborEncoder10.writeMap(new CborLambda(16, sessionEstablishment));
                return Unit.INSTANCE;
            case 12:
                mdoc.cbor.CborEncoder cborEncoder11 = (mdoc.cbor.CborEncoder) receiver;
                SessionTranscript sessionTranscript = (SessionTranscript) argument;
                Intrinsics.checkNotNullParameter(cborEncoder11, "$this$build");
                Intrinsics.checkNotNullParameter(sessionTranscript, "it");
                // Unlike the surrounding map branches, the transcript is written as an array,
                // through selector 17.
                cborEncoder11.writeArray(new CborLambda(17, sessionTranscript));
                return Unit.INSTANCE;
            case 13:
                mdoc.cbor.CborEncoder cborEncoder12 = (mdoc.cbor.CborEncoder) receiver;
                SessionTranscriptContainer sessionTranscriptContainer = (SessionTranscriptContainer) argument;
                Intrinsics.checkNotNullParameter(cborEncoder12, "$this$build");
                Intrinsics.checkNotNullParameter(sessionTranscriptContainer, "it");
                // The transcript is first fully encoded to bytes by SessionTranscript.CODEC. Those
                // bytes are then written as a single byte string with false and 24L, so the output
                // holds opaque bytes rather than a nested array. Cases 17 and 27 follow the same
                // two-step path.
                CoseCodec coseCodec2 = SessionTranscript.CODEC;
                coseCodec2.getClass();
                SessionTranscript sessionTranscript2 = sessionTranscriptContainer.sessionTranscript;
                // This checks the nested transcript field, so a container holding a null
                // transcript is rejected here rather than inside the codec.
                Intrinsics.checkNotNullParameter(sessionTranscript2, "input");
                cborEncoder12.writeBytes(coseCodec2.codec.encode(sessionTranscript2), false, 24L);
                return Unit.INSTANCE;
            case 14:
                mdoc.cbor.CborEncoder cborEncoder13 = (mdoc.cbor.CborEncoder) receiver;
                DeviceKeyInfo deviceKeyEntry = (DeviceKeyInfo) argument;
                Intrinsics.checkNotNullParameter(cborEncoder13, "$this$build");
                Intrinsics.checkNotNullParameter(deviceKeyEntry, "it");
                // This map is built by hand rather than through writeMap. The new Map item is
                // appended to the builder first, and MapBuilder then fills that same item, so the
                // entries written afterwards appear inside it.
                CborBuilder cborEncoder14 = cborEncoder13.encoder;
                Map cborByteStream = new Map();
                cborEncoder14.add(cborByteStream);
                MapBuilder cborArrayWriter = new MapBuilder(cborEncoder14, cborByteStream);
                CborMapBuilder cborMapBuilder = new CborMapBuilder(cborArrayWriter);
                // deviceKey is always written, and always first, encoded with PublicCoseKey.CODEC.
                ElementWriter.putEncoded(cborMapBuilder, "deviceKey", PublicCoseKey.CODEC, deviceKeyEntry.deviceKey);
                // A null keyInfo leaves the key out entirely instead of writing a null value, so
                // the map has one entry or two.
                if (deviceKeyEntry.keyInfo != null) {
                    cborMapBuilder.putMap("keyInfo", new CborLambda(19, deviceKeyEntry));
                }
                return Unit.INSTANCE;
            case 15:
                mdoc.cbor.CborEncoder cborEncoder15 = (mdoc.cbor.CborEncoder) receiver;
                DigestAlgorithm deviceSignedModel = (DigestAlgorithm) argument;
                Intrinsics.checkNotNullParameter(cborEncoder15, "$this$build");
                Intrinsics.checkNotNullParameter(deviceSignedModel, "it");
                // DigestAlgorithm is written only as its identifier string, not as a map. The
                // false and 6 arguments go straight to QueryParams.setStringParam.
                QueryParams.setStringParam(cborEncoder15, deviceSignedModel.getIdentifier(), false, 6);
                return Unit.INSTANCE;
            case 16:
                mdoc.cbor.CborEncoder cborEncoder16 = (mdoc.cbor.CborEncoder) receiver;
                DigestIDs digestIds = (DigestIDs) argument;
                Intrinsics.checkNotNullParameter(cborEncoder16, "$this$build");
                Intrinsics.checkNotNullParameter(digestIds, "it");
                cborEncoder16.writeMap(new CborLambda(20, digestIds));
                return Unit.INSTANCE;
            case 17:
                mdoc.cbor.CborEncoder cborEncoder17 = (mdoc.cbor.CborEncoder) receiver;
                MobileSecurityObject mobileSecurityObject = (MobileSecurityObject) argument;
                Intrinsics.checkNotNullParameter(cborEncoder17, "$this$build");
                Intrinsics.checkNotNullParameter(mobileSecurityObject, "it");
                Object serializer = MobileSecurityObjectData.serializer;
                // Six values are read through getters and passed to the MobileSecurityObjectData
                // constructor in the order version, digest, value digests, device key info, doc
                // type, validity. That differs from the order in which they are read, so any
                // change to that constructor's parameters must be matched here argument by
                // argument.
                String version = mobileSecurityObject.getVersion();
                String docType = mobileSecurityObject.getDocType();
                ValidityInfo requestInfo = mobileSecurityObject.getValidityInfo();
                DigestAlgorithm deviceSignedModel2 = mobileSecurityObject.getDigest();
                ValueDigests deviceNamespaces = mobileSecurityObject.getValueDigests();
                DeviceKeyInfo deviceKeyEntry2 = mobileSecurityObject.getDeviceKeyInfo();
                MobileSecurityObjectData mobileSecurityObjectData = new MobileSecurityObjectData(version, deviceSignedModel2, deviceNamespaces, deviceKeyEntry2, docType, requestInfo);
                // As in case 13, the rebuilt data object is encoded to bytes by its serializer and
                // written as one byte string with false and 24L.
                CoseCodec coseCodec3 = MobileSecurityObjectData.serializer;
                coseCodec3.getClass();
                cborEncoder17.writeBytes(coseCodec3.codec.encode(mobileSecurityObjectData), false, 24L);
                return Unit.INSTANCE;
            case 18:
                mdoc.cbor.CborEncoder cborEncoder18 = (mdoc.cbor.CborEncoder) receiver;
                MobileSecurityObjectData mobileSecurityObjectData2 = (MobileSecurityObjectData) argument;
                Intrinsics.checkNotNullParameter(cborEncoder18, "$this$build");
                Intrinsics.checkNotNullParameter(mobileSecurityObjectData2, "it");
                // The data form is written as a map through selector 21, whereas case 17 writes
                // the same content as encoded bytes.
                cborEncoder18.writeMap(new CborLambda(21, mobileSecurityObjectData2));
                return Unit.INSTANCE;
            case 19:
                mdoc.cbor.CborEncoder cborEncoder19 = (mdoc.cbor.CborEncoder) receiver;
                ValidityInfo requestInfo2 = (ValidityInfo) argument;
                Intrinsics.checkNotNullParameter(cborEncoder19, "$this$build");
                Intrinsics.checkNotNullParameter(requestInfo2, "it");
                cborEncoder19.writeMap(new CborLambda(22, requestInfo2));
                return Unit.INSTANCE;
            case 20:
                mdoc.cbor.CborEncoder cborEncoder20 = (mdoc.cbor.CborEncoder) receiver;
                ValueDigests deviceNamespaces2 = (ValueDigests) argument;
                Intrinsics.checkNotNullParameter(cborEncoder20, "$this$build");
                Intrinsics.checkNotNullParameter(deviceNamespaces2, "it");
                cborEncoder20.writeMap(new CborLambda(23, deviceNamespaces2));
                return Unit.INSTANCE;
            case 21:
                mdoc.cbor.CborEncoder cborEncoder21 = (mdoc.cbor.CborEncoder) receiver;
                DeviceRequest stringOption = (DeviceRequest) argument;
                Intrinsics.checkNotNullParameter(cborEncoder21, "$this$build");
                Intrinsics.checkNotNullParameter(stringOption, "it");
                // DeviceRequest is mapped through RequestMapper with 0 as its second argument
                // instead of a CborLambda.
                cborEncoder21.writeMap(new RequestMapper(stringOption, 0));
                return Unit.INSTANCE;
            case 22:
                mdoc.cbor.CborEncoder cborEncoder22 = (mdoc.cbor.CborEncoder) receiver;
                ItemsRequestModel itemsRequestModel = (ItemsRequestModel) argument;
                Intrinsics.checkNotNullParameter(cborEncoder22, "$this$build");
                Intrinsics.checkNotNullParameter(itemsRequestModel, "it");
                // This builds a map by hand in the same way as case 14: the Map item is appended
                // to the builder before any entries are added through MapBuilder.
                CborBuilder cborEncoder23 = cborEncoder22.encoder;
                Map cborByteStream2 = new Map();
                cborEncoder23.add(cborByteStream2);
                MapBuilder cborArrayWriter2 = new MapBuilder(cborEncoder23, cborByteStream2);
                CborMapBuilder cborMapBuilder2 = new CborMapBuilder(cborArrayWriter2);
                // itemsRequest is always present and is written first, through putTagged with the
                // value 24L.
                cborMapBuilder2.putTagged("itemsRequest", itemsRequestModel.itemsRequest, 24L);
                CoseSign1 coseSign1 = itemsRequestModel.readerAuth;
                // readerAuth is optional. When it is null the entry is left out, and otherwise it
                // is encoded with CoseSign1.CODEC, so the map holds one entry or two.
                if (coseSign1 != null) {
                    ElementWriter.putEncoded(cborMapBuilder2, "readerAuth", CoseSign1.CODEC, coseSign1);
                }
                return Unit.INSTANCE;
            case 23:
                mdoc.cbor.CborEncoder cborEncoder24 = (mdoc.cbor.CborEncoder) receiver;
                ItemsRequest itemsRequest = (ItemsRequest) argument;
                Intrinsics.checkNotNullParameter(cborEncoder24, "$this$build");
                Intrinsics.checkNotNullParameter(itemsRequest, "it");
                cborEncoder24.writeMap(new CborLambda(25, itemsRequest));
                return Unit.INSTANCE;
            case 24:
                mdoc.cbor.CborEncoder cborEncoder25 = (mdoc.cbor.CborEncoder) receiver;
                Namespace namespace = (Namespace) argument;
                Intrinsics.checkNotNullParameter(cborEncoder25, "$this$build");
                Intrinsics.checkNotNullParameter(namespace, "it");
                cborEncoder25.writeMap(new CborLambda(26, namespace));
                return Unit.INSTANCE;
            case 25:
                mdoc.cbor.CborEncoder cborEncoder26 = (mdoc.cbor.CborEncoder) receiver;
                Namespaces namespaces2 = (Namespaces) argument;
                Intrinsics.checkNotNullParameter(cborEncoder26, "$this$build");
                Intrinsics.checkNotNullParameter(namespaces2, "it");
                cborEncoder26.writeMap(new CborLambda(27, namespaces2));
                return Unit.INSTANCE;
            case 26:
                mdoc.cbor.CborEncoder cborEncoder27 = (mdoc.cbor.CborEncoder) receiver;
                ProtectionModel protectionModel = (ProtectionModel) argument;
                Intrinsics.checkNotNullParameter(cborEncoder27, "$this$build");
                Intrinsics.checkNotNullParameter(protectionModel, "it");
                // ProtectionModel is written as an array, not a map, through selector 28.
                cborEncoder27.writeArray(new CborLambda(28, protectionModel));
                return Unit.INSTANCE;
            case 27:
                mdoc.cbor.CborEncoder cborEncoder28 = (mdoc.cbor.CborEncoder) receiver;
                ReaderAuthenticationEncoded readerAuthenticationEncoded = (ReaderAuthenticationEncoded) argument;
                Intrinsics.checkNotNullParameter(cborEncoder28, "$this$build");
                Intrinsics.checkNotNullParameter(readerAuthenticationEncoded, "it");
                // ProtectionModel.CODEC is typed as a CoseConverter rather than a CoseCodec, but
                // it is used the same way: getClass() as a null guard, then codec.encode to
                // produce bytes.
                CoseConverter coseConverter = ProtectionModel.CODEC;
                coseConverter.getClass();
                // Only the inner readerAuthentication is encoded and written. The wrapper
                // contributes no fields of its own beyond that byte string.
                ProtectionModel protectionModel2 = readerAuthenticationEncoded.readerAuthentication;
                Intrinsics.checkNotNullParameter(protectionModel2, "input");
                cborEncoder28.writeBytes(coseConverter.codec.encode(protectionModel2), false, 24L);
                return Unit.INSTANCE;
            case 28:
                mdoc.cbor.CborEncoder cborEncoder29 = (mdoc.cbor.CborEncoder) receiver;
                RequestInfo requestContainer = (RequestInfo) argument;
                Intrinsics.checkNotNullParameter(cborEncoder29, "$this$build");
                Intrinsics.checkNotNullParameter(requestContainer, "it");
                cborEncoder29.writeMap(new CborLambda(29, requestContainer));
                return Unit.INSTANCE;
            default:
                mdoc.cbor.CborEncoder cborEncoder30 = (mdoc.cbor.CborEncoder) receiver;
                CoseMac0 coseMac0 = (CoseMac0) argument;
                Intrinsics.checkNotNullParameter(cborEncoder30, "$this$build");
                Intrinsics.checkNotNullParameter(coseMac0, "it");
                // Every id not matched above lands here and is written as an array through
                // ElementsBuilder, with the MAC structure and 1 as arguments.
                cborEncoder30.writeArray(new ElementsBuilder(coseMac0, 1));
                return Unit.INSTANCE;
        }
    }
}
