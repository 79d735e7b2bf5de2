package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

public class getPrimaryButtonStartIconResourceId extends makePreviewGo implements View.OnClickListener, setWhyInfodefault {
    private static int getActivityResultRegistry;
    private static int getDefaultViewModelProviderFactory;
    private static byte[] getSavedStateRegistry;
    private static int getViewModelStore;
    private static final byte[] secondaryTable = {};
    private static final byte[] primaryTable;
    private static int getOnBackPressedDispatcher;
    private static int invalidateMenu;
    long MediaBrowserCompatItemReceiver;
    LinearLayout invoke;
    Object valueOf;

    static void invokeSuspend() {
        getDefaultViewModelProviderFactory = -36761285;
        getActivityResultRegistry = 298576111;
        getViewModelStore = 1231614309;
        getSavedStateRegistry = new byte[]{};
    }

    // The lifecycle callbacks step two shared counters around each super call.
    @Override
    public void onPause() {
        int unused = 2 % 2;
        int next = getOnBackPressedDispatcher + 3;
        invalidateMenu = next % 128;
        int parity = next % 2;
        super.onPause();
        int after = invalidateMenu + 61;
        getOnBackPressedDispatcher = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        int unused = 2 % 2;
        int next = invalidateMenu + 81;
        getOnBackPressedDispatcher = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity != 0) {
            int trap = 0 / 0;
        }
        int after = getOnBackPressedDispatcher + 35;
        invalidateMenu = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onStart() {
        int unused = 2 % 2;
        int next = getOnBackPressedDispatcher + 3;
        invalidateMenu = next % 128;
        int parity = next % 2;
        super.onStart();
        int after = getOnBackPressedDispatcher + 113;
        invalidateMenu = after % 128;
        if (after % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    private void MediaBrowserCompatItemReceiver() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        valueOf(new Object[]{this}, 2089137422, -2089137420, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 1643799636);
    }

    private void IconCompatParcelizer() {
        valueOf(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
    }

    private void invoke(Object value, boolean flag) {
        valueOf(new Object[]{this, value, Boolean.valueOf(flag)}, 1790105911, -1790105910, System.identityHashCode(this));
    }

    // Builds a string from primaryTable and stores it in out[0].
    private static void decodePrimary(int lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        int index = 21 - indexSeed;
        int value = valueSeed * 13 + 105;
        byte[] table = primaryTable;
        int scaled = lengthSeed * 7;
        byte[] result = new byte[13 - scaled];
        int last = 12 - scaled;
        int pos = -1;
        if (table == null) {
            value = index++ + -last + 6;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + -delta + 6;
        }
    }

    // Builds a string from secondaryTable and stores it in out[0].
    private static void decodeSecondary(short valueSeed, byte indexSeed, short lengthSeed, Object[] out) {
        int value = 122 - valueSeed;
        int index = 3 - indexSeed * 2;
        byte[] table = secondaryTable;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = -1;
        if (table == null) {
            value = last + -index;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
