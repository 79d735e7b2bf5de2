/*
 * Gathers device and app details, such as user agent, IP address, brand, model, app version and OS
 * type, into one object set field by field, and renders it as JSON through toString. Each setter
 * stores its argument as given, with no checks.
 */
package o;

public class DeviceInfo {

    @com.google.gson.annotations.SerializedName("userAgent")
    @com.google.gson.annotations.Expose()
    private String userAgent;
    @com.google.gson.annotations.SerializedName("customerIP")
    @com.google.gson.annotations.Expose()
    private String customerIP;
    @com.google.gson.annotations.SerializedName("mobileDeviceBrand")
    @com.google.gson.annotations.Expose()
    private String mobileDeviceBrand;
    @com.google.gson.annotations.SerializedName("mobileAppVersion")
    @com.google.gson.annotations.Expose()
    private String mobileAppVersion;
    @com.google.gson.annotations.SerializedName("mobileDeviceModel")
    @com.google.gson.annotations.Expose()
    private String mobileDeviceModel;
    @com.google.gson.annotations.SerializedName("forterMobileUID")
    @com.google.gson.annotations.Expose()
    private String forterMobileUID;
    @com.google.gson.annotations.SerializedName("mobileOSType")
    @com.google.gson.annotations.Expose()
    private String mobileOSType;

    /**
     * Empty constructor keeps a no-argument way to build the object, and every field starts null.
     */
    public DeviceInfo() {
    }

    public void setCustomerIP(String customerIP) {
        this.customerIP = customerIP;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setForterMobileUID(String forterMobile) {
        this.forterMobileUID = forterMobile;
    }

    public void setMobileAppVersion(String mobileAppVersion) {
        this.mobileAppVersion = mobileAppVersion;
    }

    public void setMobileOSType(String mobileOSType) {
        this.mobileOSType = mobileOSType;
    }

    public void setMobileDeviceBrand(String mobileDeviceBrand) {
        this.mobileDeviceBrand = mobileDeviceBrand;
    }

    public void setMobileDeviceModel(String mobileDeviceModel) {
        this.mobileDeviceModel = mobileDeviceModel;
    }

    @Override
    public String toString() {
        // A fresh Gson with default settings ignores the Expose annotations, writes every
        // non-transient field under its SerializedName key and leaves out fields still null, so a
        // DeviceInfo with only userAgent set prints as a one-key JSON object.
        return new com.google.gson.Gson().toJson(this);
    }
}
