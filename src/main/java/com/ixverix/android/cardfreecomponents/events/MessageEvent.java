/*
 * Holds the content and display options of a user message: title, body, a resource id, an optional
 * icon, a duration, a background color and a gravity. Each constructor chains down to the
 * four-argument one and adds one option, and every field except the constructor-only defaults also
 * has a setter.
 */
package com.ixverix.android.cardfreecomponents.events;

public class MessageEvent {
    private String message;
    private String title;
    private int resourceId;
    private boolean isMessageLimited;
    /**
     * -1 marks that no duration was given; only the duration constructors or setShowDuration
     * change it.
     */
    private int showDuration = -1;
    private int iconId;

    /**
     * Background color and message gravity both default to 0 until their setters are called.
     */
    private int backgroundColor = 0;

    private int messageGravity = 0;

    /**
     * Only this constructor lets isMessageLimited be false; every other constructor routes through
     * the three-argument form, which passes true.
     */
    public MessageEvent(boolean isMessageLimited, int resourceId, String title, String message) {
        this.isMessageLimited = isMessageLimited;
        this.resourceId = resourceId;
        this.message = message;
        this.title = title;
    }

    public MessageEvent(int resourceId, String title, String message) {
        this(true, resourceId, title, message);
    }

    /**
     * iconId stays 0 in the constructors that take no icon argument.
     */
    public MessageEvent(int resourceId, int iconId, String title, String message) {
        this(resourceId, title, message);
        this.iconId = iconId;
    }

    public MessageEvent(int resourceId, String title, String message, int showDuration) {
        this(resourceId, title, message);
        this.showDuration = showDuration;
    }

    /**
     * Example: new MessageEvent(r, i, t, m, 3000) gives isMessageLimited true, iconId i,
     * showDuration 3000 and backgroundColor 0.
     */
    public MessageEvent(int resourceId, int iconId, String title, String message, int showDuration) {
        this(resourceId, iconId, title, message);
        this.showDuration = showDuration;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isMessageLimited() {
        return isMessageLimited;
    }

    public int getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(int showDuration) {
        this.showDuration = showDuration;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setMessageLimited(boolean messageLimited) {
        isMessageLimited = messageLimited;
    }

    public int getMessageGravity() {
        return messageGravity;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
