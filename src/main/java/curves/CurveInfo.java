package curves;

import org.bouncycastle.asn1.anssi.ANSSINamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;

/**
 * Lazily supplies the domain parameters of a registered curve; kind 0 is FRP256v1.
 */
public final class CurveInfo extends X9ECParametersHolder
{
    public final int kind;

    public CurveInfo(int kind)
    {
        this.kind = kind;
    }

    @Override
    protected X9ECParameters createParameters()
    {
        return ANSSINamedCurves.getByOID(CurveOids.frp256v1Oid);
    }
}
