/*
 * Single-method callback taking a setStartIconOnLongClickListener together with a setMinEms value.
 */
package o;

public interface setSuffixTextColor {
    void create(setStartIconOnLongClickListener listener, setMinEms minEms);
}
