package app;

/**
 * Builder factory and shorthand; of(i) always yields a spec with the flag false.
 */
public abstract class ComboSpec {
    // Returns a builder for the given value with the flag cleared.
    public static Builder build(int i) {
        final ComboBuilder b = new ComboBuilder();
        b.init(i);
        b.setFlag(false);
        return b;
    }

    public static ComboSpec of(int i) {
        return ComboSpec.build(i).build();
    }

    public abstract boolean isFlag();

    public abstract int getWidth();

    public abstract static class Builder {
        public abstract ComboSpec build();
        public abstract Builder setFlag(boolean flag);
    }
}
