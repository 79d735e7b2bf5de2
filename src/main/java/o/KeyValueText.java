/*
 * Accumulates name=value lines, each ending in a newline, and returns them joined.
 */
package o;

final class KeyValueText {
    private final StringBuilder builder = new StringBuilder();

    public final void add(String what, Object arg) {
        // String concatenation prints a null arg as "null".
        this.builder.append(what + "=" + arg);
        this.builder.append("\n");
    }

    @Override
    public String toString() {
        String text = this.builder.toString();
        return text;
    }
}
