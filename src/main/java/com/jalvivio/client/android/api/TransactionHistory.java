/*
 * Pairs a list of WalletInfo with a list of Transactions, each set and read as a whole list and
 * carried by Java serialization.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

import o.WalletInfo;

public class TransactionHistory implements Serializable {

    private static final long serialVersionUID = -2249821997066916944L;

    private List<WalletInfo> mWalletInfo;
    private List<Transactions> mTransactions;

    public List<WalletInfo> getWalletInfo() {
        return mWalletInfo;
    }

    public void setWalletInfo(List<WalletInfo> walletInfo) {
        mWalletInfo = walletInfo;
    }

    public List<Transactions> getTransactions() {
        return mTransactions;
    }

    /**
     * This is the only writer of the list that getTransactions returns, despite the differing
     * name.
     */
    public void setTransactionHistoryDetails(List<Transactions> transactionHistoryDetails) {
        mTransactions = transactionHistoryDetails;
    }

}
