package app;

import com.jalvivio.client.android.api.Balance;

import java.io.Serializable;

/**
 * A card that CardSelectionActivity and AccountsFragment page through: its account id, balance and
 * card suffix (no file held it; only what the screens read).
 */
public class CardAccount implements Serializable {
    private long accountId;
    private Balance balance;
    private String cardSuffix;

    public long getAccountId() {
        return accountId;
    }

    public Balance getBalance() {
        return balance;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }
}
