/*
 * Declares an interface that receives PaymentOptionsViewModel and FormViewModel factories. A
 * nested builder takes an observer and a Context; both setters return the builder so the calls
 * chain, and values() yields the finished interface.
 */
package o;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.forms.FormViewModel;

@setOnCapturedPointerListener
public interface CallExecuteObservable {
    void invokeSuspend(PaymentOptionsViewModel.Factory factory);

    void valueOf(FormViewModel.Factory factory);

    public interface create {
        create create(BodyObservableBodyObserver bodyObservableBodyObserver);

        create values(Context context);

        CallExecuteObservable values();
    }
}
