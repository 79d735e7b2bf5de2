package o;

public abstract class getKeywordValuesForLocale implements getTimeInMillis {
    private final parseCurrency currency;

    public getKeywordValuesForLocale(parseCurrency currency) {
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
