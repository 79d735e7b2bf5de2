package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A restaurant (store) of the ordering back end, with what it supports: pickup, delivery, dispatch, curbside, tips, coupons, payment types, special instructions, calories.
 */
public class Restaurant implements Serializable {

    private String id;
    private String extRef;
    private CurbsideOD curbsideOD;
    private boolean canPickup;
    private boolean canDeliver;
    private boolean supportsDispatch;
    private boolean supportsCurbside;
    private Boolean showCalories;
    private List<Label> labels;
    private Boolean supportsTip;
    private List<String> tipTypes;
    private Boolean requiresPhoneNumber;
    private List<String> cardsType;
    private Boolean supportsCoupons;
    private List<String> acceptsPayment;
    private String productRecipientNameLabel;
    private long specialInstructionsMaxLength;
    private Boolean supportsProductRecipientNames;
    private Boolean supportsSpecialInstructions;
    private Boolean supportsFeedback;
    private boolean acceptsOnlineOrderingEnabled;

    public String getId() {
        return id;
    }

    public String getExtRef() {
        return extRef;
    }

    public CurbsideOD getCurbsideOD() {
        return curbsideOD;
    }

    public boolean getCanPickup() {
        return canPickup;
    }

    public boolean getCanDeliver() {
        return canDeliver;
    }

    public boolean getSupportsDispatch() {
        return supportsDispatch;
    }

    public boolean getSupportsCurbside() {
        return supportsCurbside;
    }

    public Boolean getShowCalories() {
        return showCalories;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public Boolean getSupportsTip() {
        return supportsTip;
    }

    public List<String> getTipTypes() {
        return tipTypes;
    }

    public Boolean getRequiresPhoneNumber() {
        return requiresPhoneNumber;
    }

    public List<String> getCardsType() {
        return cardsType;
    }

    public Boolean getSupportsCoupons() {
        return supportsCoupons;
    }

    public List<String> getAcceptsPayment() {
        return acceptsPayment;
    }

    public String getProductRecipientNameLabel() {
        return productRecipientNameLabel;
    }

    public long getSpecialInstructionsMaxLength() {
        return specialInstructionsMaxLength;
    }

    public Boolean getSupportsProductRecipientNames() {
        return supportsProductRecipientNames;
    }

    public Boolean getSupportsSpecialInstructions() {
        return supportsSpecialInstructions;
    }

    public Boolean getSupportsFeedback() {
        return supportsFeedback;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtRef(String extRef) {
        this.extRef = extRef;
    }

    public void setCanPickup(boolean canPickup) {
        this.canPickup = canPickup;
    }

    public void setCanDeliver(boolean canDeliver) {
        this.canDeliver = canDeliver;
    }

    public void setSupportsDispatch(boolean supportsDispatch) {
        this.supportsDispatch = supportsDispatch;
    }

    public void setSupportsCurbside(boolean supportsCurbside) {
        this.supportsCurbside = supportsCurbside;
    }

    public void setShowCalories(Boolean showCalories) {
        this.showCalories = showCalories;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public void setSupportsTip(Boolean supportsTip) {
        this.supportsTip = supportsTip;
    }

    public void setTipTypes(List<String> tipTypes) {
        this.tipTypes = tipTypes;
    }

    public void setRequiresPhoneNumber(Boolean requiresPhoneNumber) {
        this.requiresPhoneNumber = requiresPhoneNumber;
    }

    public void setCardsType(List<String> cardsType) {
        this.cardsType = cardsType;
    }

    public void setSupportsCoupons(Boolean supportsCoupons) {
        this.supportsCoupons = supportsCoupons;
    }

    public void setAcceptsPayment(List<String> acceptsPayment) {
        this.acceptsPayment = acceptsPayment;
    }

    public void setProductRecipientNameLabel(String productRecipientNameLabel) {
        this.productRecipientNameLabel = productRecipientNameLabel;
    }

    public void setSpecialInstructionsMaxLength(long specialInstructionsMaxLength) {
        this.specialInstructionsMaxLength = specialInstructionsMaxLength;
    }

    public void setSupportsProductRecipientNames(Boolean supportsProductRecipientNames) {
        this.supportsProductRecipientNames = supportsProductRecipientNames;
    }

    public void setSupportsSpecialInstructions(Boolean supportsSpecialInstructions) {
        this.supportsSpecialInstructions = supportsSpecialInstructions;
    }

    public void setSupportsFeedback(Boolean supportsFeedback) {
        this.supportsFeedback = supportsFeedback;
    }

    public boolean isAcceptsOnlineOrderingEnabled() {
        return acceptsOnlineOrderingEnabled;
    }

    public void setAcceptsOnlineOrderingEnabled(boolean acceptsOnlineOrderingEnabled) {
        this.acceptsOnlineOrderingEnabled = acceptsOnlineOrderingEnabled;
    }
}
