package o;

import java.io.Serializable;

/**
 * Plain Serializable holder for a stored card; no setter checks its input.
 */
public class SavedCardInfo implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize; changing it makes those fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2063460683576871007L;

    /**
     * The month and year stay 0 until set, and any int is accepted.
     */
    private int ccExpirationMonth;
    private int ccExpirationYear;
    /**
     * The last-four values are Strings, so leading zeros such as "0042" are kept.
     */
    private String ccLastFour;
    private String creditCardType;
    private String nickname;
    /**
     * Unset String fields stay null, so callers should expect null from their getters.
     */
    private String paymentMethodType;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;

    /**
     * @return the ccExpirationMonth
     */
    public int getCcExpirationMonth() {
        return ccExpirationMonth;
    }

    /**
     * @param ccExpirationMonth the ccExpirationMonth to set
     */
    public void setCcExpirationMonth(int ccExpirationMonth) {
        this.ccExpirationMonth = ccExpirationMonth;
    }

    /**
     * @return the ccExpirationYear
     */
    public int getCcExpirationYear() {
        return ccExpirationYear;
    }

    /**
     * @param ccExpirationYear the ccExpirationYear to set
     */
    public void setCcExpirationYear(int ccExpirationYear) {
        this.ccExpirationYear = ccExpirationYear;
    }

    /**
     * @return the ccLastFour
     */
    public String getCcLastFour() {
        return ccLastFour;
    }

    /**
     * @param ccLastFour the ccLastFour to set
     */
    public void setCcLastFour(String ccLastFour) {
        this.ccLastFour = ccLastFour;
    }

    /**
     * @return the creditCardType
     */
    public String getCreditCardType() {
        return creditCardType;
    }

    /**
     * @param creditCardType the creditCardType to set
     */
    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    /**
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @param nickname the nickname to set
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @return the paymentMethodType
     */
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * @param paymentMethodType the paymentMethodType to set
     */
    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * @return the paymentTokenType
     */
    public String getPaymentTokenType() {
        return paymentTokenType;
    }

    /**
     * @param paymentTokenType the paymentTokenType to set
     */
    public void setPaymentTokenType(String paymentTokenType) {
        this.paymentTokenType = paymentTokenType;
    }

    /**
     * @return the savedCardCode
     */
    public String getSavedCardCode() {
        return savedCardCode;
    }

    /**
     * @param savedCardCode the savedCardCode to set
     */
    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    /**
     * @return the tokenLastFour
     */
    public String getTokenLastFour() {
        return tokenLastFour;
    }

    /**
     * @param tokenLastFour the tokenLastFour to set
     */
    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }
}
