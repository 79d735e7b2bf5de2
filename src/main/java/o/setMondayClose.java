/*
 * Overrides the inherited two-throwable handler so it ignores both arguments.
 */
package o;

final class setMondayClose extends getTuesdayClose {
   @Override
   public final void invokeSuspend(Throwable exception, Throwable otherException) {
   }
}
