/*
 * Lists option groups, one row per group: the group name in upper case and, below it, the names of
 * its choices joined by commas, or no second line when there are none. The constructor stores the
 * activity, the list and two sizes, and derives spacing values from them once. Each holder
 * constructor records its row container in the adapter-level listContainer field. It then passes
 * its two text views, together with the activity, to a helper resolved by reflection and cached in
 * ClassResolver.methodCache. The static counters are stepped modulo 128 by most methods and are
 * shared by all instances.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class OptionGroupRecyclerAdapter extends RecyclerView.Adapter {
    // Counters stepped on each call; some values lead into branches that throw.
    private static int counter = 1;
    private static int lastCounter = 0;
    private static int[] scrambleTable = {2036165664, 1485809283, 406833889, 907774975, 786681063, 398153828, 1618588695, 1564507836, 84883733, -452301795, -954973916, 590524094, -1384481344, -858313006, 1095142651, -120740062, -2076756201, 1010176139};

    /**
     * The second size passed to the constructor, from which spacingSmall is derived.
     */
    int baseSize;

    /**
     * 9.88 percent of screenWidth, truncated. For example, 1080 gives 106.
     */
    int spacingLarge;

    /**
     * Overwritten by every holder constructor, so it refers only to the container of the row
     * created most recently.
     */
    LinearLayout listContainer;

    /**
     * The first size passed to the constructor, from which the medium and large spacings are
     * derived.
     */
    int screenWidth;

    /**
     * 1.49 percent of baseSize, truncated. For example, 2000 gives 29.
     */
    int spacingSmall;

    /**
     * 3.7 percent of screenWidth, truncated. For example, 1080 gives 39.96, cut to 39.
     */
    int spacingMedium;

    int spacingMediumAlias;
    private Activity activity;

    private List<OptionGroup> items;

    private String label;

    /**
     * A static accessor that the inner holder uses to reach the private activity field. It steps
     * the counters and then returns the field unchanged.
     */
    static Activity activityOf(OptionGroupRecyclerAdapter adapter) {
        int current = counter;
        int i2 = current + 99;
        lastCounter = i2 % 128;
        Activity activity = adapter.activity;
        int i4 = current + 55;
        lastCounter = i4 % 128;
        return activity;
    }

    public OptionGroupRecyclerAdapter(Activity activity, List<OptionGroup> list, int i, int i2) {
        this.activity = activity;
        this.items = list;
        this.screenWidth = i;
        this.baseSize = i2;
        this.label = label;
        // The spacings are computed only here, so changing screenWidth or baseSize later does not
        // update them.
        calculateSpacing();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i3 = counter + 3;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            inflateViewHolder(viewGroup, i);
            ((Object) null).hashCode();
            throw null;
        }
        // The usual path: inflate the row, step the counter, and return the new holder.
        ItemViewHolder itemViewHolder = inflateViewHolder(viewGroup, i);
        int i4 = lastCounter + 65;
        counter = i4 % 128;
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i3 = lastCounter + 109;
        counter = i3 % 128;
        // The cast holds because holders come from inflateViewHolder.
        bindItem((ItemViewHolder) viewHolder, i);
        int i5 = counter + 105;
        lastCounter = i5 % 128;
    }

    public ItemViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent's context and not attached, because RecyclerView adds the row
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option_group, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        int i3 = lastCounter + 115;
        counter = i3 % 128;
        return itemViewHolder;
    }

    /**
     * A null entry leaves the row's texts and subtitle visibility exactly as the holder last had
     * them.
     */
    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        OptionGroup serializedvalue = this.items.get(i);
        if (serializedvalue != null) {
            List<OptionChoice> choices = serializedvalue.getChoices();
            StringBuilder sb = new StringBuilder();
            if (choices != null) {
                int i3 = lastCounter + 103;
                counter = i3 % 128;
                if (choices.size() > 0) {
                    int i5 = 0;
                    while (i5 < choices.size()) {
                        int i6 = lastCounter + 93;
                        counter = i6 % 128;
                        if (i6 % 2 == 0) {
                            OptionChoice choice = choices.get(i5);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        OptionChoice choice = choices.get(i5);
                        // The separator goes before every name except the first. For example,
                        // Small and Large give "Small, Large", and a single Medium gives "Medium".
                        // StringBuilder appends a null name as the text null.
                        if (i5 == 0) {
                            sb.append(choice.getName());
                        } else {
                            sb.append(", ");
                            sb.append(choice.getName());
                        }
                        i5++;
                        int i8 = lastCounter + 83;
                        counter = i8 % 128;
                    }
                }
            }
            // toUpperCase uses the default locale, and a null group name would throw here.
            itemViewHolder.titleText.setText(serializedvalue.getName().toUpperCase());
            // A null or empty choice list leaves the builder empty, so the subtitle is set to GONE
            // and takes no space in the row.
            if (sb.length() > 0) {
                int i10 = counter + 9;
                lastCounter = i10 % 128;
                ViewConfiguration.getZoomControlsTimeout();
                itemViewHolder.subtitleText.setVisibility(View.VISIBLE);
                itemViewHolder.subtitleText.setText(sb.toString());
                return;
            }
            itemViewHolder.subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        int i2 = counter + 27;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        List<OptionGroup> list = this.items;
        if (i3 != 0) {
            list.size();
            ((Object) null).hashCode();
            throw null;
        }
        return list.size();
    }

    /**
     * Called once from the constructor. The medium value is copied into spacingMediumAlias, so the
     * two start equal.
     */
    private void calculateSpacing() {
        int i2 = counter + 37;
        lastCounter = i2 % 128;
        this.spacingSmall = (int) (this.baseSize * 0.0149d);
        this.spacingMedium = (int) (this.screenWidth * 0.037d);
        this.spacingLarge = (int) (this.screenWidth * 0.0988d);
        this.spacingMediumAlias = this.spacingMedium;
        int i4 = lastCounter + 79;
        counter = i4 % 128;
    }

    @Override
    public int getItemViewType(int i) {
        int current = counter;
        int i3 = current + 103;
        lastCounter = i3 % 128;
        int i5 = current + 107;
        lastCounter = i5 % 128;
        // Returning the position makes every position its own view type. RecyclerView then reuses
        // a recycled holder only for the same position, even though every type inflates the same
        // layout.
        return i;
    }

    @Override
    public long getItemId(int i) {
        int i3 = lastCounter + 103;
        int current = counter = i3 % 128;
        int i5 = current + 103;
        lastCounter = i5 % 128;
        // The id is simply the position, so it changes whenever items move.
        return i;
    }

    /**
     * A non-static inner class, so its constructor can write listContainer and reach the activity
     * through activityOf.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView subtitleText;
        LinearLayout detailContainer;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // This writes to the adapter, not to the holder, so every new holder replaces the
                // earlier value.
                OptionGroupRecyclerAdapter.this.listContainer = (LinearLayout) view.findViewById(R.id.option_group_container);
                this.titleText = (TextView) view.findViewById(R.id.option_group_name);
                this.subtitleText = (TextView) view.findViewById(R.id.option_group_choices);
                this.detailContainer = (LinearLayout) view.findViewById(R.id.option_group_details);
                Activity activity = OptionGroupRecyclerAdapter.activityOf(OptionGroupRecyclerAdapter.this);
                int classId = 2063 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                // The static field onTrimMemory of a class resolved from runtime-computed values
                // supplies the String argument for the helper.
                Object textKey = ((Class) ClassResolver.resolve(classId,
                        (char) (47906 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        20 - (ViewConfiguration.getTouchSlop() >> 8))).getField("onTrimMemory").get(null);
                // Title and subtitle are passed together, so one helper call covers both text
                // views.
                View[] views = {this.titleText, this.subtitleText};
                // The text views are passed to a reflectively resolved helper, cached after the first lookup.
                try {
                    Object[] args = {activity, textKey, views};
                    Object method = ClassResolver.methodCache.get(1617979531);
                    if (method == null) {
                        // Looked up as a static valueOf(Context, String, View[]); the activity is
                        // passed as its Context.
                        method = ((Class) ClassResolver.resolve(2062 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 47906),
                                68 - AndroidCharacter.getMirror('0')))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ClassResolver.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so the helper's own
                    // exception escapes, or rethrows a throwable without a cause as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast lets the original throwable leave the constructor unchanged.
            throw (T) thrown;
        }
    }
}
