package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class OptionGroupAdapter extends BaseExpandableListAdapter {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    private static char[] encodedChars;
    private static long decodeKey;
    private int trackingStartProgress;
    private int horizontalMargin;
    private int itemQuantity;
    private int bubbleWidth;
    private int bubbleMargin;
    private int bubbleTopMargin;
    private int bubbleHeight;
    private int buttonWidth;
    private int buttonHeight;
    int sideMargin = 0;
    int verticalMargin = 0;
    int smallVerticalMargin = 0;
    private boolean pending = false;
    private boolean changedByUser = false;
    private Activity activity;
    private List<OptionGroup> options;
    private int screenHeight;
    private int screenWidth;
    private LayoutInflater inflater;
    int lastGroupPosition;
    private OptionsCallback callback;
    PreferenceStore preferences;

    static {
        NAME_KEY = 13;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -7609982058084074466L;
    }

    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        return readTrackingStartProgress(os);
    }

    static List access$2300(OptionGroupAdapter adapter) {
        int i = 2 % 2;
        int i1 = branchSeed + 93;
        int i2 = i1 % 128;
        branchCounter = i2;
        int i3 = i1 % 2;
        List<OptionGroup> options = adapter.options;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i2 += 9;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return options;
    }

    static boolean access$2500(OptionGroupAdapter adapter) {
        int i = 2 % 2;
        int branchSeed = OptionGroupAdapter.branchSeed;
        int i1 = branchSeed + 37;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean z = adapter.changedByUser;
        int i3 = branchSeed + 101;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    static boolean access$3000(OptionGroupAdapter adapter, boolean z) {
        int i = 2 % 2;
        int branchSeed = OptionGroupAdapter.branchSeed;
        int i1 = branchSeed + 3;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        adapter.changedByUser = z;
        int i3 = branchSeed + 101;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    static int access$3100(OptionGroupAdapter adapter) {
        int i = 2 % 2;
        int i1 = branchCounter + 109;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = adapter.itemQuantity;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i3;
    }

    static int access$3200(OptionGroupAdapter adapter, int i) {
        int i1 = 2 % 2;
        int branchCounter = OptionGroupAdapter.branchCounter;
        int i2 = branchCounter + 49;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        adapter.trackingStartProgress = i;
        if (i3 == 0) {
            throw null;
        }
        branchCounter += 11;
        branchSeed = branchCounter % 128;
        int i4 = branchCounter % 2;
        return i;
    }

    static Activity access$3300(OptionGroupAdapter adapter) {
        int i = 2 % 2;
        int i1 = branchSeed + 105;
        int i2 = branchCounter = i1 % 128;
        int i3 = i1 % 2;
        Activity activity = adapter.activity;
        int i4 = i2 + 107;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 39 / 0;
        }
        return activity;
    }

    private static Object readTrackingStartProgress(Object[] os) {
        OptionGroupAdapter adapter = (OptionGroupAdapter) os[0];
        int i = 2 % 2;
        int i1 = branchSeed + 123;
        int i2 = branchCounter = i1 % 128;
        int i3 = i1 % 2;
        int i4 = adapter.trackingStartProgress;
        int i5 = i2 + 25;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 37 / 0;
            return i4;
        }
        return i4;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        int i2 = 2 % 2;
        int i3 = branchCounter + 95;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            getChildItem(groupPosition, childPosition);
            throw null;
        }
        OptionItem item = getChildItem(groupPosition, childPosition);
        int i4 = branchSeed + 61;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 79 / 0;
        }
        return item;
    }

    @Override
    public Object getGroup(int groupPosition) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 95;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        OptionGroup group = getOptionGroup(groupPosition);
        int i4 = branchCounter + 53;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return group;
    }

    public OptionGroupAdapter(Activity activity, List<OptionGroup> ccmOptionList, int width2, int height,
            OptionsCallback getCCMOptionsWithQuantity) {
        this.activity = activity;
        this.options = ccmOptionList;
        this.screenHeight = height;
        this.screenWidth = width2;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.lastGroupPosition = this.options.size() - 1;
        this.callback = getCCMOptionsWithQuantity;
        calculateDimensions();
        this.preferences = new PreferenceStore(this.activity.getApplicationContext());
        loadQuantity();
    }

    /**
     * Decodes a run of the encoded character table into os[0], resolving the
     * transform methods through reflection.
     */
    private static void decodeString(int i, int i1, char c, Object[] os) {
        try {
            int i2 = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] ls = new long[i1];
            holder.index = 0;
            while (holder.index < i1) {
                int i3 = decodeCounter + 99;
                decodeSeed = i3 % 128;
                int i4 = i3 % 2;
                int index = holder.index;
                char c1 = encodedChars[i + holder.index];
                Throwable e;
                decode: {
                    long longValue;
                    try {
                        Object[] os1 = {(int) c1};
                        Object o1 = ReflectionCache.cache.get(-1491382320);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 36,
                                    (char) (22316 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    TextUtils.getOffsetAfter("", 0) + 40)).getMethod("", int.class);
                            ReflectionCache.cache.put(-1491382320, o1);
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    long l = holder.index;
                    long l1 = decodeKey;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = l1;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object o1 = ReflectionCache.cache.get(-72024193);
                        if (o1 == null) {
                            int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 378;
                            char c2 = (char) (View.combineMeasuredStates(0, 0) + 37192);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c3 = (Class) ReflectionCache.loadClass(i5, c2,
                                    18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) b1, os2);
                            o1 = c3.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(-72024193, o1);
                        }
                        longValue1 = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] os1 = {holder, holder};
                        Object o1 = ReflectionCache.cache.get(-1518503679);
                        if (o1 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            o1 = ((Class) ReflectionCache.loadClass(184
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (1695 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    -16777203 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1518503679, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    int i5 = decodeSeed + 15;
                    decodeCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 5 % 4;
                    }
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] cs = new char[i1];
            holder.index = 0;
            while (holder.index < i1) {
                int i3 = decodeSeed + 117;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                cs[holder.index] = (char) (int) ls[holder.index];
                try {
                    Object[] os1 = {holder, holder};
                    Object o1 = ReflectionCache.cache.get(-1518503679);
                    if (o1 == null) {
                        o1 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 183,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1696),
                                View.MeasureSpec.getMode(0) + 13)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1518503679, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            os[0] = new String(cs);
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    public OptionItem getChildItem(int groupPosition, int childPosition) {
        int i2 = 2 % 2;
        int i3 = branchCounter + 99;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        Object o1 = options.get(groupPosition);
        OptionItem item;
        if (i4 == 0) {
            item = (OptionItem) ((OptionGroup) o1).getSubItems().get(childPosition);
            int i5 = 63 / 0;
        } else {
            item = (OptionItem) ((OptionGroup) o1).getSubItems().get(childPosition);
        }
        return item;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 43;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        int size = options.get(groupPosition).getSubItems().size();
        int i4 = branchSeed + 111;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return size;
    }

    public OptionGroup getOptionGroup(int groupPosition) {
        int i1 = 2 % 2;
        int i2 = branchCounter + 57;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        Object o1 = options.get(groupPosition);
        if (i3 == 0) {
            OptionGroup ccmOptions = (OptionGroup) o1;
            throw null;
        }
        return (OptionGroup) o1;
    }

    @Override
    public int getGroupCount() {
        int i = 2 % 2;
        int i1 = branchCounter + 97;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int size = options.size();
        int i3 = branchCounter + 25;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return size;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            int i1 = 2 % 2;
            OptionGroup ccmOptions = getOptionGroup(groupPosition);
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.option_group_header, parent, false);
            TextView textView = (TextView) inflate.findViewById(R.id.option_group_name);
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.option_group_container);
            TextView textView2 = (TextView) inflate.findViewById(R.id.option_group_hint);
            TextView textView3 = (TextView) inflate.findViewById(R.id.option_group_label);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            int sideMargin = this.sideMargin;
            int verticalMargin = this.verticalMargin;
            layoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin / 2);
            relativeLayout.setLayoutParams(layoutParams);
            Activity activity = this.activity;
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 2064 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char c = (char) (47906 - (ViewConfiguration.getEdgeSlop() >> 16));
            long uptimeMillis1 = SystemClock.uptimeMillis();
            Object o1 = ((Class) ReflectionCache.loadClass(i2, c, 21 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)))
                    .getField("ComponentActivity3").get(null);
            View[] views = {textView};
            Throwable e;
            build: {
                // Applies a reflectively resolved view helper to the name and label views
                try {
                    Object[] os = {activity, o1, views};
                    Object o2 = ReflectionCache.cache.get(1617979531);
                    if (o2 == null) {
                        o2 = ((Class) ReflectionCache.loadClass(2063 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (KeyEvent.normalizeMetaState(0) + 47906), Drawable.resolveOpacity(0, 0) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, o2);
                    }
                    ((Method) o2).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break build;
                }
                Activity activity1 = this.activity;
                int i3 = 2063 - TextUtils.getTrimmedLength("");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object o2 = ((Class) ReflectionCache.loadClass(i3,
                        (char) (47907 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20)).getField("ComponentActivity3").get(null);
                View[] views1 = {textView3};
                try {
                    Object[] os = {activity1, o2, views1};
                    Object o3 = ReflectionCache.cache.get(1617979531);
                    if (o3 == null) {
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        o3 = ((Class) ReflectionCache.loadClass((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 2062,
                                (char) (47906 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, o3);
                    }
                    ((Method) o3).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break build;
                }
                textView.setText(ccmOptions.getName());
                int round = Math.round(Float.parseFloat(options.get(groupPosition).getMaxQuanity()))
                        * itemQuantity;
                String inputType = options.get(groupPosition).getInputType();
                int i5 = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int i6 = 14 - Color.blue(0);
                char c1 = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] os = new Object[1];
                decodeString(i5, i6, c1, os);
                if (inputType.equalsIgnoreCase(((String) os[0]).intern())) {
                    int i7 = branchCounter + 11;
                    branchSeed = i7 % 128;
                    range: {
                        if (i7 % 2 == 0) {
                            int parseInt = Integer.parseInt(options.get(groupPosition).getMaxSelections());
                            int i8 = 97 / 0;
                            if (parseInt <= 0) {
                                break range;
                            }
                        } else if (Integer.parseInt(options.get(groupPosition).getMaxSelections()) <= 0) {
                            break range;
                        }
                        int i8 = branchCounter + 73;
                        branchSeed = i8 % 128;
                        int i9 = i8 % 2;
                        if (round > 1) {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + round + "</font>"
                                    + this.activity.getString(R.string.option_select_up_to)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMaxSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                            int i10 = branchCounter + 19;
                            branchSeed = i10 % 128;
                            int i11 = i10 % 2;
                            return inflate;
                        }
                    }
                    if (Integer.parseInt(options.get(groupPosition).getMaxSelections()) == 1 && round == 1) {
                        textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                + "<font color='" + this.activity.getResources()
                                .getColor(R.color.option_highlight)
                                + "'>" + round + "</font>"
                                + this.activity.getString(R.string.option_select_suffix)));
                    } else {
                        textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                + "<font color='" + this.activity.getResources()
                                .getColor(R.color.option_highlight)
                                + "'>" + round + "</font>"));
                    }
                } else {
                    int i7 = TextUtils.indexOf("", "") + 22;
                    int i8 = 8 - (ViewConfiguration.getTouchSlop() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] os1 = new Object[1];
                    decodeString(i7, i8, c2, os1);
                    if (inputType.equalsIgnoreCase(((String) os1[0]).intern())) {
                        if (Integer.parseInt(options.get(groupPosition).getMinSelections())
                                != Integer.parseInt(options.get(groupPosition).getMaxSelections())) {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_min_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMinSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_to)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMaxSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                        } else {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>" + options.get(groupPosition).getMinSelections() + "</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                            int i9 = branchSeed + 69;
                            branchCounter = i9 % 128;
                            int i10 = i9 % 2;
                        }
                    } else {
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i9 = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char c3 = (char) (Color.green(0) + 61627);
                        Object[] os2 = new Object[1];
                        decodeString(trimmedLength, i9, c3, os2);
                        if (inputType.equalsIgnoreCase(((String) os2[0]).intern())) {
                            textView2.setText(toHtml(this.activity.getString(R.string.option_select_prefix)
                                    + "<font color='" + this.activity.getResources()
                                    .getColor(R.color.option_highlight)
                                    + "'>1</font>"
                                    + this.activity.getString(R.string.option_select_suffix)));
                        }
                    }
                }
                int i7 = branchCounter + 19;
                branchSeed = i7 % 128;
                int i8 = i7 % 2;
                return inflate;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    private Spanned toHtml(String htmlText) {
        int i = 2 % 2;
        int i1 = branchCounter + 27;
        branchSeed = i1 % 128;
        Spanned fromHtml = Html.fromHtml(htmlText, i1 % 2 == 0 ? 1 : 0);
        int i2 = branchCounter + 81;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return fromHtml;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            int i2 = 2 % 2;
            OptionItem item = getChildItem(groupPosition, childPosition);
            String inputType = options.get(groupPosition).getInputType();
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.option_child_item, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.radioContainer = (RelativeLayout) inflate.findViewById(R.id.radio_container);
            holder.radioName = (TextView) inflate.findViewById(R.id.radio_name);
            holder.radioButton = (RadioButton) inflate.findViewById(R.id.radio_button);
            holder.checkBoxContainer = (RelativeLayout) inflate.findViewById(R.id.checkbox_container);
            holder.checkBoxName = (TextView) inflate.findViewById(R.id.checkbox_name);
            holder.checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
            holder.seekBarContainer = (RelativeLayout) inflate.findViewById(R.id.seekbar_container);
            holder.seekBarInnerContainer = (RelativeLayout) inflate.findViewById(R.id.seekbar_inner_container);
            holder.seekBarName = (TextView) inflate.findViewById(R.id.seekbar_name);
            holder.quantityBubble = (LinearLayout) inflate.findViewById(R.id.quantity_bubble);
            holder.quantityValue = (TextView) inflate.findViewById(R.id.quantity_value);
            holder.seekBar = (QuantitySeekBar) inflate.findViewById(R.id.quantity_seekbar);
            holder.seekBarRangeContainer = (RelativeLayout) inflate.findViewById(R.id.seekbar_range_container);
            holder.minQuantity = (TextView) inflate.findViewById(R.id.min_quantity);
            holder.maxQuantity = (TextView) inflate.findViewById(R.id.max_quantity);
            holder.divider = inflate.findViewById(R.id.divider);
            Activity activity = this.activity;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object o1 = ((Class) ReflectionCache.loadClass(2064 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) ((android.os.Process.myTid() >> 22) + 47906), KeyEvent.getDeadChar(0, 0) + 20))
                    .getField("setHasDecor").get(null);
            View[] views = {holder.quantityValue};
            try {
                Object[] os = {activity, o1, views};
                Object o2 = ReflectionCache.cache.get(1617979531);
                if (o2 == null) {
                    o2 = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2063,
                            (char) (47906 - View.getDefaultSize(0, 0)), TextUtils.indexOf("", '0', 0) + 21))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1617979531, o2);
                }
                ((Method) o2).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            inflate.setTag(holder);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.radioContainer.getLayoutParams();
            int i3 = horizontalMargin;
            layoutParams.setMargins(i3, 0, i3, 0);
            holder.radioContainer.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.radioButton.getLayoutParams();
            layoutParams2.width = buttonWidth;
            layoutParams2.height = buttonHeight;
            holder.radioButton.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.checkBoxContainer.getLayoutParams();
            int i4 = horizontalMargin;
            layoutParams3.setMargins(i4, 0, i4, 0);
            holder.checkBoxContainer.setLayoutParams(layoutParams3);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
            layoutParams4.width = buttonWidth;
            layoutParams4.height = buttonHeight;
            holder.checkBox.setLayoutParams(layoutParams4);
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) holder.seekBar.getLayoutParams();
            int i5 = horizontalMargin;
            layoutParams5.setMargins(i5, 0, i5, 0);
            holder.seekBar.setLayoutParams(layoutParams5);
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) holder.seekBarRangeContainer.getLayoutParams();
            int i6 = horizontalMargin;
            layoutParams6.setMargins(i6, 0, i6, 0);
            holder.seekBarRangeContainer.setLayoutParams(layoutParams6);
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) holder.seekBarInnerContainer.getLayoutParams();
            int i7 = horizontalMargin;
            layoutParams7.setMargins(i7, 0, i7, 0);
            holder.seekBarInnerContainer.setLayoutParams(layoutParams7);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
            int sideMargin = this.sideMargin;
            int verticalMargin = this.verticalMargin;
            layoutParams8.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
            holder.divider.setLayoutParams(layoutParams8);
            RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) holder.quantityBubble.getLayoutParams();
            layoutParams9.width = bubbleWidth;
            layoutParams9.height = bubbleHeight;
            holder.quantityBubble.setLayoutParams(layoutParams9);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) holder.quantityValue.getLayoutParams();
            int i8 = bubbleMargin;
            layoutParams10.setMargins(i8, bubbleTopMargin, i8, 0);
            holder.quantityValue.setLayoutParams(layoutParams10);
            int round = Math.round(Float.parseFloat(options.get(groupPosition).getMaxQuanity()));
            Float.parseFloat(options.get(groupPosition).getMinQuanity());
            int round2 = Math.round(Float.parseFloat(item.getQuantity()));
            holder.quantityValue.setText(String.valueOf(round2));
            holder.minQuantity.setText("0");
            holder.maxQuantity.setText(String.valueOf(round * itemQuantity));
            int indexOf = TextUtils.indexOf("", "");
            int i9 = 7 - (byte) KeyEvent.getModifierMetaStateMask();
            char c = (char) (61627 - Gravity.getAbsoluteGravity(0, 0));
            Object[] os = new Object[1];
            decodeString(indexOf, i9, c, os);
            if (inputType.equalsIgnoreCase(((String) os[0]).intern())) {
                holder.radioContainer.setVisibility(0);
                holder.seekBarContainer.setVisibility(8);
                holder.checkBoxContainer.setVisibility(8);
                holder.radioName.setText(item.getName());
                if (options.get(groupPosition).getMaxSelections().equals("1")) {
                    int i10 = branchCounter + 67;
                    branchSeed = i10 % 128;
                    int i11 = i10 % 2;
                    if (options.get(groupPosition).getCurrentQuantity() == 1) {
                        int i12 = branchCounter + 29;
                        branchSeed = i12 % 128;
                        if (i12 % 2 == 0) {
                            ((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1");
                            throw null;
                        }
                        if (((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                            holder.radioButton.setChecked(true);
                        } else {
                            holder.radioButton.setChecked(false);
                        }
                    }
                }
            } else {
                int i10 = 8 - KeyEvent.normalizeMetaState(0);
                int i11 = TextUtils.indexOf("", "", 0, 0) + 14;
                char c1 = (char) Color.argb(0, 0, 0, 0);
                Object[] os1 = new Object[1];
                decodeString(i10, i11, c1, os1);
                if (inputType.equalsIgnoreCase(((String) os1[0]).intern())) {
                    holder.radioContainer.setVisibility(8);
                    holder.seekBarContainer.setVisibility(0);
                    holder.checkBoxContainer.setVisibility(8);
                    holder.seekBarName.setText(item.getName());
                    holder.seekBar.setTag(Integer.valueOf(childPosition));
                    int i12 = (int) Float.parseFloat(options.get(groupPosition).getMaxQuanity());
                    int i13 = itemQuantity;
                    holder.seekBar.setMax(i12 * i13);
                    holder.seekBar.setProgress(Math.round(Float.parseFloat(item.getQuantity())));
                    Float.parseFloat(item.getQuantity());
                    int i14 = branchSeed + 69;
                    branchCounter = i14 % 128;
                    int i15 = i14 % 2;
                } else {
                    int i12 = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                    int i13 = 8 - View.MeasureSpec.getMode(0);
                    char c2 = (char) View.resolveSize(0, 0);
                    Object[] os2 = new Object[1];
                    decodeString(i12, i13, c2, os2);
                    if (inputType.equalsIgnoreCase(((String) os2[0]).intern())) {
                        holder.radioContainer.setVisibility(8);
                        holder.seekBarContainer.setVisibility(8);
                        holder.checkBoxContainer.setVisibility(0);
                        holder.checkBoxName.setText(item.getName());
                        if (options.get(groupPosition).getMaxSelections().equals("1")
                                && options.get(groupPosition).getCurrentQuantity() == 1) {
                            int i14 = branchSeed + 97;
                            branchCounter = i14 % 128;
                            int i15 = i14 % 2;
                            if (((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                                holder.checkBox.setChecked(true);
                            } else {
                                holder.checkBox.setChecked(false);
                                int i16 = branchSeed + 105;
                                branchCounter = i16 % 128;
                                int i17 = i16 % 2;
                            }
                        } else if (((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                            int i14 = branchCounter + 29;
                            branchSeed = i14 % 128;
                            int i15 = i14 % 2;
                            holder.checkBox.setChecked(true);
                        }
                        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getMaxSelections().equals("1")) {
                                    for (int i = 0; i
                                            < ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                            .get(groupPosition)).getSubItems().size(); i++) {
                                        if (((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getSubItems().get(i)).getQuantity().equals("1")) {
                                            ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                    .get(groupPosition)).getSubItems().get(i)).setQuantity("0");
                                        }
                                    }
                                    ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                            .setCurrentQuantity(1);
                                    ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                            .get(groupPosition)).getSubItems().get(childPosition)).setQuantity("1");
                                    holder.checkBox.setChecked(false);
                                    OptionGroupAdapter.this.notifyDataSetChanged();
                                } else {
                                    if (isChecked) {
                                        ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition))
                                                .setCurrentQuantity(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getCurrentQuantity() + 1);
                                        ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getSubItems().get(childPosition)).setQuantity("1");
                                        holder.checkBox.setChecked(true);
                                    } else {
                                        ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition))
                                                .setCurrentQuantity(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getCurrentQuantity() - 1);
                                        ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getSubItems().get(childPosition)).setQuantity("0");
                                        holder.checkBox.setChecked(false);
                                    }
                                    OptionGroupAdapter.this.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        holder.radioContainer.setVisibility(0);
                        holder.seekBarContainer.setVisibility(8);
                        holder.checkBoxContainer.setVisibility(8);
                    }
                }
            }
            holder.seekBar.setOnProgressChangeListener(new QuantitySeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(QuantitySeekBar seekBar, int progress, boolean fromUser) {
                    OptionGroupAdapter.access$3000(OptionGroupAdapter.this, fromUser);
                }

                @Override
                public void onStartTrackingTouch(QuantitySeekBar seekBar) {
                    OptionGroupAdapter.access$3200(OptionGroupAdapter.this, seekBar.getCurrentProgress());
                }

                @Override
                public void onStopTrackingTouch(QuantitySeekBar seekBar) {
                    int progress = seekBar.getCurrentProgress();
                    if (seekBar.isShown() && OptionGroupAdapter.access$2500(OptionGroupAdapter.this)) {
                        if (seekBar.getCurrentProgress() >= ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                1726552151, -1726552151, (int) System.currentTimeMillis())).intValue()) {
                            if (!((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                    .getMaxSelections().equalsIgnoreCase("0")) {
                                if (((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getCurrentQuantity() > 0) {
                                    if (Math.round(Float.parseFloat(((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                            .get(groupPosition)).getSubItems().get(childPosition)).getQuantity())) > 0) {
                                        if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                                            ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                                    progress
                                                    - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                                    1726552151, -1726552151, (int) System.currentTimeMillis()))
                                                    .intValue());
                                        } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                                            ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                                    progress
                                                    - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                                    1726552151, -1726552151, (int) System.currentTimeMillis()))
                                                    .intValue());
                                        }
                                    } else {
                                        holder.seekBar.setProgress(((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                                1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                    }
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                                    ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                                    ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                }
                            } else {
                                Float.parseFloat(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                        .get(groupPosition)).getMaxQuanity());
                                ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getCurrentQuantity();
                                int round3 = Math.round(Float.parseFloat(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                        .get(groupPosition)).getMaxQuanity()));
                                int quantity = OptionGroupAdapter.access$3100(OptionGroupAdapter.this);
                                if (((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getCurrentQuantity() >= round3 * quantity) {
                                    holder.seekBar.setProgress(((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                                    ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                                    ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                }
                            }
                        } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                            ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "minus",
                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                    ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this}, 1726552151,
                                    -1726552151, (int) System.currentTimeMillis())).intValue() - progress);
                        } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                            ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "minus",
                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                    ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this}, 1726552151,
                                    -1726552151, (int) System.currentTimeMillis())).intValue() - progress);
                        }
                        OptionGroupAdapter.access$3000(OptionGroupAdapter.this, false);
                    }
                }
            });
            holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (Integer.parseInt(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                            .get(groupPosition)).getMaxSelections()) == 1) {
                        for (int i = 0; i < ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                .get(groupPosition)).getSubItems().size(); i++) {
                            if (((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                    .get(groupPosition)).getSubItems().get(i)).getQuantity().equals("1")) {
                                ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                        .get(groupPosition)).getSubItems().get(i)).setQuantity("0");
                            }
                        }
                        ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                .setCurrentQuantity(1);
                        ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                .getSubItems().get(childPosition)).setQuantity("1");
                        holder.radioButton.setChecked(false);
                        OptionGroupAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            return inflate;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /** Derives the margins and sizes of the rows from the screen dimensions. */
    private void calculateDimensions() {
        int i = 2 % 2;
        int i1 = branchCounter + 73;
        int i2 = branchSeed = i1 % 128;
        int i3 = i1 % 2;
        double d = screenWidth;
        sideMargin = (int) (0.037 * d);
        double d1 = screenHeight;
        verticalMargin = (int) (0.0224 * d1);
        smallVerticalMargin = (int) (0.0075 * d1);
        buttonHeight = buttonWidth = (int) (0.0864 * d);
        horizontalMargin = (int) (0.0494 * d);
        bubbleWidth = (int) (0.109 * d);
        bubbleHeight = (int) (0.075 * d);
        bubbleMargin = (int) (d * 0.01);
        bubbleTopMargin = (int) (d1 * 0.003);
        int i4 = i2 + 59;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void loadQuantity() {
        int i = 2 % 2;
        int i1 = branchCounter + 79;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        if (preferences.read("quantity") != null && !preferences.read("quantity").equals("")) {
            itemQuantity = Integer.parseInt(preferences.read("quantity"));
        }
        int i3 = branchSeed + 5;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        int i2 = 2 % 2;
        int i3 = branchSeed + 17;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public boolean hasStableIds() {
        int i = 2 % 2;
        int i1 = branchCounter + 17;
        int i2 = branchSeed = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 113;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        int i1 = 2 % 2;
        int i2 = branchSeed + 31;
        int i3 = branchCounter = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 37;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        int i2 = 2 % 2;
        int branchSeed = OptionGroupAdapter.branchSeed;
        int i3 = branchSeed + 17;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        branchSeed += 39;
        branchCounter = branchSeed % 128;
        int i4 = branchSeed % 2;
        return childPosition;
    }

    static int access$3400(OptionGroupAdapter adapter) {
        return ((Integer) dispatch(new Object[]{adapter}, 1726552151, -1726552151, (int) System.currentTimeMillis()))
                .intValue();
    }

    /** Builds a method name from the name byte table into os[0]. */
    private static void decodeName(byte b, int i, byte b1, Object[] os) {
        byte[] bs = NAME_BYTES;
        int i1 = b + 4;
        int i2 = i * 3;
        int i3 = 66 - b1 * 4;
        byte[] bs1 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        if (bs == null) {
            i3 += i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i1++;
            bs1[i5] = (byte) i3;
            int i6 = i5 + 1;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i3 += bs[i1];
            i5 = i6;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class ViewHolder {
        RelativeLayout seekBarContainer;
        TextView seekBarName;
        TextView minQuantity;
        RelativeLayout seekBarInnerContainer;
        RelativeLayout radioContainer;
        TextView radioName;
        TextView maxQuantity;
        QuantitySeekBar seekBar;
        TextView quantityValue;
        RadioButton radioButton;
        TextView checkBoxName;
        RelativeLayout checkBoxContainer;
        LinearLayout quantityBubble;
        CheckBox checkBox;
        View divider;
        RelativeLayout seekBarRangeContainer;
    }
}
