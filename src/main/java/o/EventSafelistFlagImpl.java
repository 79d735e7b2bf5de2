/*
 * Exposes one boolean flag: at class load it builds a value under the measurement package with key
 * measurement.collection.event_safelist and default true, and isEnabled unboxes that value on each
 * call.
 */
package o;

public final class EventSafelistFlagImpl implements EventSafelistFlag {

    private static final SupportResponse<Boolean> eventSafelist;

    @Override
    public final boolean isEnabled() {
        return eventSafelist.valueOf().booleanValue();
    }

    static {
        eventSafelist = new EncBlock(Phenotype.resolve("com.google.android.gms.measurement")).valueOf("measurement.collection.event_safelist", true);
    }

    public EventSafelistFlagImpl() {
    }
}
