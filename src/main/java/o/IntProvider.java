/*
 * Declares a source of one int via create() and an int array via values().
 */
package o;

public interface IntProvider {
    int create();

    int[] values();
}
