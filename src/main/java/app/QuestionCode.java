/*
 * Holds a key, a text value, an integer code and an enabled flag that cannot change after
 * construction; its getters are package-private, so only code in package app can read them.
 */
package app;

public final class QuestionCode {
    private final int code;
    private final boolean enabled;
    private final String key;
    private final String value;

    final boolean isEnabled() {
        return this.enabled;
    }

    final String getValue() {
        return this.value;
    }

    final String getKey() {
        return this.key;
    }

    final int getCode() {
        return this.code;
    }

    // The third argument is accepted but not stored.
    public QuestionCode(String key, String value, boolean flag, int code, boolean enabled) {
        this.key = key;
        this.value = value;
        this.code = code;
        this.enabled = enabled;
    }
}
