/*
 * Wraps a shared Store for string access and moves stored values from another Store into it.
 * INSTANCE is the singleton entry point, while storeInstance and application are static, so every
 * caller shares one target store, which must be assigned before readString, writeString or migrate
 * writes to it. migrate makes a one-time pass over every StorageKey for each given id and picks a
 * boolean, number or string copy by the key's type.
 */
package o;

import android.app.Application;

import java.util.ArrayList;

public final class PxStorage {
    public static final PxStorage INSTANCE = new PxStorage();
    public static Store storeInstance;
    public static Application application;

    /**
     * The first argument is the value, stored as an empty string when null; storageKey and the id
     * s2 select where it goes, matching the argument order used in migrate.
     */
    public final void writeString(final String s, final StorageKey storageKey, final String s2) throws InterruptedException {
        Checks.checkNotNull(storageKey, "");
        Checks.checkNotNull(s2, "");
        Store storeInstance = PxStorage.storeInstance;
        if (storeInstance == null) {
            Checks.log("");
            storeInstance = null;
        }
        storeInstance.writeString((s != null) ? s : "", storageKey, s2);
    }

    // Copies the entries of each id from the given store into the current one, then clears them in the given store.
    public final void migrate(final Store store, final ArrayList<String> list) throws InterruptedException {
        final StorageKey storageEnabled = StorageKey.STORAGE_ENABLED;
        // Migration runs only when the source store holds true for STORAGE_ENABLED under the id
        // PXSDK; a missing or false flag returns at once.
        final Boolean b = store.readBoolean(storageEnabled, "PXSDK");
        if (b == null || Checks.isEqual(b, Boolean.FALSE)) {
            return;
        }
        // The flag is cleared before any copying, so later calls return early even if this pass
        // throws partway.
        store.writeBoolean(false, storageEnabled, "PXSDK");
        for (final StorageKey storageKey : StorageKey.values()) {
            for (final String s : list) {
                // The key's type selects the branch: 2 copies a boolean, 1 a number and 0 a
                // string, while any other value copies and resets nothing for that key.
                final int n = KeyTypes.typeOf(storageKey.type());
                Store store2 = null;
                switch (n) {
                    case 2: {
                        Checks.checkNotEmpty(s, "");
                        final Boolean b2 = store.readBoolean(storageKey, s);
                        if (b2 != null) {
                            boolean boolean1 = b2;
                            final Store storeInstance = PxStorage.storeInstance;
                            if (storeInstance == null) {
                                Checks.log("");
                            }
                            else {
                                store2 = storeInstance;
                            }
                            store2.writeBoolean(boolean1, storageKey, s);
                        }
                        // Each source entry is reset to false, 0 or an empty string, whether or
                        // not a value was found and copied.
                        store.writeBoolean(false, storageKey, s);
                        break;
                    }
                    case 1: {
                        Checks.checkNotEmpty(s, "");
                        final Number readNumber = store.readNumber(storageKey, s);
                        if (readNumber != null) {
                            // Numbers are copied as int, so a stored 3.7 arrives as 3.
                            int n2 = readNumber.intValue();
                            final Store storeInstance2 = PxStorage.storeInstance;
                            if (storeInstance2 == null) {
                                Checks.log("");
                            }
                            else {
                                store2 = storeInstance2;
                            }
                            store2.writeNumber(n2, storageKey, s);
                        }
                        store.writeNumber(0, storageKey, s);
                        break;
                    }
                    case 0: {
                        Checks.checkNotEmpty(s, "");
                        final String string = store.readString(storageKey, s);
                        if (string != null) {
                            final Store storeInstance3 = PxStorage.storeInstance;
                            if (storeInstance3 == null) {
                                Checks.log("");
                            }
                            else {
                                store2 = storeInstance3;
                            }
                            store2.writeString(string, storageKey, s);
                        }
                        store.writeString("", storageKey, s);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
        // After the key pass, each listed id is removed from the source store as a whole.
        for (final String s : list) {
            Checks.checkNotEmpty(s, "");
            store.remove(s);
        }
    }

    public final String readString(final StorageKey storageKey, final String s) {
        Checks.checkNotNull(storageKey, "");
        Checks.checkNotNull(s, "");
        Store storeInstance;
        if ((storeInstance = PxStorage.storeInstance) == null) {
            Checks.log("");
            storeInstance = null;
        }
        return storeInstance.readString(storageKey, s);
    }
}
