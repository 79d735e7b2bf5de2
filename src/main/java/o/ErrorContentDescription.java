/*
 * A final subclass of ContentDescriptionBase that adds no members of its own.
 */
package o;

public final class ErrorContentDescription extends ContentDescriptionBase {
}
