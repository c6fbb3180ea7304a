package app.mdoc

/**
 * Which side of an ISO 18013-5 session this device plays: the mdoc (holder) or the reader. It
 * decides the order of the two session keys and which nonce prefix each direction uses.
 */
enum class DeviceRole {
    MDOC,
    READER,
}
