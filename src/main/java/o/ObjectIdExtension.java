/*
 * An ExtensionBase whose name is fixed at construction and returned by getName.
 */
package o;

public class ObjectIdExtension extends ExtensionBase {
    @Override
    public String getName() {
        return this.name;
    }

    private final String name;

    public ObjectIdExtension(boolean flag, String name) {
        super(flag);
        this.name = name;
    }
}
