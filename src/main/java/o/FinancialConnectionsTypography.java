/*
 * Groups seventeen text style values into one object whose references are fixed once it is built:
 * one for each of subtitle, heading, body, detail and caption, plus their emphasized, tight and
 * code variants. The constructor passes every style to KotlinIntrinsics.values and then stores it
 * in a final field, and the accessors hand back the stored references. toString, hashCode and
 * equals all walk the same seventeen fields in declaration order. Two instances are equal when
 * KotlinIntrinsics.values reports every matching pair equal.
 */
package o;

/**
 * Text styles used in Financial Connections.
 */
public final class FinancialConnectionsTypography {
    /**
     * The fields are final and set only in the constructor, so the references cannot change
     * afterwards. Their declaration order is the order that toString, hashCode and equals use.
     */
    private final setShadowYOffset subtitle;
    private final setShadowYOffset subtitleEmphasized;
    private final setShadowYOffset heading;
    private final setShadowYOffset subheading;
    private final setShadowYOffset kicker;
    private final setShadowYOffset body;
    private final setShadowYOffset bodyEmphasized;
    private final setShadowYOffset detail;
    private final setShadowYOffset detailEmphasized;
    private final setShadowYOffset caption;
    private final setShadowYOffset captionEmphasized;
    private final setShadowYOffset captionTight;
    private final setShadowYOffset captionTightEmphasized;
    private final setShadowYOffset bodyCode;
    private final setShadowYOffset bodyCodeEmphasized;
    private final setShadowYOffset captionCode;
    private final setShadowYOffset captionCodeEmphasized;

    /**
     * Every argument goes through KotlinIntrinsics.values before any field is
     * assigned.
     */
    public FinancialConnectionsTypography(setShadowYOffset subtitle, setShadowYOffset subtitleEmphasized, setShadowYOffset heading, setShadowYOffset subheading, setShadowYOffset kicker, setShadowYOffset body, setShadowYOffset bodyEmphasized, setShadowYOffset detail, setShadowYOffset detailEmphasized, setShadowYOffset caption, setShadowYOffset captionEmphasized, setShadowYOffset captionTight, setShadowYOffset captionTightEmphasized, setShadowYOffset bodyCode, setShadowYOffset bodyCodeEmphasized, setShadowYOffset captionCode, setShadowYOffset captionCodeEmphasized) {
        // The calls run in parameter order and their results are discarded, so a call that throws
        // stops construction before the remaining arguments are passed in.
        KotlinIntrinsics.values(subtitle, "");
        KotlinIntrinsics.values(subtitleEmphasized, "");
        KotlinIntrinsics.values(heading, "");
        KotlinIntrinsics.values(subheading, "");
        KotlinIntrinsics.values(kicker, "");
        KotlinIntrinsics.values(body, "");
        KotlinIntrinsics.values(bodyEmphasized, "");
        KotlinIntrinsics.values(detail, "");
        KotlinIntrinsics.values(detailEmphasized, "");
        KotlinIntrinsics.values(caption, "");
        KotlinIntrinsics.values(captionEmphasized, "");
        KotlinIntrinsics.values(captionTight, "");
        KotlinIntrinsics.values(captionTightEmphasized, "");
        KotlinIntrinsics.values(bodyCode, "");
        KotlinIntrinsics.values(bodyCodeEmphasized, "");
        KotlinIntrinsics.values(captionCode, "");
        KotlinIntrinsics.values(captionCodeEmphasized, "");
        // Each field is stored exactly as passed, with no copy made here, so this object shares
        // each style with the caller.
        this.subtitle = subtitle;
        this.subtitleEmphasized = subtitleEmphasized;
        this.heading = heading;
        this.subheading = subheading;
        this.kicker = kicker;
        this.body = body;
        this.bodyEmphasized = bodyEmphasized;
        this.detail = detail;
        this.detailEmphasized = detailEmphasized;
        this.caption = caption;
        this.captionEmphasized = captionEmphasized;
        this.captionTight = captionTight;
        this.captionTightEmphasized = captionTightEmphasized;
        this.bodyCode = bodyCode;
        this.bodyCodeEmphasized = bodyCodeEmphasized;
        this.captionCode = captionCode;
        this.captionCodeEmphasized = captionCodeEmphasized;
    }

    /**
     * Each accessor returns the field reference itself, the same object that was passed to the
     * constructor.
     */
    public final setShadowYOffset subtitle() {
        return this.subtitle;
    }

    public final setShadowYOffset subtitleEmphasized() {
        return this.subtitleEmphasized;
    }

    public final setShadowYOffset heading() {
        return this.heading;
    }

    /**
     * No accessor for subheading or kicker sits between heading and body, so those two fields are
     * read only by toString, hashCode and equals.
     */
    public final setShadowYOffset body() {
        return this.body;
    }

    public final setShadowYOffset bodyEmphasized() {
        return this.bodyEmphasized;
    }

    public final setShadowYOffset detail() {
        return this.detail;
    }

    public final setShadowYOffset detailEmphasized() {
        return this.detailEmphasized;
    }

    /**
     * The caption accessors each return their own field, even if two of them were built from equal
     * arguments.
     */
    public final setShadowYOffset caption() {
        return this.caption;
    }

    public final setShadowYOffset captionEmphasized() {
        return this.captionEmphasized;
    }

    public final setShadowYOffset captionTight() {
        return this.captionTight;
    }

    public final setShadowYOffset captionTightEmphasized() {
        return this.captionTightEmphasized;
    }

    /**
     * bodyCodeEmphasized likewise has no accessor, while both caption code styles have one.
     */
    public final setShadowYOffset bodyCode() {
        return this.bodyCode;
    }

    public final setShadowYOffset captionCode() {
        return this.captionCode;
    }

    public final setShadowYOffset captionCodeEmphasized() {
        return this.captionCodeEmphasized;
    }

    /**
     * String concatenation converts each field with String.valueOf, so a null field would print as
     * null rather than throw. Fields appear in declaration order as name=value pairs separated by
     * commas.
     */
    public final String toString() {
            return "FinancialConnectionsTypography(subtitle=" + this.subtitle + ", subtitleEmphasized=" + this.subtitleEmphasized + ", heading=" + this.heading + ", subheading=" + this.subheading + ", kicker=" + this.kicker + ", body=" + this.body + ", bodyEmphasized=" + this.bodyEmphasized + ", detail=" + this.detail + ", detailEmphasized=" + this.detailEmphasized + ", caption=" + this.caption + ", captionEmphasized=" + this.captionEmphasized + ", captionTight=" + this.captionTight + ", captionTightEmphasized=" + this.captionTightEmphasized + ", bodyCode=" + this.bodyCode + ", bodyCodeEmphasized=" + this.bodyCodeEmphasized + ", captionCode=" + this.captionCode + ", captionCodeEmphasized=" + this.captionCodeEmphasized + ")";
    }

    /**
     * Folds the fields in declaration order with h = h * 31 + next, wrapping on int overflow. For
     * example, if subtitle hashes to 2 and subtitleEmphasized to 3, the innermost step gives 2 *
     * 31 + 3 = 65, and heading's hash h then yields 65 * 31 + h = 2015 + h. Each field's hashCode
     * is called directly, so a null field throws NullPointerException here.
     */
    public final int hashCode() {
            // Because the multiplication by 31 comes before each addition, earlier fields carry
            // higher powers of 31, and swapping two differing fields usually changes the result.
            return (((((((((((((((
                    this.subtitle.hashCode() * 31 + this.subtitleEmphasized.hashCode()) * 31
                    + this.heading.hashCode()) * 31
                    + this.subheading.hashCode()) * 31
                    + this.kicker.hashCode()) * 31
                    + this.body.hashCode()) * 31
                    + this.bodyEmphasized.hashCode()) * 31
                    + this.detail.hashCode()) * 31
                    + this.detailEmphasized.hashCode()) * 31
                    + this.caption.hashCode()) * 31
                    + this.captionEmphasized.hashCode()) * 31
                    + this.captionTight.hashCode()) * 31
                    + this.captionTightEmphasized.hashCode()) * 31
                    + this.bodyCode.hashCode()) * 31
                    + this.bodyCodeEmphasized.hashCode()) * 31
                    + this.captionCode.hashCode()) * 31
                    + this.captionCodeEmphasized.hashCode();
    }

    /**
     * Returns true at once for the same reference, then rejects null and every other type through
     * instanceof. Because the class is final, instanceof here means the exact same class.
     */
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FinancialConnectionsTypography)) {
                return false;
            }
            // The cast cannot fail, because the instanceof check above has already passed for this
            // object.
            FinancialConnectionsTypography financialConnectionsTypography = (FinancialConnectionsTypography) other;
            // Each field pair goes to the two-argument KotlinIntrinsics.values, which returns a
            // boolean here. The first pair it reports unequal ends the method with false, so later
            // fields are not compared.
            if (!KotlinIntrinsics.values(this.subtitle, financialConnectionsTypography.subtitle)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.subtitleEmphasized, financialConnectionsTypography.subtitleEmphasized)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.heading, financialConnectionsTypography.heading)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.subheading, financialConnectionsTypography.subheading)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.kicker, financialConnectionsTypography.kicker)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.body, financialConnectionsTypography.body)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.bodyEmphasized, financialConnectionsTypography.bodyEmphasized)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.detail, financialConnectionsTypography.detail)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.detailEmphasized, financialConnectionsTypography.detailEmphasized)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.caption, financialConnectionsTypography.caption)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.captionEmphasized, financialConnectionsTypography.captionEmphasized)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.captionTight, financialConnectionsTypography.captionTight)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.captionTightEmphasized, financialConnectionsTypography.captionTightEmphasized)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.bodyCode, financialConnectionsTypography.bodyCode)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.bodyCodeEmphasized, financialConnectionsTypography.bodyCodeEmphasized)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.captionCode, financialConnectionsTypography.captionCode)) {
                return false;
            }
            if (!KotlinIntrinsics.values(this.captionCodeEmphasized, financialConnectionsTypography.captionCodeEmphasized)) {
                return false;
            }
            // Reached only when all seventeen pairs have passed. hashCode reads the same seventeen
            // fields, so a new field has to be added to equals, hashCode and toString together.
            return true;
    }
}
