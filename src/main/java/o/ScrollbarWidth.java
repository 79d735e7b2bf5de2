/*
 * Declares one accessor that returns a setSurfaceTextureListener.
 */
package o;

public interface ScrollbarWidth {
    setSurfaceTextureListener getListener();
}
