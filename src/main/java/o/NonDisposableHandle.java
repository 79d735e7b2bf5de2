package o;

public final class NonDisposableHandle implements isSpaceChar {

   public static final NonDisposableHandle invoke = new NonDisposableHandle();


   private NonDisposableHandle() {}

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }

   @Override
   public void values() {}
}
