/*
 * Holds three optional point strings, all null until set, and renders itself as JSON text.
 */
package com.ixverix.android.cardfreecomponents.data;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public class PointClaimData {
    String pointLabelSingular=null,pointLabelPlural=null,pgcc=null;

    public String getPointLabelSingular() {
        return pointLabelSingular;
    }

    public void setPointLabelSingular(String pointLabelSingular) {
        this.pointLabelSingular = pointLabelSingular;
    }

    public String getPointLabelPlural() {
        return pointLabelPlural;
    }

    public void setPointLabelPlural(String pointLabelPlural) {
        this.pointLabelPlural = pointLabelPlural;
    }

    public String getPgcc() {
        return pgcc;
    }

    public void setPgcc(String pgcc) {
        this.pgcc = pgcc;
    }

    @Override
    public String toString() {
        // LoganSquare writes only the non-null fields, so a fresh instance prints as {}. An
        // IOException falls back to Object's default text.
        try {
            return LoganSquare.serialize(this);
        } catch (IOException e) {
            return super.toString();
        }
    }
}
