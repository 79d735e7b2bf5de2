/*
 * Supplies RecyclerView rows for a list of AnnotationItem values: onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bind. The holder constructor pads the label from
 * unit, tints the icon, and passes the label to a reflectively resolved method. bind then sets the
 * trimmed value as label text and passes the row view, with a description, to a second resolved
 * method. Each looked-up Method is stored in the shared ClassResolver.methodCache under a constant
 * key, so resolution runs only on a cache miss. Failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AnnotationAdapter extends RecyclerView.Adapter<AnnotationAdapter.AnnotationViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * reports zero in that case.
     */
    private ArrayList<AnnotationItem> items = new ArrayList<>();
    private int baseSize;
    /**
     * One percent of baseSize, truncated to an int, used as the padding step in the holder; for
     * example, baseSize 720 gives 7.
     */
    private int unit;
    private Activity activity;

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in
     * getItemCount and bind.
     */
    public AnnotationAdapter(Activity activity,int baseSize,int size,ArrayList<AnnotationItem> items){
        this.baseSize = baseSize;
        this.activity = activity;
        this.items = items;
        // The int cast truncates, so any baseSize below 100 yields a unit of 0 and the label loses
        // its padding.
        unit = (int) (.01*baseSize);
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    public AnnotationViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annotation_item, parent, false);
        return new AnnotationViewHolder(view);
    }

    /**
     * items.get throws for a position outside the list; that exception, like every other, leaves
     * through rethrow.
     */
    public void bind(AnnotationViewHolder holder, int position) {
        try {
            AnnotationItem annotation = items.get(position);
            // The target classes are resolved at run time; the looked-up methods are cached by key.
            try {
                // The row view is wrapped in a one-element View array to match the View[]
                // parameter; the outer array is the argument list for invoke.
                Object[] args = {new View[]{holder.itemView}};
                // On a miss, the class is resolved from values computed from platform queries, and
                // its static "create" method is cached for later rows.
                Object method = ClassResolver.methodCache.get(-317656757);
                if (method == null) {
                    int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2083;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ClassResolver.resolveClass(classKey,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("create", View[].class);
                    ClassResolver.methodCache.put(-317656757, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps an exception thrown by the target, so the cause is rethrown
                // to surface the target's own exception. A throwable with no cause, such as a
                // failed lookup, is rethrown as is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The label shows the trimmed value when it is non-blank after trimming. Otherwise it
            // is cleared.
            if(!TextUtils.isEmpty(annotation.getValue()) && !TextUtils.isEmpty(annotation.getValue().trim())) {
                holder.label.setText(annotation.getValue().trim());
            } else {
                holder.label.setText("");
            }
            View itemView = holder.itemView;
            // The description falls back to a single space only when the value is null or empty,
            // and it is never trimmed. For example, "  note " gives the label "note" but the
            // description "  note ".
            String description = (!TextUtils.isEmpty(annotation.getValue())) ? annotation.getValue() : " ";
            try {
                Object[] args = {itemView, description, "", false};
                // ReverseToggleListener and SwitchToggleListener use this same key, so whichever
                // caller resolves it first fills the cache for all of them.
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    int classKey = 2083 - Gravity.getAbsoluteGravity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The resolved invokeSuspend takes a view, two strings and a boolean; here the
                    // second string is empty and the flag is false.
                    method = ((Class) ClassResolver.resolveClass(classKey,
                            (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            15 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw here only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    @Override
    public AnnotationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AnnotationViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? items.size() : 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Declared as an inner class so the constructor can read the adapter's unit and activity.
     */
    public class AnnotationViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;

        public AnnotationViewHolder(View itemView) {
            super(itemView);
            try {
                icon = itemView.findViewById(R.id.annotation_icon);
                label = itemView.findViewById(R.id.annotation_label);
                // The cast requires the label's layout params to be ContainerLayout.LayoutParams;
                // otherwise holder creation fails with ClassCastException.
                ContainerLayout.LayoutParams params = (ContainerLayout.LayoutParams) label.getLayoutParams();
                // The left padding is 2.5 units and the right padding is one unit; with unit 7
                // this gives 17 (17.5 truncated) and 7.
                label.setPadding((int)(unit*2.5),0,unit,0);
                label.setLayoutParams(params);
                icon.setColorFilter(SwipeDismissBehavior.invokeSuspend(activity, R.color.annotation_icon_tint));
                // A static field is read from a resolved class. Its value becomes the String
                // argument of the next call, so a non-String value would make invoke throw
                // IllegalArgumentException.
                Object decorFlag = ((Class) ClassResolver.resolveClass(TextUtils.indexOf("", '0', 0) + 2064,
                        (char) (Color.alpha(0) + 47906), 20 - TextUtils.getOffsetAfter("", 0))).getField("setHasDecor")
                        .get(null);
                try {
                    Object[] args = {activity, decorFlag, new View[]{label}};
                    // This is a separate cache key from the ones in bind; on a miss, the static
                    // valueOf(Context, String, View[]) is looked up once and reused for later
                    // holders.
                    Object method = ClassResolver.methodCache.get(1617979531);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassResolver.resolveClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 2063, (char) (47906 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.getCapsMode("", 0, 0) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
