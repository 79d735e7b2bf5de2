/*
 * Holds a byte array and a parent Container, both exposed through getters.
 */
package o;

public class PayloadHolder implements Container {

    private byte[] bytes;
    private Container parent;

    public Container getParent() {
        return this.parent;
    }
    public byte[] getBytes() {
        return this.bytes;
    }
}
