package o;

/**
 * A boolean flag paired with a string tag that is fixed at construction.
 */
public class TaggedFlag extends BooleanFlag {

    private final String tag;

    public String getTag() {
        return tag;
    }

    public TaggedFlag(boolean flag, String tag) {
        super(flag);
        this.tag = tag;
    }
}
