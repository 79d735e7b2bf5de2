/*
 * Immutable value holding a non-null encoding name, created only through of(); two instances are
 * equal exactly when their names are equal.
 */
package app;

public final class TransportEncoding {
    private final String name;

    public static TransportEncoding of(String name) {
        return new TransportEncoding(name);
    }

    public String getName() {
        return this.name;
    }

    private TransportEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TransportEncoding) {
            return this.name.equals(((TransportEncoding) o).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR with a constant keeps the hash consistent with equals, since both depend only on
        // name.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
