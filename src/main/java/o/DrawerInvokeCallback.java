/*
 * Responds to drawer events for DrawerActivity. Both single-argument callbacks refresh the options
 * menu, set the drawer toggle and read a resource string, decoding it when it has a four-character
 * prefix. They then pass the drawer button, that string, a hint string and false to a static
 * "invokeSuspend" method found by reflection and cached in ReflectionCache. The slide callback
 * shifts the content and the action bar by the drawer's width times the slide fraction. The static
 * counter and seed are advanced from each other modulo 128.
 */
package o;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

class DrawerInvokeCallback extends FirebaseInstanceId {
    /**
     * XOR key applied by decodeString to every byte.
     */
    private static byte key = -3;
    /**
     * counter and seed are each recomputed from the other modulo 128, so both stay in 0 to 127.
     */
    private static int counter = 1;
    private static int seed;
    final DrawerActivity outer;

    // Base64-decodes the text, reverses the bytes and XORs each one with the key
    private void decodeString(String encoded, Object[] result) {
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ key);
        }
        // The decoded text is handed back through slot 0 of the caller's array.
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * The activity, container and three ids go to the superclass, and owner is kept for the
     * callbacks.
     */
    DrawerInvokeCallback(DrawerActivity owner, Activity activity, DrawerContainer container, int firstId, int secondId, int thirdId) {
        super(activity, container, firstId, secondId, thirdId);
        this.outer = owner;
    }

    @Override
    public void invoke(View view) {
        try {
            int next = seed + 73;
            counter = next % 128;
            int parity = next % 2;
            this.outer.invalidateOptionsMenu();
            this.outer.mDrawerToggle.valueOf(true);
            Button drawerButton = DrawerActivity.btn_drawerIcon;
            String string = this.outer.getResources()
                    .getString(ResourceIdAliases.MediaMetadataCompat.setButtonDrawable);
            // Only strings with this prefix are decoded. The four prefix characters are dropped
            // first, and the result is interned.
            if (string.startsWith("&(&&")) {
                int branch = counter + 125;
                seed = branch % 128;
                if (branch % 2 != 0) {
                    Object[] decoded = new Object[1];
                    decodeString(string.substring(4), decoded);
                    string = ((String) decoded[0]).intern();
                    int trap = 40 / 0;
                } else {
                    Object[] decoded = new Object[1];
                    decodeString(string.substring(4), decoded);
                    string = ((String) decoded[0]).intern();
                }
            }
            String hint = this.outer.getResources()
                    .getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);
            try {
                // Looks up the cached static method and calls it with the button and both texts
                Object[] args = new Object[4];
                // The slot order must match the looked-up signature of View, String, String,
                // boolean.
                args[3] = false;
                args[2] = hint;
                args[1] = string;
                args[0] = drawerButton;
                // The cache key is shared with DrawerToggleClickListener, so whichever class
                // resolves the method first fills the entry for both. On a miss, the class is
                // resolved from values computed from platform calls.
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    int classId = View.MeasureSpec.getSize(0) + 2083;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.resolveClass(classId,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Reflective calls wrap the method's own exception, so a non-null cause is thrown
                // in its place.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves the method unchecked.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void create(View view) {
        // Follows the same steps as invoke(View) but reads a different resource string for the
        // second argument.
        try {
            this.outer.invalidateOptionsMenu();
            this.outer.mDrawerToggle.valueOf(true);
            Button drawerButton = DrawerActivity.btn_drawerIcon;
            String string = this.outer.getResources()
                    .getString(ResourceIdAliases.MediaMetadataCompat.setSupportAllCaps);
            if (string.startsWith("&(&&")) {
                int next = seed + 3;
                counter = next % 128;
                int parity = next % 2;
                Object[] decoded = new Object[1];
                decodeString(string.substring(4), decoded);
                string = ((String) decoded[0]).intern();
            }
            String hint = this.outer.getResources()
                    .getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = hint;
                args[1] = string;
                args[0] = drawerButton;
                Object method = ReflectionCache.methodCache.get(-249109174);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.resolveClass(2082
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionCache.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tail = seed + 61;
            counter = tail % 128;
            if (tail % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void invoke(View view, float f) {
        // Example: f = 0.5 with a drawer list 600 px wide moves both views 300 px. requireNonNull
        // throws when there is no action bar view.
        this.outer.mDrawerToggle.valueOf(true);
        this.outer.hideKeyboard();
        this.outer.frameLayout.setTranslationX(this.outer.mDrawerList.getWidth() * f);
        Objects.requireNonNull(this.outer.getActionBarView()).setTranslationX(f * this.outer.mDrawerList.getWidth());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
