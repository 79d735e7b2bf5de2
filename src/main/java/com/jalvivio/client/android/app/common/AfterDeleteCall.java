package com.jalvivio.client.android.app.common;

/** Told by the saved-card list once a card has been deleted, so the screen reloads the list. */
public interface AfterDeleteCall {
    void deleteCall();
}
