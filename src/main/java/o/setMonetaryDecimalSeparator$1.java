package o;

final class setMonetaryDecimalSeparator$1 extends setProgressDrawableTiled<String> implements animateTransform<writeokio, String> {
   public static final setMonetaryDecimalSeparator$1 INSTANCE = new setMonetaryDecimalSeparator$1();

   setMonetaryDecimalSeparator$1() {
      super(1);
   }

   @Override
   public final String invoke(writeokio country) {
      KotlinIntrinsics.values(country, "");
      return setMonetaryDecimalSeparator.Companion.create(country.invoke().values()) + ' ' + country.create();
   }
}
