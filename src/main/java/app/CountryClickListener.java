package app;

import android.view.View;

/**
 * Listener class for the country click
 */
class CountryClickListener implements View.OnClickListener {

    final SetPinActivity owner;

    /**
     * Constructor class for CountryClickListener
     */
    CountryClickListener(SetPinActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        SetPinActivity.access$7900(owner);
        // Runs access$7900 first. It then passes the same access$5000 value as both of the first
        // two arguments, with the fixed label "Country".
        SetPinActivity.access$7300(owner, SetPinActivity.access$5000(owner),
                SetPinActivity.access$5000(owner), "Country", SetPinActivity.access$8000(owner));
    }
}
