/*
 * Parcelable, Gson-mapped reply holding a result string, an error code, an error message and a
 * nested ProgramDetails. writeToParcel and the Parcel constructor both use the order result,
 * errorCode, errorMessage, program, which differs from the order the fields are declared in.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramResponse implements Parcelable {

    /**
     * CREATOR rebuilds a response through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ProgramResponse> CREATOR = new Parcelable.Creator<ProgramResponse>() {
        @Override
        public ProgramResponse createFromParcel(Parcel source) {
            return new ProgramResponse(source);
        }

        @Override
        public ProgramResponse[] newArray(int size) {
            return new ProgramResponse[size];
        }
    };

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("program")
    @Expose
    private ProgramDetails program;
    @SerializedName("result")
    @Expose
    private String result;

    /**
     * 
     * @param parcel
     *     The source Parcel
     */
    protected ProgramResponse(Parcel parcel) {
        // The reads follow writeToParcel's order, not the field order above; reordering either
        // side alone shifts the values into the wrong fields.
        this.result = ((String) parcel.readValue(String.class.getClassLoader()));
        this.errorCode = ((String) parcel.readValue(String.class.getClassLoader()));
        this.errorMessage = ((String) parcel.readValue(String.class.getClassLoader()));
        // writeValue stores a Parcelable along with its class name, and readValue uses this class
        // loader to find ProgramDetails.CREATOR. It returns null if null was written.
        this.program = ((ProgramDetails) parcel.readValue(ProgramDetails.class.getClassLoader()));
    }

    /**
     * Used by Gson and other callers; all the fields stay null until they are assigned.
     */
    public ProgramResponse() {
    }

    public String getResult() {
        return result;
    }

    /**
     * 
     * @return
     *     The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * @return
     *     The program
     */
    public ProgramDetails getProgram() {
        return program;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(errorCode);
        dest.writeValue(errorMessage);
        dest.writeValue(program);
    }
}
