/*
 * Immutable value holding the six settings of the payment sheet top bar, with field-wise equality,
 * hashing and text output. Field and accessor names do not match the constructor parameters.
 * invokeSuspend() returns icon, values() returns contentDescription, valueOf() returns
 * showTestModeLabel, invoke() returns showEditMenu, create() returns editMenuLabel and write()
 * returns isEnabled.
 */
package o;

public final class PaymentSheetTopBarState {
    private final int valueOf;
    private final int invoke;
    private final boolean MediaBrowserCompatCustomActionResultReceiver;
    private final boolean create;
    private final int values;
    private final boolean invokeSuspend;

    public PaymentSheetTopBarState(int icon, int contentDescription, boolean showTestModeLabel, boolean showEditMenu, int editMenuLabel, boolean isEnabled) {
        this.valueOf = icon;
        this.invoke = contentDescription;
        this.MediaBrowserCompatCustomActionResultReceiver = showTestModeLabel;
        this.create = showEditMenu;
        this.values = editMenuLabel;
        this.invokeSuspend = isEnabled;
    }

    public final int invokeSuspend() {
        return this.valueOf;
    }

    public final int values() {
        return this.invoke;
    }

    public final boolean valueOf() {
        return this.MediaBrowserCompatCustomActionResultReceiver;
    }

    public final boolean invoke() {
        return this.create;
    }

    public final int create() {
        return this.values;
    }

    public final boolean write() {
        return this.invokeSuspend;
    }

    @Override
    public String toString() {
        return "PaymentSheetTopBarState(icon=" + this.valueOf + ", contentDescription=" + this.invoke + ", showTestModeLabel=" + this.MediaBrowserCompatCustomActionResultReceiver + ", showEditMenu=" + this.create + ", editMenuLabel=" + this.values + ", isEnabled=" + this.invokeSuspend + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in constructor order, with each boolean counting as 1 or 0.
        // Keep it in step with equals, which compares the same six fields.
        int hashCode = ((((((Integer.hashCode(this.valueOf) * 31) + Integer.hashCode(this.invoke)) * 31) + (this.MediaBrowserCompatCustomActionResultReceiver ? 1 : 0)) * 31) + (this.create ? 1 : 0)) * 31;
        return ((hashCode + Integer.hashCode(this.values)) * 31) + (this.invokeSuspend ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSheetTopBarState)) {
            return false;
        }
        PaymentSheetTopBarState other = (PaymentSheetTopBarState) obj;
        if (this.valueOf != other.valueOf) {
            return false;
        }
        if (this.invoke != other.invoke) {
            return false;
        }
        if (this.MediaBrowserCompatCustomActionResultReceiver != other.MediaBrowserCompatCustomActionResultReceiver) {
            return false;
        }
        if (this.create != other.create) {
            return false;
        }
        if (this.values != other.values) {
            return false;
        }
        return this.invokeSuspend == other.invokeSuspend;
    }
}
