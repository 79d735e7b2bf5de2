/*
 * Holds one getPathData value that is set at construction and returned unchanged by its getter.
 */
package o;

public final class PathDataHolder {

   private final getPathData pathData;


   public PathDataHolder(getPathData pathData) {
      KotlinIntrinsics.values(pathData, "");
      this.pathData = pathData;
   }

   public final getPathData getPathData() {
      return this.pathData;
   }
}
