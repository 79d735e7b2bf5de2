/*
 * Pairs a stored key with an owner, delegating container lookup to that owner. The key is exposed
 * both as a StoredKey and, through a cast, as a Key.
 */
package app;

final class PairHolder implements KeyHolder, ContainerProvider {
    private final StoredKey key;
    private final ContainerOwner otherLifecycleObserverContainer;

    public PairHolder(ContainerOwner owner, StoredKey key) {
        // Both arguments are rejected when null, so later calls never dereference a null key or
        // owner.
        NullChecks.checkNotNullParameter(owner, "");
        NullChecks.checkNotNullParameter(key, "");
        this.key = key;
        this.otherLifecycleObserverContainer = owner;
    }

    @Override
    public Key key() {
        // The cast succeeds only when the stored key's runtime type also implements Key; otherwise
        // a ClassCastException is thrown.
        return (Key) getKey();
    }

    @Override // app.ContainerProvider
    public Container getContainer() {
        return this.otherLifecycleObserverContainer.getContainer();
    }

    public StoredKey getKey() {
        return this.key;
    }
}
