/*
 * Carries a week of opening and closing values, one pair per day, bound to short JSON keys through
 * Gson annotations and also buildable from an Android Parcel. Opening values are kept as strings
 * and closing values as Integers. Every getter substitutes a default when its field is null: "0"
 * for the opening getters and 0 for the closing ones. The Parcel path runs through CREATOR, which
 * calls the protected constructor that reads all fourteen fields in a fixed order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayHours {

    @SerializedName("m_open")
    @Expose
    private String mondayOpen;

    @SerializedName("t_open")
    @Expose
    private String tuesdayOpen;

    @SerializedName("w_open")
    @Expose
    private String wednesdayOpen;

    @SerializedName("th_open")
    @Expose
    private String thursdayOpen;

    @SerializedName("f_open")
    @Expose
    private String fridayOpen;

    @SerializedName("s_open")
    @Expose
    private String saturdayOpen;

    @SerializedName("su_open")
    @Expose
    private String sundayOpen;

    /**
     * Closing values are boxed Integers, so a JSON document without the key leaves the field null,
     * and the getters below then map it to 0.
     */
    @SerializedName("m_close")
    @Expose
    private Integer mondayClose;

    @SerializedName("t_close")
    @Expose
    private Integer tuesdayClose;

    @SerializedName("w_close")
    @Expose
    private Integer wednesdayClose;

    @SerializedName("th_close")
    @Expose
    private Integer thursdayClose;

    @SerializedName("f_close")
    @Expose
    private Integer fridayClose;

    @SerializedName("s_close")
    @Expose
    private Integer saturdayClose;

    @SerializedName("su_close")
    @Expose
    private Integer sundayClose;

    /**
     * Gson can create instances through this no-argument constructor and then set the private
     * fields by reflection, which is why no setters are needed for JSON input.
     */
    public DayHours() {
    }

    /**
     * Reads values one after another from the parcel's current position: the seven opening strings
     * from Monday to Sunday, then the seven closing Integers in the same day order. A Parcel
     * carries no field names, so swapping any two lines would put values into the wrong fields.
     * readValue returns null where null was written, which leaves the field null for the getters
     * to default.
     */
    protected DayHours(Parcel in) {
        mondayOpen = (String) in.readValue(String.class.getClassLoader());
        tuesdayOpen = (String) in.readValue(String.class.getClassLoader());
        wednesdayOpen = (String) in.readValue(String.class.getClassLoader());
        thursdayOpen = (String) in.readValue(String.class.getClassLoader());
        fridayOpen = (String) in.readValue(String.class.getClassLoader());
        saturdayOpen = (String) in.readValue(String.class.getClassLoader());
        sundayOpen = (String) in.readValue(String.class.getClassLoader());
        mondayClose = (Integer) in.readValue(Integer.class.getClassLoader());
        tuesdayClose = (Integer) in.readValue(Integer.class.getClassLoader());
        wednesdayClose = (Integer) in.readValue(Integer.class.getClassLoader());
        thursdayClose = (Integer) in.readValue(Integer.class.getClassLoader());
        fridayClose = (Integer) in.readValue(Integer.class.getClassLoader());
        saturdayClose = (Integer) in.readValue(Integer.class.getClassLoader());
        sundayClose = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns "0" instead of null, for example when the JSON had no "m_open" key, so callers can
     * use the result without a null check. The other six opening getters follow the same rule.
     */
    public String getMondayOpen() {
        if (mondayOpen == null) {
            return "0";
        }
        return mondayOpen;
    }

    public String getTuesdayOpen() {
        if (tuesdayOpen == null) {
            return "0";
        }
        return tuesdayOpen;
    }

    public String getWednesdayOpen() {
        if (wednesdayOpen == null) {
            return "0";
        }
        return wednesdayOpen;
    }

    public String getThursdayOpen() {
        if (thursdayOpen == null) {
            return "0";
        }
        return thursdayOpen;
    }

    public String getFridayOpen() {
        if (fridayOpen == null) {
            return "0";
        }
        return fridayOpen;
    }

    public String getSaturdayOpen() {
        if (saturdayOpen == null) {
            return "0";
        }
        return saturdayOpen;
    }

    public String getSundayOpen() {
        if (sundayOpen == null) {
            return "0";
        }
        return sundayOpen;
    }

    /**
     * Falls back to 0 when the field is null. The return type stays Integer and the 0 is
     * autoboxed, so callers that unbox the result do not hit a NullPointerException. The remaining
     * closing getters behave the same way.
     */
    public Integer getMondayClose() {
        if (mondayClose == null) {
            return 0;
        }
        return mondayClose;
    }

    public Integer getTuesdayClose() {
        if (tuesdayClose == null) {
            return 0;
        }
        return tuesdayClose;
    }

    public Integer getWednesdayClose() {
        if (wednesdayClose == null) {
            return 0;
        }
        return wednesdayClose;
    }

    public Integer getThursdayClose() {
        if (thursdayClose == null) {
            return 0;
        }
        return thursdayClose;
    }

    public Integer getFridayClose() {
        if (fridayClose == null) {
            return 0;
        }
        return fridayClose;
    }

    public Integer getSaturdayClose() {
        if (saturdayClose == null) {
            return 0;
        }
        return saturdayClose;
    }

    public Integer getSundayClose() {
        if (sundayClose == null) {
            return 0;
        }
        return sundayClose;
    }

    /**
     * Acts as a Parcelable.Creator. createFromParcel hands the parcel to the protected
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<DayHours> CREATOR = new Parcelable.Creator<DayHours>() {
        @Override
        public DayHours createFromParcel(Parcel in) {
            return new DayHours(in);
        }

        @Override
        public DayHours[] newArray(int size) {
            return new DayHours[size];
        }
    };
}
