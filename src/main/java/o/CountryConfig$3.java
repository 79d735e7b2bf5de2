package o;

final class CountryConfig$3 extends setProgressDrawableTiled<String> implements animateTransform<writeokio, String> {
   public static final CountryConfig$3 INSTANCE = new CountryConfig$3();

   CountryConfig$3() {
      super(1);
   }

   @Override
   public final String invoke(writeokio country) {
      KotlinIntrinsics.values(country, "");
      return country.create();
   }
}
