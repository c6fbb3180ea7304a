package engagement.security

/**
 * The EC2 curves of the COSE curve registry that a COSE key can name: id is the COSE "crv" value,
 * curveName the JCA standard name.
 */
enum class CoseCurveType(@JvmField val id: Int, @JvmField val curveName: String) {
    P256(1, "secp256r1"),
    P384(2, "secp384r1"),
    P521(3, "secp521r1"),
    BRAINPOOL_P256R1(8, "brainpoolP256r1"),
    BRAINPOOL_P320R1(9, "brainpoolP320r1"),
    BRAINPOOL_P384R1(10, "brainpoolP384r1"),
    BRAINPOOL_P512R1(11, "brainpoolP512r1"),
}
