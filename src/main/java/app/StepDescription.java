/*
 * Final class with no fields or methods, so it carries no state.
 */
package app;

public final class StepDescription {
}
