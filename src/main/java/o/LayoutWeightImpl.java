/*
 * Writes a stored weight and fill flag into a WeightParentData whenever parent data is updated.
 * updateParentData just forwards to applyTo. applyTo reuses the incoming object when it already is
 * a WeightParentData and changes it in place. Otherwise it builds a new one.
 */
package o;

public final class LayoutWeightImpl extends InspectableModifier implements ParentDataUpdater {
    private final boolean fill;
    private final float weight;

    @Override
    public final Object updateParentData(Density density, Object parentData) {
        return applyTo(density, parentData);
    }

    public LayoutWeightImpl(float weight, boolean fill, UnaryFunction<? super InspectorDetails, VoidResult> inspectorInfo) {
        super(inspectorInfo);
        ParameterChecks.checkNotNull(inspectorInfo, "");
        this.weight = weight;
        this.fill = fill;
    }

    public final WeightParentData applyTo(Density density, Object parentData) {
        ParameterChecks.checkNotNull(density, "");
        // Parent data of any other type, or null, is discarded and replaced, so whatever it
        // carried is not kept.
        WeightParentData data = parentData instanceof WeightParentData ? (WeightParentData) parentData : null;
        if (data == null) {
            data = new WeightParentData(0.0f, false, null, 7, null);
        }
        data.setWeight(this.weight);
        data.setFill(this.fill);
        return data;
    }

    public final boolean equals(Object obj) {
        LayoutWeightImpl layoutWeightImpl;
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutWeightImpl) {
            layoutWeightImpl = (LayoutWeightImpl) obj;
        } else {
            layoutWeightImpl = null;
        }
        if (layoutWeightImpl == null) {
            return false;
        }
        // The three-way comparison yields zero only when the two floats are ==, so two NaN weights
        // never compare equal.
        return ((this.weight > layoutWeightImpl.weight ? 1 : (this.weight == layoutWeightImpl.weight ? 0 : -1)) == 0) && this.fill == layoutWeightImpl.fill;
    }

    public final int hashCode() {
        return (Float.hashCode(this.weight) * 31) + Boolean.hashCode(this.fill);
    }

    public final String toString() {
        return "LayoutWeightImpl(weight=" + this.weight + ", fill=" + this.fill + ')';
    }
}
