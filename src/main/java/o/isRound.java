/*
 * Builds one shared invokelambda8 with bounds 0.0F and 400.0F in the static block; invoke returns
 * that same instance.
 */
package o;

public final class isRound {

   private static final invokelambda8<AlignmentMath> defaultSpec;


   public static final invokelambda8 invoke() {
      return defaultSpec;
   }

   static {
      defaultSpec = accessinvokelambda1.valueOf(0.0F, 400.0F, AlignmentMath.valueOf(invokeXeAY9LY.create(AlignmentMath.invoke)), 1, null);
   }
}
