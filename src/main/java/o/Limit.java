/*
 * Two-valued enum naming a lower bound, Min, and an upper bound, Max.
 */
package o;

public enum Limit {
    Min,
    Max
}
