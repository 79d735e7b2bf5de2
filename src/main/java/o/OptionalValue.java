/*
 * Serializable optional; empty returns one shared instance cast to T, and of passes the value
 * through getPaymentType.invokeSuspend and wraps the result in Present.
 */
package o;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    OptionalValue() {
    }

    public static <T> OptionalValue<T> empty() {
        return (OptionalValue<T>) setPaymentType.INSTANCE;
    }

    public static <T> OptionalValue<T> of(T obj) {
        return new Present<>(getPaymentType.invokeSuspend(obj));
    }
}
