package o;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Stripe3ds2TransactionModule extends BaseExpandableListAdapter {

    public interface Listener {
        void onChanged();
    }

    private static short[] shortTable;
    private static String prefixedValue = "+";
    private static final byte[] keyBytes = {};
    private static final int keyOffset;
    private static int outerFlowCounter;
    private static int outerFlowParity;
    private static int flowCounter;
    private static int flowParity;
    private static int seedValue;
    private static int seedStep;
    private static int seedMask;
    private static byte[] extraBytes;
    private int selectedGroup;
    private TextView selectedLabel;
    private Handler handler;
    private Listener interface_handler;
    ListState listState;
    List<String> selectedValues = new ArrayList<>();
    int pxCal;
    int pxCalInitial;
    private HashMap<String, List<String>> tempArrayList;
    private String leftSide;
    private String rightSide;
    private boolean RTL;
    String prevGroupName;
    private boolean searchInListIndex;
    private List<String> get_value;
    private Activity mActivity;
    private List<GroupItem> list;
    private int width;
    private int height;
    private int WidgetWid;
    private int iconWid;
    private int verticalGap;
    private int markerWid;
    private int markerHei;
    private int textGap;
    private int widget_X;
    private int widget_Y;
    private HashMap<Integer, boolean[]> cardHolded;
    private boolean showHeaderView;
    private boolean showFooterView;
    private boolean showLogo;
    private boolean keyboardRtl;
    private HashMap<String, Boolean> mRefWaitlistDetails;
    private List<GroupItem> mPaymentProcessResponseStringList;
    private List<SectionItem> mTabDetailStringList;

    static {
        keyOffset = 54;
        outerFlowCounter = 0;
        outerFlowParity = 1;
        flowCounter = 0;
        flowParity = 1;
        seedValue = 1576071498;
        seedStep = 298576042;
        seedMask = 644269644;
        extraBytes = new byte[]{};
    }

    // Routes a packed call to its static handler; the selector works out to i + i1.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int notI = ~i;
        int notI1 = ~i1;
        int selector = i * 70 + i1 * -68 + (~(notI | notI1 | i2) | ~(i | i1 | i2)) * 69
                + (~(i1 | i2) | (~(notI | i2) | ~(notI | i1))) * -69 + ~(i | notI1) * 69;
        return selector != 1 ? selector != 2 ? selector != 3 ? selector != 4 ? readRightSide(args) : applyPacked(args)
                : bindChildRowStatic(args) : bindChildTextStatic(args)
                : bindCheckRowStatic(args);
    }

    static boolean isRtl(Stripe3ds2TransactionModule module) {
        int i = 2 % 2;
        int i1 = flowCounter + 7;
        int i2 = flowParity = i1 % 128;
        int i3 = i1 % 2;
        boolean rtl = module.RTL;
        int i4 = i2 + 117;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return rtl;
    }

    static void toggleCheckOf(Stripe3ds2TransactionModule module, int position, CheckBox box, RelativeLayout layout) {
        int i1 = 2 % 2;
        int i2 = flowParity + 113;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        module.toggleCheck(position, box, layout);
        int i4 = flowCounter + 97;
        flowParity = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 36 / 0;
        }
    }

    static TextView selectedLabelOf(Stripe3ds2TransactionModule module) {
        int i = 2 % 2;
        int i1 = flowCounter + 93;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        TextView selectedLabel = module.selectedLabel;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return selectedLabel;
    }

    static String leftSideOf(Stripe3ds2TransactionModule module) {
        int i = 2 % 2;
        int flowParity = Stripe3ds2TransactionModule.flowParity;
        int i1 = flowParity + 95;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String leftSide = module.leftSide;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flowParity += 73;
        flowCounter = flowParity % 128;
        int i3 = flowParity % 2;
        return leftSide;
    }

    static void bindChildRowOf(Stripe3ds2TransactionModule module, int groupPosition, int childPosition,
            ChildItem child, int flags, GroupItem group) {
        int i3 = 2 % 2;
        int i4 = flowParity + 35;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        Object[] args = {module, groupPosition, childPosition, child, flags, group};
        if (i5 != 0) {
            dispatch(args, -2050603506, 2050603509, groupPosition);
            throw null;
        }
        dispatch(args, -2050603506, 2050603509, groupPosition);
    }

    static void recordChoiceOf(Stripe3ds2TransactionModule module, int position, String key, boolean checked,
            String value) {
        int i1 = 2 % 2;
        int i2 = flowCounter + 71;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        module.recordChoice(position, key, checked, value);
        int i4 = flowCounter + 77;
        flowParity = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 86 / 0;
        }
    }

    static Activity activityOf(Stripe3ds2TransactionModule module) {
        int i = 2 % 2;
        int flowParity = Stripe3ds2TransactionModule.flowParity;
        int i1 = flowParity + 33;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        Activity activity = module.mActivity;
        int i3 = flowParity + 109;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 68 / 0;
        }
        return activity;
    }

    private static Object bindCheckRowStatic(Object[] args) {
        Stripe3ds2TransactionModule module = (Stripe3ds2TransactionModule) args[0];
        View view = (View) args[1];
        CheckBox box = (CheckBox) args[2];
        int groupPosition = ((Number) args[3]).intValue();
        int childPosition = ((Number) args[4]).intValue();
        boolean checked = (Boolean) args[5];
        int i = 2 % 2;
        int i1 = flowCounter + 5;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        module.bindCheckRow(view, box, groupPosition, childPosition, checked);
        int i3 = flowCounter + 117;
        flowParity = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    static void updateChildrenOf(Stripe3ds2TransactionModule module, int position, List children, GroupItem group) {
        int i1 = 2 % 2;
        int i2 = flowParity + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        module.updateChildren(position, children, group);
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = flowParity + 11;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    private static Object readRightSide(Object[] args) {
        Stripe3ds2TransactionModule module = (Stripe3ds2TransactionModule) args[0];
        int i = 2 % 2;
        int i1 = flowCounter + 41;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        String rightSide = module.rightSide;
        if (i2 == 0) {
            int i3 = 31 / 0;
        }
        return rightSide;
    }

    static List groupsInRangeOf(Stripe3ds2TransactionModule module, int start, int end) {
        int i2 = 2 % 2;
        int i3 = flowParity + 105;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        List<GroupItem> groups = module.groupsInRange(start, end);
        int i5 = flowParity + 107;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return groups;
    }

    private static Object bindChildTextStatic(Object[] args) {
        Stripe3ds2TransactionModule module = (Stripe3ds2TransactionModule) args[0];
        TextView view = (TextView) args[1];
        String text = (String) args[2];
        ChildItem child = (ChildItem) args[3];
        int i = 2 % 2;
        int i1 = flowCounter + 117;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        module.bindChildText(view, text, child);
        int i3 = flowParity + 13;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 40 / 0;
        }
        return null;
    }

    static HashMap checkedStatesOf(Stripe3ds2TransactionModule module) {
        int i = 2 % 2;
        int i1 = flowCounter + 51;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        HashMap<String, Boolean> mRefWaitlistDetails = module.mRefWaitlistDetails;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mRefWaitlistDetails;
    }

    @Override
    public Object getChild(int i, int i1) {
        int i2 = 2 % 2;
        int i3 = flowCounter + 1;
        flowParity = i3 % 128;
        int i4 = i3 % 2;
        ChildItem child = getChildItem(i, i1);
        int i5 = flowCounter + 57;
        flowParity = i5 % 128;
        int i6 = i5 % 2;
        return child;
    }

    @Override
    public Object getGroup(int i) {
        int i1 = 2 % 2;
        int i2 = flowParity + 27;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        GroupItem group = getGroupItem(i);
        int i4 = flowCounter + 105;
        flowParity = i4 % 128;
        int i5 = i4 % 2;
        return group;
    }

    public Stripe3ds2TransactionModule(Activity context, ArrayList<GroupItem> list, boolean showheader,
            boolean showfooter, boolean showlogo, int width, int height) {
        try {
            // this.width is still 0 here, so both start at 0
            pxCalInitial = pxCal = (int) (this.width * 0.0864);
            tempArrayList = null;
            leftSide = "left";
            rightSide = "right";
            RTL = false;
            prevGroupName = "";
            searchInListIndex = false;
            get_value = new ArrayList<>();
            mActivity = context;
            this.list = list;
            this.width = width;
            this.height = height;
            double widthValue = width;
            WidgetWid = (int) (0.0864 * widthValue);
            iconWid = WidgetWid;
            double heightValue = height;
            verticalGap = (int) (0.012 * heightValue);
            markerWid = (int) (0.05 * widthValue);
            markerHei = (int) (widthValue * 0.037);
            textGap = (int) (heightValue * 0.0149);
            widget_X = iconWid;
            widget_Y = widget_X;
            cardHolded = new HashMap<>();
            tempArrayList = new HashMap<>();
            showHeaderView = showheader;
            showFooterView = showfooter;
            showLogo = showlogo;
            keyboardRtl = context.getResources().getBoolean(R.bool.keyboard_layout_rtl);
            RTL = context.getResources().getBoolean(R.bool.rv_layout_rtl);
            mRefWaitlistDetails = new HashMap<>();
            mPaymentProcessResponseStringList = new ArrayList<>();
            mTabDetailStringList = new ArrayList<>();
            get_value = new ArrayList<>();
            boolean searchFlag = context.getResources().getBoolean(R.bool.searchInListIndex);
            // Reflective call into a loaded class, looked up once and cached
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = searchFlag;
                args[0] = context;
                Object cached = ReflectionCache.cache.get(1865317016);
                if (cached == null) {
                    int classId = TextUtils.getTrimmedLength("") + 2083;
                    char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    float maxVolume = AudioTrack.getMaxVolume();
                    cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                            16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("values", android.content.Context.class, boolean.class, String.class);
                    ReflectionCache.cache.put(1865317016, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            StringBuilder builder = new StringBuilder("+");
            String suffix;
            try {
                Object cached = ReflectionCache.cache.get(1794755057);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                            .getMethod("RemoteActionCompatParcelizer", null);
                    ReflectionCache.cache.put(1794755057, cached);
                }
                suffix = (String) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            prefixedValue = builder.append(suffix).toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void trackClick(String action, String label) {
        try {
            int i = 2 % 2;
            int flowParity = Stripe3ds2TransactionModule.flowParity;
            int i1 = flowParity + 1;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            Activity activity = mActivity;
            if (action != null) {
                flowParity += 75;
                flowCounter = flowParity % 128;
                int i3 = flowParity % 2;
            } else {
                action = "clicked";
            }
            try {
                String labelValue = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = labelValue;
                args[2] = action;
                args[1] = 3;
                args[0] = activity;
                Object cached = ReflectionCache.cache.get(999937015);
                if (cached == null) {
                    int classId = 2083 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectionCache.cache.put(999937015, cached);
                }
                ((Method) cached).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
