/*
 * Converts the options of two formatting types into FormatTemplate options. The leading and
 * trailing flags are copied unchanged, and Full and Min map to the template styles of the same
 * name.
 */
package o;

public final class PeriodConverter {
    public static final FormatTemplate.Options fromDayTime(DayTimeFormat.Options options) {
        Checks.requireParameterNotNull(options, "");
        boolean leading = options.isLeading();
        DayTimeFormat.Options.Style style = options.getStyle();
        FormatTemplate.Options.Style templateStyle;
        switch (style) {
            case Full:
                templateStyle = FormatTemplate.Options.Style.Full;
                break;
            case Min:
                templateStyle = FormatTemplate.Options.Style.Min;
                break;
            default:
                // Any style other than Full or Min throws UnmatchedBranchException, so a new
                // constant in the source style enum fails here until it is mapped.
                throw new UnmatchedBranchException();
        }
        return new FormatTemplate.Options(leading, templateStyle, options.isTrailing());
    }

    public static final FormatTemplate.Options fromTime(TimeFormat.Options options) {
        Checks.requireParameterNotNull(options, "");
        boolean leading = options.isLeading();
        TimeFormat.Options.Style style = options.getStyle();
        FormatTemplate.Options.Style templateStyle;
        switch (style) {
            case Full:
                templateStyle = FormatTemplate.Options.Style.Full;
                break;
            case Min:
                templateStyle = FormatTemplate.Options.Style.Min;
                break;
            default:
                // Same as the day-time branch: an unmapped style throws instead of falling back to
                // a default.
                throw new UnmatchedBranchException();
        }
        return new FormatTemplate.Options(leading, templateStyle, options.isTrailing());
    }
}
