/*
 * Holds a replaceable parameter list, deletes entries by index, and reports a count.
 */
package app;

public interface ParameterStore
{

    void setParameters(ParameterList<?> parameters);

    ParameterList<?> getParameters();

    void delete(int index);

    int getSmartMatchCount();
}
