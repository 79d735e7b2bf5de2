/*
 * Wraps a list-like callback and pairs it with matrix. clear, set and removeAt each delegate to
 * callback and then call matrix.invoke(). size, getList and getItem only read through callback and
 * never touch matrix.
 */
package o;

import java.util.List;

public final class MutableVectorWithMutationTracking<T> {
   private final SidecarCompatDistinctSidecarElementCallback<T> callback;
   private final getImageMatrix<setCertificate> matrix;

   public MutableVectorWithMutationTracking(SidecarCompatDistinctSidecarElementCallback<T> callback, getImageMatrix<setCertificate> matrix) {
      KotlinIntrinsics.values(callback, "");
      KotlinIntrinsics.values(matrix, "");
      this.callback = callback;
      this.matrix = matrix;
   }

   public final SidecarCompatDistinctSidecarElementCallback<T> getCallback() {
      return this.callback;
   }

   public final int size() {
      return this.callback.invokeSuspend();
   }

   public final void clear() {
      this.callback.invoke();
      this.matrix.invoke();
   }

   public final void set(int i, T item) {
      this.callback.invokeSuspend(i, item);
      this.matrix.invoke();
   }

   public final T removeAt(int index) {
      // The removed element is taken from callback before matrix is told about the change, and
      // then returned.
      T result = this.callback.invoke(index);
      this.matrix.invoke();
      return result;
   }

   public final List<T> getList() {
      return this.callback.create();
   }

   public final T getItem(int index) {
      // This indexes the array from callback.values() directly, so the only bounds check is that
      // array's length.
      return this.callback.values()[index];
   }

}
