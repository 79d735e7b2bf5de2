/*
 * Factory that resolves a toCalendar from its provider on each build() and wraps it in a new
 * SuspendableCalendarFlow; values() delegates to build().
 */
package o;

public final class ProviderWrapper implements DaggerFactory {
    private final animate<toCalendar> provider;

    @Override
    public Object values() {
        return build();
    }

    public ProviderWrapper(animate<toCalendar> provider) {
        this.provider = provider;
    }

    public SuspendableCalendarFlow build() {
        return of(this.provider.values());
    }

    /**
     * Despite its name, this static build returns a factory, not a flow.
     */
    public static ProviderWrapper build(animate<toCalendar> provider) {
        return new ProviderWrapper(provider);
    }

    public static SuspendableCalendarFlow of(toCalendar calendar) {
        return new SuspendableCalendarFlow(calendar);
    }
}
