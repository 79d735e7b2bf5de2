/*
 * Interface with two boolean queries whose meaning implementors decide.
 */
package o;

public interface FlagCheck {

    boolean check();

    boolean isActive();
}
