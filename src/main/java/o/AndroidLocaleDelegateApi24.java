/*
 * Supplies the device's locale list and parses language tags into locale wrappers. valueOf reads
 * the platform default list on every call, but rebuilds its LocaleList2 of LocaleItem wrappers
 * only when that list object differs from the one last seen. Both cached fields are read and
 * written under one lock, so callers on different threads see a matching pair.
 */
package o;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AndroidLocaleDelegateApi24 implements LocaleSource {
    private LocaleList2 cachedLocales;
    private LocaleList lastLocales;
    private final Lock2 lock = Locks.create();

    @Override
    public LocaleList2 valueOf() {
        LocaleList localeList = LocaleList.getDefault();
        KotlinIntrinsics.create(localeList, "");
        LocaleList2 locales;
        synchronized (this.lock) {
            locales = this.cachedLocales;
            // Rebuild only when the system locale list has changed
            if (locales == null || localeList != this.lastLocales) {
                int size = localeList.size();
                List arrayList = new ArrayList(size);
                int i = 0;
                while (i < size) {
                    Locale locale = localeList.get(i);
                    KotlinIntrinsics.create(locale, "");
                    arrayList.add(new LocaleItem(new JavaLocale(locale)));
                    i++;
                }
                locales = new LocaleList2(arrayList);
                // Identity, not equality, decides reuse: a new but equal LocaleList from the
                // platform still causes one rebuild, and that new list then becomes the value
                // compared against.
                this.lastLocales = localeList;
                this.cachedLocales = locales;
            }
        }
        return locales;
    }

    @Override
    public Locale2 create(String str) {
        KotlinIntrinsics.values(str, "");
        Locale forLanguageTag = Locale.forLanguageTag(str);
        KotlinIntrinsics.create(forLanguageTag, "");
        return new JavaLocale(forLanguageTag);
    }
}
