package app;

import java.util.Locale;

/**
 * The locale that dates are read and shown in (no file held it; written from its calls): the device's.
 */
public final class LocaleProvider {
    private static final LocaleProvider INSTANCE = new LocaleProvider();

    public static LocaleProvider getInstance() {
        return INSTANCE;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }
}
