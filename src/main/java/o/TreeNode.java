/*
 * Serializable tree node pairing a height with a byte array value.
 */
package o;

import java.io.Serializable;

public final class TreeNode implements Serializable {
    private static final long serialVersionUID = 1L;
    private final int height;
    private final byte[] value;

    public byte[] getValue() {
        // The stored array is returned through CryptoUtil.copyOf, while the constructor keeps the
        // array it was given.
        return CryptoUtil.copyOf(this.value);
    }

    public int getHeight() {
        return this.height;
    }

    protected TreeNode(int height, byte[] value) {
        this.height = height;
        this.value = value;
    }
}
