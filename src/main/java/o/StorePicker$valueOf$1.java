/*
 * A Runnable that takes the item at owner.manager.addOnMultiWindowModeChangedListener from the
 * collection returned by StorePicker.access$4100 and passes it to StorePicker.access$3900. If the
 * index is out of range, the exception is caught and the run does nothing.
 */
package o;

import com.jalvivio.client.android.api.Store;

class StorePicker$valueOf$1 implements Runnable {
    final StorePicker.valueOf owner;

    StorePicker$valueOf$1(StorePicker.valueOf owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            StorePicker.access$3900(this.owner.manager, StorePicker.access$4100(this.owner.manager).get(this.owner.manager.addOnMultiWindowModeChangedListener));
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
