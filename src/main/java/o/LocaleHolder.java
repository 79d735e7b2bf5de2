package o;

import java.util.Locale;

/** The locale the subscription screens date with: the device's. */
public final class LocaleHolder {
    private static final LocaleHolder INSTANCE = new LocaleHolder();

    public static LocaleHolder getInstance() {
        return INSTANCE;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }
}
