/*
 * Base for ECDSA JWS providers: it registers one algorithm with BaseJWSProvider and refuses any
 * algorithm outside ES256, ES256K, ES384 and ES512.
 */
package app.crypto2;

import com.nimbusds.jose.crypto.impl.BaseJWSProvider;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class EcdsaAlgorithmBase extends BaseJWSProvider {
   public static final Set SUPPORTED_ALGORITHMS;

   public EcdsaAlgorithmBase(JWSAlgorithm algorithm) throws JOSEException {
      super(Collections.singleton(algorithm));
      // Java requires super to run first, so the check follows it; an unsupported algorithm throws
      // JOSEException and construction fails with no provider returned.
      if (!SUPPORTED_ALGORITHMS.contains(algorithm)) {
         throw new JOSEException("Unsupported EC DSA algorithm: " + algorithm);
      }
   }

   static {
      // Insertion order is kept, and the unmodifiable view makes SUPPORTED_ALGORITHMS read-only to
      // callers.
      Set algorithms = new LinkedHashSet<>();
      algorithms.add(JWSAlgorithm.ES256);
      algorithms.add(JWSAlgorithm.ES256K);
      algorithms.add(JWSAlgorithm.ES384);
      algorithms.add(JWSAlgorithm.ES512);
      SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algorithms);
      // The curve set is built but not kept.
      Set curves = new LinkedHashSet<>();
      curves.add(com.nimbusds.jose.jwk.Curve.P_256);
      curves.add(com.nimbusds.jose.jwk.Curve.SECP256K1);
      curves.add(com.nimbusds.jose.jwk.Curve.P_384);
      curves.add(com.nimbusds.jose.jwk.Curve.P_521);
      Collections.unmodifiableSet(curves);
   }
}
