/*
 * Builds each row of a selection list as a TextView and marks the row whose position equals the
 * activity's stored selection index for the field named by fieldName. For the matching field,
 * getView sets the row colors, builds the row text with a selected or unselected marker, and
 * passes the view and text to a static method. That method is found by reflection and cached in
 * ClassLookup.methodCache. Last, a typeface is loaded from assets when the font path resource is
 * non-empty. The owning activity supplies resources and selection indexes, and receives the opened
 * font stream.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The row count and the default row text come from the objects list given to ArrayAdapter, while
 * the marked text is built from the separate labels list at the same position.
 */
class HighlightingArrayAdapter extends ArrayAdapter<String> {
    /**
     * Indexed by row position, so it must hold at least as many entries as the adapter's objects
     * list, or get throws IndexOutOfBoundsException for the extra rows.
     */
    final List labels;
    /**
     * Owning activity: the source of resources and of the selected index for each field, and the
     * holder of the font stream opened in getView.
     */
    final ProfileActivity type;
    /**
     * Chooses which selection index getView compares against. It is matched case-insensitively
     * against six fixed names; any other value leaves rows with only the text from super.getView
     * and the asset font.
     */
    final String fieldName;

    /**
     * objects goes to ArrayAdapter and sets the row count; list is kept apart as the labels used
     * for the built text.
     */
    HighlightingArrayAdapter(ProfileActivity activity, Context context, int resource, List<String> objects, List list, String fieldName) {
        super(context, resource, objects);
        this.type = activity;
        this.labels = list;
        this.fieldName = fieldName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes ArrayAdapter inflate a fresh row on every
        // call, so styling set on an earlier row cannot carry over. The cast needs the layout
        // resource's root to be a TextView.
        TextView text = (TextView) super.getView(position, null, parent);
        // super.getView has already put the text from objects on the row; label is used only to
        // build displayText in the branches below.
        String label = (String) this.labels.get(position);
        // The row text is applied by a method of a class resolved at runtime; the method is cached under this key.
        Integer cacheKey = -775547626;
        // These are six separate if blocks, not else-if, but the six names differ, so at most one
        // runs per call. Salutation rows compare the position against selectedSalutationIndex.
        if (this.fieldName.equalsIgnoreCase("Salutation")) {
            // The selected row gets the selected background and uses the normal background color
            // as its text color, which inverts the scheme the else branch applies.
            if (position == this.type.selectedSalutationIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                // Selected text puts the marker after the label: label Mr becomes Mr, a space,
                // then the selected_marker string. Unselected rows put the unselected marker first
                // instead.
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    // The lookup runs only when the cache has no entry. getMethod needs a public
                    // method named values that takes a View and a String on the class returned by
                    // ClassLookup.find.
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassLookup.find(2083
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) KeyEvent.getDeadChar(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16))
                                .getMethod("values", View.class, String.class);
                        // This put is reached only after getMethod succeeds; a failed lookup
                        // leaves the cache empty, and the next row tries again.
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original error. A lookup failure, or
                    // a NullPointerException from invoking a non-static method with a null
                    // receiver, normally has no cause and is rethrown as it is.
                    Throwable cause = e.getCause();
                    // Colors are already set when this throws. The exception ends getView, so the
                    // font step below never runs for this row.
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                // Unselected rows show item_text on item_background.
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // This is the same lookup as in the selected branch, with its three
                        // arguments again built from platform calls; it runs only on a cache miss.
                        int classIndex = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassLookup.find(classIndex,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 16))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // Birth month rows compare against selectedBirthMonthIndex; colors, text order and the
        // reflective call follow the Salutation pattern.
        if (this.fieldName.equalsIgnoreCase("isBirthMonth")) {
            if (position == this.type.selectedBirthMonthIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // This lookup is reached only if no earlier call has filled the cache
                        // under the shared key.
                        method = ((Class) ClassLookup.find(2083 - Drawable.resolveOpacity(0, 0),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0) + 15))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                // Unselected text puts the unselected marker before the label, separated by one
                // space.
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A cache hit from any other field's branch skips this lookup entirely.
                        method = ((Class) ClassLookup.find(2082
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 15))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // State rows compare against selectedStateIndex, with the same styling and call pattern.
        if (this.fieldName.equalsIgnoreCase("State")) {
            if (position == this.type.selectedStateIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // The lookup arguments come from platform calls, and the Method found is
                        // cached under the shared key.
                        int classIndex = ExpandableListView.getPackedPositionChild(0L) + 2084;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassLookup.find(classIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                KeyEvent.getDeadChar(0, 0) + 15))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                // Resource strings and colors are fetched again on each call; nothing about the
                // row is cached here except the Method.
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        int classIndex = 2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassLookup.find(classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                14 - MotionEvent.axisFromString("")))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // Country rows compare against selectedCountryIndex, with the same styling and call
        // pattern.
        if (this.fieldName.equalsIgnoreCase("Country")) {
            if (position == this.type.selectedCountryIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // The lookup is reached only on a cache miss; its result is stored under
                        // the shared key for all fields.
                        method = ((Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0, 0) + 2084,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                TextUtils.indexOf("", '0', 0, 0) + 16))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                // Unselected rows keep the marker-first text order used by every other field.
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ClassLookup.find((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 2082, (char) KeyEvent.keyCodeFromString(""), 15 - View.resolveSize(0, 0)))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // Favorite store rows compare against selectedFavoriteStoreIndex, with the same styling
        // and call pattern.
        if (this.fieldName.equalsIgnoreCase("favoriteStore")) {
            if (position == this.type.selectedFavoriteStoreIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // This lookup runs only if the cache is still empty when a selected
                        // favorite store row is drawn first.
                        method = ((Class) ClassLookup.find(2083
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // The lookup arguments are built from platform calls and stored under the
                        // shared key like every other branch.
                        int classIndex = 2083 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassLookup.find(classIndex,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // Custom question rows compare against selectedCustomQuestionIndex, with the same styling
        // and call pattern.
        if (this.fieldName.equalsIgnoreCase("customQuestions")) {
            if (position == this.type.selectedCustomQuestionIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // The lookup is reached only on a cache miss; a failure here propagates
                        // through the catch below.
                        method = ((Class) ClassLookup.find((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
                                (char) (Color.rgb(0, 0, 0) + 16777216), 15 - View.getDefaultSize(0, 0)))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // This lookup runs only on a cache miss and stores its result under the
                        // shared key.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassLookup.find(2084
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                15 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // Hint question rows compare against selectedHintQuestionIndex, with the same styling and
        // call pattern.
        if (this.fieldName.equalsIgnoreCase("hintQuestion")) {
            if (position == this.type.selectedHintQuestionIndex) {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.selected_item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_background));
                String displayText = label + " " + this.type.getResources().getString(R.string.selected_marker);
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The lookup arguments are computed here only when the cache has no Method
                        // for the shared key.
                        int classIndex = 2084 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ClassLookup.find(classIndex, classKey,
                                15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                text.setBackgroundColor(this.type.getResources().getColor(R.color.item_background));
                text.setTextColor(this.type.getResources().getColor(R.color.item_text));
                String displayText = this.type.getResources().getString(R.string.unselected_marker) + " " + label;
                try {
                    Object[] args = {text, displayText};
                    Object method = ClassLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        // This is the last of the twelve lookup sites; like the others, it runs
                        // only when the cache is still empty.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassLookup.find(2083
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                Color.rgb(0, 0, 0) + 16777231))
                                .getMethod("values", View.class, String.class);
                        ClassLookup.methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }
        // This runs for every row, whatever fieldName is, including names that match no branch.
        AssetManager assets = getContext().getResources().getAssets();
        String string = getContext().getResources().getString(R.string.font_path);
        // An empty font path resource skips font loading, so rows keep the typeface from the
        // layout.
        if (!TextUtils.isEmpty(string)) {
            // Any exception here, such as an IOException when the asset is missing, is swallowed,
            // and the row keeps its current typeface.
            try {
                // Opening the asset checks that the file exists. The stream is stored on the
                // activity and closed at once, so the field holds a closed stream afterwards.
                this.type.fontStream = assets.open(string);
                this.type.fontStream.close();
                // A new Typeface is created from the asset on each getView call.
                text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
            } catch (Exception e) {
            }
        }
        // Returns the freshly inflated row, styled only if a field branch matched.
        return text;
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler asks for no throws
     * clause, while the erased cast lets a checked Throwable pass through unchanged. It never
     * returns; the return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
