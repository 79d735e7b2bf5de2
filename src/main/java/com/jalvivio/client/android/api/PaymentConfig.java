/*
 * Serializable holder for payment settings: whether auto-recharge is on and its threshold, the
 * minimum and maximum recharge amounts, the accepted card types, nested lists of card processor
 * types, and a processor-type flag. All values are set and read through plain accessors with no
 * checks between them, so, for example, a minimum above the maximum is stored as given.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PaymentConfig implements Serializable {

    /**
     * The fixed serialVersionUID lets previously serialized instances still be read after
     * compatible field changes; changing it makes those stored instances unreadable.
     */
    private static final long serialVersionUID = 7376917671635436422L;
    /**
     * Boolean wrappers here may be null when a value was never set, so callers must check for null
     * before unboxing.
     */
    private Boolean autoRechargeEnabled;
    private BigDecimal autoRechargeThreshold;
    private BigDecimal rechargeMinAmount;
    private BigDecimal rechargeMaxAmount;
    /**
     * For Java serialization to succeed, the list and its CardTypeEntry elements must themselves
     * be serializable.
     */
    private List<CardTypeEntry> cardTypes;
    private List<List<String>> ccProcessorTypes = null;

    private Boolean isSpreedlyProcessorType;

    public void setAutoRechargeEnabled(Boolean autoRechargeEnabled) {
        this.autoRechargeEnabled = autoRechargeEnabled;
    }

    public void setAutoRechargeThreshold(BigDecimal autoRechargeThreshold) {
        this.autoRechargeThreshold = autoRechargeThreshold;
    }

    public void setRechargeMinAmount(BigDecimal rechargeMinAmount) {
        this.rechargeMinAmount = rechargeMinAmount;
    }

    public void setRechargeMaxAmount(BigDecimal rechargeMaxAmount) {
        this.rechargeMaxAmount = rechargeMaxAmount;
    }

    public Boolean getAutoRechargeEnabled() {
        return autoRechargeEnabled;
    }

    public BigDecimal getAutoRechargeThreshold() {
        return autoRechargeThreshold;
    }

    public BigDecimal getRechargeMinAmount() {
        return rechargeMinAmount;
    }

    public BigDecimal getRechargeMaxAmount() {
        return rechargeMaxAmount;
    }

    public List<CardTypeEntry> getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(List<CardTypeEntry> cardTypes) {
        this.cardTypes = cardTypes;
    }

    public List<List<String>> getCcProcessorTypes() {
        return ccProcessorTypes;
    }

    public void setCcProcessorTypes(List<List<String>> ccProcessorTypes) {
        this.ccProcessorTypes = ccProcessorTypes;
    }

    public Boolean getSpreedlyProcessorType() {
        return isSpreedlyProcessorType;
    }

    public void setSpreedlyProcessorType(Boolean spreedlyProcessorType) {
        isSpreedlyProcessorType = spreedlyProcessorType;
    }
}
