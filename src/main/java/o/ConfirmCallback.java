package o;

/** What ConfirmDialogCallback runs on the confirm button, before it dismisses the dialog. */
public interface ConfirmCallback {
    void invokeSuspend();
}
