package o;

import java.io.Serializable;

/**
 * The constructor is package-private, so subclasses can exist only inside package o.
 */
public abstract class setCardNickName<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    setCardNickName() {
    }

    public static <T> setCardNickName<T> empty() {
        // Every call returns the same shared instance, whatever T is; the cast is unchecked.
        return (setCardNickName<T>) setPaymentType.INSTANCE;
    }

    public static <T> setCardNickName<T> of(T obj) {
        return new RequestUnRegister<>(getPaymentType.invokeSuspend(obj));
    }
}
