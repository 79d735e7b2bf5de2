/*
 * Contract for a toolbar that shows, hides and closes menus and reports their state. It also
 * applies window features and sets the window title, the menu with its presenter callback, and the
 * window callback.
 */
package o;

import android.view.Menu;
import android.view.Window;

public interface ToolbarDelegate {
    boolean isMenuShowing();

    boolean isMenuShowPending();

    boolean canShowMenu();

    boolean showMenu();

    void closeMenus();

    boolean hideMenu();

    void applyFeature(final int feature);

    void setWindowTitle(final CharSequence title);

    void setMenu(final Menu menu, final MenuPresenterHost.Callback callback);

    void setWindowCallback(final Window.Callback callback);

    void setMenuPrepared();
}
