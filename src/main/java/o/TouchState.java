/*
 * Names four states of touch collection; no transitions are defined here.
 */
package o;

public enum TouchState {
    WAITING_FOR_TOUCHES,
    RECEIVED_FIRST_TOUCH,
    CAPACITY_IS_FULL,
    IDLE_WITHOUT_TOUCH
}
