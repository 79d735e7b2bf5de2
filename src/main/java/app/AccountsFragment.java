/*
 * Shows one page per card account, each page displaying that account's balance and card suffix.
 * The inner adapter builds one detail fragment for each entry of the outer fragment's account list
 * and hands it the account through the fragment's argument bundle. When a detail view is created,
 * the fragment binds its views, wires clicks, sizes two panels and a text margin from the static
 * screen dimensions, then formats and shows the balance. Most helper calls go through reflection:
 * a Constructor or Method is looked up in ReflectionCache by an integer key, loaded and stored on
 * a miss, then invoked, and any failure is rethrown as its underlying cause. A small serializable
 * card record is declared at the end.
 */
package app;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

import o.BaseFragment;
import o.setWhyInfodefault;

public class AccountsFragment extends BaseFragment implements setWhyInfodefault, View.OnClickListener {
    private TextWatcher watcher;
    private RelativeLayout topLayout;
    private RelativeLayout contentLayout;
    private LinearLayout cardLayout;
    private ImageView imageView;
    private EditText amountInput;
    private RelativeLayout buttonLayout;
    /**
     * Backs PageAdapter: its size is the page count and each index selects one page's account, so
     * it must be non-null before the adapter is queried.
     */
    private List<CardAccount> accounts;
    private long timestamp;
    private Object callbackProxy;
    /**
     * Static, so every instance shares it, and AccountDetailFragment.applyLayoutSizes reads it; it
     * stays 0 until assigned, which makes all derived widths, heights and margins 0.
     */
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public <T> void values(T value, String key) {
    }

    @Override
    public void create(Object value, String key) {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Inner (non-static) class, so it reads the enclosing fragment's accounts list directly.
     */
    class PageAdapter extends FragmentStateAdapter {
        int createCount = 1;

        public PageAdapter(FragmentActivity host) {
            super(host);
        }

        @Override
        public BaseFragment createFragment(int index) {
            // Starts at 1, so after n calls it holds n + 1; fragments recreated by the adapter are
            // counted again.
            createCount++;
            // The index runs from 0 to getItemCount() - 1, so it always falls inside the list as
            // long as the list does not shrink between the two calls.
            return AccountsFragment.AccountDetailFragment.newInstance(accounts.get(index));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }

    public static class AccountDetailFragment extends BaseFragment implements setWhyInfodefault, View.OnClickListener {
        private TextView balanceView;
        private TextView suffixView;
        private LinearLayout headerLayout;
        private LinearLayout buttonRow;
        private LinearLayout detailLayout;
        private LinearLayout fieldLayout;
        private CardAccount account;
        private ActionButton payButton;
        private boolean prepared = false;
        private boolean closed = false;
        private Object reflectedView;

        /**
         * The only shown way to give the fragment its account; onViewCreated reads the same
         * "SelectedAccount" key back, so the two strings must match.
         */
        public static AccountsFragment.AccountDetailFragment newInstance(CardAccount account) {
            AccountsFragment.AccountDetailFragment fragment = new AccountsFragment.AccountDetailFragment();
            Bundle args = new Bundle();
            // putSerializable requires CardAccount to be Serializable; the account is restored
            // from this bundle if the fragment is recreated.
            args.putSerializable("SelectedAccount", account);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Runs after super so the stored hint already holds the new value when the visibility
            // hook reads it.
            onVisibilityChanged();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_account_detail, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            try {
                super.onViewCreated(view, savedInstanceState);
                // The activity, this fragment as the setWhyInfodefault callback, and the class's
                // simple name are passed, in that order, to the reflectively found three-argument
                // constructor.
                BaseActivity activity = getHostActivity();
                String simpleName = getClass().getSimpleName();
                Object proxy;
                // Reflective targets are cached by key; failures rethrow the wrapped cause when present.
                try {
                    Object[] args = {activity, this, simpleName};
                    // Lookup is keyed by the integer alone, so after the first call the cached
                    // constructor is reused and the loadClass arguments are not evaluated again.
                    Object constructor = ReflectionCache.cache.get(-666700103);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(1996 - (android.os.Process.myTid() >> 22),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                .getDeclaredConstructor(android.content.Context.class, setWhyInfodefault.class,
                                String.class);
                        ReflectionCache.cache.put(-666700103, constructor);
                    }
                    proxy = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    // Any throwable that has a cause is replaced by that cause, so an
                    // InvocationTargetException from newInstance surfaces as the exception the
                    // constructor itself threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Replaced each time the view is created, so it always belongs to the current
                // view.
                reflectedView = proxy;
                // getArguments() is null when the fragment was not built through newInstance,
                // which makes this line throw a NullPointerException.
                account = (CardAccount) getArguments().getSerializable("SelectedAccount");
                // Must run first: setListeners, applyTextStyle, applyLayoutSizes and the display
                // methods all dereference the fields assigned here.
                bindViews(view);
                setListeners();
                applyTextStyle();
                applyLayoutSizes();
                // A missing account leaves the balance and suffix text as inflated, but the views
                // are still bound and sized.
                if (account != null) {
                    showBalance();
                    showCardSuffix();
                }
            } catch (Throwable error) {
                // Checked exceptions from the reflective steps leave through sneakyThrow, so the
                // override needs no throws clause.
                throw sneakyThrow(error);
            }
        }

        private void bindViews(View view) {
            try {
                headerLayout = (LinearLayout) view.findViewById(R.id.header_layout);
                payButton = (ActionButton) view.findViewById(R.id.pay_button);
                detailLayout = (LinearLayout) view.findViewById(R.id.detail_layout);
                fieldLayout = (LinearLayout) view.findViewById(R.id.field_layout);
                balanceView = (TextView) view.findViewById(R.id.balance_text);
                buttonRow = (LinearLayout) view.findViewById(R.id.button_row);
                suffixView = (TextView) view.findViewById(R.id.suffix_text);
                LinearLayout row = this.buttonRow;
                String rowDescription = getActivity().getString(R.string.description_prefix)
                        + getString(R.string.description_suffix);
                try {
                    Object[] args = {row, rowDescription};
                    // This key is shared by three call sites (here, the field-layout call below
                    // and onClick); whichever runs first fills the cache and the others reuse that
                    // Method without using their own loadClass arguments.
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LinearLayout field = this.fieldLayout;
                // Read before showBalance runs, so this is the balance text as inflated from the
                // layout, not the formatted balance.
                final String tagText = balanceView.getText().toString().trim();
                try {
                    Object[] args = {field, tagText};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 2083;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        private void setListeners() {
            payButton.setOnClickListener(this);
            detailLayout.setOnClickListener(this);
            buttonRow.setOnClickListener(this);
        }

        private void applyLayoutSizes() {
            // For screenWidth 1080: topMargin = (int) 39.96 = 39, width = (int) 707.94 = 707,
            // height = (int) 510.948 = 510; for screenHeight 1920, suffixMargin = (int) 364.8 =
            // 364.
            int topMargin = (int) (AccountsFragment.screenWidth * 0.037);
            int width = (int) (AccountsFragment.screenWidth * 0.6555);
            int height = (int) (AccountsFragment.screenWidth * 0.4731);
            int suffixMargin = (int) (AccountsFragment.screenHeight * 0.19);

            // The cast requires buttonRow's parent to be a FrameLayout (and detailLayout's below
            // likewise); any other parent type throws ClassCastException here.
            FrameLayout.LayoutParams rowParams = (FrameLayout.LayoutParams) buttonRow.getLayoutParams();
            rowParams.width = width;
            rowParams.height = height;
            buttonRow.setLayoutParams(rowParams);
            FrameLayout.LayoutParams detailParams = (FrameLayout.LayoutParams) detailLayout.getLayoutParams();
            // Both panels get the same width and height; only the detail panel is pushed down by
            // the top margin.
            detailParams.setMargins(0, topMargin, 0, 0);
            detailParams.width = width;
            detailParams.height = height;
            detailLayout.setLayoutParams(detailParams);
            LinearLayout.LayoutParams suffixParams = (LinearLayout.LayoutParams) suffixView.getLayoutParams();
            // Half of suffixMargin is used: 364 / 2 = 182 in the example above.
            suffixParams.setMargins(0, suffixMargin / 2, 0, 0);
            suffixView.setLayoutParams(suffixParams);
        }

        private void applyTextStyle() {
            try {
                BaseActivity activity = getHostActivity();
                int classIndex = TextUtils.indexOf("", "", 0, 0) + 2063;
                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 47906);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // get(null) reads a static field; its value is passed where the invoked method
                // expects a String. Unlike the method below, this field lookup is not cached and
                // runs on every call.
                Object styleValue = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                        20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getField("setHasDecor").get(null);
                // Only the balance view is passed, as a one-element array matching the View[]
                // parameter.
                View[] views = {balanceView};
                try {
                    Object[] args = {activity, styleValue, views};
                    Object method = ReflectionCache.cache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 2064,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47906),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        private void showBalance() {
            try {
                TextView balanceText = this.balanceView;
                // String concatenation turns the balance into text before parsing, so a null
                // balance becomes "null" and parseDouble throws NumberFormatException.
                Double balance = Double.parseDouble("" + account.getBalance().getBalance());
                String formatted;
                try {
                    Object[] args = {balance};
                    Object method = ReflectionCache.cache.get(827592882);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2063 - View.resolveSize(0, 0),
                                (char) (47906 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 20)).getMethod("invokeSuspend", Object.class);
                        ReflectionCache.cache.put(827592882, method);
                    }
                    // The cast requires the reflected method to return a String or null.
                    formatted = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Prefixing "" makes a null result display as "null" rather than throwing.
                balanceText.setText("" + formatted);
                TextView updatedView = this.balanceView;
                final String tagText = updatedView.getText().toString().trim();
                try {
                    // The boolean is autoboxed into the Object array; Method.invoke unboxes it for
                    // the boolean parameter.
                    Object[] args = {updatedView, tagText, "", false};
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0'),
                                (char) (-1 - MotionEvent.axisFromString("")),
                                ExpandableListView.getPackedPositionChild(0L) + 16))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        private void showCardSuffix() {
            // Concatenation makes a null suffix display as "null".
            suffixView.setText("" + account.getCardSuffix());
        }

        @Override
        public <T> void values(T value, String key) {
            // Only a null key is rejected, by throwing NullPointerException; the value is not
            // examined.
            Objects.requireNonNull(key);
        }

        @Override
        public void create(final Object value, final String key) {
            Objects.requireNonNull(key);
        }

        @Override
        public void onClick(final View view) {
            try {
                int id = view.getId();
                // Clicks on payButton itself match neither id and do nothing here, although
                // setListeners registers this listener on it.
                if (id == R.id.button_row || id == R.id.detail_layout) {
                    // Both panels trigger the pay button's create action; only a click on the
                    // button row also updates the detail panel below.
                    payButton.create();
                    if (id == R.id.button_row) {
                        // Example: a suffix of "1234" becomes " 1 2 3 4 " after replace("", " "),
                        // since the empty pattern matches between and around every character, and
                        // "1 2 3 4" after trim.
                        LinearLayout target = this.detailLayout;
                        // Spaces out the card digits so they are read one by one.
                        String description = getActivity().getString(R.string.description_prefix)
                                + getActivity().getString(R.string.description_card_number)
                                + suffixView.getText().toString().replace("", " ").trim()
                                + getString(R.string.description_suffix);
                        try {
                            Object[] args = {target, description};
                            Object method = ReflectionCache.cache.get(-775547626);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                        .getMethod("values", View.class, String.class);
                                ReflectionCache.cache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable propagates
            // unchanged; the RuntimeException return type lets callers write throw
            // sneakyThrow(...) so the compiler treats the path as ending.
            throw (T) thrown;
        }
    }

    /**
     * Serializable, so it can travel in a Bundle like CardAccount; the fields are package-private,
     * so code in package app can assign them directly.
     */
    public static class CardInfo implements Serializable {
        String cardNumber;
        boolean isSaveOnFile;

        /**
         * Leaves cardNumber null and isSaveOnFile false.
         */
        public CardInfo() {
        }

        public CardInfo(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public boolean isSaveOnFile() {
            // Stays false unless code in the package assigns the field, since neither constructor
            // sets it.
            return isSaveOnFile;
        }
    }
}
