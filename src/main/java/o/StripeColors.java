/*
 * Holds eight colors stored as longs, plus a MaterialColors object, as one immutable value. Every
 * field is set once, in the private constructor, which both the marker-taking public constructor
 * and copy reach. copyDefault builds on copy, using a bit mask to choose for each field between
 * the current value and the supplied one. equals, hashCode and toString each cover the same nine
 * fields in the same order, and pass the long colors through ColorValues helpers instead of using
 * the raw longs.
 */
package o;

public final class StripeColors {
    /**
     * Set to zero in the static initializer below and not changed anywhere in this class.
     */
    public static final int STABILITY_FLAGS;
    /**
     * Each color is a plain long, interpreted here only through ColorValues in toString, hashCode
     * and equals.
     */
    private final long component;
    private final long componentBorder;
    private final long componentDivider;
    private final long onComponent;
    private final long subtitle;
    private final long textCursor;
    private final long placeholderText;
    private final long appBarIcon;
    private final MaterialColors materialColors;

    static {
        STABILITY_FLAGS = 0;
    }

    /**
     * Stores every argument as given, with no checks; copy is the path that rejects a null
     * materialColors before reaching here.
     */
    private StripeColors(long component, long componentBorder, long componentDivider, long onComponent, long subtitle, long textCursor, long placeholderText, long appBarIcon, MaterialColors materialColors) {
        this.component = component;
        this.componentBorder = componentBorder;
        this.componentDivider = componentDivider;
        this.onComponent = onComponent;
        this.subtitle = subtitle;
        this.textCursor = textCursor;
        this.placeholderText = placeholderText;
        this.appBarIcon = appBarIcon;
        this.materialColors = materialColors;
    }

    public final long getComponent() {
        return this.component;
    }

    public final long getComponentBorder() {
        return this.componentBorder;
    }

    public final long getComponentDivider() {
        return this.componentDivider;
    }

    public final long getOnComponent() {
        return this.onComponent;
    }

    public final long getSubtitle() {
        return this.subtitle;
    }

    public final long getTextCursor() {
        return this.textCursor;
    }

    public final long getPlaceholderText() {
        return this.placeholderText;
    }

    public final long getAppBarIcon() {
        return this.appBarIcon;
    }

    public final MaterialColors getMaterialColors() {
        return this.materialColors;
    }

    @Override
    public String toString() {
        // The long colors go through ColorValues.describe instead of being printed as numbers,
        // while materialColors uses its own toString.
        return "StripeColors(component=" + ColorValues.describe(this.component) + ", componentBorder=" + ColorValues.describe(this.componentBorder) + ", componentDivider=" + ColorValues.describe(this.componentDivider) + ", onComponent=" + ColorValues.describe(this.onComponent) + ", subtitle=" + ColorValues.describe(this.subtitle) + ", textCursor=" + ColorValues.describe(this.textCursor) + ", placeholderText=" + ColorValues.describe(this.placeholderText) + ", appBarIcon=" + ColorValues.describe(this.appBarIcon) + ", materialColors=" + this.materialColors + ")";
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with the usual multiplier of 31, in declaration order with
        // materialColors last. It calls materialColors.hashCode() directly, so it needs
        // materialColors to be non-null.
        return (((((((((((((((ColorValues.hash(this.component) * 31) + ColorValues.hash(this.componentBorder)) * 31) + ColorValues.hash(this.componentDivider)) * 31) + ColorValues.hash(this.onComponent)) * 31) + ColorValues.hash(this.subtitle)) * 31) + ColorValues.hash(this.textCursor)) * 31) + ColorValues.hash(this.placeholderText)) * 31) + ColorValues.hash(this.appBarIcon)) * 31) + this.materialColors.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // After this identity check, anything that is not a StripeColors, null included, is
        // unequal. The fields are then compared one by one, returning false at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripeColors)) {
            return false;
        }
        StripeColors other = (StripeColors) obj;
        if (!ColorValues.isEqual(this.component, other.component)) {
            return false;
        }
        if (!ColorValues.isEqual(this.componentBorder, other.componentBorder)) {
            return false;
        }
        if (!ColorValues.isEqual(this.componentDivider, other.componentDivider)) {
            return false;
        }
        if (!ColorValues.isEqual(this.onComponent, other.onComponent)) {
            return false;
        }
        if (!ColorValues.isEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!ColorValues.isEqual(this.textCursor, other.textCursor)) {
            return false;
        }
        if (!ColorValues.isEqual(this.placeholderText, other.placeholderText)) {
            return false;
        }
        if (!ColorValues.isEqual(this.appBarIcon, other.appBarIcon)) {
            return false;
        }
        // materialColors is compared with Checks.areEqual, while the eight colors use
        // ColorValues.isEqual.
        if (!Checks.areEqual(this.materialColors, other.materialColors)) {
            return false;
        }
        return true;
    }

    public final StripeColors copy(long component, long componentBorder, long componentDivider, long onComponent, long subtitle, long textCursor, long placeholderText, long appBarIcon, MaterialColors materialColors) {
        // Rejects a null materialColors here, then passes a null marker to select the public
        // constructor overload.
        Checks.requireNotNull(materialColors, "");
        return new StripeColors(component, componentBorder, componentDivider, onComponent, subtitle, textCursor, placeholderText, appBarIcon, materialColors, null);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static StripeColors copyDefault(StripeColors colors, long component, long componentBorder, long componentDivider, long onComponent, long subtitle, long textCursor, long placeholderText, long appBarIcon, MaterialColors materialColors, int mask, Object marker) {
        // Bits 1 through 128 stand for the eight colors in declaration order, and bit 256 stands
        // for materialColors. For example, mask 3 keeps component and componentBorder from colors
        // and takes the other seven values from the arguments, while mask 0 uses every argument.
        return colors.copy((mask & 1) != 0 ? colors.component : component, (mask & 2) != 0 ? colors.componentBorder : componentBorder, (mask & 4) != 0 ? colors.componentDivider : componentDivider, (mask & 8) != 0 ? colors.onComponent : onComponent, (mask & 16) != 0 ? colors.subtitle : subtitle, (mask & 32) != 0 ? colors.textCursor : textCursor, (mask & 64) != 0 ? colors.placeholderText : placeholderText, (mask & 128) != 0 ? colors.appBarIcon : appBarIcon, (mask & 256) != 0 ? colors.materialColors : materialColors);
    }

    /**
     * The marker argument only tells this overload apart from the private constructor; the other
     * nine arguments are passed on unchanged.
     */
    public StripeColors(long component, long componentBorder, long componentDivider, long onComponent, long subtitle, long textCursor, long placeholderText, long appBarIcon, MaterialColors materialColors, ConstructorMarker marker) {
        this(component, componentBorder, componentDivider, onComponent, subtitle, textCursor, placeholderText, appBarIcon, materialColors);
    }
}
