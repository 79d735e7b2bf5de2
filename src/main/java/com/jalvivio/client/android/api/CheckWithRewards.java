/*
 * Serializable pairing of a Check with its available rewards and a base tip amount, each stored
 * and returned as given.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

public class CheckWithRewards implements Serializable {

    private Check check;
    private List<AvailableRewards> availableRewards;
    /**
     * Kept as text and read through getbaseTipAmount and setbaseTipAmount; no parsing happens
     * here.
     */
    private String baseTipAmount;

    public void setCheck(Check check) {
        this.check = check;
    }

    public void setAvailableRewards(List<AvailableRewards> availableRewards) {
        this.availableRewards = availableRewards;
    }

    public void setbaseTipAmount(String baseTipAmount) {
        this.baseTipAmount = baseTipAmount;
    }

    public Check getCheck() {
        return check;
    }

    public List<AvailableRewards> getAvailableRewards() {
        return availableRewards;
    }

    public String getbaseTipAmount() {
        return baseTipAmount;
    }

    private static final long serialVersionUID = 5456163580243986473L;

}
