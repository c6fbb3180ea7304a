/*
 * Holds the object identifier of the FRP256v1 curve as a shared Bouncy Castle ASN.1 constant.
 */
package curves;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface CurveOids
{
    ASN1ObjectIdentifier frp256v1Oid = new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");
}
