/*
 * Declares reading a float value, updating it from a holder, and applying it to one.
 */
package o;

public interface ComposePathMeasure {

    float getValue();

    boolean update(float unit, float dpi, ItemHolder holder, boolean isPause);

    void apply(ItemHolder holder, boolean clear);

}
