/*
 * Contract for a suspending call that takes two strings, completes with a TokenResult and may
 * throw TokenRequestException.
 */
package o;

public interface TokenRequester {
    Object request(String str, String str2, Continuation<? super TokenResult> continuation) throws TokenRequestException;
}
