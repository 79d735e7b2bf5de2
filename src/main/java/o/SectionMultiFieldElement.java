/*
 * An abstract getTimeInMillis base holding a required parseCurrency, returned by
 * MediaBrowserCompatCustomActionResultReceiver. read defers to
 * getTimeInMillis.valueOf.create(this).
 */
package o;

public abstract class SectionMultiFieldElement implements getTimeInMillis {
    private final parseCurrency currency;

    public SectionMultiFieldElement(parseCurrency currency) {
        KotlinIntrinsics.values(currency, "");
        this.currency = currency;
    }

    public boolean read() {
        return getTimeInMillis.valueOf.create(this);
    }

    public parseCurrency MediaBrowserCompatCustomActionResultReceiver() {
        return this.currency;
    }
}
