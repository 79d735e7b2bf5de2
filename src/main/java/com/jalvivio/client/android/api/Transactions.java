package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

import o.WalletBalance;

/**
 * Plain serializable holder for one transaction; setters store values as given without checks, so
 * any field may be null and the booleans stay false until set.
 */
public class Transactions implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5056013204616612914L;

    private boolean isGuestType;
    private boolean isAuthorized;
    /**
     * Boxed Long, unlike the booleans, so an unset id stays null rather than reading as zero.
     */
    private Long mTransactionId;
    private String mPosTransactionNumber;
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String mDatetime;
    private String mStoreMerchant;
    private String mStoreCode;
    private String mstoreName;
    private String mTerminalId;
    private Long mOperatorId;
    private String mSender;
    private String mPromotionName;
    private String mPxAuthCode;
    private String mTransactionType;
    /**
     * Serializing this object succeeds only if the concrete list and every WalletBalance in it
     * are serializable.
     */
    private List<WalletBalance> mTransactionsList;

    /**
     * @return
     *  The transactionType
     */
    public String getTransactionType() {
        return mTransactionType;
    }
    /**
     *
     * @param transactionType
     *      The transactionType
     */
    public void setTransactionType(String transactionType) {
        this.mTransactionType = transactionType;
    }

    /**
     *
     * @return
     *  The isGuestType
     */
    public boolean isGuestType() {
        return isGuestType;
    }

    /**
     *
     * @param isGuestType
     *      The isGuestType
     */
    public void setGuestType(boolean isGuestType) {
        this.isGuestType = isGuestType;
    }
    /**
     * @return
     *  The isAuthorized
     */
    public boolean isAuthorized() {
        return isAuthorized;
    }

    /**
     * @param isAuthorized
     *      The isAuthorized
     */
    public void setAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    /**
     * @return
     *  The transactionId
     */
    public Long getTransactionId() {
        return mTransactionId;
    }

    /**
     *
     * @param transactionId
     *      The transactionId
     */
    public void setTransactionId(Long transactionId) {
        this.mTransactionId = transactionId;
    }
    /**
     *
     * @return
     *  The posTransactionNumber
     */
    public String getPosTransactionNumber() {
        return mPosTransactionNumber;
    }

    /**
     *
     * @param posTransactionNumber
     *      The posTransactionNumber
     */
    public void setPosTransactionNumber(String posTransactionNumber) {
        this.mPosTransactionNumber = posTransactionNumber;
    }

    /**
     *
     * @return
     *  The datetime
     */
    public String getDatetime() {
        return mDatetime;
    }

    /**
     *
     * @param datetime
     *      The datetime
     */
    public void setDatetime(String datetime) {
        this.mDatetime = datetime;
    }
    /**
     *
     * @return
     * The storeMerchant
     */
    public String getStoreMerchant() {
        return mStoreMerchant;
    }

    /***
     *
     * @param storeMerchant
     *      The storeMerchant
     */
    public void setStoreMerchant(String storeMerchant) {
        this.mStoreMerchant = storeMerchant;
    }

    /**
     *
     * @return
     * The storeCode
     */
    public String getStoreCode() {
        return mStoreCode;
    }

    /**
     *
     * @param storeCode
     *      The storeCode
     */
    public void setStoreCode(String storeCode) {
        this.mStoreCode = storeCode;
    }

    /**
     *
     * @return
     * The storeName
     */
    public String getStoreName() {
        return mstoreName;
    }

    /**
     *
     * @param storeName
     *      The storeName
     */
    public void setStoreName(String storeName) {
        this.mstoreName = storeName;
    }

    /**
     *
     * @return
     * The terminalId
     */
    public String getTerminalId() {
        return mTerminalId;
    }

    /**
     *
     * @param terminalId
     *      The terminalId
     */
    public void setTerminalId(String terminalId) {
        this.mTerminalId = terminalId;
    }

    /**
     *
     * @return
     * The operatorId
     */
    public Long getOperatorId() {
        return mOperatorId;
    }

    /**
     *
     * @param operatorId
     *      The operatorId
     */
    public void setOperatorId(Long operatorId) {
        this.mOperatorId = operatorId;
    }

    /**
     *
     * @return
     * The sender
     */
    public String getSender() {
        return mSender;
    }

    /**
     *
     * @param sender
     *      The sender
     */
    public void setSender(String sender) {
        this.mSender = sender;
    }

    /**
     *
     * @return
     * The promotionName
     */
    public String getPromotionName() {
        return mPromotionName;
    }

    /**
     *
     * @param promotionName
     *      The promotionName
     */
    public void setPromotionName(String promotionName) {
        this.mPromotionName = promotionName;
    }

    public String getPxAuthCode() {
        return mPxAuthCode;
    }

    public void setPxAuthCode(String pxAuthCode) {
        mPxAuthCode = pxAuthCode;
    }

    /**
     * @return the mTransactionsList
     */
    public List<WalletBalance> getTransactionsList() {
        // Returns the same list instance, or null if it was never set.
        return mTransactionsList;
    }

    /**
     * @param transactionsList the mTransactionsList to set
     */
    public void setTransactionsList(List<WalletBalance> transactionsList) {
        // The list is stored by reference; later changes to it, or to the list returned by the
        // getter, show up in this object.
        this.mTransactionsList = transactionsList;
    }
}
