/*
 * Immutable options carrying one optional api string, convertible to a Bundle and compared by that
 * string.
 */
package o;

import android.os.Bundle;

public class TelemetryLoggingOptions implements executeSaleForAccount {
    /**
     * Built from a fresh Builder, so DEFAULT has a null api and converts to an empty Bundle.
     */
    public static final TelemetryLoggingOptions DEFAULT = new TelemetryLoggingOptions.Builder().build();
    private final String api;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null api leaves the key out rather than storing null.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TelemetryLoggingOptions)) {
            return false;
        }
        TelemetryLoggingOptions other = (TelemetryLoggingOptions) obj;
        // Equality and hashCode both depend only on api, through setKind.invoke and
        // setKind.valueOf.
        return setKind.invoke(api, other.api);
    }

    @Override
    public final int hashCode() {
        return setKind.valueOf(new Object[]{api});
    }

    public static TelemetryLoggingOptions.Builder builder() {
        return new TelemetryLoggingOptions.Builder();
    }

    private TelemetryLoggingOptions(String api) {
        this.api = api;
    }

    public static class Builder {
        private String api;

        private Builder() {}

        public TelemetryLoggingOptions build() {
            return new TelemetryLoggingOptions(api);
        }
    }
}
