/*
 * Enum of option flags, each carrying a bit value; parse turns a bitmask into the set of options
 * whose value shares any bit with it.
 */
package o;

import java.util.EnumSet;

public enum Option {
    /**
     * None has value 0, so the AND test in parse never selects it.
     */
    None(0),
    Enabled(1),

    RequireConfirm(2);

    public static final Companion Companion = new o.Option.Companion(null);
    private static final EnumSet<o.Option> ALL;
    private final long value;




    static {
        EnumSet<o.Option> options = EnumSet.allOf(o.Option.class);
        o.Checks.requireResult(options, "");
        ALL = options;
    }

    Option(long v) {
        this.value = v;
    }

    public final long getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Marker list) {
            this();
        }

        /**
         * Example: mask 3 matches Enabled (1) and RequireConfirm (2), giving {Enabled,
         * RequireConfirm}; mask 0 gives an empty set.
         */
        public final EnumSet<o.Option> parse(long mask) {
            EnumSet<o.Option> temp = EnumSet.noneOf(o.Option.class);
            for (o.Option option : Option.ALL) {
                if ((option.getValue() & mask) != 0) {
                    temp.add(option);
                }
            }
            o.Checks.requireResult(temp, "");
            return temp;
        }


    }

    public static final EnumSet<Option> parseOptions(long value) {
        return Companion.parse(value);
    }
}
