/*
 * Declares a getter and setter for a long value, plus accessors for a BasicAsyncNetwork and a
 * Response.
 */
package o;

public interface onAuthError {
    long create();
    void create(long value);

    BasicAsyncNetwork invoke();

    Response values();
}
