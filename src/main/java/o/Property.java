package o;

/** A property TrackingManager.setProperty sets on the tracker; no caller names one. */
public enum Property {
}
