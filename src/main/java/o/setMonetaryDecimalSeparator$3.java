package o;

final class setMonetaryDecimalSeparator$3 extends setProgressDrawableTiled<String> implements animateTransform<writeokio, String> {
   public static final setMonetaryDecimalSeparator$3 INSTANCE = new setMonetaryDecimalSeparator$3();

   setMonetaryDecimalSeparator$3() {
      super(1);
   }

   @Override
   public final String invoke(writeokio country) {
      KotlinIntrinsics.values(country, "");
      return country.create();
   }
}
