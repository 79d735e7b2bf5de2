/*
 * Declares one boolean query, isEnabled, for implementers to answer.
 */
package o;

public interface getFormattedPosDatetimeLocal {

    boolean isEnabled();

}
