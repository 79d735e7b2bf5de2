/*
 * Resolves a badge's appearance once, in the constructor, by merging caller-supplied Params with
 * styled attributes and resource defaults. Size values go into final float and int fields, while
 * the remaining values fill a private resolved Params that every getter reads. The caller's
 * Params, or a fresh one when none is given, is kept as base and is mutated: its badgeGravity can
 * be overwritten and setAlpha writes into it. Params marks unset values with null for boxed fields
 * and -2 for the int fields alpha, offsetX and maxCount, and it can be parceled so the unresolved
 * input can be saved and rebuilt.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;

import java.util.Locale;

/**
 * Stores badge style parameters - mostly taken from {@link Params}
 */
public final class BadgeStyle {

    final int defaultWidth;
    final int defaultHeight;
    final float horizontalOffset;
    final float verticalOffset;
    final float cornerRadius;

    final float borderWidth;
    final float badgeWidth;
    final float badgeHeight;
    final float badgeTextSize;

    /**
     * The only non-final field, so code elsewhere in the package can change the gravity after
     * construction.
     */
    int badgeGravity;

    /**
     * The input Params after the file override, returned live by getBase, so callers that change
     * it also change what a later parcel carries, though resolved values are not recomputed.
     */
    private final Params base;
    /**
     * Fully resolved values; after the constructor no field here is left at an unset marker.
     */
    private final Params resolved = new Params();

    /**
     * A non-zero file replaces the Params' badgeGravity, and that value is passed to
     * obtainAttributes as the XML resource to parse, so a zero in both leaves the AttributeSet
     * null.
     */
    BadgeStyle(Context context, int file, int attribute, int style, Params override) {
        final Params local = override == null ? new Params() : override;
        // The override is written into the caller's object, so it persists in base and in any
        // parcel made from it.
        if (file != 0)
            local.badgeGravity = file;
        // Every attribute read below must happen before attrs.recycle() at the end of the
        // constructor.
        final TypedArray attrs = obtainAttributes(context, local.badgeGravity, attribute, style);
        final Resources resources = context.getResources();
        // Falls back to -1 when the attribute is absent; the pixel size is an int widened to
        // float.
        horizontalOffset = attrs.getDimensionPixelSize(R.styleable.Badge_horizontalOffset, -1);

        verticalOffset = attrs.getDimensionPixelSize(R.styleable.Badge_verticalOffset,
                resources.getDimensionPixelSize(R.dimen.badge_vertical_offset));

        // Default width and height come only from dimension resources and cannot be styled.
        defaultWidth = context.getResources().getDimensionPixelSize(R.dimen.badge_default_width);
        defaultHeight = context.getResources().getDimensionPixelSize(R.dimen.badge_default_height);

        cornerRadius = attrs.getDimensionPixelSize(R.styleable.Badge_cornerRadius, -1);

        borderWidth = attrs.getDimension(R.styleable.Badge_borderWidth,
                resources.getDimension(R.dimen.badge_border_and_height));

        badgeWidth = attrs.getDimension(R.styleable.Badge_badgeWidth,
                resources.getDimension(R.dimen.badge_width_and_text_size));

        badgeHeight = attrs.getDimension(R.styleable.Badge_badgeHeight,
                resources.getDimension(R.dimen.badge_border_and_height));

        badgeTextSize = attrs.getDimension(R.styleable.Badge_badgeTextSize,
                resources.getDimension(R.dimen.badge_width_and_text_size));

        badgeGravity = attrs.getInt(R.styleable.Badge_badgeGravity, 1);

        // -2 marks an unset alpha and becomes 255; a new Params already starts at 255, so this
        // case only arises when -2 was set explicitly or read from a parcel.
        resolved.alpha = local.alpha == -2 ? 255 : local.alpha;
        resolved.label = local.label == null ? context.getString(R.string.badge_default_label) : local.label;

        resolved.labelResId = local.labelResId == 0 ? R.plurals.badge_label_quantity : local.labelResId;
        resolved.source = local.source == 0 ? R.string.badge_default_source : local.source;
        // Only an explicit FALSE hides the badge; null and TRUE both count as visible.
        resolved.visible = local.visible == null || local.visible;
        // An unset maxCount (-2) takes the attribute value, or 4 when the attribute is also
        // absent.
        resolved.maxCount = local.maxCount == -2 ? attrs.getInt(R.styleable.Badge_maxCount, 4) : local.maxCount;
        // Three-way choice: an explicit offsetX wins, then the attribute, else -1, which
        // hasOffsetX reads as "no offset". For example, local.offsetX = 5 gives 5, while -2 with
        // no attribute gives -1.
        if (local.offsetX != -2) {
            resolved.offsetX = local.offsetX;
        } else if (attrs.hasValue(R.styleable.Badge_offsetX))
            resolved.offsetX = attrs.getInt(R.styleable.Badge_offsetX, 0);
        else
            resolved.offsetX = -1;

        resolved.iconResId = local.iconResId == null ? attrs.getResourceId(R.styleable.Badge_iconResId, R.style.badge_appearance) : local.iconResId;
        resolved.badgeResId = local.badgeResId == null ? attrs.getResourceId(R.styleable.Badge_badgeResId, 0) : local.badgeResId;
        resolved.textResId = local.textResId == null ? attrs.getResourceId(R.styleable.Badge_textResId, R.style.badge_appearance) : local.textResId;
        resolved.titleResId = local.titleResId == null ? attrs.getResourceId(R.styleable.Badge_titleResId, 0) : local.titleResId;

        // The attribute is read as a color state list and only its default color is kept.
        resolved.color = local.color == null ? getDefaultColorFromAttributes(context, attrs, R.styleable.Badge_color) : local.color;

        // Read with getResourceId, so this holds a resource id, not a packed color value.
        resolved.textColor = local.textColor == null ? attrs.getResourceId(R.styleable.Badge_textColor, R.style.badge_text_appearance) : local.textColor;

        // Background precedence is an explicit value, then the attribute, then the default color
        // of the text appearance named by resolved.textColor, so this block must stay after the
        // textColor line.
        if (local.backgroundColor != null)
            resolved.backgroundColor = local.backgroundColor;
        else if (attrs.hasValue(R.styleable.Badge_backgroundColor))
            resolved.backgroundColor = getDefaultColorFromAttributes(context, attrs, R.styleable.Badge_backgroundColor);
        else
            resolved.backgroundColor = new TextStyle(context, resolved.textColor).getTextColor().getDefaultColor();

        // Defaults to END | TOP when neither Params nor attributes set a gravity.
        resolved.gravity = local.gravity == null ? attrs.getInt(R.styleable.Badge_gravity, Gravity.END | Gravity.TOP) : local.gravity;
        resolved.offsetXPx = local.offsetXPx == null ? attrs.getDimensionPixelOffset(R.styleable.Badge_offsetXPx, 0) : local.offsetXPx;
        resolved.offsetYPx = local.offsetYPx == null ? attrs.getDimensionPixelOffset(R.styleable.Badge_offsetYPx, 0) : local.offsetYPx;
        // Padding falls back to the already resolved offsetXPx and margin to offsetYPx, so both
        // offsets must be resolved first. For example, with an offsetXPx attribute of 8px and no
        // padding attribute, paddingPx becomes 8.
        resolved.paddingPx = local.paddingPx == null ? attrs.getDimensionPixelOffset(R.styleable.Badge_paddingPx, resolved.offsetXPx) : local.paddingPx;
        resolved.marginPx = local.marginPx == null ? attrs.getDimensionPixelOffset(R.styleable.Badge_marginPx, resolved.offsetYPx) : local.marginPx;
        // Radius and size have no attribute lookup; when unset they are simply 0.
        resolved.radius = local.radius == null ? 0 : local.radius;
        resolved.size = local.size != null ? local.size : 0;
        // Releases the TypedArray; any attribute read added later must go above this line.
        attrs.recycle();
        // The locale is captured at construction, using the default FORMAT locale, and does not
        // follow later changes to the default.
        if (local.locale == null)
            resolved.locale = Locale.getDefault(Locale.Category.FORMAT);
        else
            resolved.locale = local.locale;
        base = local;
    }

    /**
     * Resolves the attribute through ColorResources into a color state list and returns that
     * list's default color.
     */
    private static int getDefaultColorFromAttributes(Context context, TypedArray attributes, int sourceIndex) {
        return ColorResources.getColorStateList(context, attributes, sourceIndex).getDefaultColor();
    }

    /**
     * When badgeXmlRes is 0 the AttributeSet stays null, so values come only from the theme
     * attribute and the style resource.
     */
    private TypedArray obtainAttributes(final Context context, int badgeXmlRes,
                                        int defStyleAttr,
                                        int style) {
        AttributeSet attrs = null;
        int styleAttribute = 0;
        if (badgeXmlRes != 0) {
            attrs = XmlAttributeParser.parse(context, badgeXmlRes, "badge");
            styleAttribute = attrs.getStyleAttribute();
        }
        // a style declared in the badge XML takes precedence over the given one
        int defStyleRes = styleAttribute == 0 ? style : styleAttribute;

        return StyledAttributes.obtain(context, attrs, R.styleable.Badge, defStyleAttr, defStyleRes);
    }


    Params getBase() {
        return base;
    }

    boolean isVisible() {
        return resolved.visible;
    }

    /**
     * -1 is the marker the constructor stores when no offsetX was given by Params or attributes.
     */
    boolean hasOffsetX() {
        return resolved.offsetX != -1;
    }

    int getOffsetX() {
        return resolved.offsetX;
    }

    int getAlpha() {
        return resolved.alpha;
    }

    /**
     * Writes both copies so that the value survives when base is parceled and rebuilt; the alpha
     * is not range-checked.
     */
    void setAlpha(int alpha) {
        base.alpha = alpha;
        resolved.alpha = alpha;
    }

    int getMaxCount() {
        return resolved.maxCount;
    }

    int getColor() {
        return resolved.color;
    }

    int getBackgroundColor() {
        return resolved.backgroundColor;
    }

    int getTextColor() {
        return resolved.textColor;
    }

    int getIconResId() {
        return resolved.iconResId;
    }

    int getBadgeResId() {
        return resolved.badgeResId;
    }

    int getTextResId() {
        return resolved.textResId;
    }

    int getTitleResId() {
        return resolved.titleResId;
    }

    int getGravity() {
        return resolved.gravity;
    }

    int getOffsetXPx() {
        return resolved.offsetXPx;
    }

    int getOffsetYPx() {
        return resolved.offsetYPx;
    }

    int getPaddingPx() {
        return resolved.paddingPx;
    }

    int getMarginPx() {
        return resolved.marginPx;
    }

    int getRadius() {
        return resolved.radius;
    }

    int getSize() {
        return resolved.size;
    }

    CharSequence getLabel() {
        return resolved.label;
    }

    int getLabelResId() {
        return resolved.labelResId;
    }

    int getSource() {
        return resolved.source;
    }

    Locale getLocale() {
        return resolved.locale;
    }

    public static final class Params implements Parcelable {

        /**
         * Both overrides delegate to the helpers, and createFromParcel builds a Params through the
         * parcel constructor.
         */
        public static final Creator<Params> CREATOR = new Creator<Params>() {
            public Params fromParcelInternal(Parcel in) {
                return new Params(in);
            }

            public Params[] newArrayInternal(int size) {
                return new Params[size];
            }

            @Override
            public Params createFromParcel(Parcel parcel) {
                return this.fromParcelInternal(parcel);
            }

            @Override
            public Params[] newArray(int n) {
                return this.newArrayInternal(n);
            }

        };

        /**
         * Holds a resource id read by BadgeStyle as the badge XML to parse, despite the name.
         */
        private int badgeGravity;
        /**
         * For each boxed field, null means unset, and BadgeStyle then falls back to attributes or
         * fixed defaults.
         */
        private Integer iconResId;
        private Integer badgeResId;
        private Integer textResId;
        private Integer titleResId;
        private Integer color;
        private Integer backgroundColor;
        private Integer textColor;
        private Integer gravity;
        private Integer offsetXPx;
        private Integer offsetYPx;
        private Integer paddingPx;
        private Integer marginPx;
        private Integer radius;
        private Integer size;
        /**
         * For these three ints, -2 means unset; alpha instead starts at 255, while offsetX and
         * maxCount start unset.
         */
        private int alpha = 255;
        private int offsetX = -2;
        private int maxCount = -2;
        private int source;
        private CharSequence label;
        private int labelResId;
        private Locale locale;
        private Boolean visible = true;

        public Params() {}

        /**
         * Fields must be read in exactly the order writeToParcel writes them, or every later value
         * shifts.
         */
        Params(Parcel in) {
            this.badgeGravity = in.readInt();
            this.color = (Integer) in.readSerializable();
            this.backgroundColor = (Integer) in.readSerializable();
            this.textColor = (Integer) in.readSerializable();
            this.iconResId = (Integer) in.readSerializable();
            this.badgeResId = (Integer) in.readSerializable();
            this.textResId = (Integer) in.readSerializable();
            this.titleResId = (Integer) in.readSerializable();
            this.alpha = in.readInt();
            this.offsetX = in.readInt();
            this.maxCount = in.readInt();
            // The label comes back as a plain String because writeToParcel stores
            // label.toString(), so any text styling is lost.
            this.label = in.readString();
            this.labelResId = in.readInt();
            this.gravity = (Integer) in.readSerializable();
            this.offsetXPx = (Integer) in.readSerializable();
            this.offsetYPx = (Integer) in.readSerializable();
            this.paddingPx = (Integer) in.readSerializable();
            this.marginPx = (Integer) in.readSerializable();
            this.radius = (Integer) in.readSerializable();
            this.size = (Integer) in.readSerializable();
            this.visible = (Boolean) in.readSerializable();
            this.locale = (Locale) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.badgeGravity);
            dest.writeSerializable(this.color);
            dest.writeSerializable(this.backgroundColor);
            dest.writeSerializable(this.textColor);
            dest.writeSerializable(this.iconResId);
            dest.writeSerializable(this.badgeResId);
            dest.writeSerializable(this.textResId);
            dest.writeSerializable(this.titleResId);
            dest.writeInt(this.alpha);
            dest.writeInt(this.offsetX);
            dest.writeInt(this.maxCount);
            dest.writeString(this.label == null ? null : this.label.toString());
            dest.writeInt(this.labelResId);
            dest.writeSerializable(this.gravity);
            dest.writeSerializable(this.offsetXPx);
            dest.writeSerializable(this.offsetYPx);
            dest.writeSerializable(this.paddingPx);
            dest.writeSerializable(this.marginPx);
            dest.writeSerializable(this.radius);
            dest.writeSerializable(this.size);
            dest.writeSerializable(this.visible);
            dest.writeSerializable(this.locale);
        }

    }

}
