package com.jalvivio.client.android.app.common;

import java.util.List;

/**
 * One balance row of My Account's expandable list (its display name, wallet code and balance),
 * with its expirations as the child rows.
 */
public class MyAccountModel {

    private String name;
    private String walletCode;
    private String balance;
    private List<MyAccountChildModel> myAccountChildModels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<MyAccountChildModel> getMyAccountChildModels() {
        return myAccountChildModels;
    }

    public void setMyAccountChildModels(List<MyAccountChildModel> myAccountChildModels) {
        this.myAccountChildModels = myAccountChildModels;
    }

    /** One expiration line under a balance, e.g. "5: Expire on 01-Jan-2030". */
    public static class MyAccountChildModel {

        private String expiration;

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}
