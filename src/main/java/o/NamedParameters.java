/*
 * Adds a name string to reduceValuesToLong and passes the boolean flag straight to it.
 */
package o;

public class NamedParameters extends reduceValuesToLong {
    private String name;

    public String name() {
        return this.name;
    }

    public NamedParameters(boolean z, String str) {
        super(z);
        this.name = str;
    }
}
