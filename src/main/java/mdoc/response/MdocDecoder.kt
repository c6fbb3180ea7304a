/*
 * Turns parsed CBOR values into the mdoc response model. Each converter reads one structure, by
 * key for maps or by position for arrays, and hands nested structures to the descriptor,
 * serializer or codec of the target type. Decoding a `Document` therefore recurses into
 * `IssuerSigned`, `DeviceSigned` and `Errors`. A CBOR null becomes a null field for the error map
 * and the name spaces. Elsewhere, an input of the wrong CBOR type ends in a cast failure.
 */
package mdoc.response

import app.cose.CoseSign1
import app.failure.MessageException
import app.session.result.SessionTranscript
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import engagement.security.PublicCoseKey
import mdoc.cbor.CborMap
import mdoc.cbor.CborValue
import java.io.ByteArrayOutputStream
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.Map as CborModelMap

// Builders that turn decoded CBOR values into the mdoc response model types.

val deviceSignedConverter: CborValue.() -> DeviceSigned = {
  map {
    // `nameSpaces` is kept as a byte string, and `DeviceSigned` decodes it lazily.
    DeviceSigned(
      get("nameSpaces").bytes(),
      getConverted("deviceAuth", DeviceAuth.serializer) as DeviceAuth
    )
  }
}

/**
 * The input must be a CBOR array. Each element becomes one `ErrorItems`, and the original order is
 * kept.
 */
val documentErrorsConverter: (DataItem) -> DocumentErrors = {
  val documentErrors = ArrayList<ErrorItems>()
  for (item in (it as CborArray).dataItems) {
    documentErrors.add(ErrorItems.DESCRIPTOR.fromDataItem(item) as ErrorItems)
  }
  DocumentErrors(documentErrors)
}

val errorItemsConverter: CborValue.() -> ErrorItems = {
  val item = dataItem
  // A CBOR null yields no error map at all.
  val errors = if (item == SimpleValue.NULL) {
    null
  } else {
    // The `LinkedHashMap` keeps keys in the order returned by `stringKeys()`. Each value must read
    // as an int.
    val cborMap = CborMap(item as CborModelMap)
    val result = LinkedHashMap<String, Int>()
    for (key in cborMap.stringKeys()) {
      result[key] = cborMap.get(key).int()
    }
    result
  }
  ErrorItems(errors)
}

val errorsConverter: CborValue.() -> Errors = {
  map {
    // `groupBy` followed by `first()` leaves exactly one `ErrorItems` per key. If a key were
    // repeated, only its first entry would be kept.
    Errors(
      stringKeys().groupBy({ it }, { getConverted(it, ErrorItems.DESCRIPTOR) as ErrorItems })
        .mapValues { it.value.first() as ErrorItems }
    )
  }
}

val issuerSignedConverter: CborValue.() -> IssuerSigned = {
  map {
    val nameSpacesItem = get("nameSpaces").dataItem
    // A CBOR null yields no name spaces at all.
    val namespaceItemsBytes = if (nameSpacesItem == SimpleValue.NULL) {
      null
    } else {
      // Each name space maps to an array of items. The `CborMap` wrapper lets `getArray` read each
      // array by key.
      val cborMap = CborMap(nameSpacesItem as CborModelMap)
      val result = LinkedHashMap<String, List<IssuerSignedItem>>()
      for (key in cborMap.stringKeys()) {
        // Each element is built through `issuerSignedItemCodec`, which keeps the item's own
        // encoding rather than a decoded value.
        result[key] = cborMap.getArray(key) { decode(IssuerSignedItem.issuerSignedItemCodec) as IssuerSignedItem }
      }
      result
    }
    // `issuerAuth` must be present as a `CoseSign1`, whether or not the name spaces are null.
    IssuerSigned(
      namespaceItemsBytes,
      getConverted("issuerAuth", CoseSign1.CODEC) as CoseSign1
    )
  }
}

val issuerSignedItemConverter: CborValue.() -> IssuerSignedItem = {
  val value = asKey
  // The item keeps its own CBOR encoding so that digests can be computed over it.
  val bytes: ByteArray = ByteArrayOutputStream().run {
    CborEncoder(this).encode(value.item)
    toByteArray()
  }
  IssuerSignedItem(
    bytes
  )
}

val issuerSignedItemDecodedConverter: CborValue.() -> IssuerSignedItemDecoded = {
  map {
    // The digest id may arrive as either CBOR integer type.
    val digestId: Long = when (val item = get("digestID").dataItem) {
      is co.nstant.`in`.cbor.model.UnsignedInteger -> item.value.toLong()
      is co.nstant.`in`.cbor.model.NegativeInteger -> item.value.toLong()
      else -> throw MessageException("Cannot convert ${item::class} to a long.")
    }
    // `random` must be a byte string and `elementIdentifier` a text string.
    val randValue: ByteArray = get("random").bytes()
    val identifier: String = get("elementIdentifier").string()
    // `elementValue` is kept as a `CborFieldValue` wrapper and is not interpreted further.
    val value = get("elementValue").asKey
    IssuerSignedItemDecoded(
      digestId,
      randValue,
      identifier,
      value
    )
  }
}

val macStructureConverter: CborValue.() -> MacStructure = {
  array {
    // The structure is read by position: a context string at index 0, then three byte strings. A
    // null at index 0 fails the `UnicodeString` cast instead of yielding an empty string.
    val context: String = ((cborArray.dataItems[0] ?: SimpleValue.NULL) as UnicodeString).string
    val protectedHeaders: ByteArray = getBytes(1)
    val externalAad: ByteArray = getBytes(2)
    val payload: ByteArray = getBytes(3)
    MacStructure(
      context,
      protectedHeaders,
      externalAad,
      payload
    )
  }
}

val permissionToReuseConverter: CborValue.() -> PermissionToReuse = {
  map {
    // The key and the earlier transcript are each decoded through their own codec. `validUntil`
    // stays unparsed text.
    val receiverPublicKey: PublicCoseKey = get("receiverPublicKey").decode(PublicCoseKey.CODEC) as PublicCoseKey
    val previousTranscript: SessionTranscript = get("sessionTranscript").decode(SessionTranscript.CODEC) as SessionTranscript
    val validUntil: String = getString("validUntil")
    PermissionToReuse(
      receiverPublicKey,
      previousTranscript,
      validUntil
    )
  }
}

val documentConverter: CborValue.() -> Document = {
  map {
    val docType: String = getString("docType")
    val issuerSigned: IssuerSigned = getConverted("issuerSigned", IssuerSigned.DESCRIPTOR) as IssuerSigned
    // `docType`, `issuerSigned` and `deviceSigned` are read as required entries. `errors` is read
    // with `getConvertedOrNull`, so it can be null.
    val deviceSigned: DeviceSigned = getConverted("deviceSigned", DeviceSigned.deviceSignedCodec) as DeviceSigned
    val errorsNullable: Errors? = getConvertedOrNull("errors", Errors.DESCRIPTOR) as Errors?
    Document(
      docType,
      issuerSigned,
      deviceSigned,
      errorsNullable
    )
  }
}

val responseDocumentsConverter: (DataItem) -> ResponseDocuments = {
  val documents = ArrayList<Document>()
  for (item in (it as CborArray).dataItems) {
    // Each array element passes through `Document.serializer`, and the documents keep their array
    // order.
    documents.add(Document.serializer.fromDataItem(item) as Document)
  }
  ResponseDocuments(documents)
}

/**
 * The value is a byte string that itself holds an encoded `SenderAuthenticationData`. It is
 * decoded first, and then only its transcript and docType are copied.
 */
val senderAuthenticationConverter: CborValue.() -> SenderAuthentication = {
  val data = SenderAuthenticationData.serializer.decode(bytes()) as SenderAuthenticationData
  SenderAuthentication(
    data.transcript,
    data.docType
  )
}

val senderAuthenticationDataConverter: CborValue.() -> SenderAuthenticationData = {
  array {
    // Index 0 is not read. The transcript comes from index 1 and the document type from index 2.
    val documentSessionTranscript: SessionTranscript = getEntry(1, SessionTranscript.CODEC) as SessionTranscript
    val docType: String = ((cborArray.dataItems[2] ?: SimpleValue.NULL) as UnicodeString).string
    SenderAuthenticationData(
      documentSessionTranscript,
      docType
    )
  }
}
