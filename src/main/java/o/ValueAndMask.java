/*
 * Package-private contract that exposes an int value together with an int mask.
 */
package o;

interface ValueAndMask {
   int getValue();

   int getMask();
}
