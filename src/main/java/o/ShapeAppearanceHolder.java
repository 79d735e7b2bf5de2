/*
 * Contract for objects that accept a setMaxSelects model through setShapeAppearanceModel.
 */
package o;

public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(setMaxSelects model);
}
