package o;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * Base of the order-ahead feedback pages (the screen hosting them, an order-ahead screen) and of the
 * account pages of app.AccountsFragment.
 */
public class BaseFragment extends Fragment {

    public BaseActivity getHostActivity() {
        return (BaseActivity) requireActivity();
    }

    /** Called by pages when their visibility to the user changes; nothing to do here. */
    protected void onVisibilityChanged() {
    }
}
