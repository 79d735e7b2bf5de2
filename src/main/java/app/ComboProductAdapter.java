/*
 * Binds a list of combo choices into RecyclerView rows. Each row shows a product's name, image,
 * priced options or base charge, description, sold-out label and up-charge, and a tap on the row
 * either opens an options screen or adds the item directly on the hosting activity. The
 * constructor stores its inputs and runs calculateSizes before any ViewHolder exists, because the
 * inner ViewHolder reads those size fields while it lays out its views. Text, image and style work
 * goes through helper methods found by reflection and kept in DynamicLoader.methodCache under
 * fixed int keys, so each lookup happens only on the first miss for its key. A tap checks the
 * shared resetChain selection list and may ask for confirmation before an earlier choice in the
 * same group is replaced.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and
 * casts it to the inner ViewHolder before delegating to bindHolder.
 */
public class ComboProductAdapter extends RecyclerView.Adapter {
    /**
     * XOR key that decryptString applies to every decoded byte.
     */
    private static byte decryptKey = (byte)-3;
    /**
     * Read by the two guard checks in showAlert; nothing shown here changes it, so it keeps its
     * starting value of 1.
     */
    private static int counter = 1;
    /**
     * Written by showAlert from the guard sums and never read in this class.
     */
    private static int callIndex;
    /**
     * Source rows, indexed by adapter position both when a row is bound and later when it is
     * tapped. When this is null, bindHolder leaves the holder untouched.
     */
    private List<ComboItem> items;
    private Activity activity;
    /**
     * When above zero, it replaces the per-option price list in each row's options text and is
     * also passed to the host activity on every tap.
     */
    double baseCharge;
    private InputListener inputListener;
    /**
     * One value shared by all rows. Each tap on the options path overwrites it just before it is
     * handed to openOptions, so it reflects the most recent tap only.
     */
    private String selectedValue;
    /**
     * Switches the description line to the fixed selectedText and makes the options path store
     * selectedText as the selected value.
     */
    private boolean singleSelect;
    private String selectedText;
    /**
     * Pixel width that calculateSizes scales into the horizontal sizes; containerHeight drives the
     * vertical ones.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * This and the size fields below stay 0 until calculateSizes fills them in the constructor;
     * the ViewHolder constructor then applies them to its views.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int verticalPadding = 0;
    int dividerHeight = 0;
    int smallIconWidth = 0;
    int smallIconHeight = 0;
    int badgeHeight = 0;
    int badgeWidth = 0;
    int dividerSpacing = 0;
    int rowSpacing = 0;

    // Decodes an encoded string: Base64, then the bytes reversed and XOR-ed with the key.
    private void decryptString(String s, Object[] output) {
        // Base64.DEFAULT decoding; the result is returned through output[0], so the caller must
        // pass an array of at least one slot.
        byte[] decoded = Base64.decode(s, Base64.DEFAULT);
        byte[] decrypted = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Index decoded.length - i - 1 reads from the end, so the first output byte comes from
            // the last decoded byte.
            decrypted[i] = (byte)(decoded[decoded.length - i - 1] ^ decryptKey);
        }
        output[0] = new String(decrypted, StandardCharsets.UTF_8);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int i) {
        // The cast holds because inflateViewHolder is the only place holders are created, and it
        // always builds this ViewHolder.
        bindHolder((ViewHolder) recyclerViewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, so every position inflates the same layout even though
        // getItemViewType gives each position its own type.
        return inflateViewHolder(parent, viewType);
    }

    public ComboProductAdapter(Activity activity, List<ComboItem> list, double baseCharge, int containerWidth, int containerHeight, InputListener inputListener, boolean singleSelect, String selectedText) {
        try {
            this.activity = activity;
            this.items = list;
            this.baseCharge = baseCharge;
            this.containerWidth = containerWidth;
            this.containerHeight = containerHeight;
            this.inputListener = inputListener;
            this.singleSelect = singleSelect;
            this.selectedText = selectedText;
            // Must run before the first holder is created, since ViewHolder copies these sizes
            // into its layout params.
            calculateSizes();

            // Reads a boolean resource and passes it on to the reflected call below as its second
            // argument.
            boolean isTablet = activity.getResources().getBoolean(R.bool.is_tablet);
            // The helper classes are resolved at runtime and their methods cached by key.
            try {
                Object[] args = {activity, isTablet, ""};
                // On the first miss for key 1865317016, the class is resolved and its static
                // values(Context, boolean, String) method is stored in the cache. Later
                // constructions skip the lookup and invoke the cached Method with a null receiver.
                Object method = DynamicLoader.methodCache.get(1865317016);
                if (method == null) {
                    method = ((Class) DynamicLoader.loadClass(TextUtils.indexOf("", "", 0) + 2083,
                            (char) Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                            .getMethod("values", Context.class, boolean.class, String.class);
                    DynamicLoader.methodCache.put(1865317016, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so unwrapping the cause rethrows the helper's own exception. Failures that have
                // no cause, such as a failed lookup, are rethrown unchanged. The same pattern
                // guards every reflected call in this file.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // rethrow lets a checked Throwable leave a constructor that declares none, without
            // wrapping it.
            throw rethrow(t);
        }
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing the
        // parent still lets the layout's own layout params be used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo_product, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Fills one row in this order: the options or base-charge text, image URL, description, name,
     * sold-out label, up-charge, image load, and finally the click listener. A missing list leaves
     * the holder as it was. Any Throwable, including checked ones from the reflected helpers,
     * propagates through rethrow.
     */
    public void bindHolder(@NonNull ViewHolder holder, final int i) {
        try {
            if (items != null) {
                String format;
                String name = items.get(i).getComboProduct().getName();
                double upCharge = items.get(i).getUpCharge();
                // Final so the click listener created later in this call can read the sold-out
                // state as it was when the row was bound.
                final boolean soldOut = items.get(i).getComboProduct().isSoldOut;
                // Becomes 1 once a named option with a price is added. That later switches the
                // options text to the dedicated option text size.
                int pricedOptions = 0;
                // A positive base charge takes priority: the row shows one currency-prefixed
                // total, and the per-option list is not built.
                if (baseCharge > 0.0d) {
                    StringBuilder sb = new StringBuilder();
                    String currency;
                    try {
                        // Key 1794755057 is shared by all four currency lookups in this method.
                        // Whichever runs first fills the cache, so the class arguments at the
                        // other sites matter only on that first miss.
                        Object method = DynamicLoader.methodCache.get(1794755057);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) DynamicLoader.loadClass(2084
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myPid() >> 22), AndroidCharacter.getMirror('0') - 33))
                                    .getMethod("RemoteActionCompatParcelizer");
                            DynamicLoader.methodCache.put(1794755057, method);
                        }
                        // The cached method takes no arguments and returns the currency text
                        // placed in front of each amount.
                        currency = (String) ((Method) method).invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sb.append(currency);
                    sb.append(" ");
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps a dot as the decimal separator whatever the device locale
                    // is. For example, baseCharge 3.5 gives the text "<currency> 3.50".
                    sb.append(String.format(locale, "%.2f", baseCharge));
                    format = sb.toString();
                } else {
                    format = "";
                    // Only options priced above zero add text; free options are skipped entirely.
                    for (ProductOption option : items.get(i).getComboProduct().getArrayList()) {
                        if (option.getPrice() > 0.0d) {
                            // Options that have a name take the else branch below and become
                            // colored name-and-price lines; options without a name are listed by
                            // price alone.
                            if (option.getName() == null || TextUtils.isEmpty(option.getName()) || String.valueOf(option.getPrice()) == null || TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                                if (option.getName() == null || TextUtils.isEmpty(option.getName())) {
                                    if (!Double.isNaN(option.getPrice())) {
                                        String currency;
                                        try {
                                            Object method = DynamicLoader.methodCache.get(1794755057);
                                            if (method == null) {
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                method = ((Class) DynamicLoader.loadClass((uptimeMillis < 0L ? -1
                                                        : uptimeMillis == 0L ? 0 : 1) + 2082,
                                                        (char) (android.os.Process.myTid() >> 22),
                                                        TextUtils.indexOf("", '0', 0, 0) + 16))
                                                        .getMethod("RemoteActionCompatParcelizer");
                                                DynamicLoader.methodCache.put(1794755057, method);
                                            }
                                            currency = (String) ((Method) method).invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // For an unnamed option priced 2, this appends "
                                        // <currency> 2.00 - ", and the trim at the end of the loop
                                        // body then cuts it to " <currency> 2.00 -".
                                        format = format + " " + currency + " " + String.format(Locale.ROOT, "%.2f", Double.valueOf(option.getPrice())) + " - ";
                                    } else {
                                        String currency;
                                        try {
                                            Object method = DynamicLoader.methodCache.get(1794755057);
                                            if (method == null) {
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                method = ((Class) DynamicLoader.loadClass(2084 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1),
                                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                                        Color.red(0) + 15)).getMethod("RemoteActionCompatParcelizer");
                                                DynamicLoader.methodCache.put(1794755057, method);
                                            }
                                            currency = (String) ((Method) method).invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        format = format + " " + currency + " " + String.format(Locale.ROOT, "%.2f", Double.valueOf(0.0d)) + " - ";
                                    }
                                } else if (String.valueOf(option.getPrice()) == null || TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                                    format = format + option.getName() + " - ";
                                }
                            } else {
                                // Named options after the first start on a new line, because
                                // Html.fromHtml turns this into a line break.
                                if (format.length() > 0) {
                                    format = format + "<br>";
                                }
                                // The name and its trailing " - " are wrapped in the option_name
                                // color; the price gets the option_price color below.
                                StringBuilder sb = new StringBuilder().append(format)
                                        .append(wrapColor(option.getName() + " - ", this.activity.getResources().getColor(R.color.option_name)));
                                StringBuilder priceBuilder = new StringBuilder(" ");
                                String currency;
                                try {
                                    Object method = DynamicLoader.methodCache.get(1794755057);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass(Color.green(0) + 2083,
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                                .getMethod("RemoteActionCompatParcelizer");
                                        DynamicLoader.methodCache.put(1794755057, method);
                                    }
                                    currency = (String) ((Method) method).invoke(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // For an option "Cheese" priced 1.5, the text gains "<font
                                // color=N>Cheese - </font><font color=P> <currency> 1.50</font> ,
                                // ", where N and P are the integer color values.
                                format = sb.append(wrapColor(priceBuilder.append(currency).append(" ")
                                        .append(String.format(Locale.ROOT, "%.2f", Double.valueOf(option.getPrice()))).toString(),
                                        this.activity.getResources().getColor(R.color.option_price))).append(" , ").toString();
                                // Records that at least one colored name-and-price entry exists.
                                pricedOptions = 1;
                            }
                            if (format.length() > 0) {
                                // Removes the last two characters after each priced option. In the
                                // Cheese example the trailing " , " becomes " ", and " - " becomes
                                // " -".
                                format = format.substring(0, format.length() - 2);
                            }
                        }
                    }
                }
                // An empty result leaves optionsText untouched, so it keeps whatever visibility
                // and text it already had.
                if (!TextUtils.isEmpty(format)) {
                    if (pricedOptions != 0) {
                        // Uses the option text size only when named priced options are shown; a
                        // plain base-charge line keeps the layout's size.
                        holder.optionsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.getResources().getDimension(R.dimen.option_text_size));
                    }
                    // Html.fromHtml interprets the font and br tags built above.
                    holder.optionsText.setText(Html.fromHtml(format));
                    holder.optionsText.setVisibility(View.VISIBLE);
                }
                // Only the first image of the product is used; an absent or empty image list
                // leaves the URL empty, and the image load below is then skipped.
                String imageUrl = items.get(i).getComboProduct().getImages() != null && !items.get(i).getComboProduct().getImages().isEmpty() ? (String) items.get(i).getComboProduct().getImages().get(0) : "";
                // A non-empty description reveals the description line; the branches below decide
                // its text.
                if (!(items.get(i).getComboProduct().getDescription() == null || items.get(i).getComboProduct().getDescription().isEmpty())) {
                    holder.descriptionText.setVisibility(View.VISIBLE);
                }
                // In single-select mode the description line always shows selectedText, even when
                // the product has no description of its own.
                if (singleSelect) {
                    holder.nameText.setText(name);
                    holder.descriptionText.setText(selectedText);
                    holder.descriptionText.setVisibility(View.VISIBLE);
                    try {
                        Object[] args = {holder.nameText, name, "", false};
                        // Key -249109174 is shared by all five text calls in this method. Each
                        // call passes a view, a text, an empty string and false to the same cached
                        // static method.
                        Object method = DynamicLoader.methodCache.get(-249109174);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 2083,
                                    (char) TextUtils.getOffsetAfter("", 0), Color.rgb(0, 0, 0) + 16777231))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            DynamicLoader.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Multi-select rows get the same name call as single-select rows; only the
                    // description handling differs.
                    holder.nameText.setText(name);
                    try {
                        Object[] args = {holder.nameText, name, "", false};
                        Object method = DynamicLoader.methodCache.get(-249109174);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(View.MeasureSpec.getSize(0) + 2083,
                                    (char) TextUtils.indexOf("", ""), TextUtils.getTrimmedLength("") + 15))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            DynamicLoader.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // TextUtils.isEmpty is true for null, so this test holds only when the
                    // description is null. An empty description is set as empty text, and the view
                    // stays as it was.
                    if (TextUtils.isEmpty(items.get(i).getComboProduct().getDescription()) && items.get(i).getComboProduct().getDescription() == null) {
                        holder.descriptionText.setVisibility(View.GONE);
                    } else {
                        holder.descriptionText.setText(items.get(i).getComboProduct().getDescription());
                    }
                }
                // The sold-out label is shown or hidden on every bind, so a rebound holder cannot
                // keep a stale label.
                holder.soldOutText.setVisibility(soldOut ? View.VISIBLE : View.GONE);
                if (soldOut) {
                    // The sold-out text handed to the helper is the product name followed by the
                    // localized sold_out string.
                    String soldOutLabel = name + " " + activity.getResources().getString(R.string.sold_out);
                    try {
                        Object[] args = {holder.soldOutText, soldOutLabel, "", false};
                        Object method = DynamicLoader.methodCache.get(-249109174);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(2083 - TextUtils.getTrimmedLength(""),
                                    (char) Color.argb(0, 0, 0, 0), ImageFormat.getBitsPerPixel(0) + 16))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            DynamicLoader.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        // When the item is not sold out, the same helper still receives the
                        // sold-out view, but with the plain product name.
                        Object[] args = {holder.soldOutText, name, "", false};
                        Object method = DynamicLoader.methodCache.get(-249109174);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    14 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            DynamicLoader.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only a positive up-charge shows the up-charge block; zero or negative hides it.
                if (upCharge > 0.0d) {
                    holder.upChargeLayout.setVisibility(View.VISIBLE);
                    // The formatted up-charge is wrapped in parentheses, so a helper result X is
                    // displayed as "(X)".
                    StringBuilder upChargeBuilder = new StringBuilder("(");
                    Double boxedUpCharge = upCharge;
                    String formattedUpCharge;
                    try {
                        Object[] args = {boxedUpCharge};
                        // Key 827592882 caches a static method that takes the boxed up-charge as
                        // an Object and returns the display string.
                        Object method = DynamicLoader.methodCache.get(827592882);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(Color.alpha(0) + 2063,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47906),
                                    20 - KeyEvent.getDeadChar(0, 0))).getMethod("invokeSuspend", Object.class);
                            DynamicLoader.methodCache.put(827592882, method);
                        }
                        formattedUpCharge = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    holder.upChargeText.setText(upChargeBuilder.append(formattedUpCharge).append(")").toString());
                    // Built by string concatenation, so the up-charge double uses Double.toString;
                    // for example 2.5 appears as "2.5", not "2.50".
                    String priceDescription = name + " " + activity.getResources().getString(R.string.price_label) + " " + items.get(i).getComboProduct().getPrice() + activity.getString(R.string.price_suffix) + " " + upCharge + activity.getString(R.string.upcharge_suffix);
                    try {
                        // This second helper call on nameText comes after the earlier one that
                        // passed the plain name, so rows with an up-charge end with this longer
                        // price text.
                        Object[] args = {holder.nameText, priceDescription, "", false};
                        Object method = DynamicLoader.methodCache.get(-249109174);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(TextUtils.indexOf("", "", 0) + 2083,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 15 - View.getDefaultSize(0, 0)))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            DynamicLoader.methodCache.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    holder.upChargeLayout.setVisibility(View.GONE);
                }
                // An empty URL skips the image call, so the ImageView keeps whatever it showed
                // before.
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        Object[] args = {this.activity, imageUrl, holder.image};
                        // Key 156393103 caches a static method taking (Context, String,
                        // ImageView); it receives the activity, the URL and the row's image view.
                        Object method = DynamicLoader.methodCache.get(156393103);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(2063 - View.MeasureSpec.getMode(0),
                                    (char) (47906 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    View.getDefaultSize(0, 0) + 20))
                                    .getMethod("bBh_", Context.class, String.class, ImageView.class);
                            DynamicLoader.methodCache.put(156393103, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The listener captures the position i and soldOut from this bind. items.get(i) is
                // read again at tap time, so the list must still hold an entry at that index.
                holder.topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            try {
                                Object[] args = {view};
                                // Before any branching, the tapped view is passed to the static
                                // valueOf(View) method cached under key 38675618.
                                Object method = DynamicLoader.methodCache.get(38675618);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) DynamicLoader.loadClass(classId,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                            .getMethod("valueOf", View.class);
                                    DynamicLoader.methodCache.put(38675618, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Takes the options path when the product has a non-empty option group
                            // list, or more than one option entry. Otherwise, including a product
                            // with a single option, the tap goes to the direct-add path.
                            if (items.get(i).getComboProduct().getOptiongroup() != null && !items.get(i).getComboProduct().getOptiongroup().isEmpty() || (items.get(i).getComboProduct().getArrayList() != null && !items.get(i).getComboProduct().getArrayList().isEmpty() && items.get(i).getComboProduct().getArrayList().size() > 1)) {
                                // The whole product is serialized with Gson and reported to the
                                // listener under the key "SelectedItem". The same JSON is then
                                // reused to read the description.
                                String json = new Gson().toJson(items.get(i).getComboProduct());
                                inputListener.onInput("SelectedItem", json);
                                if (singleSelect) {
                                    // Single-select rows always pass selectedText on to
                                    // openOptions.
                                    selectedValue = selectedText;
                                } else {
                                    try {
                                        // A missing "description" sets selectedValue to null,
                                        // so no earlier tap's value carries over.
                                        selectedValue = new JSONObject(json).optString("description", null);
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Compared case-insensitively with the item ids already recorded
                                // in resetChain.selectedOptions.
                                String itemId = items.get(i).getItemId();
                                // A null or empty selection list skips the checks and goes
                                // straight to openOptions at the end of this branch.
                                if (resetChain.selectedOptions != null && resetChain.selectedOptions.size() > 0) {
                                    // The outer loop only detects whether any entry belongs to the
                                    // current resetChain.groupPosition. At the first such entry,
                                    // the inner loop below scans the whole list again.
                                    for (int group = 0; group < resetChain.selectedOptions.size(); group++) {
                                        if (resetChain.groupPosition == resetChain.selectedOptions.get(group).getGroupPosition()) {
                                            // Finding this same item already selected in the
                                            // current group reopens its options without asking,
                                            // since nothing would be replaced.
                                            for (int index = 0; index < resetChain.selectedOptions.size(); index++) {
                                                if (itemId.equalsIgnoreCase(resetChain.selectedOptions.get(index).getItemId()) && resetChain.groupPosition == resetChain.selectedOptions.get(index).getGroupPosition()) {
                                                    if (activity instanceof ComboSelectionHost) {
                                                        ((ComboSelectionHost) activity).openOptions(baseCharge, items.get(i), i, selectedValue);
                                                    }
                                                    // Returning here keeps the outer loop from reaching
                                                    // the confirmation dialog for the same tap.
                                                    return;
                                                }
                                            }
                                            // Another item already holds this group, so the user
                                            // confirms before that choice is dropped. The dialog
                                            // works by callback, so nothing after this call waits
                                            // for the answer.
                                            DialogHelper.showConfirmation(activity, activity.getResources().getString(R.string.confirm_title), activity.getResources().getString(R.string.confirm_message), activity.getResources().getString(R.string.confirm_yes), activity.getResources().getString(R.string.confirm_no), DialogHelper.DialogType.ALERTCONFIRMATION, new DialogCallback() {
                                                @Override
                                                public void onClick(int buttonId, Dialog dialog, String text) {
                                                    // Only the positive button replaces the choice; the
                                                    // negative button just closes the dialog; any other
                                                    // id leaves it open.
                                                    if (buttonId == DialogResources.id.positive_button) {
                                                        dialog.dismiss();
                                                        // Removes only the first entry in the current group.
                                                        // The break right after the removal ends the
                                                        // for-each before its iterator advances again, which
                                                        // avoids a ConcurrentModificationException.
                                                        for (SelectedItem selected : resetChain.selectedOptions) {
                                                            if (selected.getGroupPosition() == resetChain.groupPosition) {
                                                                resetChain.selectedOptions.remove(selected);
                                                                break;
                                                            }
                                                        }
                                                        if (activity instanceof ComboSelectionHost) {
                                                            ((ComboSelectionHost) activity).openOptions(baseCharge, items.get(i), i, selectedValue);
                                                        }
                                                        return;
                                                    }
                                                    // Declining keeps the earlier selection and opens
                                                    // nothing.
                                                    if (buttonId == DialogResources.id.negative_button) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                            // Stops the handler after showing the dialog;
                                            // otherwise the fall-through code would open options
                                            // before the user answers.
                                            return;
                                        }
                                    }
                                    // Reached when the list has entries but none in the current
                                    // group, so there is nothing to replace.
                                    if (activity instanceof ComboSelectionHost) {
                                        ((ComboSelectionHost) activity).openOptions(baseCharge, items.get(i), i, selectedValue);
                                    }
                                    return;
                                }
                                // Reached when resetChain.selectedOptions is null or empty.
                                if (activity instanceof ComboSelectionHost) {
                                    ((ComboSelectionHost) activity).openOptions(baseCharge, items.get(i), i, selectedValue);
                                }
                            } else {
                                // The direct-add path follows the same selection checks as above,
                                // but ends in addItem, or in a sold-out alert when the item is
                                // sold out.
                                String itemId = items.get(i).getItemId();
                                if (resetChain.selectedOptions != null && resetChain.selectedOptions.size() > 0) {
                                    for (int group = 0; group < resetChain.selectedOptions.size(); group++) {
                                        if (resetChain.groupPosition == resetChain.selectedOptions.get(group).getGroupPosition()) {
                                            for (int index = 0; index < resetChain.selectedOptions.size(); index++) {
                                                if (itemId.equalsIgnoreCase(resetChain.selectedOptions.get(index).getItemId()) && resetChain.groupPosition == resetChain.selectedOptions.get(index).getGroupPosition()) {
                                                    if (activity instanceof ComboSelectionHost) {
                                                        // Re-tapping an item already chosen in this group
                                                        // adds it again unless it is sold out.
                                                        if (!soldOut) {
                                                            ((ComboSelectionHost) activity).addItem(baseCharge, items.get(i), i);
                                                            return;
                                                        }
                                                        // A sold-out item never reaches addItem; the user
                                                        // sees the sold_out_title and sold_out_message alert
                                                        // instead.
                                                        showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                                    }
                                                    return;
                                                }
                                            }
                                            // Same confirmation as on the options path. On yes,
                                            // the group's first entry is removed before the add or
                                            // sold-out alert runs.
                                            DialogHelper.showConfirmation(activity, activity.getResources().getString(R.string.confirm_title), activity.getResources().getString(R.string.confirm_message), activity.getResources().getString(R.string.confirm_yes), activity.getResources().getString(R.string.confirm_no), DialogHelper.DialogType.ALERTCONFIRMATION, new DialogCallback() {
                                                @Override
                                                public void onClick(int buttonId, Dialog dialog, String text) {
                                                    if (buttonId == DialogResources.id.positive_button) {
                                                        dialog.dismiss();
                                                        for (SelectedItem selected : resetChain.selectedOptions) {
                                                            if (selected.getGroupPosition() == resetChain.groupPosition) {
                                                                resetChain.selectedOptions.remove(selected);
                                                                break;
                                                            }
                                                        }
                                                        if (activity instanceof ComboSelectionHost) {
                                                            if (!soldOut) {
                                                                ((ComboSelectionHost) activity).addItem(baseCharge, items.get(i), i);
                                                                return;
                                                            }
                                                            showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                                        }
                                                        return;
                                                    }
                                                    if (buttonId == DialogResources.id.negative_button) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                            return;
                                        }
                                    }
                                    // No entry in the current group: add directly, or alert when
                                    // sold out.
                                    if (activity instanceof ComboSelectionHost) {
                                        if (!soldOut) {
                                            ((ComboSelectionHost) activity).addItem(baseCharge, items.get(i), i);
                                            return;
                                        }
                                        showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                    }
                                    return;
                                }
                                // Empty or null selection list: add directly, or alert when sold
                                // out. When the activity does not implement ComboSelectionHost,
                                // nothing happens.
                                if (activity instanceof ComboSelectionHost) {
                                    if (!soldOut) {
                                        ((ComboSelectionHost) activity).addItem(baseCharge, items.get(i), i);
                                    } else {
                                        showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // Lets checked exceptions from the reflected calls leave onClick,
                            // which declares none.
                            throw rethrow(t);
                        }
                    }
                });
            }
        } catch (Throwable t) {
            // Rethrows unchanged whatever the binding steps raised, checked or not.
            throw rethrow(t);
        }
    }

    /**
     * Shows a titled message dialog whose single button uses the ok string resource; the counter
     * checks around it must pass for the dialog to appear.
     */
    public void showAlert(String title, String message) {
        // Control-flow counter checks; they pass while the counter keeps its initial value.
        int before = counter + 117;
        // With counter at 1, before is 118, so callIndex becomes 118.
        callIndex = before % 128;
        // 118 is even, so this branch is skipped; an odd sum would throw a NullPointerException
        // through throw null.
        if (before % 2 != 0) {
            activity.getString(R.string.ok).startsWith("&(&&");
            throw null;
        }
        Activity activity = this.activity;
        String string = activity.getString(R.string.ok);
        // Only a resource string starting with the four-character marker is decoded; the rest of
        // the string after the marker goes to decryptString, and any other value is used as it is.
        if (string.startsWith("&(&&")) {
            String encoded = string.substring(4);
            Object[] output = new Object[1];
            decryptString(encoded, output);
            // The decoded label is interned, so equal labels share one String instance.
            string = ((String) output[0]).intern();
        }
        // The dialog is shown and this method returns without waiting for the user.
        DialogHelper.showMessage(activity, title, message, string, DialogHelper.DialogType.ALERTTITLE, new DialogCallback() {
            @Override
            public void onClick(int buttonId, Dialog dialog, String text) {
                // Only the alert's OK button id dismisses the dialog; other ids leave it open.
                if (buttonId == R.id.alert_ok_button) {
                    dialog.dismiss();
                }
            }
        });
        // With counter at 1, after is 60, which is even, so the final throw is skipped.
        int after = counter + 59;
        callIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so RecyclerView learns of added or removed items
        // only through the usual notify calls.
        return items.size();
    }

    // Derives view sizes and spacings from the container dimensions.
    private void calculateSizes() {
        // Each size is a fixed fraction of the container, truncated toward zero by the int cast.
        // For a 1080x1920 container: imageWidth 320, imageHeight 263, horizontalMargin 39,
        // verticalMargin 21, verticalPadding 43.
        double width = containerWidth;
        imageWidth = (int) (0.2963 * width);
        double height = containerHeight;
        imageHeight = (int) (0.1374 * height);
        horizontalMargin = (int) (0.037 * width);
        verticalMargin = (int) (0.02 * width);
        verticalPadding = (int) (0.0224 * height);
        // The chained assignment also stores the result in a local, so dividerSpacing below gets
        // the same value (14 for a 1920 height).
        int divider = dividerHeight = (int) (0.0075 * height);
        // Icon width and height share one value taken from the width, giving square icons (66 for
        // a width of 1080).
        smallIconHeight = smallIconWidth = (int) (0.0617 * width);
        badgeWidth = badgeHeight = (int) (width * 0.0494);
        dividerSpacing = divider;
        // A 1920 height gives a rowSpacing of just 1 pixel, and heights under 1000 give 0.
        rowSpacing = (int) (height * 0.001);
    }

    private String wrapColor(String s, int color) {
        // The color is written as a signed decimal int; for example opaque red 0xFFFF0000 appears
        // as color=-65536.
        return "<font color=" + color + ">" + s + "</font>";
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was built for.
        return i;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases at runtime, so any Throwable, checked or not, is thrown
        // as is. The RuntimeException return type lets callers write "throw rethrow(t)", so the
        // compiler treats the call as the end of the path.
        throw (T) thrown;
    }

    /**
     * An inner class rather than a static one, so it can read the adapter's size fields and
     * activity while laying out its views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout topLayout;
        private LinearLayout verticalLayout;
        private LinearLayout middleLayout;
        private ImageView image;
        private LinearLayout horizontalLayout;
        private TextView nameText;
        private TextView optionsText;
        private TextView descriptionText;
        private RelativeLayout upChargeLayout;
        private ImageView iconView;
        private TextView upChargeText;
        private ImageView checkIcon;
        private TextView soldOutText;

        public ViewHolder(View view) {
            super(view);
            try {
                // Every lookup below expects its id to exist in item_combo_product; a missing view
                // leaves the field null and causes a failure when its layout params are read.
                topLayout = view.findViewById(R.id.item_container);
                verticalLayout = view.findViewById(R.id.content_layout);
                middleLayout = view.findViewById(R.id.middle_layout);
                image  = view.findViewById(R.id.product_image);
                horizontalLayout = view.findViewById(R.id.details_layout);
                nameText  = view.findViewById(R.id.product_name);
                optionsText  = view.findViewById(R.id.options_text);
                descriptionText  = view.findViewById(R.id.description_text);
                upChargeLayout  = view.findViewById(R.id.upcharge_layout);
                iconView  = view.findViewById(R.id.upcharge_icon);
                upChargeText  = view.findViewById(R.id.upcharge_text);
                checkIcon  = view.findViewById(R.id.check_icon);
                soldOutText  = view.findViewById(R.id.sold_out_text);

                // Each layout-params cast requires the view's parent in the layout to be of the
                // matching type (LinearLayout or RelativeLayout); otherwise a ClassCastException
                // is raised.
                LinearLayout.LayoutParams verticalLayoutParams = (LinearLayout.LayoutParams) verticalLayout.getLayoutParams();
                // Top and bottom margins are twice verticalPadding, for example 86 pixels for a
                // 1920-high container.
                verticalLayoutParams.setMargins(0, verticalPadding * 2, 0, verticalPadding * 2);
                verticalLayout.setLayoutParams(verticalLayoutParams);

                LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
                imageLayoutParams.width = imageWidth;
                imageLayoutParams.height = imageHeight;
                image.setLayoutParams(imageLayoutParams);

                LinearLayout.LayoutParams horizontalLayoutParams = (LinearLayout.LayoutParams) horizontalLayout.getLayoutParams();
                horizontalLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                horizontalLayout.setLayoutParams(horizontalLayoutParams);

                RelativeLayout.LayoutParams rowWithImageLayoutParams = (RelativeLayout.LayoutParams) optionsText.getLayoutParams();
                // Options and description text share a top margin of rowSpacing and a right margin
                // of verticalMargin.
                rowWithImageLayoutParams.setMargins(0, rowSpacing, verticalMargin, 0);
                optionsText.setLayoutParams(rowWithImageLayoutParams);

                RelativeLayout.LayoutParams rowWithImageLayoutParams2 = (RelativeLayout.LayoutParams) descriptionText.getLayoutParams();
                rowWithImageLayoutParams2.setMargins(0, rowSpacing, verticalMargin, 0);
                descriptionText.setLayoutParams(rowWithImageLayoutParams2);

                RelativeLayout.LayoutParams rowLayoutParams2 = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                rowLayoutParams2.setMargins(0, rowSpacing, 0, verticalMargin);
                // Subtracting 15 from the badge size shrinks the icon. A badge under 15 pixels
                // gives a negative size, which layout params read as special constants such as -1
                // for MATCH_PARENT and -2 for WRAP_CONTENT.
                rowLayoutParams2.height = badgeHeight - 15;
                rowLayoutParams2.width = badgeWidth - 15;
                iconView.setLayoutParams(rowLayoutParams2);

                RelativeLayout.LayoutParams rowLayoutParams = (RelativeLayout.LayoutParams) upChargeText.getLayoutParams();
                // The up-charge text sits half a horizontal margin from its left neighbor, for
                // example 19 pixels when horizontalMargin is 39.
                rowLayoutParams.setMargins(horizontalMargin / 2, rowSpacing, 0, verticalMargin);
                upChargeText.setLayoutParams(rowLayoutParams);

                RelativeLayout.LayoutParams horizontalLayoutParams2 = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
                horizontalLayoutParams2.height = smallIconHeight;
                horizontalLayoutParams2.width = smallIconWidth;
                checkIcon.setLayoutParams(horizontalLayoutParams2);

                // Applies styles read from a runtime-resolved class to groups of text views.
                Object primaryStyle = ((Class) DynamicLoader.loadClass(View.MeasureSpec.getSize(0) + 2063,
                        (char) (47906 - View.combineMeasuredStates(0, 0)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20)).getField("ComponentActivity3")
                        .get(null);
                // The name and sold-out views receive the style read from the static field above;
                // the reflected method takes it as a String together with the view array.
                View[] primaryViews = {nameText, soldOutText};
                try {
                    Object[] args = {activity, primaryStyle, primaryViews};
                    // Key 1617979531 is shared with the second style call below, so that call
                    // reuses the method cached here.
                    Object method = DynamicLoader.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(AndroidCharacter.getMirror('0') + 2015,
                                (char) (47906 - TextUtils.indexOf("", "")),
                                (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        DynamicLoader.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Another static field, read with get(null), supplies the style for the secondary
                // text views.
                Object secondaryStyle = ((Class) DynamicLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 2064,
                        (char) (47906 - TextUtils.indexOf("", "")), TextUtils.indexOf("", "", 0, 0) + 20))
                        .getField("setHasDecor").get(null);
                // Description, options and up-charge text form the second styled group.
                View[] secondaryViews = {descriptionText, optionsText, upChargeText};
                try {
                    Object[] args = {activity, secondaryStyle, secondaryViews};
                    Object method = DynamicLoader.methodCache.get(1617979531);
                    if (method == null) {
                        int classId = 2063 - KeyEvent.normalizeMetaState(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) DynamicLoader.loadClass(classId,
                                (char) (47907 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                19 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        DynamicLoader.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // The ViewHolder constructor declares no checked exceptions, so failed lookups or
                // helper errors leave it through rethrow.
                throw rethrow(t);
            }
        }
    }
}
