/*
 * Contract for a suspending call that processes event request parameters and completes with an
 * EventResult.
 */
package o;

public interface EventProcessor {
    Object process(EventRequest.Params request, Continuation<? super EventResult> continuation);
}
