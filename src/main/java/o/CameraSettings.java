/*
 * Holds camera options as private fields with getters. Only exposureLevel has a setter, so every
 * other option keeps its initial value in this code.
 */
package o;

public class CameraSettings {
    public enum FocusMode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO
    }

    /**
     * autoExposure and autoFocus take Java's default of false, while faceDetection is the only
     * option that starts true.
     */
    private boolean autoExposure;
    private boolean autoFocus;
    private boolean faceDetection = true;
    private boolean flashRequired = false;
    private FocusMode focusMode = FocusMode.AUTO;
    /**
     * Starts at -1 and keeps that value until setExposureLevel stores another. The setter accepts
     * any int with no range check.
     */
    private int exposureLevel = -1;
    private boolean locked = false;
    private boolean torch = false;
    private boolean videoStabilization = false;

    public int getExposureLevel() {
        return this.exposureLevel;
    }

    public void setExposureLevel(int exposureLevel) {
        this.exposureLevel = exposureLevel;
    }

    public boolean isTorch() {
        return this.torch;
    }

    public boolean isVideoStabilization() {
        return this.videoStabilization;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isAutoExposure() {
        return this.autoExposure;
    }

    public boolean isFaceDetection() {
        return this.faceDetection;
    }

    public FocusMode getFocusMode() {
        return this.focusMode;
    }

    public boolean isAutoFocus() {
        return this.autoFocus;
    }
}
