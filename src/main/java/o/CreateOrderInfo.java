/*
 * Subclass of setPickupType whose hooks build accessgetCustomersRepositoryp and
 * ConfigOperationfetchAndStoreAppResponsepair3 containers and fill them through put and add. Both
 * string lookups ignore their argument and return the shared MediaSessionCompatToken.values
 * instance.
 */
package o;

public class CreateOrderInfo<T> extends setPickupType<T> {
    protected CreateOrderInfo(setPartnerIdentifier identifier) {
        super(identifier);
    }

    @Override
    public setPickupType<CustomerOperationcurrentUser1> invokeSuspend(String s) {
        return MediaSessionCompatToken.values;
    }

    @Override
    public setPickupType<CustomerOperationcurrentUser1> valueOf(String s) {
        return MediaSessionCompatToken.values;
    }

    @Override
    public Object values() {
        return new accessgetCustomersRepositoryp();
    }

    @Override
    public Object invokeSuspend() {
        return new ConfigOperationfetchAndStoreAppResponsepair3();
    }

    /**
     * The map argument is cast, so it must come from values(); any other type throws
     * ClassCastException.
     */
    @Override
    public void values(Object map, String key, Object value) {
        ((accessgetCustomersRepositoryp) map).put(key, value);
    }

    /**
     * The list argument must come from invokeSuspend(), or the cast throws ClassCastException.
     */
    @Override
    public void create(Object list, Object item) {
        ((ConfigOperationfetchAndStoreAppResponsepair3) list).add(item);
    }
}
