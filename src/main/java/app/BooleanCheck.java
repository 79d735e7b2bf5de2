/*
 * Declares one no-argument predicate; UploadLockState implements it by reading a feature flag.
 */
package app;

public interface BooleanCheck {
    boolean check();
}
