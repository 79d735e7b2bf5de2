/*
 * Holds an item's id, title, subtitle and summary so it can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must use the same field order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemInfo implements Parcelable {

    /**
     * Android uses this to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };
    int id;
    String title;
    String subtitle;
    String summary;

    public ItemInfo() {
    }

    public ItemInfo(int id, String title, String subtitle, String summary) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    protected ItemInfo(Parcel in) {
        // Reads in the exact order writeToParcel writes: int id, then title, subtitle and summary.
        this.id = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.summary = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.summary);
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSummary() {
        return this.summary;
    }
}
