package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store's service channel (Menu Mode catering): its distribution types (pickup, delivery, ...),
 * each with the order guides it offers.
 */
public class ServiceChannel implements Serializable {

    private String serviceChannelId;
    private List<DistributionTypes> distributionTypes;

    public String getServiceChannelId() {
        return serviceChannelId;
    }

    public List<DistributionTypes> getDistributionTypes() {
        return distributionTypes;
    }

    public static class DistributionTypes implements Serializable {

        private String distributionTypeId;
        private String distributionTypeName;
        private List<OrderGuides> orderGuides;

        public String getDistributionTypeId() {
            return distributionTypeId;
        }

        public String getDistributionTypeName() {
            return distributionTypeName;
        }

        public List<OrderGuides> getOrderGuides() {
            return orderGuides;
        }
    }

    public static class OrderGuides implements Serializable {

        private String orderGuideId;

        public String getOrderGuideId() {
            return orderGuideId;
        }
    }
}
