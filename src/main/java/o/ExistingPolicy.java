/*
 * Four constants; ordinal() follows declaration order, from REPLACE at 0 to APPEND_OR_REPLACE at
 * 3.
 */
package o;

public enum ExistingPolicy {
  REPLACE, KEEP, APPEND, APPEND_OR_REPLACE;
}
