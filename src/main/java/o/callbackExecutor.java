/*
 * A two-method contract: create takes two flags and a typed callback object and returns Object,
 * and valueOf receives an isChild.
 */
package o;

public interface callbackExecutor {
    Object create(boolean firstFlag, boolean secondFlag, setOnDateChangedListener<? super getWindowManager> continuation);

    void valueOf(isChild child);
}
