package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The answer to a gift card balance request: whether it succeeded, the balance text, or the error.
 */
public class ODGiftCardInfo implements Serializable {

    private boolean success;
    private String fromGiftCard;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getFromGiftCard() {
        return fromGiftCard;
    }

    public String getError() {
        return error;
    }
}
