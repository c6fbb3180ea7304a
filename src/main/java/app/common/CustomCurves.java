package app.common;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;

/**
 * The prime-field curves that have a faster custom implementation, keyed by a plain curve with the
 * same field and coefficients (ECCurve equality compares those), so a converted curve can be swapped
 * for its custom one.
 */
public final class CustomCurves {
    public static final Map<ECCurve, ECCurve> customCurves = new HashMap<>();

    static {
        Enumeration names = CustomNamedCurves.getNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            X9ECParameters params = CustomNamedCurves.getByName(name);
            if (params == null) {
                continue;
            }
            ECCurve curve = params.getCurve();
            if (ECAlgorithms.isFpCurve(curve)) {
                customCurves.put(new ECCurve.Fp(curve.getField().getCharacteristic(), curve.getA().toBigInteger(), curve.getB().toBigInteger(), curve.getOrder(), curve.getCofactor(), true), curve);
            }
        }
    }

    private CustomCurves() {
    }
}
