/*
 * Callbacks for a press gesture: down, up, cancel and long press, some with millisecond
 * timestamps.
 */
package o;

public interface Fragment6 {
    void onDown();
    void onCancel();
    void onUp();

    void onUp(long uPTimeInMilis);
    void onDown(long downTimeInMilis);
    void onLongPress(long downTimeInMilis);
}
