/*
 * Shows a paged list of transaction groups for a date window that reaches back from today, with
 * pull-to-refresh and with further pages loaded when the list is scrolled to its end. onCreate
 * builds the views, computes the first request date with formatDate and starts a
 * TransactionLoader; onResume and onRefresh restart from page one when no load is in flight, and
 * the scroll listener asks for the next page through startLoader. Each TransactionLoader shows a
 * loader dialog, fetches in the background through a session object held in a static field of a
 * reflectively loaded class, then sorts, filters and binds the groups or shows the empty layout.
 * The fields loadTask, pageNumber, loadingMore and progressDialog are shared by these paths, and a
 * null loadTask means no loader is running. Many calls go through invokeProtected and the decode
 * helpers, which load classes and methods by numeric ids and cache them, and attachBaseContext
 * runs two cached checks before the activity is used.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Transaction history.
 */
public class TransactionHistoryActivity extends BaseDrawerActivity implements RefreshLayout.OnRefreshListener {

    /**
     * Set by initStringKey during static initialization and mixed into every character that
     * decodeKeyed produces, so it must hold its value before any keyed decoding runs.
     */
    private static long stringKey;
    /**
     * Source bytes for decodeMethodName; they are only read when a requested name is longer than
     * one character.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    /**
     * Source bytes for decodeMemberName, and also the place stampName, resultName and selectorName
     * read their start and offset seeds from.
     */
    private static final byte[] MEMBER_NAME_BYTES;
    /**
     * Lookup table for decodeString; each entry is first passed through a protected mapping
     * method, and the mapped copy is indexed by the input values.
     */
    private static char[] charTable;
    /**
     * Not used directly: decodeString passes it to a protected method and subtracts the value that
     * comes back from every looked-up character.
     */
    private static int charTableShift;
    /**
     * Chooses the char[] input of decodeString, but only when useByteInput is false, because the
     * byte path is checked first and returns.
     */
    private static boolean useCharInput;
    /**
     * When true, decodeString reads its byte[] argument and ignores the char[] and int[]
     * arguments.
     */
    private static boolean useByteInput;

    static {
        MEMBER_NAME_BYTES = new byte[]{};
        // Runs right after MEMBER_NAME_BYTES is assigned and before any static method can decode a
        // string, so stringKey is ready before the first decodeKeyed call.
        initStringKey();
        charTable = new char[]{};
        charTableShift = -767118104;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Index of the last adapter item at the moment a next-page load was triggered; it is handed to
     * the recycler view when a later page is bound.
     */
    int lastPosition;
    /**
     * pageNumber starts at 1 and advances by one after each non-empty response is bound; pageLimit
     * comes from the third entry of transaction_history_range, and more pages are requested only
     * while pageNumber <= pageLimit.
     */
    int pageNumber = 1, pageLimit;
    TextView messageView, subtitleView;
    RelativeLayout emptyLayout;
    TransactionHistoryAdapter adapter;
    java.lang.String requestDate;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * swipeRefresh wraps the list and emptyView wraps the empty state; both report pulls to
     * onRefresh, and only one of them is enabled at a time.
     */
    RefreshLayout swipeRefresh, emptyView;
    /**
     * When canShowDialog and dialogRequired are both true, every show and dismiss path uses
     * fullDialog; otherwise it uses progressDialog.
     */
    boolean canShowDialog, loadingMore, dialogRequired;
    /**
     * Null means no loader is running; onResume and onRefresh start a new loader only in that
     * state, and onCancelled, onPostExecute and dismissDialogs set it back to null.
     */
    private AsyncTask<?, ?, ?> loadTask = null;
    Dialog fullDialog;
    public ProgressDialog progressDialog;
    /**
     * Holds the last response cast in onPostExecute, after its group list has been replaced by the
     * filtered one.
     */
    TransactionHistoryResponse transactionsResponse;

    
    /**
     * The type Transaction loader.
     */
    class TransactionLoader extends AsyncTask<Void, Void, Object> {
        /**
         * Preset to an empty response so doInBackground has something to return when no session
         * object is stored.
         */
        TransactionHistoryResponse result;
        /**
         * Lower date bound in yyyy-MM-dd form, as formatDate produced it, passed straight to
         * getTransactionHistory.
         */
        java.lang.String date;

        /**
         * Instantiates a new Transaction loader.
         *
         * @param date the date
         */
        TransactionLoader(java.lang.String date) {    //CONSTRUCTOR
            // A fresh empty response per loader means no result from an earlier page can leak into
            // this one.
            result = new TransactionHistoryResponse();
            this.date = date;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work: a protected check with the
            // application context decides whether to fail early or to show a loader.
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The protected method gets the application context and returns a Boolean, which
                // is unboxed here.
                boolean isNetWorkEnable = (Boolean) invokeProtected(1201567428,
                        2083 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        KeyEvent.normalizeMetaState(0) + 15, "MediaSessionCompatQueueItem",
                        new Class<?>[]{Context.class}, applicationContext);
                // On a false result the no_network_message text is handed to a protected call
                // together with this activity and true, and then the task is cancelled. Cancelling
                // before doInBackground starts means onCancelled, not onPostExecute, follows and
                // resets the shared state.
                if (!isNetWorkEnable) {
                    java.lang.String notNetworkMessage = getResources().getString(R.string.no_network_message);
                    float maxVolume = AudioTrack.getMaxVolume();
                    invokeProtected(1820556453, 2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14, "",
                            new Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                            TransactionHistoryActivity.this, notNetworkMessage, true);
                    this.cancel(true);
                } else {    //NETWORK ENABLED
                    // No full-screen dialog is shown while a pull-to-refresh is running, because
                    // the refresh spinner already shows progress.
                    if (canShowDialog && dialogRequired) {    //SHOW FULL DIALOG
                        if (!swipeRefresh.isRefreshing())
                            fullDialog.show();
                    } else {    //DON'T SHOW FULL DIALOG
                        // A progress dialog is built only when none exists, so later loads that
                        // start while one is still showing reuse it.
                        if (progressDialog == null) {
                            if (!swipeRefresh.isRefreshing()) {
                                // The dialog is built by a protected call that gets this activity,
                                // the loading string id twice, and this task.
                                progressDialog = (ProgressDialog) invokeProtected(1747108287,
                                        2083 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        15 - TextUtils.getOffsetBefore("", 0), "",
                                        new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                                        TransactionHistoryActivity.this, R.string.loading, R.string.loading,
                                        TransactionLoader.this);
                                progressDialog.show();
                                progressDialog.setCancelable(false);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // sneakyThrow rethrows the exact Throwable, checked or not, without wrapping it.
                throw sneakyThrow(e);
            }
        }

        @Override
        protected void onCancelled() {
            // Undoes what onPreExecute and a pull-to-refresh may have started: stops the spinner,
            // closes whichever dialog is in use, and clears loadingMore and loadTask so that the
            // next onResume or onRefresh can start a loader.
            super.onCancelled();
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (canShowDialog && dialogRequired) {
                fullDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Cleared so that the next onPreExecute builds a new dialog and does not keep
                    // a dismissed one.
                    progressDialog = null;
                }
            }

            loadingMore = false;
            loadTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Loads a class by id and reads its static field; only when that field is non-null is
            // it cast to AppSession and asked for the history from date. Otherwise the empty
            // result from the constructor is returned.
            try {
                if (((Class<?>) ProtectedClasses.load(TextUtils.getOffsetAfter("", 0) + 2083,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), View.getDefaultSize(0, 0) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null) != null) {
                    result = ((AppSession) ((Class<?>) ProtectedClasses.load(Color.blue(0) + 2083,
                            (char) KeyEvent.getDeadChar(0, 0), 15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getTransactionHistory(getApplicationContext(), date);
                }
            } catch (ApiException response) {
                // Failures come back as the task's result instead of being thrown, so
                // onPostExecute can branch on their type on the main thread.
                return response;
            } catch (Exception e) {
                return e;
            }
            return result;
        }//doin

        @Override
        protected void onPostExecute(Object object) {
            // The loader dialog is closed first on every path, whatever the result type.
            super.onPostExecute(object);
            if (canShowDialog && dialogRequired) {
                fullDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }

            // An IOException ends the update here: dialogs are closed, loadTask is cleared by
            // dismissDialogs and the spinner stops, while the list keeps what it showed before.
            if (object instanceof IOException) {
                dismissDialogs();
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                return;
            } else if (object instanceof ApiException) {
                dismissDialogs();
            } else if (object instanceof Exception) {
                dismissDialogs();
            }
            // For an InvalidSessionResponse only the dialogs are closed; the spinner and list are
            // left untouched.
            if (object instanceof InvalidSessionResponse) {
                dismissDialogs();
            } else {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // Cleared before binding so that a scroll or refresh that comes during binding may
                // start the next loader.
                loadTask = null;
                if (object != null) {
                    try {
                        transactionsResponse = (TransactionHistoryResponse) object;
                        // A response with at least one group switches to the list view: the empty
                        // view is hidden and disabled, and swipeRefresh becomes the active refresh
                        // control.
                        if (transactionsResponse != null && transactionsResponse.getTransactions().size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            swipeRefresh.setVisibility(View.VISIBLE);
                            messageView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setEnabled(false);
                            swipeRefresh.setEnabled(true);

                            List<TransactionGroup> temp = transactionsResponse.getTransactions();
                            // The list is sorted in place, so the order the adapter sees is the
                            // one TransactionComparator defines.
                            Collections.sort(temp, new TransactionComparator());

                            // Groups with a null or empty transaction list are dropped; for
                            // example groups holding 3, 0 and null transactions leave only the
                            // first. The filtered list replaces the response's groups, so the
                            // adapter never gets empty groups.
                            List<TransactionGroup> filtered = new ArrayList<>();
                            for (int i = 0; i < temp.size(); i++) {
                                if (temp.get(i).getTransactionsList() != null && temp.get(i).getTransactionsList().size() > 0) {
                                    filtered.add(temp.get(i));
                                }
                            }
                            transactionsResponse.setTransactionHistoryDetails(filtered);

                            // Maps wallet code to wallet name for the adapter; if a code appears
                            // twice, the later name wins.
                            Map<Long, java.lang.String> walletInfo = new HashMap<>();
                            for (int i = 0; i < transactionsResponse.getWalletInfo().size(); i++) {
                                walletInfo.put(((WalletInfo) transactionsResponse.getWalletInfo().get(i)).getWalletCode(), ((WalletInfo) transactionsResponse.getWalletInfo().get(i)).getWalletName());
                            }

                            // The first page builds a fresh layout manager and adapter and adds a
                            // divider decoration before the adapter is set.
                            if (pageNumber == 1) {
                                if (filtered.size() > 0) {
                                    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(linearLayoutManager);
                                    adapter = new TransactionHistoryAdapter(getApplicationContext(), transactionsResponse, walletInfo);
                                    recyclerView.invokeSuspend(new ListDividerDecoration(getApplicationContext()));
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Every group was empty after filtering, so the empty layout
                                    // is shown and its refresh control takes over.
                                    swipeRefresh.setVisibility(View.GONE);
                                    swipeRefresh.setEnabled(false);
                                    emptyView.setEnabled(true);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Later pages rebuild the adapter from this response alone and
                                // pass lastPosition to
                                // recyclerView.MediaBrowserCompatCustomActionResultReceiver before
                                // the adapter is set.
                                if (filtered.size() > 0) {
                                    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(linearLayoutManager);
                                    adapter = new TransactionHistoryAdapter(getApplicationContext(), transactionsResponse, walletInfo);
                                    recyclerView.MediaBrowserCompatCustomActionResultReceiver(lastPosition);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    swipeRefresh.setVisibility(View.GONE);
                                    swipeRefresh.setEnabled(false);
                                    emptyView.setEnabled(true);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // Only a response with groups clears loadingMore and advances the
                            // page; for example after the first bind pageNumber becomes 2, so the
                            // next formatDate call reaches back twice the configured range.
                            loadingMore = false;
                            pageNumber++;
                        } else {
                            // A response with no groups at all shows the empty layout and leaves
                            // pageNumber and loadingMore as they were.
                            swipeRefresh.setVisibility(View.GONE);
                            swipeRefresh.setEnabled(false);
                            emptyView.setEnabled(true);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the session is restored before any loader can read it, the views
        // exist before the dialogs and listeners that use them, and the first load starts only
        // after the refresh listeners are in place.
        try {
            super.onCreate(savedInstanceState);
            // Puts a session saved by onSaveInstanceState back into the static field that
            // doInBackground reads, so a recreated activity can fetch again.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(SessionKeys.SESSION)) {
                    AppSession session = (AppSession) savedInstanceState.getSerializable(SessionKeys.SESSION);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ProtectedClasses.load(Drawable.resolveOpacity(0, 0) + 2083,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                            .getField("setHideOnContentScrollEnabled").set(null, session);
                }
            }
            // The screen's own layout is inflated without a parent and placed into the drawer
            // activity's frameLayout further down.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View childLayout = inflater.inflate(R.layout.activity_transaction_history, null, false);
            recyclerView = childLayout.findViewById(R.id.transaction_list);
            swipeRefresh = childLayout.findViewById(R.id.swipe_refresh);
            ImageView passLockImage = childLayout.findViewById(R.id.pass_lock_image);
            emptyLayout = childLayout.findViewById(R.id.empty_layout);
            // When the bottom navigation is visible, the list gets a bottom margin of btmNavHeight
            // so its last rows are not covered by the bar.
            if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                bottomNavigationView.setVisibility(View.VISIBLE);
                setBottomNavigationView();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                lp.setMargins(0, 0, 0, btmNavHeight);
                recyclerView.setLayoutParams(lp);
            }
            // The intent extra key is produced by decodeString; without that extra the default
            // transaction history title is used.
            Object[] titleKey = new Object[1];
            decodeString(null, new byte[]{}, null, ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                    .substring(0, 6).codePointAt(3) + 28, titleKey);
            if (getIntent().getStringExtra(((java.lang.String) titleKey[0]).intern()) == null) {
                titleTextView.setText(getResources().getString(R.string.transaction_history_title));
            } else {
                // A second decoded key names the extra whose value becomes the title when the
                // first extra is present.
                Object[] titleExtraKey = new Object[1];
                decodeString(null, new byte[]{}, null, ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 93, titleExtraKey);
                titleTextView.setText(getIntent().getStringExtra(((java.lang.String) titleExtraKey[0]).intern()));
            }
            // Index 0 puts the inflated layout first among frameLayout's children.
            frameLayout.addView(childLayout, 0);
            btn_drawerIcon.setVisibility(View.GONE);
            // locks the drawer closed
            mDrawerLayout.setDrawerLockMode(1);
            homeButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            }

            // Read once here; together these two flags pick the dialog type in every show and
            // dismiss path of the loader.
            canShowDialog = getResources().getBoolean(R.bool.show_full_screen_loader);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // dialogRequired comes from a protected method that gets this activity and returns a
            // Boolean.
            dialogRequired = (Boolean) invokeProtected(502519731, 2131 - AndroidCharacter.getMirror('0'),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14, "access001",
                    new Class<?>[]{Activity.class}, this);
            // The full-screen dialog is built once per activity and reused by every loader.
            fullDialog = (Dialog) invokeProtected(1466409646, View.MeasureSpec.getMode(0) + 2083,
                    (char) TextUtils.indexOf("", "", 0), 15 - TextUtils.getCapsMode("", 0, 0), "",
                    new Class<?>[]{Context.class}, this);

            // The pass-lock image is made square at half the screen width; for a screenWidth of
            // 1080 it becomes 540 by 540.
            int width = (int) (screenWidth * 0.5);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) passLockImage.getLayoutParams();
            p.width = width;
            p.height = width;

            passLockImage.setLayoutParams(p);

            emptyView = childLayout.findViewById(R.id.empty_refresh);
            messageView = childLayout.findViewById(R.id.empty_message);
            subtitleView = childLayout.findViewById(R.id.empty_subtitle);
            // Both refresh layouts report to onRefresh, so a pull works whether the list or the
            // empty state is showing.
            swipeRefresh.setOnRefreshListener(this);
            emptyView.setOnRefreshListener(this);
            swipeRefresh.setEnabled(true);
            recyclerView.invokeSuspend(new ListDividerDecoration(this));
            // The third entry of transaction_history_range must parse as an integer; a
            // NumberFormatException here is rethrown by the outer catch.
            pageLimit = Integer.parseInt(getResources().getStringArray(R.array.transaction_history_range)[2]);
            // Computed once for page one and reused by onRefresh and onResume whenever they
            // restart from the first page.
            requestDate = formatDate(pageNumber);
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The home button resets currentPosition to -1 and then hands this
                        // activity to a protected method.
                        currentPosition = -1;
                        invokeProtected(-768954728, View.MeasureSpec.getMode(0) + 2083,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 15 - View.MeasureSpec.getSize(0),
                                "addOnConfigurationChangedListener", new Class<?>[]{Activity.class},
                                TransactionHistoryActivity.this);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });
            // The first load starts here; the onResume that follows finds loadTask set and does
            // not start a second one.
            loadTask = new TransactionLoader(requestDate).execute();
            // The scroll listener is registered through recyclerView.values.
            recyclerView.values(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);

                    // With no items there is no end of the list to reach, so no next page is
                    // requested.
                    if (recyclerView.getAdapter().getItemCount() == 0)
                        return;

                    androidx.recyclerview.widget.LinearLayoutManager layoutManager = (androidx.recyclerview.widget.LinearLayoutManager) view.getLayoutManager();
                    // Despite its name this holds the adapter's total item count, which the check
                    // below compares with the position returned by layoutManager.read().
                    int visibleItemCount = recyclerView.getAdapter().getItemCount();
                    int lastInvisibleItem = layoutManager.read();

                    // A next page is requested when pages remain, scrolling has stopped, and
                    // read() reaches the last item; for example with 20 items, read() returning
                    // 19, pageNumber 2 and pageLimit 3, a load starts and lastPosition becomes 19.
                    if ((pageNumber <= pageLimit) && (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) && lastInvisibleItem >= visibleItemCount - 1) {
                        lastPosition = visibleItemCount - 1;
                        loadingMore = true;
                        startLoader();
                    }
                }

                // Only calls super; all paging decisions happen when the scroll state changes.
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                }

            });
            // Runs after subtitleView has been looked up, since setFontFamily sets its typeface.
            setFontFamily();
            // With the bottom navigation shown, the home button is hidden again after the click
            // listener was set on it.
            if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                bottomNavigationView.setVisibility(View.VISIBLE);
                homeButton.setVisibility(View.GONE);
                setBottomNavigationView();
            }
        } catch (Throwable e) {
            // Any failure during setup, including reflective ones, reaches the caller unchanged.
            throw sneakyThrow(e);
        }

    }//onCreate

    /**
     * Uses the current pageNumber, which onPostExecute has already advanced past the last bound
     * page, so each call asks for a window further back.
     */
    private void startLoader() {
        java.lang.String date = formatDate(pageNumber);
        loadTask = new TransactionLoader(date).execute();
    }

    /**
     * The spinner always starts, but a loader starts only when none is running; a loader already
     * in flight stops the spinner when it finishes or is cancelled.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (loadTask == null) {
            pageNumber = 1;
            loadTask = new TransactionLoader(requestDate).execute();
        }
    }

    /**
     * The transaction_history_range array holds a unit word, an amount and the page limit; the
     * date moves back by pageNumber times the amount. For example with "month", "3" and pageNumber
     * 2 the date is six months before now. The checks use contains, so "months" also matches; any
     * unit without "month" or "year" counts days, and "month" is tested first.
     */
    private java.lang.String formatDate(int pageNumber) {
        Calendar cal = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        java.lang.String[] split = getResources().getStringArray(R.array.transaction_history_range);

        if (split[0].contains("month")) {
            cal.add(Calendar.MONTH, -(pageNumber * Integer.parseInt(split[1])));
        } else if (split[0].contains("year")) {
            cal.add(Calendar.YEAR, -(pageNumber * Integer.parseInt(split[1])));
        } else {
            cal.add(Calendar.DAY_OF_MONTH, -(pageNumber * Integer.parseInt(split[1])));
        }
        // Both the calendar and the formatter use the LocaleProvider locale, and the output is
        // always yyyy-MM-dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale());
        return format.format(cal.getTime());
    }

    /**
     * Closes whichever dialog the flags select and clears loadTask so a new loader may start;
     * unlike onPostExecute it dismisses the progress dialog without checking whether it is
     * showing.
     */
    public void dismissDialogs() {
        if (canShowDialog && dialogRequired) {
            fullDialog.dismiss();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        loadTask = null;
    }

    /**
     * Each return to the screen with no loader running reloads from page one using the stored
     * requestDate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadTask == null) {
            pageNumber = 1;
            loadTask = new TransactionLoader(requestDate).execute();
        }
    }

    /**
     * Saves the session object from the protected class's static field under SessionKeys.SESSION
     * before the framework saves its own state; onCreate reads it back from the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            outState.putSerializable(SessionKeys.SESSION, (Serializable) ((Class<?>) ProtectedClasses.load(
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2082,
                    (char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                    .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A protected method that gets this activity decides whether another protected method handles
     * back; otherwise the default back runs and currentPosition is reset to -1.
     */
    @Override
    public void onBackPressed() {
        try {
            if ((Boolean) invokeProtected(-521158798, 2082 - TextUtils.lastIndexOf("", '0'),
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 15 - (ViewConfiguration.getTapTimeout() >> 16),
                    "invoke", new Class<?>[]{Activity.class}, this)) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                invokeProtected(-1287717228, Gravity.getAbsoluteGravity(0, 0) + 2083,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        "addOnContextAvailableListener", new Class<?>[]{Activity.class}, this);
            } else {
                super.onBackPressed();
                currentPosition = -1;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The font_family resource names an asset path; an empty name keeps the default font.
     */
    private void setFontFamily() {
        java.lang.String fontFamily = getResources().getString(R.string.font_family);

        AssetManager mngr = getResources().getAssets();

        if (!TextUtils.isEmpty(fontFamily)) {
            try {
                // Opening the asset and closing it right away only tests that it exists before
                // Typeface.createFromAsset reads it; a missing asset throws and the catch below
                // keeps the default typeface.
                InputStream is = mngr.open(fontFamily);
                if (is != null) {
                    is.close();
                    Typeface tf = Typeface.createFromAsset(getAssets(), fontFamily);
                    // Only the title and the empty-state subtitle get the custom font.
                    titleTextView.setTypeface(tf);
                    subtitleView.setTypeface(tf);
                }
            } catch (Exception e) {
                //font not name not added, fallback to default font
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // super.attachBaseContext must run first so the context is attached before the checks
            // below use this activity.
            super.attachBaseContext(newBase);

            // First check: reuse the stored result while its stamp is valid, otherwise compute it again.
            boolean expired;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> checkClass = (Class<?>) ProtectedClasses.load(
                        426 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), View.MeasureSpec.getMode(0) + 21);
                // A stamp of -1 means no result has been stored yet; the stamp field's name comes
                // from stampName.
                long stamp = checkClass.getField(stampName()).getLong(null);
                // The stored result counts as expired when no stamp exists or the stamp plus 1932
                // is below the value read now; for example a stamp of -1 is always expired,
                // whatever that value is.
                expired = stamp == -1L
                        || stamp + 1932L < readEncodedLong(new char[]{}, 61780 - TextUtils.lastIndexOf("", '0'),
                        new char[]{}, TextUtils.getTrimmedLength("") + 34729);
            } catch (Exception e) {
                // Any reflective failure while reading the stamp becomes a plain RuntimeException
                // without a cause.
                throw new RuntimeException();
            }
            Object[] result;
            if (expired) {
                // The input for a fresh result comes from a static method found by decoded names,
                // called with this activity.
                int checkInput = readEncodedInt(new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 49597,
                        new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38783, this);
                try {
                    // The resolved method is cached under a fixed key, so the class load and
                    // lookup happen only once per process.
                    Object method = ProtectedClasses.cache.get(331232104);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> checkClass = (Class<?>) ProtectedClasses.load(
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 424,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                20 - android.os.Process.getGidForName(""));
                        method = checkClass.getMethod(stampName(), int.class, int.class, int.class);
                        ProtectedClasses.cache.put(331232104, method);
                    }
                    // The fresh result is an Object[] whose slots are read below: int[] at 0, 1
                    // and 9 and strings at 2 to 8.
                    result = (Object[]) ((Method) method).invoke(null, checkInput, 0, 1802509678);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                ((Class<?>) ProtectedClasses.load(TextUtils.indexOf("", '0', 0, 0) + 426,
                        (char) Gravity.getAbsoluteGravity(0, 0), View.resolveSizeAndState(0, 0, 0) + 21))
                        .getField(resultName()).set(null, result);
                // The stamp is written only after the new result is stored, so a failure in
                // between leaves the old stamp in place.
                long now;
                try {
                    now = readEncodedLong(new char[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61781,
                            new char[]{}, 34729 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ProtectedClasses.load(425 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) Color.red(0), 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getField(stampName()).set(null, now);
            } else {
                // Reuses the stored result instead of computing it again, passing it with a
                // selector to a protected valueOf method.
                Object cached = ((Class<?>) ProtectedClasses.load((ViewConfiguration.getTouchSlop() >> 8) + 425,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 22)).getField(resultName()).get(null);
                int selector;
                try {
                    Object method = ProtectedClasses.cache.get(1069438919);
                    if (method == null) {
                        int classId = 425 - (ViewConfiguration.getTouchSlop() >> 8);
                        char classSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> checkClass = (Class<?>) ProtectedClasses.load(classId, classSeed,
                                22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        method = checkClass.getMethod(selectorName(), int.class, int.class);
                        ProtectedClasses.cache.put(1069438919, method);
                    }
                    // The selector comes from a cached static method called with a fixed value and
                    // 0.
                    selector = (Integer) ((Method) method).invoke(null, 1802509678, 0);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                result = (Object[]) invokeProtected(-394869006, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1760,
                        (char) (TextUtils.getTrimmedLength("") + 53466),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13, "valueOf",
                        new Class<?>[]{Object[].class, int.class}, cached, selector);
            }
            // Compares the first ints of the int[] values in slots 1 and 0 of the result; both
            // branches go on to derive a selector from slot 9.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual == expected) {
                // On a match, slot 9's first int yields a selector through the same cached method,
                // and valueOf receives the result with that selector.
                int code = ((int[]) result[9])[0];
                int selector;
                try {
                    Object method = ProtectedClasses.cache.get(1069438919);
                    if (method == null) {
                        Class<?> checkClass = (Class<?>) ProtectedClasses.load(
                                425 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) Color.argb(0, 0, 0, 0), android.os.Process.getGidForName("") + 22);
                        method = checkClass.getMethod(selectorName(), int.class, int.class);
                        ProtectedClasses.cache.put(1069438919, method);
                    }
                    selector = (Integer) ((Method) method).invoke(null, code, 0);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                invokeProtected(-394869006, (ViewConfiguration.getLongPressTimeout() >> 16) + 1760,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53466),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12, "valueOf",
                        new Class<?>[]{Object[].class, int.class}, (Object) result, selector);
            } else {
                // When the two ints differ, the strings in slots 2 to 8 are gathered into a list.
                List<java.lang.String> messages = new ArrayList<>();
                messages.add((java.lang.String) result[2]);
                messages.add((java.lang.String) result[3]);
                messages.add((java.lang.String) result[4]);
                messages.add((java.lang.String) result[5]);
                messages.add((java.lang.String) result[6]);
                messages.add((java.lang.String) result[7]);
                messages.add((java.lang.String) result[8]);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                // This branch then derives a selector from slot 9 and calls valueOf exactly as the
                // matching branch does.
                int code = ((int[]) result[9])[0];
                int selector;
                try {
                    Object method = ProtectedClasses.cache.get(1069438919);
                    if (method == null) {
                        Class<?> checkClass = (Class<?>) ProtectedClasses.load(TextUtils.getOffsetAfter("", 0) + 425,
                                (char) View.getDefaultSize(0, 0), View.MeasureSpec.getSize(0) + 21);
                        method = checkClass.getMethod(selectorName(), int.class, int.class);
                        ProtectedClasses.cache.put(1069438919, method);
                    }
                    selector = (Integer) ((Method) method).invoke(null, code, 0);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                invokeProtected(-394869006, 1760 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 53467),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13, "valueOf",
                        new Class<?>[]{Object[].class, int.class}, (Object) result, selector);
            }

            // Second check, stored in another protected class.
            long secondStamp;
            // A second stamp is read from a different protected class, with the same field name as
            // the first check.
            try {
                Class<?> checkClass = (Class<?>) ProtectedClasses.load(MotionEvent.axisFromString("") + 550,
                        (char) ((android.os.Process.myTid() >> 22) + 40169),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 11);
                secondStamp = checkClass.getField(stampName()).getLong(null);
            } catch (Exception e) {
                throw new RuntimeException();
            }
            Object[] secondResult = null;
            boolean reused = false;
            // A stamp of -1 skips reuse, so a fresh result is always computed in that case.
            if (secondStamp != -1L) {
                // The stored second result is reused only while this limit is at least the value
                // read now.
                long limit = secondStamp + 4611686018427387871L;
                long now;
                try {
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    now = readEncodedLong(new char[]{}, 61781 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                            new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 34729);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                if (limit >= now) {
                    Object cached = ((Class<?>) ProtectedClasses.load(TextUtils.indexOf("", "") + 549,
                            (char) (40169 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            -16777205 - Color.rgb(0, 0, 0))).getField(resultName()).get(null);
                    int selector;
                    try {
                        Object method = ProtectedClasses.cache.get(-301436969);
                        if (method == null) {
                            Class<?> checkClass = (Class<?>) ProtectedClasses.load(-16776667 - Color.rgb(0, 0, 0),
                                    (char) (KeyEvent.keyCodeFromString("") + 40169),
                                    59 - AndroidCharacter.getMirror('0'));
                            method = checkClass.getMethod(selectorName(), int.class, int.class, int.class);
                            ProtectedClasses.cache.put(-301436969, method);
                        }
                        // The selector for reuse comes from a cached three-argument static method
                        // called with fixed values.
                        selector = (Integer) ((Method) method).invoke(null, -993050640, 0, 11);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    int classId = 1785 - Color.argb(0, 0, 0, 0);
                    char classSeed = (char) (ImageFormat.getBitsPerPixel(0) + 17476);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The stored result and the selector are handed to a protected invoke method,
                    // and its return becomes secondResult.
                    secondResult = (Object[]) invokeProtected(2081388787, classId, classSeed,
                            23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "invoke",
                            new Class<?>[]{Object[].class, int.class}, cached, selector);
                    reused = true;
                }
            }
            // Without a reusable result, a fresh one is computed from the same kind of input as
            // the first check and a seed object built through a cached constructor.
            if (!reused) {
                int checkInput = readEncodedInt(new char[]{}, TextUtils.getOffsetBefore("", 0) + 49597,
                        new char[]{}, 38783 - (ViewConfiguration.getPressedStateDuration() >> 16), this);
                Object seed;
                try {
                    Object constructor = ProtectedClasses.cache.get(-33735188);
                    if (constructor == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = 512 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char classSeed = (char) View.MeasureSpec.getSize(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class<?>) ProtectedClasses.load(classId, classSeed,
                                36 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ProtectedClasses.cache.put(-33735188, constructor);
                    }
                    seed = ((Constructor<?>) constructor).newInstance(-1049811040);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                // SignatureCheck.evaluate receives the input, a fixed size, the seed and a fixed
                // value; its result is stored before the new stamp, as in the first check.
                secondResult = SignatureCheck.evaluate(checkInput, 512, seed, -993050640);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ProtectedClasses.load(549 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (40169 - Color.argb(0, 0, 0, 0)),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10))
                        .getField(resultName()).set(null, secondResult);
                long now;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    now = readEncodedLong(new char[]{}, TextUtils.indexOf("", '0', 0) + 61782,
                            new char[]{}, 34729 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ProtectedClasses.load(549 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40169),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10))
                        .getField(stampName()).set(null, now);
            }
            int secondExpected = ((int[]) secondResult[1])[0];
            int secondActual = ((int[]) secondResult[0])[0];
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called from the static initializer; it is the only place that writes stringKey.
     */
    static void initStringKey() {
        stringKey = 5894803856394711821L;
    }

    // Calls a static method of a protected class, resolving it once through the shared cache.
    private static Object invokeProtected(int cacheKey, int classId, char classSeed, int classLength,
            java.lang.String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // The cache is keyed by cacheKey alone, so after the first call the other arguments
            // are ignored, and each key must always name the same class and method.
            Object method = ProtectedClasses.cache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ProtectedClasses.load(classId, classSeed, classLength))
                        .getMethod(methodName, parameterTypes);
                ProtectedClasses.cache.put(cacheKey, method);
            }
            // A null receiver means only static methods can be called this way.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // unwrap turns an InvocationTargetException into the exception the called method
            // threw, so callers see the real failure.
            throw unwrap(e);
        }
    }

    // Returns the cause of a reflective failure, or the failure itself when it has none.
    private static Throwable unwrap(Throwable e) {
        // A throwable with no cause, such as a failed class load, is returned unchanged.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Resolves a class and a static method from encoded names and returns the method's long result.
    private static long readEncodedLong(char[] className, int classKey, char[] methodName, int methodKey)
            throws Exception {
        // Decodes the class name, loads it with Class.forName, decodes the method name, and calls
        // that no-argument static method; a non-Long return fails the unboxing cast.
        Object[] decodedClass = new Object[1];
        decodeKeyed(className, classKey, decodedClass);
        Class<?> cls = Class.forName((java.lang.String) decodedClass[0]);
        Object[] decodedMethod = new Object[1];
        decodeKeyed(methodName, methodKey, decodedMethod);
        return (Long) cls.getDeclaredMethod((java.lang.String) decodedMethod[0]).invoke(null);
    }

    // Resolves a class and a static method from encoded names and returns the method's int result for the argument.
    private static int readEncodedInt(char[] className, int classKey, char[] methodName, int methodKey,
            Object argument) throws Exception {
        Object[] decodedClass = new Object[1];
        decodeKeyed(className, classKey, decodedClass);
        Class<?> cls = Class.forName((java.lang.String) decodedClass[0]);
        Object[] decodedMethod = new Object[1];
        decodeKeyed(methodName, methodKey, decodedMethod);
        // Unlike readEncodedLong, this uses getMethod with one Object parameter, so only a public
        // method taking Object is found, and it returns an Integer.
        return (Integer) cls.getMethod((java.lang.String) decodedMethod[0], Object.class).invoke(null, argument);
    }

    /**
     * Both seeds come from MEMBER_NAME_BYTES at indices 4 and 18, so that array must have at least
     * 19 entries.
     */
    private static java.lang.String stampName() {
        byte[] names = MEMBER_NAME_BYTES;
        byte start = (byte) (names[4] + 1);
        byte offset = (byte) -names[18];
        Object[] name = new Object[1];
        decodeMemberName(start, (byte) start, offset, name);
        return (java.lang.String) name[0];
    }

    /**
     * Reads indices 4 and 8 of MEMBER_NAME_BYTES and uses start minus one as the start byte.
     */
    private static java.lang.String resultName() {
        byte[] names = MEMBER_NAME_BYTES;
        byte start = (byte) -names[4];
        byte offset = (byte) -names[8];
        Object[] name = new Object[1];
        decodeMemberName(start, (byte) (start - 1), offset, name);
        return (java.lang.String) name[0];
    }

    /**
     * Derives all three seeds from the single entry at index 4 of MEMBER_NAME_BYTES.
     */
    private static java.lang.String selectorName() {
        byte value = MEMBER_NAME_BYTES[4];
        byte negated = (byte) -value;
        Object[] name = new Object[1];
        decodeMemberName((byte) (value + 1), negated, (byte) (negated - 1), name);
        return (java.lang.String) name[0];
    }

    // Decodes a string whose characters are transformed one by one by a protected class.
    private static void decodeKeyed(char[] input, int key, Object[] out) {
        try {
            // The state object carries the key and the current index, and is passed to the
            // protected methods for both purposes.
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = input.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop never changes state.index itself; it ends only because the protected call
            // below, made with the state, moves the index on.
            while (state.index < input.length) {
                int index = state.index;
                char c = input[state.index];
                long value;
                try {
                    Object method = ProtectedClasses.cache.get(-1504237777);
                    if (method == null) {
                        int classId = 1508 - TextUtils.getTrimmedLength("");
                        char classSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> cls = (Class<?>) ProtectedClasses.load(classId, classSeed,
                                14 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((java.lang.String) name[0], int.class, Object.class, Object.class);
                        ProtectedClasses.cache.put(-1504237777, method);
                    }
                    // Each input character and the state go to a cached static method whose name
                    // comes from decodeMethodName; its Long result is the raw decoded value.
                    value = (Long) ((Method) method).invoke(null, (int) c, state, state);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                // The raw value is XORed with stringKey mixed with a fixed constant before it is
                // kept.
                decoded[index] = value ^ (stringKey ^ 0xb5bbf1db1dbee253L);
                invokeProtected(-309027543, (ViewConfiguration.getTouchSlop() >> 8) + 1965,
                        (char) TextUtils.getCapsMode("", 0, 0),
                        31 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "",
                        new Class<?>[]{Object.class, Object.class}, state, state);
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decoded[state.index];
                invokeProtected(-309027543, TextUtils.indexOf("", "", 0) + 1965,
                        (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 31,
                        "", new Class<?>[]{Object.class, Object.class}, state, state);
            }
            out[0] = new java.lang.String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a string by reading the input backwards through the shared character table.
    private static void decodeString(int[] ints, byte[] bytes, char[] chars, int offset, Object[] out) {
        // Maps the whole table through a protected method, gets the shift from charTableShift,
        // then reads the chosen input backwards, looking each value up in the mapped table and
        // subtracting the shift.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            // A null table is used as it is, without mapping.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i = 0;
                while (i < length) {
                    char c = table[i];
                    char mappedChar;
                    try {
                        Object method = ProtectedClasses.cache.get(-1050885821);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ProtectedClasses.load((ViewConfiguration.getTapTimeout() >> 16) + 1385,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 21334),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 1, (byte) 0, name);
                            method = cls.getMethod((java.lang.String) name[0], int.class);
                            ProtectedClasses.cache.put(-1050885821, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    mapped[i] = mappedChar;
                    i++;
                }
                // The mapped copy is what the loops index; charTable itself is never changed.
                table = mapped;
            }
            int shift;
            try {
                Object method = ProtectedClasses.cache.get(-604909866);
                if (method == null) {
                    int classId = 1522 - Color.red(0);
                    char classSeed = (char) (41319 - TextUtils.getOffsetAfter("", 0));
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class<?> cls = (Class<?>) ProtectedClasses.load(classId, classSeed,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 14);
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 2, (byte) 0, name);
                    method = cls.getMethod((java.lang.String) name[0], int.class);
                    ProtectedClasses.cache.put(-604909866, method);
                }
                // The shift is recomputed from charTableShift on every call, through a method
                // resolved once and then cached.
                shift = (Integer) ((Method) method).invoke(null, charTableShift);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            if (useByteInput) {
                cursor.length = bytes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Input is read from the end: with three bytes, result[0] comes from bytes[2]
                    // and result[2] from bytes[0]. The byte path adds offset to each value before
                    // the lookup, while the char and int paths subtract it.
                    result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                    // The cursor index is moved on only by this protected call made with the
                    // cursor.
                    invokeProtected(-1778998400, TextUtils.getOffsetAfter("", 0) + 76,
                            (char) (View.combineMeasuredStates(0, 0) + 26904),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 27, "",
                            new Class<?>[]{Object.class, Object.class}, cursor, cursor);
                }
                out[0] = new java.lang.String(result);
                return;
            }
            if (useCharInput) {
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Same backward read as the byte path, using chars and subtracting offset.
                    result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                    invokeProtected(-1778998400, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 76,
                            (char) (TextUtils.indexOf("", "", 0) + 26904), View.MeasureSpec.getMode(0) + 27, "",
                            new Class<?>[]{Object.class, Object.class}, cursor, cursor);
                }
                out[0] = new java.lang.String(result);
                return;
            }
            // The int path moves its own index on instead of relying on a protected call.
            int index = 0;
            cursor.length = ints.length;
            char[] result = new char[cursor.length];
            while (true) {
                cursor.index = index;
                if (cursor.index >= cursor.length) {
                    break;
                }
                result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                index = cursor.index + 1;
            }
            out[0] = new java.lang.String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a member name from the shared name bytes.
    private static void decodeMemberName(int lengthSeed, byte start, int offsetSeed, Object[] out) {
        // The name has lengthSeed times 7 plus 6 bytes; for example lengthSeed 1 gives 13. Each
        // byte after the first is the previous value plus the next source byte plus 6, reading
        // source from position 21 minus offsetSeed upward.
        int length = lengthSeed * 7 + 6;
        int position = 20 - offsetSeed;
        byte[] source = MEMBER_NAME_BYTES;
        int value = start * 13 + 105;
        byte[] result = new byte[length];
        int count;
        // With no source array the starting value shifts by the length plus 6, and the loop below
        // then reads from the null array when the name is longer than one byte.
        if (source == null) {
            count = 0;
            value = length + value + 6;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            result[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the character with that low 8-bit value.
                out[0] = new java.lang.String(result, 0);
                return;
            }
            value = value + source[position] + 6;
        }
    }

    // Decodes a method name from the method name bytes.
    private static void decodeMethodName(short seed, byte start, byte lengthSeed, Object[] out) {
        // Length is 1 minus three times lengthSeed; every call shown passes 0, so the name is a
        // single character taken from start alone and METHOD_NAME_BYTES is never read.
        int position = 3 - seed * 2;
        int length = 1 - lengthSeed * 3;
        byte[] source = METHOD_NAME_BYTES;
        int value = 119 - start * 3;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            // With no source array the first value is moved by the starting position.
            value = position + value;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            position++;
            // Each later character is the previous value plus the next source byte.
            value = source[position] + value;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e) so that the
     * statement ends the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
