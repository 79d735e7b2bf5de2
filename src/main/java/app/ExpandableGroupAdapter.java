/*
 * Builds the rows of an expandable list from a list of GroupItem entries: group rows show a title
 * and subtitle, and child rows split a "label:value" text into two text views. Both view methods
 * reuse a recycled row when one is passed, inflate a layout otherwise, apply a font from assets,
 * and then pass their views to static methods found by reflection through invokeHidden, which
 * caches each Method under an integer key. getGroupView chooses the indicator icon and the spoken
 * text from the group's type, child count, expanded state and boolean resources. Any throwable
 * from either view method is rethrown unchanged through sneakyThrow.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating layouts, reading resources and assets, and reaching the accessibility
     * service on every bind.
     */
    private Context context;
    /**
     * Stored as given rather than copied, so every count and lookup reads the caller's current
     * list contents.
     */
    private List<GroupItem> groups;

    // constructor
    public ExpandableGroupAdapter(Context context, List<GroupItem> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The list asks for the child object through this method, so it receives the child's raw
        // "label:value" string rather than a ChildItem.
        return getChildText(groupPosition,childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: after the data
        // changes, the same id can refer to a different child.
        return childPosition;
    }

    public String getChildText(int groupPosition, int childPosition) {
        // Each element of getChildren() is cast to GroupItem.ChildItem, so an element of any other
        // type throws ClassCastException here; out-of-range positions throw from List.get.
        return ((GroupItem.ChildItem) groups.get(groupPosition).getChildren().get(childPosition)).getText();

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final String children = getChildText(groupPosition, childPosition);
            // Inflation happens only when the list has no recycled row to offer; every field below
            // is reassigned on each call, so stale values from a reused row do not carry over.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }

            TextView textViewTwo = (TextView) convertView.findViewById(R.id.child_value);
            TextView textViewOne = (TextView) convertView.findViewById(R.id.child_label);
            RelativeLayout rlParent = (RelativeLayout) convertView.findViewById(R.id.child_root);

            LinearLayout childView = (LinearLayout) convertView.findViewById(R.id.child_container);


            Typeface titleTypeface = null;
            try {
                // If the font asset or string cannot be loaded, the empty catch leaves the views
                // with their existing typeface and the row still renders.
                titleTypeface = Typeface.createFromAsset(context.getAssets(), this.context.getResources().getString(R.string.font_path));
                textViewTwo.setTypeface(titleTypeface);
                textViewOne.setTypeface(titleTypeface);

            } catch (Exception e) {
            }

            View[] childViews = {textViewTwo, textViewOne, rlParent, childView};
            // The four child views are passed as one View[] argument, matching the single
            // View[].class parameter type used to look up the method.
            invokeHidden(988550243, "valueOf", new Class<?>[]{View[].class}, new Object[]{childViews});

            String separator = ":";
            // The text must contain the separator: "Due: 5" splits into "Due" and " 5", which
            // become "Due" and "5" after trimming; text without a colon leaves one element and
            // csvValues[1] throws ArrayIndexOutOfBoundsException.
            String csvValues[] = children.split(separator);
            String labelOne = csvValues[0];
            String labelTwo = csvValues[1];
            textViewOne.setText(labelOne.trim());
            textViewTwo.setText(labelTwo.trim());
            return convertView;
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends, so the original throwable reaches the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count read here decides whether a group shows an expand indicator and whether
        // getGroupView reads child 0 for its spoken text.
        return this.groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public GroupItem getGroupItem(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A position, like getChildId, so it is not stable across changes to the list.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            String children = "";
            GroupItem model = getGroupItem(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group_item, null);
            }
            String title = "";
            String subTitle = "";

            TextView titleText = (TextView) convertView.findViewById(R.id.group_title);
            TextView subTitleText = (TextView) convertView.findViewById(R.id.group_subtitle);

            LinearLayout llFront = (LinearLayout) convertView.findViewById(R.id.group_front);
            LinearLayout llBack = (LinearLayout) convertView.findViewById(R.id.group_back);
            ImageView imgView = (ImageView) convertView.findViewById(R.id.group_indicator);

            // The subtitle set here is replaced further down by either the raw or the truncated
            // subtitle, depending on show_decimal_subtitle.
            title = model.getTitle();
            titleText.setText(title);
            subTitle = model.getSubtitle();
            subTitleText.setText(subTitle);
            Typeface titleTypeface = null;
            try {
                titleTypeface = Typeface.createFromAsset(context.getAssets(), this.context.getResources().getString(R.string.font_path));
                subTitleText.setTypeface(titleTypeface);
                titleText.setTypeface(titleTypeface);
            } catch (Exception e) {
            }

            // The front views and the back layout are passed to two different cached methods, each
            // as a single View[] argument.
            View[] groupViews = {titleText, subTitleText, imgView, llFront};
            invokeHidden(988550243, "valueOf", new Class<?>[]{View[].class}, new Object[]{groupViews});
            View[] backViews = {llBack};
            invokeHidden(-317656757, "create", new Class<?>[]{View[].class}, new Object[]{backViews});

            int maxSize = getChildrenCount(groupPosition);

            // Both calls share one cache key because they resolve the same method and differ only
            // in the "width" or "height" argument; the result must be an Integer or the unboxing
            // cast fails.
            int deviceScreenWidth = (Integer) invokeHidden(-1437992402, "valueOf",
                    new Class<?>[]{Context.class, String.class}, new Object[]{context, "width"});
            int deviceScreenHeight = (Integer) invokeHidden(-1437992402, "valueOf",
                    new Class<?>[]{Context.class, String.class}, new Object[]{context, "height"});

            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
            // The fraction is truncated before doubling, so the size is always even: a width of
            // 1080 gives 32.4, then 32, then 64, and a height of 1920 gives 38.4, then 38, then
            // 76.
            imgParams.width = ((int) (deviceScreenWidth * 0.03)) * 2;
            imgParams.height = ((int) (deviceScreenHeight * 0.02)) * 2;

            imgView.setLayoutParams(imgParams);

            if (this.context.getResources().getBoolean(R.bool.show_decimal_subtitle)) {
                subTitleText.setText(model.getSubtitle());
            } else {
                // The subtitle must parse as a number when the flag is false; "12.7" shows as "12"
                // and "-3.9" as "-3", because intValue truncates toward zero. Non-numeric text
                // throws NumberFormatException.
                Double subTitleDouble = Double.parseDouble(model.getSubtitle());
                int subTitleInt = subTitleDouble.intValue();
                subTitleText.setText(Integer.toString(subTitleInt));
            }


            // The comparison ignores case; a null type from the model makes equalsIgnoreCase
            // return false, so that group takes the non-primary branch.
            if ((this.context.getResources().getString(R.string.primary_type)).equalsIgnoreCase(model.getType())) {
                // Groups without children never read child 0; only expandable groups do so below.
                if (maxSize > 0) {
                    if (isExpanded) {
                        imgView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_collapse));
                        imgView.setVisibility(View.VISIBLE);
                        String[] csvValues = getChildText(groupPosition, 0).split(":");
                        // Nothing is inserted between expanded_description and the first child's
                        // label, so with title "Balance", subtitle "12" and child "Due: 5", the
                        // text is "Balance 12 " followed by expanded_description, then "Due 5".
                        children = model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.expanded_description) + csvValues[0].trim() + " " + csvValues[1].trim();
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, this.context.getResources().getString(R.string.accessibility_hint), false});
                        AccessibilityManager am = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        // The announcement is sent only when the service exists and is enabled; it
                        // repeats the spoken text with " button" appended.
                        if (am != null && am.isEnabled()) {
                            final AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.setClassName(getClass().getName());
                            event.setPackageName(this.context.getPackageName());
                            event.getText().add(model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.expanded_description) + csvValues[0].trim() + " " + csvValues[1].trim() + " button");
                            am.sendAccessibilityEvent(event);
                        }


                    } else {
                        imgView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_expand));
                        imgView.setVisibility(View.VISIBLE);
                        children = model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.collapsed_description);
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, this.context.getResources().getString(R.string.accessibility_hint), false});
                    }
                } else {
                    // A primary group without children shows an info icon only when
                    // show_info_for_primary is set; otherwise the icon is GONE, so it takes no
                    // space, and an empty hint is passed.
                    if (this.context.getResources().getBoolean(R.bool.show_info_for_primary)) {
                        imgView.setVisibility(View.VISIBLE);
                        imgView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_info));
                        children = model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.info_description);
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, this.context.getResources().getString(R.string.accessibility_hint), false});
                    } else {
                        children = model.getTitle() + " " + model.getSubtitle();
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, "", false});
                        imgView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (maxSize > 0) {
                    if (isExpanded) {
                        imgView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_collapse));
                        String[] csvValues = getChildText(groupPosition, 0).split(":");
                        children = model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.expanded_description) + csvValues[0].trim() + " " + csvValues[1].trim();
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, this.context.getResources().getString(R.string.accessibility_hint), false});
                        AccessibilityManager am = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        if (am != null && am.isEnabled()) {
                            final AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.setClassName(getClass().getName());
                            event.setPackageName(this.context.getPackageName());
                            event.getText().add(model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.expanded_description) + csvValues[0].trim() + " " + csvValues[1].trim() + " button");
                            am.sendAccessibilityEvent(event);
                        }
                    } else {
                        imgView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_expand));
                        children = model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.collapsed_description);
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, this.context.getResources().getString(R.string.accessibility_hint), false});
                    }
                    // For non-primary groups with children, visibility is set once here, after
                    // both the expanded and the collapsed branch.
                    imgView.setVisibility(View.VISIBLE);
                } else {
                    // A non-primary group without children needs both the resource flag and
                    // isHighlighted() to get the info icon.
                    if (this.context.getResources().getBoolean(R.bool.show_info_for_highlighted) && model.isHighlighted()) {
                        imgView.setVisibility(View.VISIBLE);
                        imgView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_info));
                        children = model.getTitle() + " " + model.getSubtitle() + " " + this.context.getResources().getString(R.string.info_description);
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, this.context.getResources().getString(R.string.accessibility_hint), false});
                    } else {
                        // INVISIBLE, unlike GONE in the primary branch, keeps the icon's space, so
                        // titles stay aligned with the rows that do show an icon.
                        imgView.setVisibility(View.INVISIBLE);
                        children = model.getTitle() + " " + model.getSubtitle();
                        invokeHidden(-249109174, "invokeSuspend", DESCRIBE_PARAMETERS,
                                new Object[]{llBack, children, "", false});
                    }
                }
            }
            // Only groups with children can show the expanded background; childless groups always
            // get the collapsed one, whatever isExpanded says.
            if (maxSize > 0) {

                llFront.setBackgroundResource(isExpanded ? R.drawable.bg_group_expanded : R.drawable.bg_group_collapsed);


            } else {
                llFront.setBackgroundResource(R.drawable.bg_group_collapsed);
            }
            return convertView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions and not stable keys, as described at getChildId and getGroupId.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so clicks on any child reach the list's child-click
        // handling.
        return true;
    }

    // Parameter types of the hidden method that sets a view's spoken description
    private static final Class<?>[] DESCRIBE_PARAMETERS = {View.class, String.class, String.class, boolean.class};

    // Looks up a static method of a class resolved at runtime, caches it by key and calls it;
    // failures are rethrown as their cause where there is one.
    private static Object invokeHidden(int cacheKey, String methodName, Class<?>[] parameterTypes, Object[] args) throws Throwable {
        try {
            // The cache is keyed only by the integer, so each key must always be used with the
            // same method name and parameter types, or a call gets the wrong cached method.
            Object method = ClassResolver.methodCache.get(cacheKey);
            if (method == null) {
                // The declaring class comes from ClassResolver on each cache miss; getMethod finds
                // only public methods, and invoke with a null target works only for static ones.
                method = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15)).getMethod(methodName, parameterTypes);
                ClassResolver.methodCache.put(cacheKey, method);
            }
            // Method.invoke wraps any exception thrown by the target method in
            // InvocationTargetException, which the catch below unwraps.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Any caught throwable that has a cause is replaced by that cause, so callers see the
            // target method's own exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is,
        // without wrapping and without needing a throws clause at the call site.
        throw (T) thrown;
    }
}
