/*
 * Interface for factories that produce a FactoryProduct and report a name.
 */
package o;

public interface PaymentFactory {
    FactoryProduct create();

    String name();
}
