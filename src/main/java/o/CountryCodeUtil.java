/*
 * Builds a CountryCode from a Locale's country via the companion's fromString, so the result is
 * upper-cased like any parsed code.
 */
package o;

import java.util.Locale;

public final class CountryCodeUtil {
    public static final CountryCode fromLocale(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "");
        CountryCode.Companion companion = CountryCode.Companion;
        String country = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "");
        return companion.fromString(country);
    }
}
