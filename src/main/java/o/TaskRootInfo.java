/*
 * Parcelable value holding four strings (id, name, path, value) on top of the state kept by
 * ParcelableBase. The Parcel constructor and writeToParcel both handle the base state first and
 * then the four strings in the same order, which is what keeps a round trip intact. equals and
 * hashCode use only the four strings.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaskRootInfo extends ParcelableBase implements TaskRootData, Parcelable {
    /**
     * Rebuilds instances from a Parcel through the private constructor; newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Parcelable.Creator<TaskRootInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return createTask(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return createArray(i);
        }

        public TaskRootInfo createTask(Parcel parcel) {
            return new TaskRootInfo(parcel);
        }

        public TaskRootInfo[] createArray(int i) {
            return new TaskRootInfo[i];
        }
    };
    private String id;
    private String name;
    private String path;
    private String value;

    private TaskRootInfo(Parcel parcel) {
        // The base state is read first to mirror writeToParcel; reordering any of these reads
        // would assign strings to the wrong fields.
        super(parcel);
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.path = parcel.readString();
        this.value = parcel.readString();
    }

    /**
     * Leaves all four strings null.
     */
    public TaskRootInfo() {
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Only the four strings are compared; state held by ParcelableBase plays no part in
        // equality.
        if (!(obj instanceof TaskRootInfo) || !sameFields((TaskRootInfo) obj)) {
            z = false;
        }
        return z;
    }

    private boolean sameFields(TaskRootInfo taskRootInfo) {
        return ObjectHelper.equal(this.id, taskRootInfo.id) && ObjectHelper.equal(this.name, taskRootInfo.name) && ObjectHelper.equal(this.path, taskRootInfo.path) && ObjectHelper.equal(this.value, taskRootInfo.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects have equal hashes.
        return ObjectHelper.hash(this.id, this.name, this.path, this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor exactly.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeString(this.value);
    }
}
