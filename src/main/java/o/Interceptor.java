package o;

/**
 * Every implementation returns the same KEY from getKey, so all Interceptors share one key.
 */
public interface Interceptor extends setOnGroupClickListener.invoke {

   Interceptor.Key KEY = Interceptor.Key.INSTANCE;

   @Override
   default setOnGroupClickListener.values<?> getKey() {
      return KEY;
   }

   <R> Object withFrame(animateTransform<? super Long, ? extends R> onFrame, setOnDateChangedListener<? super R> continuation);

   public static final class Key implements setOnGroupClickListener.values<Interceptor> {

      /**
       * Sole instance, since the private constructor allows no others.
       */
      static final Interceptor.Key INSTANCE = new Interceptor.Key();

      private Key() {}
   }

   /**
    * Static forms of the element operations. Each one checks its argument, then delegates.
    */
   public static final class DefaultImpls {

      public static <R> R fold(Interceptor interceptor, R initial, setOverscrollHeader<? super R, ? super setOnGroupClickListener.invoke, ? extends R> operation) {
         KotlinIntrinsics.values(operation, "");
         return setOnGroupClickListener.invoke.valueOf.values(interceptor, initial, operation);
      }

      public static <E extends setOnGroupClickListener.invoke> E get(Interceptor interceptor, setOnGroupClickListener.values<E> key) {
         KotlinIntrinsics.values(key, "");
         return setOnGroupClickListener.invoke.valueOf.invoke(interceptor, key);
      }

      public static setOnGroupClickListener minusKey(Interceptor interceptor, setOnGroupClickListener.values<?> key) {
         KotlinIntrinsics.values(key, "");
         return setOnGroupClickListener.invoke.valueOf.values(interceptor, key);
      }

      public static setOnGroupClickListener plus(Interceptor interceptor, setOnGroupClickListener context) {
         KotlinIntrinsics.values(context, "");
         return setOnGroupClickListener.invoke.valueOf.valueOf(interceptor, context);
      }
   }
}
