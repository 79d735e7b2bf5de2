/*
 * Names CallbackSource.Callback under its own type and adds no members.
 */
package o;

public interface SourceCallback extends CallbackSource.Callback {
}
