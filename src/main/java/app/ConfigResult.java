/*
 * Abstract configuration result carrying a status, a beacon, a URI, an ID and a token. Instances
 * are made through builder(), which returns a ConfigResultImpl builder whose setters return the
 * builder so the calls can be chained before build.
 */
package app;

public abstract class ConfigResult {

    public static abstract class Builder {
        public abstract ConfigResult build();

        public abstract Builder setStatus(ConfigStatus configStatus);

        public abstract Builder setBeacon(Beacon beacon);

        public abstract Builder setUri(String str);

        public abstract Builder setId(String str);

        public abstract Builder setToken(String str);
    }

    public enum ConfigStatus {
        OK,
        BAD_CONFIG
    }

    public abstract Beacon getBeacon();

    public abstract ConfigStatus getStatus();

    public abstract String getUri();

    public abstract String getId();

    public abstract String getToken();

    public static Builder builder() {
        return new ConfigResultImpl.Builder();
    }
}
