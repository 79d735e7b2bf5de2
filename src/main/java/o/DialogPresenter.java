/*
 * Shows one dialog per request: each invoke asks the factory given at construction for a dialog
 * built from that request and shows it at once.
 */
package o;

public final class DialogPresenter implements getBaseName.valueOf {

    private final DeletePaymentMethodDialogFactory dialogFactory;

    public DialogPresenter(DeletePaymentMethodDialogFactory dialogFactory) {
        KotlinIntrinsics.values((Object) dialogFactory, "");
        this.dialogFactory = dialogFactory;
    }

    @Override
    public void invoke(getOffsetToAdd request) {
        KotlinIntrinsics.values((Object) request, "");
        this.dialogFactory.invokeSuspend(request).show();
    }
}
