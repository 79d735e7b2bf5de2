/*
 * Keeps the current style settings in static fields, seeded from StyleDefaults when this class
 * initializes and replaced through setters on INSTANCE. Because the fields are static, a setter
 * call changes the value every later getter call sees.
 */
package app;

public final class CurrentStyles {
    public static final CurrentStyles INSTANCE = new CurrentStyles();

    public static final int SIZE = 8;

    private static StyleColors primaryStyle;
    private static StyleColors secondaryStyle;
    private static TextMetrics percent;
    private static StyleBundle grouping;

    private static SizeSet separator;

    private CurrentStyles() {

    }

    public final void setPrimaryStyle(StyleColors style) {
        primaryStyle = style;
    }

    public final void setSecondaryStyle(StyleColors style) {
        secondaryStyle = style;
    }

    public final void setSeparator(SizeSet set) {
        separator = set;
    }

    public final SizeSet getSeparator() {
        return separator;
    }

    public final TextMetrics getPercent() {
        return percent;
    }

    public final void setPercent(TextMetrics size) {
        percent = size;
    }

    public final void setGrouping(StyleBundle grouping) {
        CurrentStyles.grouping = grouping;
    }

    public final StyleBundle getGrouping() {
        return grouping;
    }

    /**
     * true returns primaryStyle, which is seeded from the alternate default, so this matches
     * StyleDefaults.getStyle until a setter replaces either style.
     */
    public final StyleColors getStyle(boolean alternate) {
        return alternate ? primaryStyle : secondaryStyle;
    }

    static {
        // Reading StyleDefaults.INSTANCE starts that class's initialization, which builds every
        // default before these values are taken.
        primaryStyle = StyleDefaults.INSTANCE.getAlternateStyle();
        secondaryStyle = StyleDefaults.INSTANCE.getRegularStyle();
        separator = StyleDefaults.INSTANCE.getDecimalSeparator();
        percent = StyleDefaults.INSTANCE.getPercentString();
        grouping = StyleDefaults.INSTANCE.getGroupingStyle();
    }
}
