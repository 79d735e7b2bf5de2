package o;

import android.app.Dialog;

import com.jalvivio.client.android.app.util.DialogClickListner;

class PreferenceExtensionKt$22 implements DialogClickListner {
    final /* synthetic */ PreferenceExtensionKt val$invokeSuspend;

    PreferenceExtensionKt$22(PreferenceExtensionKt preferenceExtensionKt) {
        this.val$invokeSuspend = preferenceExtensionKt;
    }

    @Override
    public void onClick(int which, Dialog dialog, String text) {
        if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AudioAttributesImplApi21) {
            dialog.dismiss();
            if (this.val$invokeSuspend.setPopupCallback) {
                PreferenceExtensionKt.access$3100(this.val$invokeSuspend);
                this.val$invokeSuspend.setPopupCallback = true;
                this.val$invokeSuspend.setQueryHint.setChecked(true);
                this.val$invokeSuspend.setImeOptions.setChecked(false);
            }
        }
    }
}
