/*
 * Two outcomes an animation can end with: BoundReached or Finished.
 */
package o;

public enum AnimationResult {

    BoundReached,
    Finished
}
