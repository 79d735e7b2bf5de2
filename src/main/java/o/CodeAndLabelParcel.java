/*
 * A parcelable pairing an integer code with a text label. writeToParcel writes a header, the code
 * under field id 2 and the label under field id 3, then passes the header back to avG_. CREATOR is
 * the class's Parcelable.Creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeAndLabelParcel extends getStoreMetaData {
   public static final Parcelable.Creator<CodeAndLabelParcel> CREATOR = new setSubmit_url();
   int code;
   String label;

   private CodeAndLabelParcel() {
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int header = setHoursOfOperation.avF_(parcel);
      setHoursOfOperation.avR_(parcel, 2, this.code);
      setHoursOfOperation.avZ_(parcel, 3, this.label, false);
      setHoursOfOperation.avG_(parcel, header);
   }

   CodeAndLabelParcel(int code, String label) {
      this.code = code;
      this.label = label;
   }
}
