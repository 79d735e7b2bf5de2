/*
 * A stateless list node whose string form is the fixed marker "<tail>".
 */
package o;

public final class TailNode
extends NodeList.Node {

    @Override
    public String toString() {
        return "<tail>";
    }

    TailNode() {
    }
}
