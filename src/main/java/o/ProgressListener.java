/*
 * Receives a progress range and value updates, and answers range checks.
 */
package o;

public interface ProgressListener {
    void setRange(int min, int max);

    void setProgress(int value);

    void setProgress(int first, int second);

    boolean isWithinRange(int min, int max);
}
