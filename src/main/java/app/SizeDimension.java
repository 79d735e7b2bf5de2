/*
 * Two constants naming the width and height axes of a size.
 */
package app;

public enum SizeDimension {
    Width,
    Height
}
