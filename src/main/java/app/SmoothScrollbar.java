/*
 * Declares a final, empty subclass of ScrollbarBase.
 */
package app;

public final class SmoothScrollbar extends ScrollbarBase {
}
