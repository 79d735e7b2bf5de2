package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order guide of a catering service channel: its id, name and distribution type.
 */
public class OrderGuideType implements Serializable {

    private String orderGuideId;
    private String orderGuideName;
    private String distributionTypeId;

    public String getOrderGuideId() {
        return orderGuideId;
    }

    public void setOrderGuideId(String orderGuideId) {
        this.orderGuideId = orderGuideId;
    }

    public String getOrderGuideName() {
        return orderGuideName;
    }

    public void setOrderGuideName(String orderGuideName) {
        this.orderGuideName = orderGuideName;
    }

    public String getDistributionTypeId() {
        return distributionTypeId;
    }

    public void setDistributionTypeId(String distributionTypeId) {
        this.distributionTypeId = distributionTypeId;
    }
}
