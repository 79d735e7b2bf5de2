package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.ArrayList;
import o.rebalance;

/**
 * Screen listing ListItem entries with pull-to-refresh. It registers itself as the refresh
 * listener on the swipe_refresh view in setUpViews.
 */
public class ItemListActivity extends BaseActivity implements rebalance.valueOf {
    /**
     * This list is final and handed to the adapter in setUpViews, so it is filled in place rather
     * than replaced.
     */
    private final ArrayList<ListItem> items = new ArrayList<>();
}
