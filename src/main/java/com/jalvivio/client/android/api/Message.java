/*
 * Holds one message's text, sender, context fields and display flags as a Serializable bean whose
 * accessors only store and return fields, with no checks or derived values. Its three primitive
 * flags start false and change only through setExpand, setSelect and setMessageRead.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.sql.Date;

public class Message implements Serializable {

    /**
     * Fixed stream identifier; changing it breaks deserialization of instances written with the
     * old value.
     */
    private static final long serialVersionUID = -9042019385331761781L;

    private String message;

    /**
     * Stored as a nullable Long, but getCode returns a primitive long, so reading it before
     * setCode, or after setCode(null), unboxes null and throws NullPointerException.
     */
    private Long code;

    private String contextLinkLabel;

    private String contextCode;

    private String error;

    private String messageType;

    private String sourceType;

    private String senderName;

    private String senderAvatarCode;

    private String contextType;

    private String contextLabel;

    private String contextDescription;

    private String contextImageCode;

    private String contextLink;

    /**
     * Typed java.sql.Date, not java.util.Date; because the field is also named Date, the bare name
     * Date used as an expression inside this class means this field, as in setDate.
     */
    private Date Date;

    /**
     * Primitive flags default to false and are not transient, so their current values are
     * serialized with the message.
     */
    private boolean isExpand;

    private boolean isSelect;

    private boolean isMessageRead;
    private String pullImageLink;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * The pairs isExpand/setExpand, isSelect/setSelect and isMessageRead/setMessageRead follow the
     * boolean bean pattern, so introspection sees properties named expand, select and messageRead.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setContextLinkLabel(String contextLinkLabel) {
        this.contextLinkLabel = contextLinkLabel;
    }

    public String getContextLinkLabel() {
        return contextLinkLabel;
    }

    public void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }

    public String getContextCode() {
        return contextCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderAvatarCode(String senderAvatarCode) {
        this.senderAvatarCode = senderAvatarCode;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public void setContextLabel(String contextLabel) {
        this.contextLabel = contextLabel;
    }

    public void setContextDescription(String contextDescription) {
        this.contextDescription = contextDescription;
    }

    public void setContextImageCode(String contextImageCode) {
        this.contextImageCode = contextImageCode;
    }

    public void setContextLink(String contextLink) {
        this.contextLink = contextLink;
    }

    public void setDate(Date date) {
        Date = date;
    }

    /**
     * Unboxes the Long field; precondition: setCode has been called with a non-null value.
     */
    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatarCode() {
        return senderAvatarCode;
    }

    public String getContextType() {
        return contextType;
    }

    public String getContextLabel() {
        return contextLabel;
    }

    public String getContextDescription() {
        return contextDescription;
    }

    public String getContextImageCode() {
        return contextImageCode;
    }

    public String getContextLink() {
        return contextLink;
    }

    /**
     * Returns the stored object itself, so a caller that mutates it through setTime changes this
     * message's date too.
     */
    public Date getDate() {
        return Date;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isMessageRead() {
        return isMessageRead;
    }

    public void setMessageRead(boolean messageRead) {
        isMessageRead = messageRead;
    }

    public String getPullImageLink() {
        return pullImageLink;
    }

    public void setPullImageLink(String pullImageLink) {
        this.pullImageLink = pullImageLink;
    }
}
