/*
 * Declares a lookup that reports a string outcome to a callback.
 */
package o;

public interface BadgeLookup {

    Object fetch(LookupRequest request, ResultCallback<? super Outcome<String>> callback) throws LookupException;
}
