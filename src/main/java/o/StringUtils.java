/*
 * Concrete string helper whose whole behaviour comes from StringUtilsBase.
 */
package o;

public final class StringUtils extends StringUtilsBase {}
