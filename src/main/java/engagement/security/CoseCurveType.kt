package engagement.security

/**
 * The EC2 curves of the COSE curve registry that a COSE key can name: id is the COSE "crv" value,
 * curveName the name under which Bouncy Castle's ECNamedCurveTable lists the curve first (the
 * callers match a key's domain against that table in its order; P-256 comes first as the X9.62
 * name prime256v1).
 */
enum class CoseCurveType(@JvmField val id: Int, @JvmField val curveName: String) {
    P256(1, "prime256v1"),
    P384(2, "secp384r1"),
    P521(3, "secp521r1"),
    BRAINPOOL_P256R1(256, "brainpoolP256r1"),
    BRAINPOOL_P320R1(257, "brainpoolP320r1"),
    BRAINPOOL_P384R1(258, "brainpoolP384r1"),
    BRAINPOOL_P512R1(259, "brainpoolP512r1"),
}
