/*
 * Abstract list of batch entries; create wraps a list in SimpleRequestBatch, and createSerializer
 * builds a Serializer configured for batches.
 */
package app;

import java.util.List;

public abstract class RequestBatch {
    public abstract List<BatchEntry> getEntries();

    public static RequestBatch create(List<BatchEntry> entries) {
        return new SimpleRequestBatch(entries);
    }

    public static Serializer createSerializer() {
        return new SerializerBuilder().withConfig(BatchSerializerConfig.CONFIG).withOption(true).build();
    }
}
