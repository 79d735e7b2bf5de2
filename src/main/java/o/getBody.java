/*
 * Adds no members of its own to getCurrentRetryCount.invoke.
 */
package o;

public interface getBody extends getCurrentRetryCount.invoke {}
