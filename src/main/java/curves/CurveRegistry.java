/*
 * Builds static lookup tables for one named curve at class load. The upper-cased name maps to its
 * OID, the OID maps back to the name in its original case, and the OID maps to its CurveInfo.
 */
package curves;

import org.bouncycastle.util.Strings;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.Hashtable;

public abstract class CurveRegistry
{
    public static final Hashtable curvesByName;
    public static final Hashtable curveInfos;
    public static final Hashtable namesByCurve;

    static {
        CurveInfo frp256v1 = new CurveInfo(0);
        curvesByName = new Hashtable();
        curveInfos = new Hashtable();
        namesByCurve = new Hashtable();
        ASN1ObjectIdentifier oid = CurveOids.frp256v1Oid;
        // Keys are upper-cased, so a lookup must upper-case the name first; for example,
        // "frp256v1" becomes "FRP256V1".
        curvesByName.put(Strings.toUpperCase("FRP256v1"), oid);
        namesByCurve.put(oid, "FRP256v1");
        curveInfos.put(oid, frp256v1);
    }
}
