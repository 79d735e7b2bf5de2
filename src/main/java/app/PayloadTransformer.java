/*
 * Maps one Payload to another, as a single function object.
 */
package app;

public interface PayloadTransformer {
    Payload invoke(Payload payload);
}
