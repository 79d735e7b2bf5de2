package o;

/**
 * Declares no fields or methods; it has only the default constructor.
 */
public final class EmptyMarker {
}
