/*
 * Two accessors: one returns a BaseTransientBottomBarBehavior, the other a boolean.
 */
package o;

public interface setInlineLabelResource {
    BaseTransientBottomBarBehavior MediaSessionCompatToken();

    boolean ParcelableVolumeInfo();
}
