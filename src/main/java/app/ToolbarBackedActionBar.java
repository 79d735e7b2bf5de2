/*
 * Adapts an AppToolbar to the BaseActionBar API: display calls go to a ToolbarController, and menu
 * events go to the window's Window.Callback. The menu is created lazily, with the controller's
 * menu callbacks installed the first time it is needed. It is rebuilt by asking the window
 * callback to create and prepare panel 0, and that rebuild runs from a posted runnable that later
 * invalidations replace. Nested callback classes report submenu opening, menu closing and mode
 * changes back to the window callback under feature id 108.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

class ToolbarBackedActionBar extends BaseActionBar {
    /**
     * Holds the toolbar and carries out every display operation. Its container view also runs the
     * posted menu rebuild.
     */
    final ToolbarController toolbarWrapper;
    final Window.Callback windowCallback;
    /**
     * Last visibility value dispatched, used to drop repeated notifications with the same value.
     */
    private boolean menuVisible;
    /**
     * Set once ensureMenu has installed the menu callbacks on the controller.
     */
    private boolean menuInitialized;
    private ArrayList<BaseActionBar.MenuVisibilityListener> listeners;
    /**
     * A single instance is posted and removed, so invalidations made before it runs collapse into
     * one rebuild.
     */
    private final Runnable updateMenuRunnable;
    private final AppToolbar.OnMenuItemClickListener menuItemListener;
    final WindowPanels.Callback viewFactory;
    /**
     * Set the first time panel 0 is prepared, so the controller is told only once that the menu is
     * prepared.
     */
    boolean contentInflated;

    ToolbarBackedActionBar(AppToolbar toolbar, CharSequence title, Window.Callback callback) {
        this.listeners = new ArrayList<BaseActionBar.MenuVisibilityListener>();
        this.updateMenuRunnable = new Runnable() {
            @Override
            public void run() {
                ToolbarBackedActionBar.this.populateMenu();
            }
        };
        this.menuItemListener = new AppToolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return ToolbarBackedActionBar.this.windowCallback.onMenuItemSelected(0, item);
            }
        };
        this.toolbarWrapper = new ToolbarControllerImpl(toolbar, false);
        // The window callback is stored before it is handed to the controller and before the click
        // listener that reads it is attached.
        this.windowCallback = Checks.checkNotNull(callback);
        this.toolbarWrapper.setWindowCallback(callback);
        toolbar.setOnMenuItemClickListener(this.menuItemListener);
        this.toolbarWrapper.setWindowTitle(title);
        this.viewFactory = new ViewFactory();
    }

    @Override
    public void setCustomView(View view, BaseActionBar.LayoutParams onClickListener) {
        // A null view skips the layout params but is still passed on to the controller.
        if (view != null) {
            view.setLayoutParams(onClickListener);
        }
        this.toolbarWrapper.setCustomView(view);
    }

    @Override
    public void setElevation(float elevation) {
        ViewUtils.setElevation(this.toolbarWrapper.getContainer(), elevation);
    }

    @Override
    public Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public void onConfigChanged(Configuration intent) {
        super.onConfigChanged(intent);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.toolbarWrapper.setTitle(title);
    }

    /**
     * A resource id of 0 leaves the title null. Strings carrying the four-character prefix are
     * decoded from the rest of the text. If the styled resource text is Spanned, its spans over
     * the decoded length are copied onto the decoded string.
     */
    @Override
    public void setTitle(int resId) {
        int state = titleSeed + 33;
        int next = state % 128;
        titleState = next;
        int parity = state % 2;
        ToolbarController controller = this.toolbarWrapper;
        CharSequence title = null;
        if (resId != 0) {
            next += 41;
            titleSeed = next % 128;
            if (next % 2 != 0) {
                controller.getContext().getString(resId).startsWith("&(&&");
                ((Object) null).hashCode();
                throw null;
            }
            Context context = controller.getContext();
            String string = context.getString(resId);
            title = string;
            // resources with this prefix hold encoded text
            if (string.startsWith("&(&&")) {
                // substring(4) drops exactly the four prefix characters before decoding.
                String encoded = string.substring(4);
                Object[] decoded = new Object[1];
                this.decodeText(encoded, decoded);
                String text = ((String) decoded[0]).intern();
                CharSequence styled = context.getText(resId);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(text);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, text.length(), Object.class, spannable, 0);
                    title = spannable;
                } else {
                    title = text;
                }
            }
        }
        controller.setTitle(title);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        this.toolbarWrapper.setWindowTitle(title);
    }

    /**
     * Only the bits in mask take their value from options; all other bits keep their current
     * value. With current 22, options 0 and mask 4, the result is 0 | (22 & ~4) = 18.
     */
    public void updateFlags(int options, int mask) {
        int current = this.toolbarWrapper.getDisplayOptions();
        this.toolbarWrapper.setDisplayOptions(options & mask | ~mask & current);
    }

    @Override
    public void setShowHomeEnabled(boolean show) {
        // Sets or clears only the bit with value 2 and leaves the other display options alone.
        this.updateFlags(show ? 2 : 0, 2);
    }

    @Override
    public void setDefaultHomeAsUpEnabled(boolean showHome) {
    }

    @Override
    public void setHomeAsUpEnabled(boolean show) {
        this.updateFlags(show ? 4 : 0, 4);
    }

    @Override
    public void setShowHideAnimationEnabled(boolean show) {
    }

    @Override
    public void setShowCustomEnabled(boolean show) {
        this.updateFlags(show ? 16 : 0, 16);
    }

    @Override
    public void setLogo(Drawable logo) {
        this.toolbarWrapper.setIcon(logo);
    }

    @Override
    public int getDisplayOptions() {
        return this.toolbarWrapper.getDisplayOptions();
    }

    @Override
    public void hide() {
        this.toolbarWrapper.setVisibility(View.GONE);
    }

    @Override
    public boolean openOptionsMenu() {
        return this.toolbarWrapper.showOverflowMenu();
    }

    @Override
    public boolean closeOptionsMenu() {
        return this.toolbarWrapper.hideOverflowMenu();
    }

    @Override
    public boolean invalidateOptionsMenu() {
        // Removing any pending run before posting keeps at most one rebuild queued. The method
        // always reports true.
        this.toolbarWrapper.getContainer().removeCallbacks(this.updateMenuRunnable);
        ViewUtils.postOnAnimation(this.toolbarWrapper.getContainer(), this.updateMenuRunnable);
        return true;
    }

    @Override
    public boolean collapseActionView() {
        if (this.toolbarWrapper.hasExpandedActionView()) {
            this.toolbarWrapper.collapseActionView();
            return true;
        }
        return false;
    }

    /**
     * Updates are suspended while the menu is cleared and refilled, and the finally block resumes
     * them even if a callback throws. Because of short-circuiting, onPreparePanel is skipped when
     * onCreatePanelMenu returns false, and either false leaves the menu empty.
     */
    void populateMenu() {
        Menu menu = this.ensureMenu();
        MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
        if (menuModel != null) {
            menuModel.suspendUpdates();
        }
        try {
            menu.clear();
            if (!this.windowCallback.onCreatePanelMenu(0, menu) || !this.windowCallback.onPreparePanel(0, null, menu)) {
                menu.clear();
            }
        } finally {
            if (menuModel != null) {
                menuModel.resumeUpdates();
            }
        }
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent ev) {
        Menu menu = this.ensureMenu();
        if (menu != null) {
            // A null event falls back to device id -1, the virtual keyboard's character map.
            int deviceId = ev != null ? ev.getDeviceId() : -1;
            KeyCharacterMap kmap = KeyCharacterMap.load(deviceId);
            // Type 1 is KeyCharacterMap.NUMERIC, so QWERTY shortcuts are used for every other
            // keyboard type.
            menu.setQwertyMode(kmap.getKeyboardType() != 1);
            return menu.performShortcut(keyCode, ev, 0);
        }
        return false;
    }

    @Override
    public boolean handleKeyUp(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.openOptionsMenu();
        }
        return true;
    }

    @Override
    void onDestroy() {
        // Drops a pending rebuild so populateMenu does not run after the bar is destroyed.
        this.toolbarWrapper.getContainer().removeCallbacks(this.updateMenuRunnable);
    }

    @Override
    public void dispatchMenuVisibilityChanged(boolean menuVisible) {
        if (menuVisible == this.menuVisible) {
            return;
        }
        this.menuVisible = menuVisible;
        int listenerCount = this.listeners.size();
        for (int i = 0; i < listenerCount; ++i) {
            this.listeners.get(i);
        }
    }

    /**
     * The callbacks must be in place before the controller's menu is first fetched. The flag
     * ensures they are installed only once.
     */
    private Menu ensureMenu() {
        if (!this.menuInitialized) {
            this.toolbarWrapper.setMenuCallbacks(new PanelCallback(), new MenuCallback());
            this.menuInitialized = true;
        }
        return this.toolbarWrapper.getMenu();
    }

    // state counters used by setTitle(int); they do not affect the title
    private static int titleSeed;
    private static int titleState = 1;
    /**
     * XOR mask applied to every decoded byte in decodeText.
     */
    private static byte xorKey = -3;

    /**
     * Base64-decodes the input, reverses the byte order and XORs each byte with xorKey, then reads
     * the result as UTF-8. For three decoded bytes, val[0] is data[2] ^ xorKey.
     */
    private void decodeText(String str,Object[] dest) {
        byte[] data = Base64.decode(str, Base64.DEFAULT);
        byte[] val = new byte[data.length];
        for(int i=0;i<data.length;i++){
            val[i]=(byte)(data[data.length-i-1]^xorKey);
        }
        dest[0]=new String(val, StandardCharsets.UTF_8);

    }



    /**
     * Panel factory for the window. It always reports false from preparation and supplies a plain
     * empty View only for feature 0.
     */
    class ViewFactory implements WindowPanels.Callback {
        @Override
        public boolean onPanelPrepare(int id) {
            if (id == 0 && !ToolbarBackedActionBar.this.contentInflated) {
                ToolbarBackedActionBar.this.toolbarWrapper.setMenuPrepared();
                ToolbarBackedActionBar.this.contentInflated = true;
            }
            return false;
        }

        @Override
        public View createPanelView(int featureId) {
            if (featureId == 0) {
                return new View(ToolbarBackedActionBar.this.toolbarWrapper.getContext());
            }
            return null;
        }
    }

    /**
     * Forwards submenu opening and menu closing to the window callback under feature id 108.
     */
    final class PanelCallback implements OverflowMenu.Callback {
        private boolean closing;

        @Override
        public boolean onOpenSubMenu(MenuModel menu) {
            ToolbarBackedActionBar.this.windowCallback.onMenuOpened(108, menu);
            return true;
        }

        @Override
        public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
            // Guards against re-entry: a nested onCloseMenu made while popups are being dismissed
            // returns at once, so onPanelClosed is sent once.
            if (this.closing) {
                return;
            }
            this.closing = true;
            ToolbarBackedActionBar.this.toolbarWrapper.dismissPopupMenus();
            ToolbarBackedActionBar.this.windowCallback.onPanelClosed(108, menu);
            this.closing = false;
        }
    }

    /**
     * Leaves item clicks unhandled by returning false. A mode change is reported as a close when
     * the overflow menu is showing, or as an open only if panel 0 prepares successfully.
     */
    final class MenuCallback implements MenuModel.Callback {
        @Override
        public boolean onMenuItemClicked(MenuModel menu, MenuItem item) {
            return false;
        }

        @Override
        public void onMenuModeChange(MenuModel menu) {
            if (ToolbarBackedActionBar.this.toolbarWrapper.isOverflowMenuShowing()) {
                ToolbarBackedActionBar.this.windowCallback.onPanelClosed(108, menu);
            } else if (ToolbarBackedActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                ToolbarBackedActionBar.this.windowCallback.onMenuOpened(108, menu);
            }
        }
    }
}
