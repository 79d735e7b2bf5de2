/*
 * Holds one credit card's entered details as a PaymentMethod whose type code is set to "CC" on
 * construction. Every field starts null, is filled through setters and is read back through
 * matching getters. The class is Serializable, so instances can be written out with Java
 * serialization.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

public class CreditCardPaymentMethod extends PaymentMethod implements Serializable {
    /**
     * Fixed serialization version id; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7409045884971809971L;
    private String Nickname;
    private String cardNumber;
    /**
     * Boxed Long, so an unset month or year stays null instead of defaulting to zero.
     */
    private Long expirationMonth;
    private Long expirationYear;
    private String cardType;
    private String cardHolderName;
    private String cardSecurityCode;
    private Boolean savedCard;

    public CreditCardPaymentMethod()
    {
       // paymentMethodType is inherited from PaymentMethod; setting it here tags every instance as
       // a card payment before any setter runs.
       paymentMethodType="CC";
    }
    
    
    public String getCardType() {
        return cardType;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Long getExpirationMonth() {
        return expirationMonth;
    }

    public Long getExpirationYear() {
        return expirationYear;
    }
    
    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public Boolean getSavedCard() {
        return savedCard;
    }

    /**
     * The parameter has a different name, but its value is stored as the card type.
     */
    public void setCardType(String creditCardName) {
        this.cardType = creditCardName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationMonth(Long expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Long expirationYear) {
        this.expirationYear = expirationYear;
    }
    
    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public void setSavedCard(Boolean savedCard) {
        this.savedCard = savedCard;
    }


    public void setNickName(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getNickName() {
        return Nickname;
    }



}
