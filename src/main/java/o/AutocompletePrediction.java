/*
 * PredictionBase subclass whose create() answers true unless a subclass overrides it.
 */
package o;

public abstract class AutocompletePrediction extends PredictionBase {
    public boolean create() {
        return true;
    }
}
