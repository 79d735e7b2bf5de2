/*
 * Abstract fetch outcome with an identifier, a time in milliseconds and a status, built through an
 * abstract builder.
 */
package app;

public abstract class FetchResult {
    public abstract String identifier();
    public abstract long timeMillis();
    public abstract Status status();

    public static Builder builder() {
        // The time is preset to 0, so a result built without calling timeMillis carries 0.
        return new FetchResultImpl.Builder().timeMillis(0L);
    }

    public enum Status {
        OK,
        BAD_CONFIG,
        AUTH_ERROR

    }

    public abstract static class Builder {
        public abstract Builder identifier(String str);
        public abstract FetchResult build();
        public abstract Builder timeMillis(long timeMillis);
        public abstract Builder status(Status status);
    }

}
