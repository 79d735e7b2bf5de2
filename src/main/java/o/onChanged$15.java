package o;

import android.os.Bundle;

class onChanged$15 implements getAccountInformationFTG.invoke {
    final onChanged activity;

    onChanged$15(final onChanged activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceeded(final Bundle bundle) {
        onChanged.access$12100(this.activity);
    }

    @Override
    public void valueOf(final int n) {
        ((getAccountInformationFTG) onChanged.create(new Object[] { this.activity }, -29931360, 29931394, (int) System.currentTimeMillis())).create();
    }
}
