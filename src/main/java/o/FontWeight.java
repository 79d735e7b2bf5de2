/*
 * Represents a font weight as an immutable int checked to lie between 1 and 1000, with shared
 * instances for 100 through 900 in steps of 100. Instances compare, hash and test equal by the int
 * alone, so a freshly built weight equals the matching shared one. The companion only forwards to
 * the static getters for some of those shared instances.
 */
package o;

import java.util.List;

public final class FontWeight implements Comparable<FontWeight> {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled in the static block, which runs after the constant initializers above it, so the nine
     * aliases are already set when the list is built.
     */
    private static final List<FontWeight> ALL_WEIGHTS;
    private static final FontWeight WEIGHT_100 = new FontWeight(100);
    private static final FontWeight WEIGHT_200 = new FontWeight(200);
    private static final FontWeight WEIGHT_300 = new FontWeight(300);
    private static final FontWeight WEIGHT_400 = new FontWeight(400);
    private static final FontWeight WEIGHT_500 = new FontWeight(500);
    private static final FontWeight WEIGHT_600 = new FontWeight(600);
    private static final FontWeight WEIGHT_700 = new FontWeight(700);
    private static final FontWeight WEIGHT_800 = new FontWeight(800);
    private static final FontWeight WEIGHT_900 = new FontWeight(900);
    /**
     * Each alias is the same object as its numbered weight, so ALIAS_400 == WEIGHT_400 holds by
     * reference, not just by equals.
     */
    private static final FontWeight ALIAS_100 = WEIGHT_100;
    private static final FontWeight ALIAS_200 = WEIGHT_200;
    private static final FontWeight ALIAS_300 = WEIGHT_300;
    private static final FontWeight ALIAS_400 = WEIGHT_400;
    private static final FontWeight ALIAS_500 = WEIGHT_500;
    private static final FontWeight ALIAS_600 = WEIGHT_600;
    private static final FontWeight ALIAS_700 = WEIGHT_700;
    private static final FontWeight ALIAS_800 = WEIGHT_800;
    private static final FontWeight ALIAS_900 = WEIGHT_900;
    private final int weight;

    static {
        List<FontWeight> listInvoke;
        // The array lists the nine shared weights in ascending order; moving this block above the
        // constant declarations would fill it with nulls.
        listInvoke = setSmoothScrollbarEnabled.invoke(new FontWeight[]{ALIAS_100, ALIAS_200, ALIAS_300, ALIAS_400, ALIAS_500, ALIAS_600, ALIAS_700, ALIAS_800, ALIAS_900});
        ALL_WEIGHTS = listInvoke;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only reaches the private constructor so the
         * companion can be built from the static field.
         */
        public Companion(setProgressTintList marker) {
            this();
        }

        public final FontWeight getWeight400() {
            return FontWeight.getWeight400();
        }

        public final FontWeight getWeight500() {
            return FontWeight.getWeight500();
        }

        public final FontWeight getWeight600() {
            return FontWeight.getWeight600();
        }

        public final FontWeight getWeight700() {
            return FontWeight.getWeight700();
        }

        public final FontWeight getAlias300() {
            return FontWeight.getAlias300();
        }

        public final FontWeight getAlias400() {
            return FontWeight.getAlias400();
        }

        public final FontWeight getAlias500() {
            return FontWeight.getAlias500();
        }

        public final FontWeight getAlias600() {
            return FontWeight.getAlias600();
        }

        public final FontWeight getAlias700() {
            return FontWeight.getAlias700();
        }
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Accepts 1 through 1000 inclusive: 1000 passes, while 0 or 1001 fail the check and throw,
        // so no instance outside that range is ever returned.
        if (!(1 <= weight && weight < 1001)) {
            throw new IllegalArgumentException(("Font weight can be in range [1, 1000]. Current value: " + weight).toString());
        }
    }

    public static final FontWeight getWeight500() {
        return WEIGHT_500;
    }

    public static final FontWeight getWeight400() {
        return WEIGHT_400;
    }

    public static final FontWeight getWeight700() {
        return WEIGHT_700;
    }

    public static final FontWeight getAlias600() {
        return ALIAS_600;
    }

    public static final FontWeight getAlias400() {
        return ALIAS_400;
    }

    public static final FontWeight getAlias500() {
        return ALIAS_500;
    }

    public static final FontWeight getWeight600() {
        return WEIGHT_600;
    }

    public static final FontWeight getAlias700() {
        return ALIAS_700;
    }

    public static final FontWeight getAlias300() {
        return ALIAS_300;
    }

    public final int getWeight() {
        return this.weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        KotlinIntrinsics.values(other, "");
        // Ordering rests only on the two int weights, which are handed to KotlinIntrinsics.invoke.
        return KotlinIntrinsics.invoke(this.weight, other.weight);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) other).weight;
    }

    /**
     * Using the weight itself as the hash keeps it consistent with equals, which also compares
     * only the weight.
     */
    public int hashCode() {
        return this.weight;
    }

    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
