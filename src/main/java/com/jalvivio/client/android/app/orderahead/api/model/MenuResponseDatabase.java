package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A store's menus saved on the device (takeout, catering, Open Dining), as the menu server returned them.
 */
public class MenuResponseDatabase implements Serializable {

    private String storeid;
    private String orderServiceType;
    private String takeoutMenuItems;
    private String cateringMenuItems;
    private String openDiningMenuItems;

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public void setTakeoutMenuItems(String takeoutMenuItems) {
        this.takeoutMenuItems = takeoutMenuItems;
    }

    public void setCateringMenuItems(String cateringMenuItems) {
        this.cateringMenuItems = cateringMenuItems;
    }

    public String getOpenDiningMenuItems() {
        return openDiningMenuItems;
    }

    public void setOpenDiningMenuItems(String openDiningMenuItems) {
        this.openDiningMenuItems = openDiningMenuItems;
    }
}
