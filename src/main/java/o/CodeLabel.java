/*
 * Holds a code and label pair that Gson can map from the JSON keys "code" and "label" and that
 * Android can pass between components as a Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeLabel implements Parcelable {
    public static final Parcelable.Creator<CodeLabel> CREATOR = new Parcelable.Creator<CodeLabel>() {
        @Override
        public CodeLabel createFromParcel(Parcel in) {
            return new CodeLabel(in);
        }

        @Override
        public CodeLabel[] newArray(int size) {
            return new CodeLabel[size];
        }
    };
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("label")
    @Expose
    private String label;

    /**
     * Reads code and then label, the same order writeToParcel writes them; swapping either side
     * would put each value into the other field.
     */
    protected CodeLabel(Parcel in) {
        code = ((String) in.readValue((String.class.getClassLoader())));
        label = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CodeLabel() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    public int describeContents() {
        return 0;
    }

}
