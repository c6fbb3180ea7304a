package curves;

import M9.p_2;

public interface CurveOids
{
    /**
     * Dotted OID string for FRP256v1, used as the key in the registry's tables.
     */
    p_2 frp256v1Oid = new p_2("1.2.250.1.223.101.256.1");
}
