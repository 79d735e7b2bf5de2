/*
 * Abstraction over an action-bar view: callers set title, subtitle, icon, logo, custom view and
 * display options through it, change its visibility, and drive the overflow menu and its presenter
 * and builder callbacks.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarDecoration {
    void collapseActionView();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean canHideOverflowMenu();

    void setVisibility(int visibility);

    boolean hasNavigationIcon();

    /**
     * Takes a target visibility and a duration and returns a VisibilityAnimator instead of
     * applying the change directly as setVisibility does.
     */
    VisibilityAnimator animate(int visibility, long duration);

    void dismissPopupMenus();

    void setNavigationIconResource(int resId);

    void showOverflowMenu();

    void setTitleResource(int resId);

    void setTitle(CharSequence title);

    void setCustomView(View view);

    void setSubtitle(CharSequence subtitle);

    Menu getMenu();

    ViewGroup getViewGroup();

    void setIcon(Drawable icon);

    void setLogo(Drawable logo);

    boolean hasIcon();

    boolean hasExpandedActionView();

    android.content.Context getContext();

    int getDisplayOptions();

    void setDisplayOptions(int options);

    void setWindowCallback(Window.Callback callback);

    void setSplitBackground(SplitBackgroundDrawable splitBackground);

    void setCollapsible(boolean collapsible);

    void setMenuCallbacks(OverflowMenuPresenter.Callback presenterCallback, MenuItemsBuilder.Callback builderCallback);

    void prepareMenu(Menu menu, OverflowMenuPresenter.Callback presenterCallback);

    int getNavigationMode();
}
