/*
 * Interface declaring one no-argument method, invokeSuspend, that returns nothing.
 */
package o;

public interface isAutoFocusing {
   void invokeSuspend();
}
