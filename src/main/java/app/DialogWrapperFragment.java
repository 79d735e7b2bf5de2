/*
 * Wraps an existing Dialog in a dialog fragment so it can be shown through a fragment manager,
 * passing cancel events to an optional listener. The static wrap factory clears the dialog's own
 * cancel and dismiss listeners and stores it, and onCreateDialog returns it. Without a stored
 * dialog, the fragment turns off dialog display and returns a cached, empty AlertDialog.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogWrapperFragment extends BaseDialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog fallbackDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a wrapped dialog, fall back to an empty AlertDialog that is not shown as a dialog.
        if (this.dialog == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                // Built once and cached, so later calls return the same instance.
                this.fallbackDialog = (new AlertDialog.Builder(ContextUtils.resolve(this.getContext()))).create();
            }

            return this.fallbackDialog;
        } else {
            return this.dialog;
        }
    }

    @Override
    public void show(FragmentHostManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // With no listener, a cancel is not passed on.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }

    }

    public static DialogWrapperFragment wrap(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment fragment = new DialogWrapperFragment();
        Dialog checkedDialog = ContextUtils.requireNonNull(dialog, "Cannot display null dialog");
        // Listeners already set on the dialog are dropped, so cancel handling must be passed to
        // wrap as cancelListener.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        fragment.dialog = checkedDialog;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }
}
