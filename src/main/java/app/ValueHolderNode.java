/*
 * Chain node holding one object value, which ParameterChecks validates on construction and on
 * every set; modifyData checks the context, ignores the incoming data and returns the node itself.
 */
package app;

public final class ValueHolderNode extends ElementChain.Node implements DataModifier, ValueProvider {
    private Object value;

    public ValueHolderNode(Object value) {
        ParameterChecks.checkParameter(value, "");
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        ParameterChecks.checkParameter(value, "");
        this.value = value;
    }

    @Override
    public Object modifyData(DensityContext densityContext, Object data) {
        ParameterChecks.checkParameter(densityContext, "");
        return this;
    }
}
