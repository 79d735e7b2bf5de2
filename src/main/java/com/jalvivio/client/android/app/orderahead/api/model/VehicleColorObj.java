package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A vehicle colour offered for curbside pickup: its name, colour code and whether its background is transparent.
 */
public class VehicleColorObj implements Serializable {

    private String colorName;
    private String colorCode;
    private boolean isBackgroundTransparent;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setIsBackgroundTransparent(boolean isBackgroundTransparent) {
        this.isBackgroundTransparent = isBackgroundTransparent;
    }
}
