package app;

public final class Tasks {
    /**
     * Always returns a SimpleTask, which declines every exception.
     */
    public static final CompletableTask create(ParentTask parent) {
        return new SimpleTask(parent);
    }

    // Bit 0 of the mask replaces the parent with null
    public static CompletableTask createWithDefaults(ParentTask parent, int i, Object obj) {
        ParentTask parentOrNull = (i & 1) != 0 ? null : parent;
        return create(parentOrNull);
    }
}
