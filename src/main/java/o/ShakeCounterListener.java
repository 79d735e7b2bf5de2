package o;

/**
 * What ShakeCounter (a shake detector) tells of a counted shake; written from its one call, no other
 * file names it.
 */
public interface ShakeCounterListener {
    void valueOf();
}
