package iso.mdoc

/**
 * The kind of a CBOR item (BYTE_STRING, ARRAY, ...) is the enum CborFieldValue.type gives.
 */
typealias CborType = AuthenticatorInfo2
