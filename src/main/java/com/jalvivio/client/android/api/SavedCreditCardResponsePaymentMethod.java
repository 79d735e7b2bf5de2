package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A credit card saved on the account, as the server lists it (SavedCreditCardResponsePaymentMethodJSON):
 * holder, type, last four digits, expiry, the code that names it in a payment, whether it is the
 * default for auto recharge and for pay by mobile, its billing address and nickname.
 */
public class SavedCreditCardResponsePaymentMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cardHolderName;
    private String cardType;
    private String lastFour;
    private Long expirationMonth;
    private Long expirationYear;
    private String savedCardCode;
    private boolean autoRechargeDefault;
    private boolean payByMobileDefault;
    private Address2 address2;
    private String nickName;

    public String getCardHolderName() { return cardHolderName; }
    public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getLastFour() { return lastFour; }
    public void setLastFour(String lastFour) { this.lastFour = lastFour; }
    public Long getExpirationMonth() { return expirationMonth; }
    public void setExpirationMonth(Long expirationMonth) { this.expirationMonth = expirationMonth; }
    public Long getExpirationYear() { return expirationYear; }
    public void setExpirationYear(Long expirationYear) { this.expirationYear = expirationYear; }
    public String getSavedCardCode() { return savedCardCode; }
    public void setSavedCardCode(String savedCardCode) { this.savedCardCode = savedCardCode; }
    public boolean getAutoRechargeDefault() { return autoRechargeDefault; }
    public void setAutoRechargeDefault(boolean autoRechargeDefault) { this.autoRechargeDefault = autoRechargeDefault; }
    public boolean getPayByMobileDefault() { return payByMobileDefault; }
    public void setPayByMobileDefault(boolean payByMobileDefault) { this.payByMobileDefault = payByMobileDefault; }
    public Address2 getAddress2() { return address2; }
    public void setAddress2(Address2 address2) { this.address2 = address2; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
