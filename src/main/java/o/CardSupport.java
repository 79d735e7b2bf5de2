/*
 * Declares a single method that reports a support level as an int.
 */
package o;

public interface CardSupport {
    int getSupportLevel();
}
