/*
 * Lists the contact channels, each carrying a string value equal to its constant's name, which
 * getValue returns.
 */
package o;

public enum ContactChannel {
    EMAIL("EMAIL"),
    SMS("SMS");
    
    private final String value;

    ContactChannel(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
