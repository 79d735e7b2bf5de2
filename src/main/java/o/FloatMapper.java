/*
 * Single-method contract that maps one float to another.
 */
package o;

public interface FloatMapper {
    float apply(float f);
}
