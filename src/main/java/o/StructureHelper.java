/*
 * Forwards calls to android.view.ViewStructure through one shared INSTANCE, whose private
 * constructor blocks other instances; each method passes its arguments through unchanged.
 */
package o;

import android.view.ViewStructure;

public final class StructureHelper {
  public static final StructureHelper INSTANCE = new StructureHelper();
  
  public final ViewStructure createChildStructure(ViewStructure structure, int index) {
    return structure.newChild(index);
  }
  
  /**
   * Returns ViewStructure's result, the index at which the newly added children start.
   */
  public final int addChildCount(ViewStructure structure, int count) {
    return structure.addChildCount(count);
  }
  
  public final void setStructureId(ViewStructure structure, int id, String packageName, String typeName, String entryName) {
    structure.setId(id, packageName, typeName, entryName);
  }
  
  public final void setStructureDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
    structure.setDimens(left, top, scrollX, scrollY, width, height);
  }
  
  private StructureHelper() {}
}
