/*
 * Declares methods to read a result, schedule a callback, and cancel.
 */
package o;

public interface setExpand {
    setIsReturn getResult();

    void scheduleCallback(long param, setRevenueCenterName.valueOf callback, String str);

    void cancel();
}
