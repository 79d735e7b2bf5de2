/*
 * Supplies a string ImageMatrix built from values read with a Context, which is fetched from the
 * held provider on every value or resolve call.
 */
package o;

import android.content.Context;

public final class ImageMatrixProvider implements ValueProvider {
    private ContextProvider<Context> contextProvider;

    @Override
    public Object value() {
        return resolve();
    }

    public ImageMatrix<String> resolve() {
        Context context = this.contextProvider.get();
        return resolveFor(context);
    }

    public static ImageMatrix<String> resolveFor(Context context) {
        return StringMatrixFactory.create(com.stripe.android.paymentsheet.paymentdatacollection.polling.di.PollingViewModelModule.create.values(context));
    }
}
