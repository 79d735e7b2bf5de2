/*
 * Lists wallets as rows with a name and a radio button, and keeps the selected flag on the wallet
 * objects themselves. Binding prefers the short name, hides the row whose code equals a configured
 * hidden code, and puts the floored balance in front of the name when it is positive. A radio
 * click calls setSelected, which rewrites the flag on every wallet and rebinds all rows, then
 * notifies the context when it is a WalletSelectionHost. Padding scales with the spacing values
 * passed to the constructor, and each new holder also runs a helper, looked up by reflection, on
 * its name view.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Wallet> items;
    private Typeface typeface;
    private Typeface titleTypeface;
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * The two spacing values are used only to derive padding and margins in WalletHolder.
     */
    public WalletAdapter(Context context, List<Wallet> items, Typeface titleTypeface, Typeface typeface, int horizontalSpacing, int verticalSpacing) {
        this.items = items;
        this.context = context;
        this.titleTypeface = titleTypeface;
        this.typeface = typeface;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        WalletHolder walletHolder = (WalletHolder) holder;
        Wallet wallet = items.get(position);
        // A null wallet returns without touching the views, so they keep whatever an earlier bind
        // set.
        if (wallet == null) {
            return;
        }
        String walletName = wallet.getName();
        String shortName = wallet.getShortName();
        // A non-empty short name replaces the full name, which may itself be null or empty.
        if (!TextUtils.isEmpty(shortName)) {
            walletName = shortName;
        }
        int walletCode = (int) wallet.getWalletCode();
        if (walletCode == context.getResources().getInteger(R.integer.hidden_wallet_code)) {
            walletHolder.container.setVisibility(View.GONE);
        } else {
            walletHolder.container.setVisibility(View.VISIBLE);
            // Code 0 never shows a balance. For other codes the balance string is parsed and
            // floored, so "12.7" becomes 12 and gives "12 Name". A non-numeric string throws
            // NumberFormatException.
            if (walletCode != 0) {
                Double balance = Math.floor(Double.valueOf(wallet.getBalance()));
                if (balance > 0) {
                    walletName = balance.intValue() + " " + walletName;
                }
            }
            walletHolder.nameView.setText(walletName);
            // The click listener reads this tag back as a long to learn which wallet was clicked.
            walletHolder.radioButton.setTag(wallet.getWalletCode());

            if (wallet.isSelected()) {
                walletHolder.radioButton.setChecked(true);
            } else {
                walletHolder.radioButton.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A negative code is ignored. Passing true selects only the wallets whose code matches, which
     * is all of them if codes repeat. Passing false clears every wallet. The final notify then
     * rebinds all rows.
     */
    public void setSelected(long walletCode, boolean isSelected) {
        if (walletCode < 0) {
            return;
        }
        for (Wallet item: items) {
            if (isSelected) {
                item.setSelected(item.getWalletCode() == walletCode);
            } else {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public WalletHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View adapterView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wallet_item, viewGroup, false);
        return new WalletHolder(adapterView);
    }

    public class WalletHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private TextView nameView;
        private RadioButton radioButton;

        public WalletHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.wallet_container);
            nameView = (TextView) itemView.findViewById(R.id.wallet_name);
            radioButton = (RadioButton) itemView.findViewById(R.id.wallet_radio);

            // Vertical padding is truncated before it is doubled. For spacings of 1000, horizontal
            // padding is 15, and vertical padding is (int) 8.9 = 8, doubled to 16.
            int paddingHorizontal = (int) (horizontalSpacing * 0.0153);
            int paddingVertical = (int) (verticalSpacing * 0.0089) * 2;
            nameView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

            // The cast requires the radio button's parent to be a RelativeLayout. Its right margin
            // matches the name's horizontal padding.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) radioButton.getLayoutParams();
            layoutParams.setMargins(0, 0, paddingHorizontal, 0);
            radioButton.setLayoutParams(layoutParams);

            // Calls the bBO_ helper on the name view; the method is resolved reflectively and cached.
            TextView textView = nameView;
            // The arguments follow the parameter order TextView, ScalableView, Button, int, with
            // both middle ones null and 72 boxed to an Integer. The resolved Method is stored in
            // ReflectionCache.methods, so later holders skip the lookup. It is invoked with a null
            // receiver, so it must be static.
            try {
                Object[] args = new Object[4];
                args[3] = 72;
                args[2] = null;
                args[1] = null;
                args[0] = textView;
                Object method = ReflectionCache.methods.get(-1081569992);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(2083 - KeyEvent.normalizeMetaState(0),
                            (char) Drawable.resolveOpacity(0, 0),
                            15 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("bBO_", TextView.class, ScalableView.class, Button.class, int.class);
                    ReflectionCache.methods.put(-1081569992, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the helper arrives wrapped by reflection, so its cause is
                // rethrown in place of the wrapper.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a click the button reports checked, so the clicked wallet becomes the
                    // only selected one before the host is told.
                    long walletCode = (long) v.getTag();
                    RadioButton rb = (RadioButton) v;
                    setSelected(walletCode, rb.isChecked());
                    if (context instanceof WalletSelectionHost) {
                        ((WalletSelectionHost) context).onWalletSelectionChanged();
                    }
                }
            });
            // With no typeface given, the layout's font stays.
            if (typeface != null) {
                nameView.setTypeface(typeface);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged without a
            // checked declaration. The RuntimeException return type exists only so that callers
            // can write throw.
            throw (T) thrown;
        }
    }
}
