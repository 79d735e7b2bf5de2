/*
 * A serializable pair of a message code and an int read state. The constructors can set either
 * value alone, leaving the other at 0 or null, and both fields are also public.
 */
package o;

import java.io.Serializable;

public class MessageReadState implements Serializable {
    /**
     * Fixed so that serialized instances still deserialize as long as the fields stay compatible;
     * changing it breaks reading older streams.
     */
    private static final long serialVersionUID = 3966672130403007778L;
    public int readState;
    public String messageCode;

    public MessageReadState(String messageCode, int readState) {
        this.messageCode = messageCode;
        this.readState = readState;
    }

    public MessageReadState(int readState) {
        this.readState = readState;
    }

    public MessageReadState(String messageCode) {
        this.messageCode = messageCode;
    }

    public MessageReadState() {
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * Despite the name, this writes readState.
     */
    public void setState(int readState) {
        this.readState = readState;
    }

    public String getMessageCode() {
        return this.messageCode;
    }

    public int getReadState() {
        return this.readState;
    }
}
