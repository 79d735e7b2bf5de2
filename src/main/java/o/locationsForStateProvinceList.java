/*
 * Public final class with no members; it only declares a type.
 */
package o;

public final class locationsForStateProvinceList {
}
