/*
 * Provides an identity Feature; its Builder takes an offset before build.
 */
package app;

public interface Identifiable {
    Feature getIdentity();

    public interface Builder {
        Identifiable build();

        Builder setOffset(OffsetHours offsetHours);
    }
}
