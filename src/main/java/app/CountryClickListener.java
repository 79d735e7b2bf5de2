/*
 * Forwards a click to the activity: it calls FormActivity.access$7900, then access$7300 with the
 * owner, access$5000 passed twice, the literal Country and access$8000.
 */
package app;

import android.view.View;

/**
 * Listener class for the country click
 */
class CountryClickListener implements View.OnClickListener {

    final FormActivity owner;

    /**
     * Constructor class for CountryClickListener
     */
    CountryClickListener(FormActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        FormActivity.access$7900(owner);
        FormActivity.access$7300(owner, FormActivity.access$5000(owner),
                FormActivity.access$5000(owner), "Country", FormActivity.access$8000(owner));
    }
}
