/*
 * Builds a confirmation dialog for a getOffsetToAdd item and sends the user's choice on to the
 * collaborators given to the constructor. invokeSuspend takes the dialog's message from
 * textProvider and wires its three outcomes. The positive button runs valueOf, while the negative
 * button and cancelling both go only to listener.invoke. valueOf reports the item to the listener,
 * may pass the item's name and the key set to the host, and always finishes with the callback.
 */
package o;

import android.content.DialogInterface;

import java.util.Set;

public final class DeletePaymentMethodDialogFactory {
    private final android.content.Context context;
    private final getDisplayScript listener;
    private final Set<String> keys;
    private final Object host;
    /**
     * Stored with the exact type argument so that invoke can pass a getOffsetToAdd directly.
     */
    private final animateTransform<getOffsetToAdd, setCertificate> callback;
    private final fieldName textProvider;

    public DeletePaymentMethodDialogFactory(android.content.Context context, getDisplayScript dialogListener, fieldName textProvider, Object host,
                      Set<String> set, animateTransform<? super getOffsetToAdd, setCertificate> callback) {
        KotlinIntrinsics.values(context, "");
        KotlinIntrinsics.values(dialogListener, "");
        KotlinIntrinsics.values(textProvider, "");
        KotlinIntrinsics.values(set, "");
        KotlinIntrinsics.values(callback, "");
        this.context = context;
        this.listener = dialogListener;
        this.textProvider = textProvider;
        this.host = host;
        this.keys = set;
        // This narrows the wildcard type to the field's type. The cast holds because the field
        // only ever receives getOffsetToAdd values, which any consumer of a supertype also
        // accepts.
        this.callback = (animateTransform<getOffsetToAdd, setCertificate>) callback;
    }

    public final removeOnPictureInPictureModeChangedListener invokeSuspend(getOffsetToAdd read) {
        KotlinIntrinsics.values(read, "");
        getOffsetToAdd.valueOf readValue = read.read;
        // When read.read is null, textProvider is skipped and the dialog gets a null message.
        String message = readValue != null ? this.textProvider.valueOf(readValue) : null;
        // A final local copy of this, captured by the three click and cancel lambdas below.
        DeletePaymentMethodDialogFactory reciprocal = this;
        // The three handlers each capture the same read, so whichever one fires acts on the item
        // that the dialog was built for.
        removeOnPictureInPictureModeChangedListener dialog = new removeOnPictureInPictureModeChangedListener.invokeSuspend(this.context, consumeSource.IconCompatParcelizer.invoke).valueOf(consumeSource.RemoteActionCompatParcelizer.onMenuItemSelected).invoke((CharSequence) message).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> onPositiveClick(reciprocal, read, dialogInterface, i)).setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> onNegativeClick(reciprocal, read, dialogInterface, i)).setOnCancelListener(dialogInterface -> onCancel(reciprocal, read, dialogInterface)).values();
        KotlinIntrinsics.create(dialog, "");
        return dialog;
    }

    private static final void onPositiveClick(DeletePaymentMethodDialogFactory reciprocal, getOffsetToAdd read, DialogInterface dialogInterface, int i) {
        KotlinIntrinsics.values(reciprocal, "");
        KotlinIntrinsics.values(read, "");
        // Only this path reaches valueOf and so the callback.
        reciprocal.valueOf(read);
    }

    private static final void onNegativeClick(DeletePaymentMethodDialogFactory reciprocal, getOffsetToAdd read, DialogInterface dialogInterface, int i) {
        KotlinIntrinsics.values(reciprocal, "");
        KotlinIntrinsics.values(read, "");
        // Behaves the same as onCancel: a declined dialog and a dismissed one are not told apart.
        reciprocal.listener.invoke(read);
    }

    private static final void onCancel(DeletePaymentMethodDialogFactory reciprocal, getOffsetToAdd read, DialogInterface dialogInterface) {
        KotlinIntrinsics.values(reciprocal, "");
        KotlinIntrinsics.values(read, "");
        reciprocal.listener.invoke(read);
    }

    /**
     * The order is fixed. listener.invokeSuspend runs first, then the optional hand-off to the
     * host, and callback.invoke runs last. The callback also runs when name is null or the host
     * holds a failure.
     */
    public final void valueOf(getOffsetToAdd read) {
        KotlinIntrinsics.values(read, "");
        this.listener.invokeSuspend(read);
        String name = read.name;
        if (name != null) {
            Object hostValue = this.host;
            Object value = null;
            // The host is only used when it does not hold a failed result.
            if (!generateDisplayHash.isFailure_impl(hostValue)) {
                value = hostValue;
            }
            // Null here either because the host held a failure or because the host itself was
            // null. Both cases skip the hand-off.
            exceptionTransparencyViolated sender = (exceptionTransparencyViolated) value;
            if (sender != null) {
                // The NoOpListener has no body, so nothing comes back from this call.
                sender.valueOf(name, this.keys, (exceptionTransparencyViolated.valueOf) new NoOpListener());
            }
        }
        this.callback.invoke(read);
    }

    static final class NoOpListener implements exceptionTransparencyViolated.valueOf {
        public NoOpListener() {}
    }
}
