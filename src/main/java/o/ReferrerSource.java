/*
 * Suspending source whose fetch delivers a ReferrerResult through the continuation.
 */
package o;

public interface ReferrerSource {
    Object fetch(Continuation<? super ReferrerResult> continuation);
}
