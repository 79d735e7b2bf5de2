/*
 * A Parcelable result that carries a list and a label; its status depends only on whether the
 * label is present.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class ResultWithIds extends ParcelableBase implements StatusResult {

  public static final Parcelable.Creator<ResultWithIds> CREATOR = new ResultWithIdsCreator();

  private final List items;
  private final String label;

  public ResultWithIds(List items, String label) {
    this.items = items;
    this.label = label;
  }

  @Override
  public final Status getStatus() {
    // A non-null label reports Status.create, and a null one reports Status.values.
    return label != null ? Status.create : Status.values;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Fields are written as ids 1 and 2 between beginHeader and finishHeader, which takes the
    // saved position.
    int save = ParcelWriter.beginHeader(out);
    ParcelWriter.writeList(out, 1, items, false);
    ParcelWriter.writeString(out, 2, label, false);
    ParcelWriter.finishHeader(out, save);
  }

}
