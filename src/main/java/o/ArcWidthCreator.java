/*
 * Rebuilds an ArcWidth from a field-tagged parcel. A header gives the position where the object
 * ends, and tagged fields are read until that point. Either float stays 0.0 when its field is
 * absent.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArcWidthCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int i = ParcelReader.validateObjectHeader(parcel);
      float f = 0.0F;
      float f1 = f;

      while(parcel.dataPosition() < i) {
         int j = ParcelReader.readHeader(parcel);
         // Field id 2 becomes the first constructor argument and id 3 the second. Other ids are
         // skipped so the read position still reaches the end.
         switch(ParcelReader.getFieldId(j)) {
         case 2:
            f = ParcelReader.readFloat(parcel, j);
            break;
         case 3:
            f1 = ParcelReader.readFloat(parcel, j);
            break;
         default:
            ParcelReader.skipUnknownField(parcel, j);
         }
      }

      ParcelReader.finishObjectHeader(parcel, i);
      return new ArcWidth(f, f1);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ArcWidth[size];
   }
}
