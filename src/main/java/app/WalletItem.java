package app;

import java.util.List;

/**
 * A balance row of WalletActivity's list: its balance, wallet code, name, whether it starts expanded,
 * and its expiry lines (no file held it; only what the screen sets).
 */
public class WalletItem {
    private String balance;
    private String walletCode;
    private String name;
    private boolean expanded;
    private List<ExpireMessage> expirations;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setExpirations(List<ExpireMessage> expirations) {
        this.expirations = expirations;
    }

    /** An expiry line: "amount: Expire(s) on date". */
    public static class ExpireMessage {
        private String text;

        public void setText(String text) {
            this.text = text;
        }
    }
}
