/*
 * A callback that receives a CardIONativeLibsConfig together with an int.
 */
package o;

public interface NativeLibsConfigListener {
  void onResult(CardIONativeLibsConfig config, int value);
}
