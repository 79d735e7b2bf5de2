/*
 * Marks a Capability subtype and declares no members of its own.
 */
package o;

public interface Format24HourCheck extends Capability {
}
