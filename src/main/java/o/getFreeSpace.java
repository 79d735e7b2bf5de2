/*
 * A subclass of getUsableSpace that adds only a public no-argument constructor.
 */
package o;

class getFreeSpace extends getUsableSpace {
   public getFreeSpace() {
   }
}
