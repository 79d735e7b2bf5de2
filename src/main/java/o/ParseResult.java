/*
 * Groups two families of pinField implementations. Outcome types carry an int value and an
 * optional argument array, which invoke wraps in a setExponentSeparator; Empty types carry
 * nothing, and their invoke returns null. Each subtype answers the boolean queries with fixed
 * results, except Pending, whose invokeSuspend(boolean) negates its argument. Done, Missing and
 * Absent exist only as shared INSTANCE singletons.
 */
package o;

public final class ParseResult {
    public abstract static class Outcome implements pinField {
        private final int value;
        private final Object[] args;

        private Outcome(int value, Object[] args) {
            this.value = value;
            this.args = args;
        }

        // Bit 1 of the mask drops the supplied arguments.
        public Outcome(int value, Object[] args, int mask, setProgressTintList marker) {
            this(value, (mask & 2) != 0 ? null : args, null);
        }

        protected int value() {
            return value;
        }

        protected Object[] args() {
            return args;
        }

        @Override
        public setExponentSeparator invoke() {
            // Reads through value() and args(), so the overrides in Pending and Ready decide what
            // is passed to setExponentSeparator.
            return new setExponentSeparator(value(), args());
        }

        public Outcome(int value, Object[] args, setProgressTintList marker) {
            this(value, args);
        }

        @Override
        public boolean invokeSuspend() {
            return false;
        }

        @Override
        public boolean valueOf() {
            return false;
        }

        public static final class Done extends Outcome {
            public static final Done INSTANCE = new Done();

            private Done() {
                // Mask 2 makes the base constructor drop the arguments, so Done carries null args
                // and a value taken from a static field of setDecimalSeparatorString.
                super(setDecimalSeparatorString.invoke.createFullyDrawnExecutor, null, 2, null);
            }

            @Override
            public boolean create() {
                return true;
            }

            @Override
            public boolean invokeSuspend(boolean z) {
                return false;
            }
        }

        public static final class Pending extends Outcome {
            /**
             * Returned by value() in place of the base field; both hold the same i.
             */
            private final int i;

            public Pending(int i) {
                super(i, null, 2, null);
                this.i = i;
            }

            @Override
            protected int value() {
                return i;
            }

            @Override
            public boolean create() {
                return false;
            }

            @Override
            public boolean invokeSuspend(boolean z) {
                // Returns the inverse of z: false gives true and true gives false.
                return !z;
            }
        }

        public static final class Ready extends Outcome {
            private final int value;
            private final Object[] args;

            public Ready(int value, Object[] args, int mask, setProgressTintList marker) {
                // With bit 1 set the arguments become null, so Ready(5, a, 2, null) stores 5 and
                // null.
                this(value, (mask & 2) != 0 ? null : args);
            }

            public Ready(int value, Object[] args) {
                super(value, args, null);
                // These fields shadow the base ones, and the overrides below return them; they
                // hold the same values passed to super.
                this.value = value;
                this.args = args;
            }

            @Override
            protected int value() {
                return value;
            }

            @Override
            protected Object[] args() {
                return args;
            }

            @Override
            public boolean create() {
                return false;
            }

            @Override
            public boolean invokeSuspend(boolean z) {
                // True for any z, unlike Pending.
                return true;
            }
        }
    }

    /**
     * Variants without a payload: invoke returns null and invokeSuspend() returns true; Missing
     * and Absent differ only in valueOf.
     */
    public abstract static class Empty implements pinField {
        private Empty() {}

        public Empty(setProgressTintList marker) {
            this();
        }

        @Override
        public boolean create() {
            return false;
        }

        @Override
        public setExponentSeparator invoke() {
            return null;
        }

        @Override
        public boolean invokeSuspend() {
            return true;
        }

        @Override
        public boolean invokeSuspend(boolean z) {
            return false;
        }

        public static final class Missing extends Empty {
            public static final Missing INSTANCE = new Missing();

            private Missing() {
                super(null);
            }

            @Override
            public boolean valueOf() {
                // Missing answers true where Absent answers false, the only difference between the
                // two.
                return true;
            }
        }

        public static final class Absent extends Empty {
            public static final Absent INSTANCE = new Absent();

            private Absent() {
                super(null);
            }

            @Override
            public boolean valueOf() {
                return false;
            }
        }
    }
}
