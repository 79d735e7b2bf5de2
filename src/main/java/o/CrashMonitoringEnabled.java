/*
 * Holds one public mutable int counter that starts at zero.
 */
package o;

public class CrashMonitoringEnabled {
    public int count = 0;
}
