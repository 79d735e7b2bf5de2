/*
 * SparseArray of Parcelables that can be written to a Parcel and rebuilt from one. writeToParcel
 * writes the entry count, then all keys as an int array, then all values as a Parcelable array.
 * The parcel constructor reads them back in the same order and puts each pair, so the two methods
 * must stay in step.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
   /**
    * As a ClassLoaderCreator, the creator can receive the loader used to build the stored values;
    * the one-argument variant passes null.
    */
   public static final Creator<ParcelableSparseArray> CREATOR = new ClassLoaderCreator<ParcelableSparseArray>() {
      public ParcelableSparseArray createFromParcel(Parcel parcel) {
         return new ParcelableSparseArray(parcel, null);
      }

      public ParcelableSparseArray createFromParcel(Parcel parcel, ClassLoader loader) {
         return new ParcelableSparseArray(parcel, loader);
      }

      public ParcelableSparseArray[] newArray(int size) {
         return new ParcelableSparseArray[size];
      }
   };

   public ParcelableSparseArray() {
   }

   public ParcelableSparseArray(Parcel parcel, ClassLoader loader) {
      int count = parcel.readInt();
      int[] keys = new int[count];
      // readIntArray fills an array already sized from count, so the count written first must
      // match the key array length; a count of 3 expects exactly three keys.
      parcel.readIntArray(keys);
      Parcelable[] values = parcel.readParcelableArray(loader);

      for(int i = 0; i < count; ++i) {
         // A repeated key would overwrite the earlier value, leaving fewer entries than count.
         this.put(keys[i], values[i]);
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      int count = this.size();
      int[] keys = new int[count];
      Parcelable[] values = new Parcelable[count];

      // keyAt and valueAt walk the entries by the same index, so keys[i] and values[i] always
      // describe one entry.
      for(int i = 0; i < count; ++i) {
         keys[i] = this.keyAt(i);
         values[i] = this.valueAt(i);
      }

      parcel.writeInt(count);
      parcel.writeIntArray(keys);
      parcel.writeParcelableArray(values, flags);
   }
}
