/*
 * Turns an index into owner.get(index), so the collection's iterator yields a MatchGroup, or null,
 * for each group index.
 */
package o;

final class MatchGroupMapper extends Lambda implements Function1 {
    final MatchGroupCollectionImpl owner;

    @Override // o.Function1
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public final MatchGroup invoke(int p1) {
        return this.owner.get(p1);
    }

    MatchGroupMapper(MatchGroupCollectionImpl owner) {
        super(1);
        this.owner = owner;
    }
}
