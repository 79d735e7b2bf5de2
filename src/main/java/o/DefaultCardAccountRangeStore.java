/*
 * Stores lists of account ranges in the private SharedPreferences file
 * "InMemoryCardAccountRangeSource.Store", as one string set per id under keyFor(id). On write,
 * isErrorEnabled turns each range into a JSON string. On read, each string is parsed back, and
 * entries the serializer maps to null are dropped. create only reports whether a key exists for
 * the id.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class DefaultCardAccountRangeStore implements decodeHex {
    private static final Holder DEFAULT = new Holder((setProgressTintList) null);
    private final Context context;
    private final isErrorEnabled serializer;
    private final onCreateVirtualViewTranslationRequests preferences;

    public DefaultCardAccountRangeStore(Context context) {
        KotlinIntrinsics.values(context, "");
        this.context = context;
        this.serializer = new isErrorEnabled();
        // Opens the preferences file; setAutoHandwritingEnabled.invokeSuspend wraps it, and
        // getPreferences reads the result through getValue.
        final class PreferencesProvider extends setProgressDrawableTiled<SharedPreferences> implements getImageMatrix<SharedPreferences> {
            PreferencesProvider() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                return DefaultCardAccountRangeStore.getContext(DefaultCardAccountRangeStore.this).getSharedPreferences("InMemoryCardAccountRangeSource.Store", Context.MODE_PRIVATE);
            }
        }
        this.preferences = setAutoHandwritingEnabled.invokeSuspend(new PreferencesProvider());
    }

    public static final Context getContext(DefaultCardAccountRangeStore accountRangeStore) {
        return accountRangeStore.context;
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    @Override
    public Object values(getFirstConnectException id, setOnDateChangedListener<? super List<getDaysInMonthMax>> callback) {
        try {
            Set<String> stringSet = getPreferences().getStringSet(keyFor(id), null);
            // When no set is stored for the key, the iterable from setDropDownHeight.invoke() is
            // walked instead.
            Iterable iterable = (Iterable) (stringSet == null ? setDropDownHeight.invoke() : stringSet);
            Collection arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // A string that is not valid JSON makes the JSONObject constructor throw
                // JSONException, which the catch below rethrows unwrapped.
                getDaysInMonthMax range = this.serializer.values(new JSONObject((String) it.next()));
                if (range != null) {
                    arrayList.add(range);
                }
            }
            return (List) arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void valueOf(getFirstConnectException id, List<getDaysInMonthMax> list) {
        KotlinIntrinsics.values(id, "");
        KotlinIntrinsics.values(list, "");
        Iterable iterable = list;
        Collection arrayList = new ArrayList(setSmoothScrollbarEnabled.invoke(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.serializer.valueOf((getDaysInMonthMax) it.next()).toString());
        }
        // Turning the strings into a set merges ranges whose serialized strings are equal.
        Set set = setSmoothScrollbarEnabled.RatingCompat((Iterable) (List) arrayList);
        // putStringSet replaces any set already stored under this id, and apply() commits the edit
        // to disk asynchronously.
        getPreferences().edit().putStringSet(keyFor(id), set).apply();
    }

    @Override
    public Object create(getFirstConnectException id, setOnDateChangedListener<? super Boolean> callback) {
        // This is true even when the stored set is empty, since it checks only the key.
        return setSelectedGroup.invoke(getPreferences().contains(keyFor(id)));
    }

    public final String keyFor(getFirstConnectException id) {
        KotlinIntrinsics.values(id, "");
        // Uses the id's toString; an id printing as "abc" gives "key_account_ranges:abc".
        return "key_account_ranges:" + id;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler sees a throw; the method itself
        // never returns normally.
        throw (T) thrown;
    }

    static final class Holder {
        private Holder() {
        }

        public Holder(setProgressTintList marker) {
            this();
        }
    }
}
