/*
 * Adapts a DateRule to the TimeParser interface. Every parse call is forwarded to the wrapped rule
 * with its arguments unchanged, and create wraps such an adapter in a Provider.
 */
package o;

public final class DateRuleParser implements TimeParser {
    private final DateRule rule;

    DateRuleParser(DateRule rule) {
        this.rule = rule;
    }

    @Override // o.TimeParser
    public ParsedTime parse(CaseMode caseMode, ParsedTime.Style style, ParsedTime.Options options, Retainer<Standard.Mode> instance, boolean flag) {
        return rule.parse(caseMode, style, options, instance, flag);
    }

    public static Provider<TimeParser> create(DateRule rule) {
        return Providers.of(new DateRuleParser(rule));
    }
}
