/*
 * Stand-in for the Curbside SDK (no registry serves it): a site a trip goes to, with the user's
 * status there. The stand-in tracks no location, so no event carries one.
 */
package com.curbside.sdk;

public class CSSite {

    private final String siteIdentifier;
    private final String userStatus;

    public CSSite(String siteIdentifier, String userStatus) {
        this.siteIdentifier = siteIdentifier;
        this.userStatus = userStatus;
    }

    public String getSiteIdentifier() {
        return siteIdentifier;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
