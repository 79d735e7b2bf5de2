package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One wallet balance of an account (stored value, charge, a reward or a point wallet), with the
 * parts of it that expire.
 */
public class Balance implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long walletCode;

    private String name;

    private String longName;

    private BigDecimal balance;

    private List<Expiration> expirations;

    public Long getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(Long value) {
        this.walletCode = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String value) {
        this.longName = value;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal value) {
        this.balance = value;
    }

    public List<Expiration> getExpirations() {
        return expirations;
    }

    public void setExpirations(List<Expiration> value) {
        this.expirations = value;
    }
}
