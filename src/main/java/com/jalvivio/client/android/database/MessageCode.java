package com.jalvivio.client.android.database;

/**
 * One row of PxDatabase's messages table: a message code and its read flag (0 = unread).
 */
public class MessageCode {
    private String messageCode;
    private int readState;

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }
}
