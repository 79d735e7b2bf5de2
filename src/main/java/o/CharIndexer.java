/*
 * Finds the first index at or after a start position whose char satisfies the predicate in a
 * MatcherHolder, scanning one char at a time, while step moves past a found index by one.
 */
package o;

final class CharIndexer extends IndexFinder {

    final MatcherHolder holder;

    CharIndexer(MatcherHolder holder, IndexStrategy strategy, CharSequence input) {
        super(strategy, input);
        this.holder = holder;
    }

    @Override
   final
    int search(int pos) {
        CharPredicate match = holder.matcher;
        CharSequence input = this.sequence;
        int length = input.length();
        IndexChecks.checkPosition(pos, length, "index");
        while (pos < length) {
            if (match.matches(input.charAt(pos))) {
                return pos;
            }
            pos++;
        }
        // No char from pos up to the end matched.
        return -1;
    }

    @Override
   final
     int step(int pos) {
        return pos + 1;
    }
}
