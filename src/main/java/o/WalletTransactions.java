package o;

import java.io.Serializable;
import java.util.List;

public class WalletTransactions implements Serializable {

    private static final long serialVersionUID = -2249821997066916944L;

    /**
     * Java serialization needs the elements of both lists to be serializable.
     */
    private List<WalletInfo> mWalletInfo;
    private List<TransactionHistoryDetail> mTransactions;

    public List<WalletInfo> getWalletInfo() {
        return mWalletInfo;
    }

    public void setWalletInfo(List<WalletInfo> walletInfo) {
        mWalletInfo = walletInfo;
    }

    public List<TransactionHistoryDetail> getTransactions() {
        return mTransactions;
    }

    /**
     * Fills the list that getTransactions returns; both lists stay null until set.
     */
    public void setTransactionHistoryDetails(List<TransactionHistoryDetail> transactionHistoryDetails) {
        mTransactions = transactionHistoryDetails;
    }

}
