package o;

import java.util.Map;

/**
 * Map type that is changed only through a separate mutable builder.
 */
public interface PersistentMap<K, V>
  extends OverwritingInputMerger<K, V> {

  o.PersistentMap.Builder<K, V> builder();

  /**
   * Mutable Map view; build() turns it back into a PersistentMap.
   */
  public interface Builder<K, V>
    extends Map<K, V>, setCompoundDrawableTintBlendMode {

    public o.PersistentMap<K, V> build();

  }

}
