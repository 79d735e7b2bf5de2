package app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.InputStream;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * The drawer screens of this package's newer design (MessageScreenActivity, SurveyIntroActivity,
 * ExternalLinkActivity):
 * DrawerActivity with a bottom navigation bar, which no file holds; written from the screens' calls.
 * On phones a screen shows the bar (bottomNavigationView) in place of the title bar's home button
 * and calls setBottomNavigationView, which gives the bar the home and the side menu; the screens keep
 * their content btmNavHeight above the bottom. A screen that leaves by the bar clears
 * isBottomNavigationClickEnabled and saves it under BOTTOM_NAVIGATION_CLICKED.
 */
public class BaseDrawerActivity extends DrawerActivity {

    public static final String BOTTOM_NAVIGATION_CLICKED = "bottomNavigationClicked";
    public static boolean isBottomNavigationClickEnabled = true;

    private static final int ITEM_HOME = 1;
    private static final int ITEM_MENU = 2;

    public BottomNavigationView bottomNavigationView;
    public int btmNavHeight;
    public InputStream isStreamSecondaryBold;
    public Typeface secondaryTypefaceBold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btmNavHeight = (int) (56 * getResources().getDisplayMetrics().density);
        bottomNavigationView = new BottomNavigationView(this);
        bottomNavigationView.setVisibility(android.view.View.GONE);
        frameLayout.addView(bottomNavigationView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, btmNavHeight, Gravity.BOTTOM));
    }

    /** The bar's items: the home screen, and the side menu (the drawer). */
    public void setBottomNavigationView() {
        Menu menu = bottomNavigationView.getMenu();
        menu.clear();
        menu.add(Menu.NONE, ITEM_HOME, Menu.NONE, R.string.home).setIcon(android.R.drawable.ic_menu_myplaces);
        menu.add(Menu.NONE, ITEM_MENU, Menu.NONE, R.string.menu).setIcon(android.R.drawable.ic_menu_sort_by_size);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == ITEM_HOME) {
                currentPosition = -1;
                AppUtil.navigateHomeScreen(this);
            } else {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
            return false;
        });
    }
}
