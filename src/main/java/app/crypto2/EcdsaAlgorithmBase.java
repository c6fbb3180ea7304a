package app.crypto2;

import I5.e_2;

import Z5.f_2;
import Z5.j;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class EcdsaAlgorithmBase extends e_2 {
   public static final Set SUPPORTED_ALGORITHMS;

   /**
    * The superclass receives the algorithm before it is checked, so its constructor runs even when
    * this one then throws f_2 for an algorithm outside SUPPORTED_ALGORITHMS.
    */
   public EcdsaAlgorithmBase(j algorithm) throws f_2 {
      super(Collections.singleton(algorithm));
      if (!SUPPORTED_ALGORITHMS.contains(algorithm)) {
         throw new f_2("Unsupported EC DSA algorithm: " + algorithm);
      }
   }

   static {
      // LinkedHashSet keeps insertion order, and the published set cannot be modified.
      Set algorithms = new LinkedHashSet<>();
      algorithms.add(j.I0);
      algorithms.add(j.J0);
      algorithms.add(j.K0);
      algorithms.add(j.L0);
      SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algorithms);
      // The curve set is built but not kept.
      Set curves = new LinkedHashSet<>();
      curves.add(f6.a_2.c);
      curves.add(f6.a_2.d);
      curves.add(f6.a_2.X);
      curves.add(f6.a_2.Y);
      Collections.unmodifiableSet(curves);
   }
}
