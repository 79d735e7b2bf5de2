/*
 * Returns the dot-separated parts of a string one at a time. The cursor holds the start of the
 * next part, or -1 once the last part has been returned.
 */
package o;

public class DotSeparatedPartReader {
    private String values;
    private int invoke;

    public String valueOf() {
        int start = this.invoke;
        if (start == -1) {
            return null;
        }
        // 46 is the '.' character. "a." yields "a", then "", then null; an empty string yields ""
        // once.
        int indexOf = this.values.indexOf(46, start);
        if (indexOf == -1) {
            String substring = this.values.substring(this.invoke);
            this.invoke = -1;
            return substring;
        }
        String part = this.values.substring(this.invoke, indexOf);
        this.invoke = indexOf + 1;
        return part;
    }

    public boolean invoke() {
        return this.invoke != -1;
    }

    public DotSeparatedPartReader(String value) {
        this.values = value;
        this.invoke = 0;
    }
}
