/*
 * Declares an asynchronous places service with initialize and lookup operations, each taking a
 * continuation, plus a companion that builds one. The builder consults a locale check. When the
 * check passes, it runs an initializer and wraps a client from a factory in PlacesProviderImpl;
 * otherwise it returns NoopPlacesProvider. The $default variants fill omitted arguments chosen by
 * a bitmask, and the attribution icon lookup uses the same check.
 */
package o;

import android.content.Context;
import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

public interface PlacesProvider {
    Companion COMPANION = Companion.INSTANCE;

    Object initialize(String key, String value, int mode, setOnDateChangedListener<? super generateDisplayHash<Status>> continuation);

    Object lookup(String query, setOnDateChangedListener<? super generateDisplayHash<PlaceResult>> continuation);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each bit of mask marks an omitted argument by position: 4 for localeCheck, 8 for the
         * client factory and 16 for the initializer. For example, mask 12 supplies a
         * DefaultLocaleCheck and a factory over context but keeps the caller's initializer. obj is
         * never read.
         */
        public static PlacesProvider createClient$default(Companion companion, Context context, String googlePlacesApiKey, LocaleCheck localeCheck, animateTransform function1, getImageMatrix function0, int mask, Object obj) {
            if ((mask & 4) != 0) {
                localeCheck = new DefaultLocaleCheck();
            }
            if ((mask & 8) != 0) {
                // Default factory: builds a client bound to the captured context
                final class DefaultClientFactory extends setProgressDrawableTiled<PlacesClient> implements animateTransform<Context, PlacesClient> {
                    final Context $context;

                    DefaultClientFactory(Context context) {
                        super(1);
                        this.$context = context;
                    }

                    @Override
                    public final PlacesClient invoke(Context context2) {
                        KotlinIntrinsics.values(context2, "");
                        PlacesClient createClient = Places.createClient(this.$context);
                        KotlinIntrinsics.create(createClient, "");
                        return createClient;
                    }
                }
                function1 = new DefaultClientFactory(context);
            }
            if ((mask & 16) != 0) {
                // Default initializer: initializes the Places SDK with the given key
                final class DefaultInitializer extends setProgressDrawableTiled<setCertificate> implements getImageMatrix<setCertificate> {
                    final Context $context;
                    final String $googlePlacesApiKey;

                    DefaultInitializer(Context context, String googlePlacesApiKey) {
                        super(0);
                        this.$context = context;
                        this.$googlePlacesApiKey = googlePlacesApiKey;
                    }

                    @Override
                    public setCertificate invoke() {
                        initializePlaces();
                        return setCertificate.values;
                    }

                    public final void initializePlaces() {
                        Places.initialize(this.$context, this.$googlePlacesApiKey);
                    }
                }
                function0 = new DefaultInitializer(context, googlePlacesApiKey);
            }
            return companion.createClient(context, googlePlacesApiKey, localeCheck, function1, function0);
        }

        public final PlacesProvider createClient(Context context, String googlePlacesApiKey, LocaleCheck localeCheck, animateTransform<? super Context, ? extends PlacesClient> clientFactory, getImageMatrix<setCertificate> initialize) {
            KotlinIntrinsics.values(context, "");
            KotlinIntrinsics.values(googlePlacesApiKey, "");
            KotlinIntrinsics.values(localeCheck, "");
            KotlinIntrinsics.values(clientFactory, "");
            KotlinIntrinsics.values(initialize, "");
            // The initializer runs before the factory because the Places SDK must be initialized
            // before Places.createClient is called. When the check fails, neither of them runs.
            if (localeCheck.isAvailable()) {
                initialize.invoke();
                return new PlacesProviderImpl(clientFactory.invoke(context));
            }
            return new NoopPlacesProvider();
        }

        /**
         * Mask bit 2 marks localeCheck as omitted, and a DefaultLocaleCheck takes its place.
         */
        public static Integer getPoweredByGoogleIcon$default(Companion companion, boolean dark, LocaleCheck localeCheck, int mask, Object obj) {
            if ((mask & 2) != 0) {
                localeCheck = new DefaultLocaleCheck();
            }
            return companion.getPoweredByGoogleIcon(dark, localeCheck);
        }

        public final Integer getPoweredByGoogleIcon(boolean dark, LocaleCheck localeCheck) {
            KotlinIntrinsics.values(localeCheck, "");
            // Gives the dark or light attribution drawable id when the check passes and null
            // otherwise, so callers must handle a missing icon.
            if (localeCheck.isAvailable()) {
                return Integer.valueOf(dark ? R.drawable.places_powered_by_google_dark : R.drawable.places_powered_by_google_light);
            }
            return null;
        }
    }
}
