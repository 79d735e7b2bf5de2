package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MigrationLabel13To14 implements Parcelable {
    public static final Parcelable.Creator<MigrationLabel13To14> CREATOR = new Parcelable.Creator<MigrationLabel13To14>() {
        @Override
        public MigrationLabel13To14 createFromParcel(Parcel in) {
            return new MigrationLabel13To14(in);
        }

        @Override
        public MigrationLabel13To14[] newArray(int size) {
            return new MigrationLabel13To14[size];
        }
    };
    /**
     * Gson maps these fields to the JSON keys "code" and "label", so renaming the Java fields
     * keeps those keys.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("label")
    @Expose
    private String label;

    /**
     * Reads must follow the order writeToParcel uses, code then label; readValue gives back null
     * for either when null was written.
     */
    protected MigrationLabel13To14(Parcel in) {
        code = ((String) in.readValue((String.class.getClassLoader())));
        label = ((String) in.readValue((String.class.getClassLoader())));
    }

    public MigrationLabel13To14() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    public int describeContents() {
        return 0;
    }

}
