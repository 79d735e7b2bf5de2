/*
 * Immutable holder of a CharPredicate, which CharIndexer.search reads on each call.
 */
package o;

final class MatcherHolder {

    final CharPredicate matcher;

    MatcherHolder(CharPredicate matcher) {
        this.matcher = matcher;
    }
}
