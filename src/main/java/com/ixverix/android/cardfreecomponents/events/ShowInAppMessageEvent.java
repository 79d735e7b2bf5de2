package com.ixverix.android.cardfreecomponents.events;

/**
 * Fired when an in app message modal should be shown.
 */
public class ShowInAppMessageEvent {
    /**
     * The message id is stored as passed, without validation or a null check.
     */
    private String inAppMessageId;

    public ShowInAppMessageEvent(String inAppMessageId) {
        this.inAppMessageId = inAppMessageId;
    }

    public String getInAppMessageId() {
        return inAppMessageId;
    }
}
