/*
 * Parcelable row holding a title, a subtitle and a list of items, written as parcel fields 2, 3
 * and 4 between beginHeader and finishHeader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LabelValueRow extends ParcelableBase {
    public static final Parcelable.Creator<LabelValueRow> CREATOR = new FeesCreator();

    final ArrayList items;

    @Deprecated
    String title;
    @Deprecated
    String subtitle;

    LabelValueRow() {
        // The no-argument constructor starts with a fresh list from ListFactory, while the other
        // constructor stores the caller's list reference as given.
        items = ListFactory.newArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int savedBase = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 2, this.title, false);
        ParcelWriter.writeString(dest, 3, this.subtitle, false);
        ParcelWriter.writeList(dest, 4, this.items, false);
        ParcelWriter.finishHeader(dest, savedBase);
    }

    LabelValueRow(
            String title,
            String subtitle,
            ArrayList items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
