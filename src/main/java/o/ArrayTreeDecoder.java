/*
 * Decodes an array node by handing out its positions in order. nextIndex yields each index once,
 * keyFor turns an index into its decimal string, and elementForKey parses that string back to
 * fetch the element.
 */
package o;

final class ArrayTreeDecoder extends TreeDecoder {
    private int currentIndex;
    private final int size;
    private final ArrayNode array;

    public ArrayTreeDecoder(TreeFormat format, ArrayNode array) {
        super(format, array, null);
        Checks.notNull(format, "");
        Checks.notNull(array, "");
        this.array = array;
        // The size is read once here, so elements added to the array later are never iterated.
        this.size = getArray().size();
        // Starting at -1 makes the first nextIndex call return 0.
        this.currentIndex = -1;
    }

    public ArrayNode getArray() {
        return this.array;
    }

    @Override
    public final TreeNode getNode() {
        return (TreeNode) getArray();
    }

    @Override
    public final String keyFor(ElementDescriptor descriptor, int i) {
        Checks.notNull(descriptor, "");
        return String.valueOf(i);
    }

    @Override
    protected final TreeNode elementForKey(String key) {
        Checks.notNull(key, "");
        // A key that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
        return getArray().elementAt(Integer.parseInt(key));
    }

    @Override
    public final int nextIndex(ElementDescriptor descriptor) {
        Checks.notNull(descriptor, "");
        int i = this.currentIndex;
        // For size 3, successive calls return 0, 1, 2 and then -1 on every later call; an empty
        // array returns -1 at once because -1 >= -1.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.currentIndex = i2;
        return i2;
    }
}
