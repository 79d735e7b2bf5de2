package o;

public final class isSaveFromParentEnabled implements isSpaceChar {

   public static final isSaveFromParentEnabled invoke = new isSaveFromParentEnabled();


   private isSaveFromParentEnabled() {}

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }

   @Override
   public void values() {}
}
