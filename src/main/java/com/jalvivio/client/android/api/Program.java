/*
 * Holds one program's settings as a serializable bean. It keeps a label, a program type, card type
 * entries, reward item configs, and two lists of payment method types and shipping options whose
 * elements are untyped. Each field is read and replaced whole through its own getter and setter.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

public class Program implements Serializable {
    private List<CardTypeEntry> cardtypeEntry;
    private String label;
    private List<RewardItemConfig> itemConfig;
    /**
     * Elements are typed Object, so callers must cast each entry; the getter returns the stored
     * list itself, so changes made through it alter this Program.
     */
    private List<Object> paymentMethodType;
    private List<Object> shippingOptions;

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    private String programType;
    /**
     * Keep this fixed while the field layout stays compatible, so that earlier serialized Program
     * data still loads.
     */
    private static final long serialVersionUID = 1020049375960747453L;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<RewardItemConfig> getItemConfig() {
        return itemConfig;
    }

    public void setItemConfig(List<RewardItemConfig> itemConfig) {
        this.itemConfig = itemConfig;
    }

    public List<Object> getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(List<Object> paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public List<Object> getShippingOptions() {
        return shippingOptions;
    }

    public void setShippingOptions(List<Object> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public List<CardTypeEntry> getCardtypeEntry() {
        return cardtypeEntry;
    }

    public void setCardtypeEntry(List<CardTypeEntry> cardtypeEntry) {
        this.cardtypeEntry = cardtypeEntry;
    }
}
