/*
 * Singleton that returns a new, empty ArrayList from every call() or apply() and ignores apply's
 * argument.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable<List<Object>>, onSizeChanged<Object, List<Object>> {
   INSTANCE;

   public static <T> Callable<List<T>> asCallable() {
      // The single INSTANCE is cast to any element type, which works because each list it returns
      // starts empty.
      return (Callable<List<T>>) (Callable) INSTANCE;
   }

   public static <T, O> onSizeChanged<O, List<T>> asFunction() {
      return (onSizeChanged<O, List<T>>) (onSizeChanged) INSTANCE;
   }

   @Override
   public List<Object> call() throws Exception {
      return new ArrayList<>();
   }

   @Override
   public List<Object> apply(Object value) throws Exception {
      return new ArrayList<>();
   }
}
