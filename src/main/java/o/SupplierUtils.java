/*
 * Wraps getEncBlock instances or builds one around a fixed value. wrap returns a getWalletField or
 * RequestUpdateCard unchanged, otherwise uses RequestUpdateCard for Serializable delegates and
 * getWalletField for the rest.
 */
package o;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SupplierUtils {
    public static <T> getEncBlock<T> wrap(getEncBlock<T> delegate) {
        if (!(delegate instanceof getWalletField) && !(delegate instanceof RequestUpdateCard)) {
            if (delegate instanceof Serializable) {
                return new RequestUpdateCard<>(delegate);
            }
            return new getWalletField<>(delegate);
        }
        return delegate;
    }

    public static <T> getEncBlock<T> of(@NullableDecl T t) {
        return new ResponseUnRegister<>(t);
    }
}
