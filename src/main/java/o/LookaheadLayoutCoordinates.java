package o;

/**
 * Adds no members of its own. LookaheadLayoutCoordinatesImpl implements it.
 */
public interface LookaheadLayoutCoordinates extends NetworkImageView11 {
}
