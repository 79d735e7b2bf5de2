package o;

import java.io.Serializable;

public class concatDelayError implements Serializable {
    private static final long serialVersionUID = 3966672130403007778L;
    public int readState;
    public String messageCode;

    public concatDelayError(String messageCode, int readState) {
        this.messageCode = messageCode;
        this.readState = readState;
    }

    public concatDelayError(int readState) {
        this.readState = readState;
    }

    public concatDelayError(String messageCode) {
        this.messageCode = messageCode;
    }

    public concatDelayError() {
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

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
