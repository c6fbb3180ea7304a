package iso.mdoc

/**
 * Map keys as CBOR field values, for looking up COSE header entries (CoseSign1.unprotectedHeader is
 * keyed by CborFieldValue, compared by item).
 */
object CborItems {
    /** An integer label: unsigned for zero and above, negative below zero. */
    @JvmStatic
    fun intKey(value: Int): CborFieldValue = HeaderValues.fromInt(value)
}
