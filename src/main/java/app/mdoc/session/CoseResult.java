package app.mdoc.session;

/**
 * What the device authentication of a response produced (ISO 18013-5 DeviceAuth): a COSE_Mac0
 * or a COSE_Sign1. Sealed, so a when over the two results needs no else branch.
 */
public abstract sealed class CoseResult permits CoseMac0Result, CoseSign1Result {
}
