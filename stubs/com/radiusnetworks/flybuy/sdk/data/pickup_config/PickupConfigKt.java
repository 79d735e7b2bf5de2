/*
 * Stand-in for the FlyBuy pickup SDK's mapping of pickup configurations (not served here): the
 * API's configurations by id.
 */
package com.radiusnetworks.flybuy.sdk.data.pickup_config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PickupConfigKt {

    private PickupConfigKt() {
    }

    public static Map<Integer, PickupConfig> toPickupConfigs(List<com.radiusnetworks.flybuy.api.model.PickupConfig> configs) {
        Map<Integer, PickupConfig> byId = new HashMap<>();
        for (com.radiusnetworks.flybuy.api.model.PickupConfig config : configs) {
            byId.put(config.getId(), new PickupConfig(config));
        }
        return byId;
    }
}
