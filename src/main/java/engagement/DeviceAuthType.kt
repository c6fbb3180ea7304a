package engagement

/**
 * How the mdoc authenticates its DeviceSigned data (ISO 18013-5 device authentication): a
 * COSE_Sign1 signature with the device key, or a COSE_Mac0 MAC under a key from ECDH.
 */
enum class DeviceAuthType {
    CoseSign1,
    CoseMac0,
}
