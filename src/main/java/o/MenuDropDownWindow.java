/*
 * Drop-down popup for menus whose list forwards item hover changes to a listener set on the
 * window, and which can switch touch modality and transitions on the underlying PopupWindow. Touch
 * modality goes through a reflected method on API 28 and below and a direct call above that. The
 * inner list maps the left and right keys to opening a submenu or closing the menu according to
 * layout direction. It also turns hover motion into enter and exit callbacks, unwrapping a header
 * adapter to reach the menu adapter.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.transition.Transition;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public class MenuDropDownWindow extends DropDownPopup implements ItemHoverListener {
    /**
     * Stays null on newer releases or when the lookup fails, in which case the older path of
     * setTouchModal does nothing.
     */
    private static Method touchModalMethod;
    /**
     * May be null, in which case hover callbacks are dropped.
     */
    private ItemHoverListener hoverListener;

    /**
     * Calls the public setTouchModal, which is only used above API 28.
     */
    static class TouchModalApi {
        static void setTouchModal(PopupWindow popupWindow, boolean z) {
            popupWindow.setTouchModal(z);
        }
    }

    static class TransitionApi {
        static void setEnterTransition(PopupWindow popupWindow, Transition transition) {
            popupWindow.setEnterTransition(transition);
        }

        static void setExitTransition(PopupWindow popupWindow, Transition transition) {
            popupWindow.setExitTransition(transition);
        }
    }

    public void setExitTransition(Object obj) {
        // The argument must be a Transition, or the cast throws ClassCastException.
        TransitionApi.setExitTransition(this.popup, (Transition) obj);
    }

    @Override
    PopupListView createDropDownList(Context context, boolean z) {
        // Each list created for this window reports hover changes back to it, and the window
        // passes them on to hoverListener.
        MenuDropDownList menuDropDownList = new MenuDropDownList(context, z);
        menuDropDownList.setHoverListener(this);
        return menuDropDownList;
    }

    public void setEnterTransition(Object obj) {
        TransitionApi.setEnterTransition(this.popup, (Transition) obj);
    }

    // Up to API 28 setTouchModal is reached through reflection
    static {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                touchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            } catch (NoSuchMethodException unused) {
            }
        }
    }

    public MenuDropDownWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public void setHoverListener(ItemHoverListener listener) {
        this.hoverListener = listener;
    }

    public void setTouchModal(boolean z) {
        // The return keeps older releases from reaching the direct call; reflection failures are
        // ignored, leaving touch modality unchanged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (touchModalMethod != null) {
                try {
                    touchModalMethod.invoke(this.popup, new Object[]{Boolean.valueOf(z)});
                } catch (Exception unused) {
                }
            }
            return;
        }
        TouchModalApi.setTouchModal(this.popup, z);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItem menuItem) {
        if (this.hoverListener != null) {
            this.hoverListener.onItemHoverEnter(menu, menuItem);
        }
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        if (this.hoverListener != null) {
            this.hoverListener.onItemHoverExit(menu, menuItem);
        }
    }

    public static class MenuDropDownList extends PopupListView {
        private ItemHoverListener hoverListener;
        private MenuItem hoveredItem;
        /**
         * Fixed at construction from the layout direction, so a later change of direction does not
         * swap the two keys.
         */
        final int openSubmenuKey;
        final int closeSubmenuKey;

        public MenuDropDownList(Context context, boolean z) {
            super(context, z);
            // 1 is the right-to-left layout direction; 21 and 22 are the left and right d-pad keys
            if (1 == LayoutDirectionApi.getLayoutDirection(context.getResources().getConfiguration())) {
                openSubmenuKey = 21;
                closeSubmenuKey = 22;
            } else {
                openSubmenuKey = 22;
                closeSubmenuKey = 21;
            }
        }

        public void setHoverListener(ItemHoverListener hoverListener) {
            this.hoverListener = hoverListener;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            MenuItemRow selectedView = (MenuItemRow) getSelectedView();
            // The open key is consumed whenever a row is selected, even when the row is disabled
            // or has no submenu, so the list never moves its selection on that key.
            if (selectedView != null && keyCode == openSubmenuKey) {
                if (selectedView.isEnabled() && selectedView.getMenuItem().hasSubMenu()) {
                    performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
                }
                return true;
            }
            // The close key clears the selection and closes the menu through the menu adapter,
            // whether or not the list is wrapped in a header adapter.
            if (selectedView != null && keyCode == closeSubmenuKey) {
                setSelection(-1);
                ListAdapter adapter = getAdapter();
                (adapter instanceof HeaderViewListAdapter
                        ? (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                        : (MenuListAdapter) adapter).getMenu().close(false);
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onHoverEvent(MotionEvent event) {
            // With no listener the event goes straight to the superclass and hoveredItem is not
            // tracked.
            if (hoverListener != null) {
                ListAdapter adapter = getAdapter();
                int headersCount;
                MenuListAdapter menuAdapter;
                // Headers shift list positions, so their count is subtracted later to get an
                // adapter index.
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerAdapter.getHeadersCount();
                    menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
                } else {
                    menuAdapter = (MenuListAdapter) adapter;
                    headersCount = 0;
                }
                // With one header and the pointer over position 3, itemIndex is 2; a position over
                // a header gives a negative index and, like a miss or an index past the count,
                // clears the hovered item.
                int position;
                int itemIndex;
                MenuItemEntry item;
                // 10 is the hover-exit action
                if (event.getAction() != MotionEvent.ACTION_HOVER_EXIT
                        && (position = pointToPosition((int) event.getX(), (int) event.getY())) != -1
                        && (itemIndex = position - headersCount) >= 0 && itemIndex < menuAdapter.getCount()) {
                    item = menuAdapter.itemAt(itemIndex);
                } else {
                    item = null;
                }
                MenuItem oldItem = hoveredItem;
                // Exit for the old item is reported before enter for the new one, and nothing
                // fires while the pointer stays over the same item.
                if (oldItem != item) {
                    MenuModel menu = menuAdapter.getMenu();
                    if (oldItem != null) {
                        hoverListener.onItemHoverExit(menu, oldItem);
                    }
                    hoveredItem = item;
                    if (item != null) {
                        hoverListener.onItemHoverEnter(menu, item);
                    }
                }
            }
            return super.onHoverEvent(event);
        }

        static class LayoutDirectionApi {
            static int getLayoutDirection(Configuration configuration) {
                return configuration.getLayoutDirection();
            }
        }
    }
}
