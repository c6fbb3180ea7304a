package iso.mdoc

/**
 * The kind of a CBOR item: its major type, with SPECIAL items refined into booleans and floats.
 */
enum class AuthenticatorInfo2 {
    INVALID,
    UNSIGNED_INTEGER,
    NEGATIVE_INTEGER,
    BYTE_STRING,
    UNICODE_STRING,
    ARRAY,
    MAP,
    TAG,
    SPECIAL,
    BOOLEAN,
    DOUBLE,
    FLOAT,
}
