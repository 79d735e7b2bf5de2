package o;

import com.jalvivio.client.android.api.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * The store list of StorePicker$valueOf$1, which no file held: only what that runnable calls.
 * It picks the store at the chosen row (addOnMultiWindowModeChangedListener) out of the list; a row
 * past the list picks none. What fills the list and what follows a pick are in no file.
 */
public class StorePicker {

    int addOnMultiWindowModeChangedListener;
    private final List<Store> stores = new ArrayList<>();
    Store store;

    private void pick(Store store) {
        this.store = store;
    }

    static void access$3900(StorePicker manager, Store store) {
        manager.pick(store);
    }

    static List<Store> access$4100(StorePicker manager) {
        return manager.stores;
    }

    static class valueOf {
        final StorePicker manager;

        valueOf(StorePicker manager) {
            this.manager = manager;
        }
    }
}
