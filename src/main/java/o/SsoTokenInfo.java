/*
 * A serializable bean holding a card number, a device id, a refresh token and two SSO tokens, each
 * with a getter and a setter. Every field except singleSSoToken is public and can be written
 * directly, bypassing the setters.
 */
package o;

import java.io.Serializable;

public class SsoTokenInfo implements Serializable {
    public String cardNum;
    public String deviceId;
    /**
     * Private, unlike the other values, so it is reachable only through getSingleSSOToken and
     * setSingleSSOToken.
     */
    private String singleSSoToken;
    private static final long serialVersionUID = -5273008303255369373L;
    public String thirdPartySSOToken;
    public String refershToken;

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCardNum() {
        return this.cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getRefershToken() {
        return this.refershToken;
    }

    public void setRefershToken(String refershToken) {
        this.refershToken = refershToken;
    }

    public String getThirdPartySSOToken() {
        return this.thirdPartySSOToken;
    }

    public void setThirdPartySSOToken(String thirdPartySSOToken) {
        this.thirdPartySSOToken = thirdPartySSOToken;
    }

    public String getSingleSSOToken() {
        return this.singleSSoToken;
    }

    public void setSingleSSOToken(String singleSSoToken) {
        this.singleSSoToken = singleSSoToken;
    }

    /**
     * Exposes the fixed serialization id that guards compatibility of stored instances.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
