/*
 * Default edge shape: apply adds a single point at (f, 0) to the path, and hasChoices reports
 * false.
 */
package o;

public class EdgeTreatment {
    public void apply(float f, float f2, float f3, OutlinePath path) {
        path.addPoint(f, 0.0f);
    }

    boolean hasChoices() {
        return false;
    }
}
