package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A card type the merchant accepts (code and label), as the payment configuration and a sale
 * config list them for the recharge screen's card type spinner.
 */
public class CardTypeEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
