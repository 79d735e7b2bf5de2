/*
 * Declares a contract exposing an action string, a minimum version number and a name.
 */
package o;

public interface DialogFeature {
    String getAction();

    int getMinVersion();

    String name();
}
