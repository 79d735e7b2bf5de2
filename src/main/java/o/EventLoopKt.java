/*
 * Creates a BlockingEventLoop bound to the calling thread, and reads a value from the loop
 * returned by getProtectionDomain.create.invoke(), giving Long.MAX_VALUE when that returns null.
 */
package o;

public final class EventLoopKt {
   public static final getDirectionality invoke() {
      return (getDirectionality)(new BlockingEventLoop(Thread.currentThread()));
   }

   public static final long invokeSuspend() {
      getDirectionality directionality = getProtectionDomain.create.invoke();
      return directionality != null ? directionality.read() : Long.MAX_VALUE;
   }
}
