package o;

import java.util.Map;

/**
 * Map type that is changed only through a separate mutable builder.
 */
public interface Worker<K, V>
  extends OverwritingInputMerger<K, V> {

  o.Worker.Builder<K, V> builder();

  /**
   * Mutable Map view; build() turns it back into a Worker.
   */
  public interface Builder<K, V>
    extends Map<K, V>, setCompoundDrawableTintBlendMode {

    public o.Worker<K, V> build();

  }

}
