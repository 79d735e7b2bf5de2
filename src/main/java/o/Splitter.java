/*
 * Splits character sequences at the characters a CharPredicate matches. PieceIterator yields the
 * pieces lazily, and splitToList collects them eagerly. Each option builds a new Splitter, so an
 * existing one never changes.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class Splitter {
    private final SplittingStrategy strategy;
    final boolean omitEmptyStrings;
    final CharPredicate trimmer;

    public static Splitter on(CharPredicate charPredicate) {
        // Starts with no omitting of empty pieces and no trimming. The Integer.MAX_VALUE limit is
        // accepted but not kept by the private constructor.
        return new Splitter(new SplittingStrategy(charPredicate), false, Trimmers.NONE, Integer.MAX_VALUE, null);
    }

    public final List<String> splitToList(CharSequence charSequence) {
        Objects.requireNonNull(charSequence);
        Iterator<String> splittingIterator = splittingIterator(charSequence);
        ArrayList arrayList = new ArrayList();
        while (splittingIterator.hasNext()) {
            arrayList.add(splittingIterator.next());
        }
        // The pieces are gathered in full first, then wrapped so the returned list cannot be
        // modified.
        return Collections.unmodifiableList(arrayList);
    }

    public final Iterable<String> split(CharSequence charSequence) {
        // Pieces are produced only when the returned Iterable is iterated.
        return new SplittingIterable(this, charSequence);
    }

    public final Splitter omitEmptyStrings() {
        // Keeps the strategy and trimmer and turns on dropping of empty pieces.
        return new Splitter(this.strategy, true, this.trimmer, Integer.MAX_VALUE, null);
    }

    final Iterator<String> splittingIterator(CharSequence charSequence) {
        return new PieceIterator(this.strategy, this, charSequence);
    }

    private Splitter(SplittingStrategy splittingStrategy, boolean z, CharPredicate charPredicate, int i, byte[] bArr) {
        this.strategy = splittingStrategy;
        this.omitEmptyStrings = z;
        this.trimmer = charPredicate;
    }
}
