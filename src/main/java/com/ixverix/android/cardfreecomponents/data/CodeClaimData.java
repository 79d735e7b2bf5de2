package com.ixverix.android.cardfreecomponents.data;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

/**
 * A promo code to claim, from a deep link's claimType and claimCode arguments. It travels between
 * screens as the JSON that toString writes, and is claimed once the user is signed in.
 */
public class CodeClaimData {
    String claimType = null, claimCode = null;

    public CodeClaimData() {
    }

    public CodeClaimData(String claimType, String claimCode) {
        this.claimType = claimType;
        this.claimCode = claimCode;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getClaimCode() {
        return claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }

    @Override
    public String toString() {
        try {
            return LoganSquare.serialize(this);
        } catch (IOException e) {
            return super.toString();
        }
    }
}
