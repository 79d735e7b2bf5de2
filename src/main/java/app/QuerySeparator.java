package app;

public final class QuerySeparator {
    // i is a 1-based ordinal: 1 starts the query, 2 joins further parameters.
    public static final String separatorFor(int i) {
        // Zero throws NullPointerException; anything but 1 or 2 throws NoMatchingBranchException.
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return "?";
        }
        if (i2 == 1) {
            return "&";
        }
        throw new NoMatchingBranchException();
    }
}
