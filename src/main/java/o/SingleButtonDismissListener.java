/*
 * Dismisses the dialog only when the clicked button matches one resource id. Other buttons and the
 * text argument are ignored.
 */
package o;

import android.app.Dialog;

class SingleButtonDismissListener implements setHideCardIOLogo {
    final getMerchantName target;

    SingleButtonDismissListener(getMerchantName owner) {
        this.target = owner;
    }

    @Override // o.setHideCardIOLogo
    public void onButtonClick(int button, Dialog dialog, String text) {
        if (button == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AudioAttributesImplApi21) {
            dialog.dismiss();
        }
    }
}
