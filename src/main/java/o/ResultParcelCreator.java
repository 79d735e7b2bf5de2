/*
 * Rebuilds an access3102 from a parcel by reading one field after another until the end offset
 * taken from avC_. Header id 1 holds a long, 2 an int, 3 a boolean, 4 a String and 5 a
 * getOctaneRating; any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = setDistance.avC_(parcel);
    int intValue = 0;
    // Fields absent from the parcel keep these defaults: 0, Long.MAX_VALUE, false and null.
    long longValue = Long.MAX_VALUE;
    boolean flag = false;
    String text = null;
    getOctaneRating rating = null;
    while (parcel.dataPosition() < end) {
      int header = setDistance.avt_(parcel);
      switch (setDistance.values(header)) {
        default:
          setDistance.avB_(parcel, header);
          break;
        case 5:
          rating = (getOctaneRating)setDistance.avf_(parcel, header, getOctaneRating.CREATOR);
          break;
        case 4:
          text = setDistance.avg_(parcel, header);
          break;
        case 3:
          flag = setDistance.avm_(parcel, header);
          break;
        case 2:
          intValue = setDistance.avv_(parcel, header);
          break;
        case 1:
          longValue = setDistance.avx_(parcel, header);
          break;
      } 
    } 
    setDistance.avl_(parcel, end);
    // The constructor takes its arguments in the order long, int, boolean, String, rating.
    return (Object)new access3102(longValue, intValue, flag, text, rating);
  }
  
  public final Object[] newArray(int size) {
    return (Object[])new access3102[size];
  }
}
