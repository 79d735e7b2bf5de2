/*
 * Serializable bean for a payment method to save or reuse, with the printed card number, a token
 * and token type, a nickname, store and merchant ids, a subscription code and an integration
 * detail. Each field has a plain getter and setter without checks, so any value, null included, is
 * stored as given. The fields are package-private, so code in package o can also read them
 * directly.
 */
package o;

import java.io.Serializable;

public class SavedPaymentMethod implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable while fields change; without it, a
     * changed class can fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1806211889698873629L;
    String integrationDetail;
    /**
     * This is a primitive int, so a merchant id that was never set reads as 0, not null.
     */
    int merchantId;
    String nickname;
    String paymentMethodType;
    String printedCardNumber;
    /**
     * Stays false until setSaveCard is called.
     */
    boolean saveCard;
    String storeCode;
    String subscriptionCode;
    String token;
    String tokenType;

    public String getSubscriptionCode() {
        return this.subscriptionCode;
    }

    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    public int getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getPrintedCardNumber() {
        return this.printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public boolean isSaveCard() {
        return this.saveCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public String getPaymentMethodType() {
        return this.paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIntegrationDetail() {
        return this.integrationDetail;
    }

    public void setIntegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }
}
