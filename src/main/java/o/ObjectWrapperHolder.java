/*
 * Holds one IObjectWrapper, passed through getDistance.create when constructed, and returns it
 * unchanged.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperHolder {
  private final IObjectWrapper wrapper;
  
  ObjectWrapperHolder(IObjectWrapper wrapper) {
    this.wrapper = getDistance.create(wrapper);
  }
  
  public final IObjectWrapper getWrapper() {
    return this.wrapper;
  }
}
