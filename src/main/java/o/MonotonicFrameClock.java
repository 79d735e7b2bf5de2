package o;

/**
 * Every implementation returns the same KEY from getKey, so all MonotonicFrameClocks share one key.
 */
public interface MonotonicFrameClock extends setOnGroupClickListener.invoke {

   MonotonicFrameClock.Key KEY = MonotonicFrameClock.Key.INSTANCE;

   @Override
   default setOnGroupClickListener.values<?> getKey() {
      return KEY;
   }

   <R> Object withFrame(animateTransform<? super Long, ? extends R> onFrame, setOnDateChangedListener<? super R> continuation);

   public static final class Key implements setOnGroupClickListener.values<MonotonicFrameClock> {

      /**
       * Sole instance, since the private constructor allows no others.
       */
      static final MonotonicFrameClock.Key INSTANCE = new MonotonicFrameClock.Key();

      private Key() {}
   }

   /**
    * Static forms of the element operations. Each one checks its argument, then delegates.
    */
   public static final class DefaultImpls {

      public static <R> R fold(MonotonicFrameClock clock, R initial, setOverscrollHeader<? super R, ? super setOnGroupClickListener.invoke, ? extends R> operation) {
         KotlinIntrinsics.values(operation, "");
         return setOnGroupClickListener.invoke.valueOf.values(clock, initial, operation);
      }

      public static <E extends setOnGroupClickListener.invoke> E get(MonotonicFrameClock clock, setOnGroupClickListener.values<E> key) {
         KotlinIntrinsics.values(key, "");
         return setOnGroupClickListener.invoke.valueOf.invoke(clock, key);
      }

      public static setOnGroupClickListener minusKey(MonotonicFrameClock clock, setOnGroupClickListener.values<?> key) {
         KotlinIntrinsics.values(key, "");
         return setOnGroupClickListener.invoke.valueOf.values(clock, key);
      }

      public static setOnGroupClickListener plus(MonotonicFrameClock clock, setOnGroupClickListener context) {
         KotlinIntrinsics.values(context, "");
         return setOnGroupClickListener.invoke.valueOf.valueOf(clock, context);
      }
   }
}
