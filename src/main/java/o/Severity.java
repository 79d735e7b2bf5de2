package o;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Severity {
    long compute(long value, boolean firstFlag, boolean secondFlag, boolean thirdFlag);
}
