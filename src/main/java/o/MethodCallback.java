/*
 * Single-method callback handed a UserDefinedMethod on each call.
 */
package o;

public interface MethodCallback {
    void onCall(UserDefinedMethod userDefinedMethod);
}
