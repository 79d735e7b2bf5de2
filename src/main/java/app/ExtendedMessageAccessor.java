/*
 * Subtype of MessageAccessor that declares no members of its own.
 */
package app;

public interface ExtendedMessageAccessor extends MessageAccessor {
}
