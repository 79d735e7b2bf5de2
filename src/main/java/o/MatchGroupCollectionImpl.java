/*
 * Presents the groups of one regex match as a read-only collection, where index 0 is the whole
 * match. Each group is looked up from the owner's MatchResult on every access, and iteration maps
 * each index through MatchGroupMapper to get.
 */
package o;

import java.util.Iterator;

public final class MatchGroupCollectionImpl extends AbstractCollection implements GroupCollection {
    final MatcherMatchResult owner;

    MatchGroupCollectionImpl(MatcherMatchResult matcherMatchResult) {
        this.owner = matcherMatchResult;
    }

    @Override // o.AbstractCollection
    public final boolean contains(Object obj) {
        // null passes the check so it can be searched for, since get returns null for a group that
        // took no part in the match.
        if (obj == null || (obj instanceof MatchGroup)) {
            return containsGroup((MatchGroup) obj);
        }
        return false;
    }

    public boolean containsGroup(MatchGroup matchGroup) {
        return super.contains(matchGroup);
    }

    @Override // o.AbstractCollection
    public int getSize() {
        // Adds one because groupCount leaves out group 0, so a pattern with two groups gives a
        // size of 3.
        return MatcherMatchResult.matchResultOf(this.owner).groupCount() + 1;
    }

    @Override // o.AbstractCollection
    public Iterator<MatchGroup> iterator() {
        return Sequences.map(CollectionsXKt.asSequence(CollectionsXKt.getIndices(this)), (Function1) new MatchGroupMapper(this)).iterator();
    }

    @Override // o.GroupCollection
    public MatchGroup get(int index) {
        IntRange rangeOf = RegexUtils.rangeOf(MatcherMatchResult.matchResultOf(this.owner), index);
        // A negative start means the group did not take part in the match
        if (rangeOf.getStart().intValue() < 0) {
            return null;
        }
        String group = MatcherMatchResult.matchResultOf(this.owner).group(index);
        Preconditions.checkNotNullExpressionValue(group, "");
        return new MatchGroup(group, rangeOf);
    }

    @Override // o.AbstractCollection
    public boolean isEmpty() {
        // Never empty, because group 0, the whole match, always exists.
        return false;
    }
}
