/*
 * Declares resolve, which ScrollbarTrackDrawable implements by returning a
 * setVerticalScrollbarPosition.
 */
package o;

public interface ScrollbarThumbDrawable extends onProvideContentCaptureStructure {
    setVerticalScrollbarPosition resolve();
}
