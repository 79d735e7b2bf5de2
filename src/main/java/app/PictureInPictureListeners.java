/*
 * Lets callers add and remove listeners for picture-in-picture mode changes.
 */
package app;

public interface PictureInPictureListeners {
    void addOnPictureInPictureModeChangedListener(ValueListener<PipModeChange> listener);

    void removeOnPictureInPictureModeChangedListener(ValueListener<PipModeChange> listener);
}
