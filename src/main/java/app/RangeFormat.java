/*
 * Model of a label, a list of value ranges and a type, mapped from JSON fields of the same names
 * through Gson and passed between components as a Parcelable.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RangeFormat implements Parcelable {
    @Expose
    @SerializedName(value="label")
    private String label;
    @Expose
    @SerializedName(value="ranges")
    private List<ValueRange> ranges;
    public static final Creator<RangeFormat> CREATOR;
    @Expose
    @SerializedName(value="type")
    private String type;

    public RangeFormat() {
        // ranges stays null unless deserialization sets it; only the Parcel path creates a list.
        this.ranges = null;
    }

    public List<ValueRange> getRanges() {
        return this.ranges;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field order here (label, ranges, type) must match the reads in the Parcel
        // constructor, or values shift into the wrong fields.
        out.writeValue(this.label);
        out.writeList(this.ranges);
        out.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RangeFormat(Parcel in) {
        // readList fills the given list, so it has to exist
        this.ranges = new ArrayList<>();
        this.label = ((String)in.readValue(String.class.getClassLoader()));
        in.readList(this.ranges, ValueRange.class.getClassLoader());
        this.type = ((String)in.readValue(String.class.getClassLoader()));
    }

    static {
        // Parcel readers find this static CREATOR field to rebuild instances through the protected
        // Parcel constructor.
        CREATOR = new Creator<RangeFormat>() {
            @Override
            public RangeFormat createFromParcel(Parcel in) {
                return new RangeFormat(in);
            }

            @Override
            public RangeFormat[] newArray(int size) {
                return new RangeFormat[size];
            }
        };
    }
}
