/*
 * Wraps another provider: create() casts it to getFieldsType, invokes it and wraps the result in
 * getProductRecipientNameLabel.
 */
package o;

public final class DelegatingProvider implements setComboOnly {
    private final setComboOnly provider;

    @Override // o.setComboOnly
    public final Object create() {
        return new getProductRecipientNameLabel(((getFieldsType) this.provider).invoke());
    }

    public DelegatingProvider(setComboOnly provider) {
        this.provider = provider;
    }
}
