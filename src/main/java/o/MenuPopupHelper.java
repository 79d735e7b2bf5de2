/*
 * Manages one menu popup anchored to a view: it builds the popup lazily, chooses a nested or a
 * single-level popup from the display size, shows it with or without an offset, and drops it on
 * dismissal. Settings for anchor, gravity, callback and icon display are kept here and copied into
 * each new popup, so a popup created after a dismissal picks up the latest values. The popup's
 * dismiss listener is an inner listener that clears the cached popup before calling the listener
 * set by the caller.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
    private final Context context;
    private MenuPresenterApi.Callback callback;
    private View anchorView;
    private int gravity;
    private boolean forceShowIcon;
    private final boolean overflowOnly;
    private PopupWindow.OnDismissListener onDismissListener;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private final MenuModel menu;
    private MenuPopupBase popup;
    /**
     * Registered on each popup this helper builds, so a reported dismissal always comes back
     * through onDismiss.
     */
    private final PopupWindow.OnDismissListener internalDismissListener;

    class InternalDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            MenuPopupHelper.this.onDismiss();
        }
    }

    static class DisplayApi {
        static void getRealSize(Display display, Point point) {
            display.getRealSize(point);
        }
    }

    public MenuPopupHelper(Context context, MenuModel menu, View view, boolean z, int i) {
        this(context, menu, view, z, i, 0);
    }

    public MenuPopupHelper(Context context, MenuModel menu, View view, boolean z, int i, int i2) {
        this.gravity = 8388611;
        this.internalDismissListener = new InternalDismissListener();
        this.context = context;
        this.menu = menu;
        this.anchorView = view;
        this.overflowOnly = z;
        this.popupStyleAttr = i;
        this.popupStyleRes = i2;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setAnchorView(View view) {
        this.anchorView = view;
    }

    /**
     * Forwarded to a live popup right away; setGravity and setAnchorView only store their value,
     * which reaches the next popup created.
     */
    public void setForceShowIcon(boolean z) {
        this.forceShowIcon = z;
        if (this.popup != null) {
            this.popup.setForceShowIcon(z);
        }
    }

    public void setGravity(int i) {
        this.gravity = i;
    }

    /**
     * isAnchorAvailable shows the popup as a side effect, so a successful check also displays the
     * menu with no offset and no title.
     */
    public void checkAnchor() {
        if (!isAnchorAvailable()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    public MenuPopupBase getPopup() {
        // The cached popup is reused until onDismiss clears it.
        if (this.popup == null) {
            this.popup = createPopup();
        }
        return this.popup;
    }

    // Shows the popup at the anchor unless it is already showing; false when there is no anchor
    public boolean isAnchorAvailable() {
        if (isShowing()) {
            return true;
        }
        if (this.anchorView == null) {
            return false;
        }
        showAt(0, 0, false, false);
        return true;
    }

    /**
     * Like isAnchorAvailable, but the popup gets the given offset and a title; a popup that is
     * already showing keeps its position.
     */
    public boolean tryShow(int i, int i2) {
        if (isShowing()) {
            return true;
        }
        if (this.anchorView == null) {
            return false;
        }
        showAt(i, i2, true, true);
        return true;
    }

    private MenuPopupBase createPopup() {
        // Uses the real display size in pixels and compares its smaller side with the minimum
        // width for a cascading menu.
        Display defaultDisplay = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        DisplayApi.getRealSize(defaultDisplay, point);
        MenuPopupBase newPopup;
        // Wide enough screens get the nested popup
        if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(AppRes.dimen.cascadingMenuMinWidth)) {
            // Only the single-level popup takes the menu in its constructor; both kinds receive it
            // through addMenu below.
            newPopup = new NestedMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
        } else {
            newPopup = new SingleMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
        }
        newPopup.addMenu(this.menu);
        newPopup.setOnDismissListener(this.internalDismissListener);
        newPopup.setAnchorView(this.anchorView);
        newPopup.setCallback(this.callback);
        newPopup.setForceShowIcon(this.forceShowIcon);
        newPopup.setGravity(this.gravity);
        return newPopup;
    }

    private void showAt(int x, int y, boolean useOffset, boolean showTitle) {
        MenuPopupBase shownPopup = getPopup();
        shownPopup.setShowTitle(showTitle);
        if (useOffset) {
            // 7 masks the horizontal gravity, 5 is the right edge
            if ((GravityUtil.toAbsolute(this.gravity, ViewUtil.layoutDirection(this.anchorView)) & 7) == 5) {
                // With right horizontal gravity the offset is measured from the anchor's right
                // edge, so the anchor's width is subtracted.
                x -= this.anchorView.getWidth();
            }
            shownPopup.setHorizontalOffset(x);
            shownPopup.setVerticalOffset(y);
            // halfSize is half of 48 dp in pixels: at density 2.0 it is 48, giving a 96-pixel
            // square epicenter centered on the offset point.
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            shownPopup.setEpicenterBounds(new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize));
        }
        shownPopup.show();
    }

    public void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    public void onDismiss() {
        // Clearing popup first means isShowing is false, and getPopup will build a new popup, by
        // the time the caller's listener runs.
        this.popup = null;
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return this.popup != null && this.popup.isShowing();
    }

    public void setPresenterCallback(MenuPresenterApi.Callback callback) {
        // Like setForceShowIcon, the callback is pushed to a live popup as well as kept for the
        // next one.
        this.callback = callback;
        if (this.popup != null) {
            this.popup.setCallback(callback);
        }
    }
}
