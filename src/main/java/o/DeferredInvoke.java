/*
 * Runnable that, when run, calls invoke(false, matrix) on the stored parent, so that call can be
 * posted and run later.
 */
package o;

public final class DeferredInvoke implements Runnable {
   public final setParent parent;
   public final getImageMatrix matrix;

   @Override
   public final void run() {
      setParent parent = this.parent;
      getImageMatrix matrix = this.matrix;
      setParent.valueOf companion = setParent.Companion;
      parent.invoke(false, matrix);
   }

   public DeferredInvoke(setParent parent, getImageMatrix matrix) {
      this.parent = parent;
      this.matrix = matrix;
   }
}
