/*
 * Creates the two lambda singletons once, in the static initializer, and exposes each through a
 * public static field and a getter that returns that field's current value.
 */
package o;

public final class AddressElementActivitySingletons {
   public static final AddressElementActivitySingletons INSTANCE;
   public static FourArgFunction<ContentScope, ContentParams, ComposerState, Integer, UnitValue> lambda1;
   public static TwoArgFunction<ComposerState, Integer, UnitValue> lambda2;

   static {
      AddressElementActivitySingletons instance = new AddressElementActivitySingletons();
      INSTANCE = instance;
      // Each lambda is passed to AsyncNetworkOnRequestComplete.create with the same numeric key
      // its trace call uses; the fields are not final, so the getters return any later
      // reassignment.
      lambda1 = (FourArgFunction)AsyncNetworkOnRequestComplete.create(486220124, false, AddressElementActivitySingletons$Lambda1.INSTANCE);
      lambda2 = (TwoArgFunction)AsyncNetworkOnRequestComplete.create(-59421920, false, AddressElementActivitySingletons$Lambda2.INSTANCE);
   }

   public final TwoArgFunction<ComposerState, Integer, UnitValue> getLambda2() {
      return lambda2;
   }

   public final FourArgFunction<ContentScope, ContentParams, ComposerState, Integer, UnitValue> getLambda1() {
      return lambda1;
   }
}
