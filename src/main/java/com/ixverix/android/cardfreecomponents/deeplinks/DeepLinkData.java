/*
 * Carries a deep-link destination as one of the TYPE values plus optional string arguments; a new
 * instance defaults to LINK_NONE with null args.
 */
package com.ixverix.android.cardfreecomponents.deeplinks;

public class DeepLinkData {
    public enum TYPE
    {
        LINK_NONE,
        LINK_HOME,
        LINK_MAP,
        LINK_OFFERS,
        LINK_MENU,
        LINK_ORDER_HISTORY,
        LINK_ACCOUNT,
        LINK_LOYALTY,
        LINK_FAVORITES,
        LINK_PAYMENT_METHODS,
        LINK_FAQ,
        LINK_ENROLL,
        LINK_SIGN_IN,
        LINK_EGIFT,
        LINK_GIFT_CARDS,
        LINK_POINT_GIFT,
        LINK_REDEEM_EGIFT,
        LINK_CLAIM_CODE,
        LINK_TEXT_TO_PAY,
        LINK_SSO_LOGIN,
        LINK_INBOX
    }

    private TYPE type = TYPE.LINK_NONE;
    private String[] args;

    public DeepLinkData(){}

    public DeepLinkData(TYPE type)
    {
        this.type = type;
    }

    public synchronized TYPE getType() {
        return type;
    }

    /**
     * Returns this so calls can be chained, e.g. new DeepLinkData().setType(TYPE.LINK_MENU).
     */
    public synchronized DeepLinkData setType(TYPE type)
    {
        this.type = type;
        return this;
    }

    public String[] getArgs() {
        return args;
    }

    /**
     * Keeps the given array reference as is; args stays null until this is called.
     */
    public void setArgs(String[] args) {
        this.args = args;
    }
}
