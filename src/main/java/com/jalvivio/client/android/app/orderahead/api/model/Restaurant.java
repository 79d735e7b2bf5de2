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
    private Boolean canPickup;
    private Boolean canDeliver;
    private Boolean supportsDispatch;
    private Boolean supportsCurbside;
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

    public String getId() {
        return id;
    }

    public String getExtRef() {
        return extRef;
    }

    public CurbsideOD getCurbsideOD() {
        return curbsideOD;
    }

    public Boolean getCanPickup() {
        return canPickup;
    }

    public Boolean getCanDeliver() {
        return canDeliver;
    }

    public Boolean getSupportsDispatch() {
        return supportsDispatch;
    }

    public Boolean getSupportsCurbside() {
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
}
