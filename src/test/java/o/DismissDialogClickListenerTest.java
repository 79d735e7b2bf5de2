package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DismissDialogClickListenerTest {
    private static final int DIALOG_METHOD = 691397160;
    static Dialog shown;

    public static Dialog currentDialog() {
        return shown;
    }

    @After
    public void clearCache() {
        ReflectionRegistry.methodCache.remove(DIALOG_METHOD);
    }

    @Test
    public void dismissesTheDialogThatTheCachedMethodReturns() throws Exception {
        shown = new Dialog(RuntimeEnvironment.getApplication());
        shown.show();
        ReflectionRegistry.methodCache.put(DIALOG_METHOD,
                DismissDialogClickListenerTest.class.getMethod("currentDialog"));

        new DismissDialogClickListener().onClick(null);

        assertFalse(shown.isShowing());
    }

    @Test
    public void failsWhenTheHelperClassCannotBeLookedUp() {
        try {
            new DismissDialogClickListener().onClick(null);
            fail();
        } catch (TypeNotPresentException expected) {
            assertNull(ReflectionRegistry.methodCache.get(DIALOG_METHOD));
        }
    }
}
