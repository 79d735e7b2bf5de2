/*
 * Shows a two-choice feedback screen whose list rows come from a string array, and routes a tap on
 * the first or second row to a happy or sad follow-up fragment. onViewCreated reads the stored
 * screen width and height first, because both the fragment margins and the adapter's row sizes are
 * fractions of them. setupRecyclerView then wires the adapter, a divider decoration and a click
 * listener, fills the shared items list, and passes the title view to a method looked up by
 * reflection. ItemViewHolder passes each row label to that same cached method, and a second
 * reflected method reports each choice.
 */
package o;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackChoiceFragment extends BaseFragment {
    public static final String FRAGMENT_NAME;
    private static char[] ENCODED_CHARS;
    private static int counter;
    private static boolean ready;
    private static boolean initialized;
    private static int key;
    /**
     * Row icons indexed by adapter position: position 0 gets the happy drawable and position 1 the
     * sad one, matching the click handling in setupRecyclerView.
     */
    private static final Integer[] ICON_RES;
    private static int index;
    int screenWidth;
    int screenHeight;
    private FeedbackAdapter adapter;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private TextView titleView;
    /**
     * Row labels shared with FeedbackAdapter, whose item count is this list's size.
     */
    private List<String> items;
    private SettingsStore screenSize;
    /**
     * Set while a click is being handled so that a second tap is dropped until showFragment and
     * reportEvent have returned.
     */
    boolean busy = false;

    static {
        FRAGMENT_NAME = "FeedbackFragment";
        counter = 1;
        // Runs before ICON_RES is assigned and fills the static table, key and flags.
        initDecoder();
        ICON_RES = new Integer[]{ Integer.valueOf(R.drawable.ic_feedback_happy), Integer.valueOf(R.drawable.ic_feedback_sad) };
        // With counter at 1, i is 120, so index becomes 120 and the odd branch is not taken.
        int i = counter + 119;
        index = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static FeedbackChoiceFragment newInstance() {
        FeedbackChoiceFragment fragment = new FeedbackChoiceFragment();
        int i1 = index + 5;
        counter = i1 % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i1 = counter + 25;
        index = i1 % 128;
        // attachToRoot is false because the returned view is attached by the fragment host, not by
        // this call.
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        int i3 = counter + 27;
        index = i3 % 128;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Drawable.resolveOpacity(0, 0);
        // The screen sizes must be read before FeedbackAdapter is constructed, since its
        // constructor derives every row dimension from screenWidth and screenHeight; building it
        // earlier would size everything from zero.
        this.screenSize = new SettingsStore(getHostActivity());
        this.screenWidth = this.screenSize.getInt("ScreenWidth");
        this.screenHeight = this.screenSize.getInt("ScreenHeight");
        this.items = new ArrayList<>();
        this.adapter = new FeedbackAdapter();
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.recycler_view);
        // Must run after the view lookups above, because it changes layout params on recyclerView
        // and titleView.
        setupRecyclerView();
        int i1 = index + 55;
        counter = i1 % 128;
    }

    private void setupRecyclerView() {
        try {
            int i = 2 % 2;
            this.recyclerView.setAdapter(this.adapter);
            // Replaces the decoration's drawing so each divider spans the list width inside its
            // left and right padding.
            this.recyclerView.addItemDecoration(new DividerDecoration(getHostActivity(), R.drawable.divider) {
                @Override
                public void onDraw(Canvas canvas, androidx.recyclerview.widget.RecyclerView parent,
                        androidx.recyclerview.widget.RecyclerView.State state) {
                    int paddingLeft = parent.getPaddingLeft();
                    int width = parent.getWidth();
                    int paddingRight = parent.getPaddingRight();
                    int childCount = parent.getChildCount();
                    // a divider below every child except the last one
                    for (int i = 0; i <= childCount - 2; i++) {
                        View child = parent.getChildAt(i);
                        androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) child.getLayoutParams();
                        // The divider begins just below the child's bottom margin and is as tall
                        // as the drawable's intrinsic height; with three children, i runs 0 and 1,
                        // so two dividers are drawn.
                        int top = child.getBottom() + layoutParams.bottomMargin;
                        int intrinsicHeight = divider.getIntrinsicHeight();
                        divider.setBounds(paddingLeft, top, width - paddingRight, intrinsicHeight + top);
                        divider.draw(canvas);
                    }
                }
            });
            // Tap handling is index based: 0 opens HappyFeedbackFragment, 1 opens
            // SadFeedbackFragment, and any other position does nothing.
            this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getHostActivity(), this.recyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Ignores taps that arrive while busy is true.
                    if (FeedbackChoiceFragment.this.busy) {
                        return;
                    }
                    if (position != 0) {
                        if (position == 1) {
                            FeedbackChoiceFragment.this.busy = true;
                            ((MainActivity) FeedbackChoiceFragment.this.getHostActivity())
                                    .showFragment(SadFeedbackFragment.newInstance(), SadFeedbackFragment.FRAGMENT_NAME, true);
                            // Logs the choice after the fragment transaction is requested, using
                            // the localized label as the event and a fixed mood tag.
                            reportEvent(FeedbackChoiceFragment.this.getResources().getString(CommonR.string.feedback_sad), "Sad");
                            FeedbackChoiceFragment.this.busy = false;
                        }
                    } else {
                        FeedbackChoiceFragment.this.busy = true;
                        ((MainActivity) FeedbackChoiceFragment.this.getHostActivity())
                                .showFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.FRAGMENT_NAME, true);
                        reportEvent(FeedbackChoiceFragment.this.getResources().getString(CommonR.string.feedback_happy), "Happy");
                        FeedbackChoiceFragment.this.busy = false;
                    }
                }

                // Reports a choice through a static method found by reflection, passing the host
                // activity, the constant 3, the event text and the mood.
                public void reportEvent(String event, String mood) {
                    try {
                        BaseActivity activity = FeedbackChoiceFragment.this.getHostActivity();
                        // Null arguments are replaced by the defaults "clicked" and "label", so
                        // the reflected method never receives a null string.
                        String eventName = event == null ? "clicked" : event;
                        try {
                            String label = mood == null ? "label" : mood;
                            Object[] args = new Object[4];
                            args[3] = label;
                            args[2] = eventName;
                            args[1] = 3;
                            args[0] = activity;
                            // The resolved Method is cached under a fixed key, so the class lookup
                            // runs only on the first report.
                            Object method = ReflectionCache.CACHE.get(999937015);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", "") + 2083;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                        .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                                ReflectionCache.CACHE.put(999937015, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            // Reflection wraps failures thrown inside the target in an exception
                            // whose cause is the real error, so that cause is rethrown when
                            // present; otherwise the reflection failure itself is rethrown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }));
            // Side margins are 3.7% of the screen size: with 1080x1920, i1 is (int) 39.96 = 39 and
            // i2 is (int) 71.04 = 71.
            int i1 = (int) (this.screenWidth * 0.037);
            int i2 = (int) (this.screenHeight * 0.037);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
            // The casts assume the list and title both sit directly in a LinearLayout; other
            // parent types would fail with ClassCastException.
            layoutParams1.setMargins(i1, 0, i1, 0);
            this.recyclerView.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            layoutParams2.setMargins(i1, i2, i1, i2);
            this.titleView.setLayoutParams(layoutParams2);
            // Labels are appended after the adapter is attached, and the adapter reads them lazily
            // through getItemCount and onBindViewHolder.
            this.items.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_items)));
            BaseActivity activity = getHostActivity();
            int classIndex = -16775153 - Color.rgb(0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Reads a static field from a class loaded through ReflectionCache; the value is
            // passed as the second argument of the reflected call below.
            Object fieldValue = ((Class) ReflectionCache.loadClass(classIndex,
                    (char) (47907 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("setHasDecor")
                    .get(null);
            View[] views = { this.titleView };
            try {
                Object[] args = { activity, fieldValue, views };
                // This cache key is also used in ItemViewHolder, so whichever runs first resolves
                // the method and the other reuses it.
                Object method = ReflectionCache.CACHE.get(1617979531);
                if (method == null) {
                    int lookupIndex = KeyEvent.getDeadChar(0, 0) + 2063;
                    char c = (char) (47905 - ExpandableListView.getPackedPositionChild(0L));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.loadClass(lookupIndex, c,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ReflectionCache.CACHE.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i4 = counter + 109;
            index = i4 % 128;
        } catch (Throwable t) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills the static character table and key and sets both flags to true; the static initializer
     * calls it once per class load.
     */
    static void initDecoder() {
        ENCODED_CHARS = new char[]{'\ub5b4', '\ub585', '\ub59d', '\ub590', '\ub592', '\ub597', '\ub596',
                '\ub58d', '\ub59c'};
        key = -767117852;
        ready = true;
        initialized = true;
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable propagates unchanged
     * while the declared return type lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Binds one row per entry in items, with an icon for the first two positions and sizes
     * computed once from the fragment's screen dimensions.
     */
    class FeedbackAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
        private int iconHeight;
        private int margin;
        private int imageHeight;
        private int leftMargin;
        private int iconWidth;
        private int imageWidth;

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder((ItemViewHolder) holder, position);
        }

        /**
         * Sizes are computed here, so screenWidth and screenHeight must already hold their stored
         * values when the adapter is created.
         */
        private FeedbackAdapter() {
            initSizes();
        }

        public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so its root gets no layout params from the
            // RecyclerView at inflation time.
            return new ItemViewHolder(LayoutInflater.from(FeedbackChoiceFragment.this.getHostActivity())
                    .inflate(R.layout.item_feedback, null));
        }

        /**
         * Positions past the end of ICON_RES throw ArrayIndexOutOfBoundsException, a subclass of
         * the caught type.
         */
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            try {
                holder.icon.setImageResource(FeedbackChoiceFragment.ICON_RES[position]);
            } catch (IndexOutOfBoundsException e) {
                // positions without an icon keep the layout's image
            }
            holder.label.setText(FeedbackChoiceFragment.this.items.get(position));
        }

        @Override
        public int getItemCount() {
            // Grows once setupRecyclerView adds the array entries.
            return FeedbackChoiceFragment.this.items.size();
        }

        /**
         * With a 1080x1920 screen: image side (int) 66.636 = 66, icon side (int) 159.948 = 159,
         * vertical margin (int) 28.608 = 28, label left margin (int) 53.244 = 53.
         */
        private void initSizes() {
            this.imageHeight = this.imageWidth = (int) (FeedbackChoiceFragment.this.screenWidth * 0.0617);
            this.iconHeight = this.iconWidth = (int) (FeedbackChoiceFragment.this.screenWidth * 0.1481);
            this.margin = (int) (FeedbackChoiceFragment.this.screenHeight * 0.0149);
            this.leftMargin = (int) (FeedbackChoiceFragment.this.screenWidth * 0.0493);
        }

        public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView label;
            private ImageView image;
            private RelativeLayout container;

            /**
             * Looks up the row views, resizes image and icon to the adapter's square sizes, sets
             * the container and label margins, then passes the label to the same reflected method
             * the fragment uses for its title.
             */
            public ItemViewHolder(View view) {
                super(view);
                try {
                    this.icon = (ImageView) view.findViewById(R.id.icon);
                    this.label = (TextView) view.findViewById(R.id.label);
                    this.image = (ImageView) view.findViewById(R.id.image);
                    this.container = (RelativeLayout) view.findViewById(R.id.container);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.image.getLayoutParams();
                    layoutParams.width = FeedbackChoiceFragment.FeedbackAdapter.this.imageWidth;
                    layoutParams.height = FeedbackChoiceFragment.FeedbackAdapter.this.imageHeight;
                    this.image.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) this.icon.getLayoutParams();
                    layoutParams1.width = FeedbackChoiceFragment.FeedbackAdapter.this.iconWidth;
                    layoutParams1.height = FeedbackChoiceFragment.FeedbackAdapter.this.iconHeight;
                    this.icon.setLayoutParams(layoutParams1);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
                    // The container and label margins are set only when those views already have
                    // layout params; image and icon are cast without this check.
                    if (layoutParams2 != null) {
                        layoutParams2.setMargins(0, FeedbackChoiceFragment.FeedbackAdapter.this.margin, 0,
                                FeedbackChoiceFragment.FeedbackAdapter.this.margin);
                        this.container.setLayoutParams(layoutParams2);
                    }
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.label.getLayoutParams();
                    if (layoutParams3 != null) {
                        layoutParams3.setMargins(FeedbackChoiceFragment.FeedbackAdapter.this.leftMargin, 0, 0, 0);
                        this.label.setLayoutParams(layoutParams3);
                    }
                    BaseActivity activity = FeedbackChoiceFragment.this.getHostActivity();
                    // Reads the same static field as setupRecyclerView so that each label gets the
                    // same second argument as the title.
                    Object fieldValue = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2063,
                            (char) (View.MeasureSpec.getMode(0) + 47906), 20 - TextUtils.indexOf("", "")))
                            .getField("setHasDecor").get(null);
                    View[] views = { this.label };
                    try {
                        Object[] args = { activity, fieldValue, views };
                        Object method = ReflectionCache.CACHE.get(1617979531);
                        if (method == null) {
                            int classIndex = 2062 - (byte) KeyEvent.getModifierMetaStateMask();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (47907 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionChild(0L) + 21))
                                    .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectionCache.CACHE.put(1617979531, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns only after the reflected call succeeds; any failure is unwrapped
                        // and rethrown like the ones above.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }
    }
}
