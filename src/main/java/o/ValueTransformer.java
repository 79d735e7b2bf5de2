/*
 * Single-method contract that maps one TransformValue to another.
 */
package o;

public interface ValueTransformer {
    TransformValue invoke(TransformValue value);
}
