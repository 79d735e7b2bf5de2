/*
 * Holds a single public mutable flag, which is false until a caller sets it.
 */
package o;

public final class setAccountStatus {
   public boolean enabled;
}
