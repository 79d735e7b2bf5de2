/*
 * Declares one query, hasNote, that answers true or false for an int.
 */
package o;

public interface SpecialNotes {
    boolean hasNote(int i);
}
