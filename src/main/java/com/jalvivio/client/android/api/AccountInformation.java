/*
 * Holds one account's profile as a plain serializable bean: user names, a registration flag, card
 * template and tier codes with labels, a fields object, primary and additional cards, several
 * balances, and error text. Each getter and setter reads or assigns its field directly, with no
 * checks, copies or derived values, so callers handle validation and any object they pass in stays
 * shared with them.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

import o.CardNumbers;

public class AccountInformation implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class;
     * changing it makes earlier serialized forms fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8469211385147811239L;

    private String username;

    private String usernameGuestPBM;

    /**
     * Primitive, so it reads false until set, unlike the boxed Long codes below, which stay null
     * when absent.
     */
    private boolean isRegistered;

    private Long cardTemplateCode;

    private String cardTemplateLabel;

    private Long tierCode;

    private String tierLabel;

    private AccountFields fields;

    private CardNumbers primaryCard;

    /**
     * Kept apart from primaryCard and null until set, so callers should check it before iterating.
     */
    private List<CardNumbers> additionalCards;

    private Balance storedValueBalance;

    private Balance chargeBalance;

    private List<Balance> rewardBalances;

    private List<Balance> pointBalances;

    private String errorMessage;

    private String errorAccountStatus;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setRegistered(boolean value) {
        this.isRegistered = value;
    }

    public Long getCardTemplateCode() {
        return cardTemplateCode;
    }

    public void setCardTemplateCode(Long value) {
        this.cardTemplateCode = value;
    }

    public String getCardTemplateLabel() {
        return cardTemplateLabel;
    }

    public void setCardTemplateLabel(String value) {
        this.cardTemplateLabel = value;
    }

    public Long getTierCode() {
        return tierCode;
    }

    public void setTierCode(Long value) {
        this.tierCode = value;
    }

    public String getTierLabel() {
        return tierLabel;
    }

    public void setTierLabel(String value) {
        this.tierLabel = value;
    }

    public AccountFields getFields() {
        return fields;
    }

    public void setFields(AccountFields value) {
        this.fields = value;
    }

    public CardNumbers getPrimaryCard() {
        return primaryCard;
    }

    public void setPrimaryCard(CardNumbers value) {
        this.primaryCard = value;
    }

    public List<CardNumbers> getAdditionalCards() {
        return additionalCards;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAdditionalCards; the balance list setters behave the same way.
     */
    public void setAdditionalCards(List<CardNumbers> value) {
        this.additionalCards = value;
    }

    public Balance getStoredValueBalance() {
        return storedValueBalance;
    }

    public void setStoredValueBalance(Balance value) {
        this.storedValueBalance = value;
    }

    public Balance getChargeBalance() {
        return chargeBalance;
    }

    public void setChargeBalance(Balance value) {
        this.chargeBalance = value;
    }

    public List<Balance> getRewardBalances() {
        return rewardBalances;
    }

    public void setRewardBalances(List<Balance> value) {
        this.rewardBalances = value;
    }

    public List<Balance> getPointBalances() {
        return pointBalances;
    }

    public void setPointBalances(List<Balance> value) {
        this.pointBalances = value;
    }

    public String getUsernameGuestPBM() {
        return usernameGuestPBM;
    }

    public void setUsernameGuestPBM(String value) {
        this.usernameGuestPBM = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Set independently of errorAccountStatus, and nothing here clears the other fields, so error
     * text can coexist with populated account data.
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public String getErrorAccountStatus() {
        return errorAccountStatus;
    }

    public void setErrorAccountStatus(String value) {
        this.errorAccountStatus = value;
    }
}
