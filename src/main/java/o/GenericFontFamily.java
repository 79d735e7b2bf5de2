/*
 * A font family identified by a key, whose toString returns a separate value string rather than
 * the key; both strings must pass checkNotNull.
 */
package o;

public final class GenericFontFamily extends FontFamily {
    private final String key;
    private final String value;

    public GenericFontFamily(String str, String str2) {
        super(null);
        Checks.checkNotNull(str, "");
        Checks.checkNotNull(str2, "");
        this.key = str;
        this.value = str2;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
