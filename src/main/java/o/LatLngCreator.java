/*
 * Rebuilds a LatLng from a field-tagged parcel. A header gives the position where the object ends,
 * and fields are read until that point with unknown ids skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int i = ParcelReader.validateObjectHeader(parcel);
      double d = 0.0D;
      double d1 = d;

      while(parcel.dataPosition() < i) {
         int j = ParcelReader.readHeader(parcel);
         // Id 2 becomes the latitude argument and id 3 the longitude; a missing field stays 0.0.
         switch(ParcelReader.getFieldId(j)) {
         case 2:
            d = ParcelReader.readDouble(parcel, j);
            break;
         case 3:
            d1 = ParcelReader.readDouble(parcel, j);
            break;
         default:
            ParcelReader.skipUnknownField(parcel, j);
         }
      }

      ParcelReader.finishObjectHeader(parcel, i);
      return new LatLng(d, d1);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LatLng[size];
   }
}
