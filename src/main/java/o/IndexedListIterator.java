/*
 * A list iterator over a PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration that
 * fetches each element by index with get. The upper bound is the size read once when the iterator
 * is built, so later size changes do not change what hasNext reports.
 */
package o;

final class IndexedListIterator extends AbstractIndexedListIterator {
    private final PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration values;

    @Override
    protected final Object valueOf(int i) {
        return this.values.get(i);
    }

    IndexedListIterator(PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration partnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration, int i) {
        super(partnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration.size(), i);
        this.values = partnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration;
    }
}
