/*
 * Elliptic curve over MODULUS whose field elements are getThrown objects and whose points are
 * getThreadID objects. The constructor passes MODULUS to the superclass, builds the point at
 * infinity, and sets the coefficients and the other parameters from fixed hex strings. valueOf
 * returns a new instance built the same way.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class Prime224Curve extends current.values {
   public static final BigInteger MODULUS;
   private static final timedJoin[] ELEMENTS;
   protected getThreadID infinity;

   public boolean create(int coord) {
      boolean supported;
      if (coord == 2) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   public timedJoin values(SecureRandom random) {
      int[] element = RandomSource.invoke();
      // The new int array is filled from random by setSourceMethodName.create before it is
      // wrapped.
      setSourceMethodName.create(random, element);
      return new getThrown(element);
   }

   public getAndIncrement IconCompatParcelizer() {
      return this.infinity;
   }

   public int RemoteActionCompatParcelizer() {
      return MODULUS.bitLength();
   }

   public timedJoin invokeSuspend(BigInteger value) {
      return new getThrown(value);
   }

   public getAndIncrement create(timedJoin x, timedJoin y) {
      return new getThreadID(this, x, y);
   }

   public current valueOf() {
      return new Prime224Curve();
   }

   public Prime224Curve() {
      super(MODULUS);
      // The point at infinity has both coordinates null, and it is the point that
      // IconCompatParcelizer returns.
      this.infinity = new getThreadID(this, null, null);
      // Each hex string is parsed with sign 1, so the value is taken as non-negative whatever its
      // top bit.
      this.curveA = this.invokeSuspend(new BigInteger(1, HexParser.invoke("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFE")));
      this.curveB = this.invokeSuspend(new BigInteger(1, HexParser.invoke("B4050A850C04B3ABF54132565044B0B7D7BFD8BA270B39432355FFB4")));
      this.mutex = new BigInteger(1, HexParser.invoke("FFFFFFFFFFFFFFFFFFFFFFFFFFFF16A2E0B8F03E13DD29455C5C2A3D"));
      this.one = BigInteger.valueOf(1L);
      this.cofactor = 2;
   }

   static {
      // The static initializer runs before any constructor, so MODULUS is already set when
      // super(MODULUS) uses it.
      MODULUS = getThrown.RemoteActionCompatParcelizer;
      ELEMENTS = new timedJoin[]{new getThrown(timedWait.invokeSuspend)};
   }
}
