/*
 * Shared stateless policy whose values step empties the given store and whose create check always
 * returns false.
 */
package o;

final class Clearer implements StatePolicy
{
    public static final Clearer INSTANCE;

    private Clearer() {
    }

    @Override
    public void values(final StatePolicy.Store store) {
        store.clear();
    }

    @Override
    public boolean create(final Object o, final Object o2) {
        return false;
    }

    static {
        INSTANCE = new Clearer();
    }
}
