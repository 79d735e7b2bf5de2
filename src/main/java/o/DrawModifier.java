/*
 * Declares one draw callback that receives a ContentDrawScope.
 */
package o;

public interface DrawModifier extends getCurrentRetryCount.invoke {
    void setAuthenticator(ContentDrawScope contentDrawScope);
}
