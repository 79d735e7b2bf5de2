/*
 * Holds a business name, a permission list, two flags and a data policy URL in final fields, with
 * value-based equals, hashCode, toString and copy helpers. equals and hashCode both read the five
 * fields in the same order, and both map the flags the same way, so equal instances produce equal
 * hashes. copy$default builds a new instance that keeps any field whose mask bit is set and takes
 * the argument for the rest.
 */
package app;

import java.util.List;

import o.getWeekOfWeekyear;
import o.KotlinIntrinsics;

public final class AccessibleDataCalloutModel {
    private final String businessName;
    private final List<getWeekOfWeekyear.create> permissions;
    private final boolean isStripeDirect;
    private final boolean isNetworking;
    private final String dataPolicyUrl;

    public AccessibleDataCalloutModel(String businessName, List<? extends getWeekOfWeekyear.create> permissions, boolean isStripeDirect, boolean isNetworking, String dataPolicyUrl) {
        // permissions and dataPolicyUrl go through this helper before being stored, but
        // businessName does not; hashCode only guards businessName against null and calls hashCode
        // directly on the other two.
        KotlinIntrinsics.values(permissions, "");
        KotlinIntrinsics.values(dataPolicyUrl, "");
        this.businessName = businessName;
        // The caller's list reference is stored as is, with an unchecked cast to drop the
        // wildcard, and getPermissions hands back that same reference.
        this.permissions = (List<getWeekOfWeekyear.create>) permissions;
        this.isStripeDirect = isStripeDirect;
        this.isNetworking = isNetworking;
        this.dataPolicyUrl = dataPolicyUrl;
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final List<getWeekOfWeekyear.create> getPermissions() {
        return this.permissions;
    }

    public final boolean isStripeDirect() {
        return this.isStripeDirect;
    }

    public final boolean isNetworking() {
        return this.isNetworking;
    }

    public final String getDataPolicyUrl() {
        return this.dataPolicyUrl;
    }

    public String toString() {
        return "AccessibleDataCalloutModel(businessName=" + this.businessName + ", permissions=" + this.permissions + ", isStripeDirect=" + this.isStripeDirect + ", isNetworking=" + this.isNetworking + ", dataPolicyUrl=" + this.dataPolicyUrl + ")";
    }

    public int hashCode() {
        // A null name counts as 0, and each later field folds in as result * 31 + part. For
        // example, a null name, an empty list (hash 1), isStripeDirect true and isNetworking false
        // give 0, then 1, then 32, then 992, and finally 30752 plus the URL's hash.
        int result = this.businessName == null ? 0 : this.businessName.hashCode();
        result = result * 31 + this.permissions.hashCode();
        result = result * 31 + (this.isStripeDirect ? 1 : 0);
        result = result * 31 + (this.isNetworking ? 1 : 0);
        return result * 31 + this.dataPolicyUrl.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibleDataCalloutModel)) {
            return false;
        }
        AccessibleDataCalloutModel accessibleDataCalloutModel = (AccessibleDataCalloutModel) other;
        // Fields are compared in the same order that hashCode combines them, and the first
        // mismatch returns false.
        if (!KotlinIntrinsics.values((Object) this.businessName, (Object) accessibleDataCalloutModel.businessName)) {
            return false;
        }
        if (!KotlinIntrinsics.values(this.permissions, accessibleDataCalloutModel.permissions)) {
            return false;
        }
        if (this.isStripeDirect != accessibleDataCalloutModel.isStripeDirect) {
            return false;
        }
        if (this.isNetworking != accessibleDataCalloutModel.isNetworking) {
            return false;
        }
        return KotlinIntrinsics.values((Object) this.dataPolicyUrl, (Object) accessibleDataCalloutModel.dataPolicyUrl);
    }

    public final AccessibleDataCalloutModel copy(String businessName, List<? extends getWeekOfWeekyear.create> permissions, boolean isStripeDirect, boolean isNetworking, String dataPolicyUrl) {
        KotlinIntrinsics.values(permissions, "");
        KotlinIntrinsics.values(dataPolicyUrl, "");
        return new AccessibleDataCalloutModel(businessName, permissions, isStripeDirect, isNetworking, dataPolicyUrl);
    }

    public static AccessibleDataCalloutModel copy$default(AccessibleDataCalloutModel accessibleDataCalloutModel, String businessName, List permissions, boolean isStripeDirect, boolean isNetworking, String dataPolicyUrl, int mask, Object marker) {
        // Bit 1 keeps businessName, 2 keeps permissions, 4 isStripeDirect, 8 isNetworking and 16
        // dataPolicyUrl. For example, mask 17 keeps the name and URL and takes the other three
        // values from the arguments.
        return accessibleDataCalloutModel.copy((mask & 1) != 0 ? accessibleDataCalloutModel.businessName : businessName, (mask & 2) != 0 ? accessibleDataCalloutModel.getPermissions() : permissions, (mask & 4) != 0 ? accessibleDataCalloutModel.isStripeDirect : isStripeDirect, (mask & 8) != 0 ? accessibleDataCalloutModel.isNetworking : isNetworking, (mask & 16) != 0 ? accessibleDataCalloutModel.dataPolicyUrl : dataPolicyUrl);
    }
}
