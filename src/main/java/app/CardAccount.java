package app;

import com.jalvivio.client.android.api.Balance;

import java.io.Serializable;

/**
 * A card that CardSelectionActivity pages through: its account id and balance (no file held it;
 * only what the screen reads).
 */
public class CardAccount implements Serializable {
    private long accountId;
    private Balance balance;

    public long getAccountId() {
        return accountId;
    }

    public Balance getBalance() {
        return balance;
    }
}
