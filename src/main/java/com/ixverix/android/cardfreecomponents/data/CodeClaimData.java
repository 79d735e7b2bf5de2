package com.ixverix.android.cardfreecomponents.data;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

/**
 * A code to claim from a deep link (its claim type and the code), carried between screens as the
 * JSON of toString.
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
