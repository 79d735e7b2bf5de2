package o;

final class CountryConfig$1 extends setProgressDrawableTiled<String> implements animateTransform<writeokio, String> {
   public static final CountryConfig$1 INSTANCE = new CountryConfig$1();

   CountryConfig$1() {
      super(1);
   }

   @Override
   public final String invoke(writeokio country) {
      KotlinIntrinsics.values(country, "");
      return CountryConfig.Companion.create(country.invoke().values()) + ' ' + country.create();
   }
}
