/*
 * Abstract base type holding no state, built through a protected constructor.
 */
package app;

public abstract class BaseModel {
    protected BaseModel() {
    }
}
