package o;

/**
 * Maps a label to its index, or 0 when it matches none.
 */
public final class ValueResolver {
    public final int resolve(String rand) {
        // label(1) is tested first, so input matching both labels resolves to 1.
        if (Preconditions.matches(rand, Labels.label(1))) {
            return 1;
        } else if (Preconditions.matches(rand, Labels.label(2))) {
            return 2;
        } else return 0;
    }
}
