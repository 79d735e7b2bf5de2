/*
 * Toggles the left drawer on a click: gravity 3 is Gravity.LEFT. An open drawer is closed, and a
 * closed one is opened. Either way the drawer button takes focus, and a resource string is read,
 * decoded when it has a four-character prefix, and passed with the button and a hint to the same
 * reflectively cached "invokeSuspend" method that DrawerInvokeCallback uses. The two branches
 * differ only in the drawer action, the resource read and how the method's class is resolved. A
 * failure in the call is unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class DrawerToggleClickListener implements View.OnClickListener {
    /**
     * Static counters advanced modulo 128 and shared by every instance.
     */
    private static int counter = 1;
    /**
     * XOR key used by decodeString.
     */
    private static byte key = -3;
    private static int seed;
    final DrawerActivity outer;

    // Base64-decodes the text, reverses the bytes and XORs each one with the key
    private void decodeString(String encoded, Object[] result) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ key);
        }
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Keeps the activity whose drawer layout, button and resources the click uses.
     */
    DrawerToggleClickListener(DrawerActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            int next = seed + 19;
            counter = next % 128;
            Throwable e;
            // Both arms of the conditional make the same open check, so seed only changes counter
            // here.
            if (next % 2 == 0 ? this.outer.mDrawerLayout.isDrawerOpen(3) : this.outer.mDrawerLayout.isDrawerOpen(3)) {
                this.outer.mDrawerLayout.closeDrawers();
                DrawerActivity.btn_drawerIcon.requestFocus();
                Button drawerButton = DrawerActivity.btn_drawerIcon;
                String string = this.outer.getResources()
                        .getString(ResourceIdAliases.MediaMetadataCompat.setButtonDrawable);
                if (string.startsWith("&(&&")) {
                    Object[] decoded = new Object[1];
                    decodeString(string.substring(4), decoded);
                    string = ((String) decoded[0]).intern();
                }
                String hint = this.outer.getResources()
                        .getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);
                try {
                    // Looks up the cached static method and calls it with the button and both texts
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = hint;
                    args[1] = string;
                    args[0] = drawerButton;
                    // The entry is shared with DrawerInvokeCallback under the same key. Only a
                    // miss resolves the class and fills it.
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 15 - Color.blue(0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable failure) {
                    // The failure is kept, and it is unwrapped once after both branches.
                    e = failure;
                }
            } else {
                this.outer.mDrawerLayout.openDrawer(3);
                DrawerActivity.btn_drawerIcon.requestFocus();
                Button drawerButton = DrawerActivity.btn_drawerIcon;
                // Opening reads a different resource string than closing.
                String string = this.outer.getResources()
                        .getString(ResourceIdAliases.MediaMetadataCompat.setSupportAllCaps);
                if (string.startsWith("&(&&")) {
                    int branch = counter + 119;
                    seed = branch % 128;
                    if (branch % 2 != 0) {
                        Object[] decoded = new Object[1];
                        decodeString(string.substring(4), decoded);
                        ((String) decoded[0]).intern();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Object[] decoded = new Object[1];
                    decodeString(string.substring(4), decoded);
                    string = ((String) decoded[0]).intern();
                }
                String hint = this.outer.getResources()
                        .getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);
                try {
                    // The order of the arguments must match the View, String, String, boolean
                    // signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = hint;
                    args[1] = string;
                    args[0] = drawerButton;
                    Object method = ReflectionCache.methodCache.get(-249109174);
                    if (method == null) {
                        int classId = 2083 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                14 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable failure) {
                    e = failure;
                }
            }
            // A non-null cause is the invoked method's own exception, so it is thrown instead of
            // the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets any throwable leave onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
