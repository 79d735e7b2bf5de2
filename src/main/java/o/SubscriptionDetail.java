/*
 * Serializable bean for a subscription plan: a code, a label, a price as text, a periodic type
 * with a count of periods, a minimum redemption interval and whether enrollees are accepted. The
 * accessors are plain and do no validation.
 */
package o;

import java.io.Serializable;

public class SubscriptionDetail implements Serializable {
    private static final long serialVersionUID = 966011153892603300L;
    private boolean isAcceptEnrollees;
    /**
     * Int fields that are never set read as 0.
     */
    private int minRedemptionInterval;
    private int numberOfPeriod;
    private String periodicType;
    private String strCode;
    private String strLabel;
    /**
     * The price is kept as a String, so this class does no rounding or parsing; callers decide the
     * format.
     */
    private String strPrice;

    public boolean isAcceptEnrollees() {
        return this.isAcceptEnrollees;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, which follows JavaBean naming
     * for booleans.
     */
    public void setAcceptEnrollees(boolean isAcceptEnrollees) {
        this.isAcceptEnrollees = isAcceptEnrollees;
    }

    public String getStrCode() {
        return this.strCode;
    }

    public void setStrCode(String strCode) {
        this.strCode = strCode;
    }

    public String getStrLabel() {
        return this.strLabel;
    }

    public void setStrLabel(String strLabel) {
        this.strLabel = strLabel;
    }

    public int getMinRedemptionInterval() {
        return this.minRedemptionInterval;
    }

    public void setMinRedemptionInterval(int minRedemptionInterval) {
        this.minRedemptionInterval = minRedemptionInterval;
    }

    public int getNumberOfPeriod() {
        return this.numberOfPeriod;
    }

    public void setNumberOfPeriod(int numberOfPeriod) {
        this.numberOfPeriod = numberOfPeriod;
    }

    public String getPeriodicType() {
        return this.periodicType;
    }

    public void setPeriodicType(String periodicType) {
        this.periodicType = periodicType;
    }

    public String getStrPrice() {
        return this.strPrice;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }
}
