/*
 * Holds a fixed set of metadata values for one item and writes them into an Android Parcel. The
 * first constructor passes the id to getDistance.invokeSuspend and turns an empty nickname into
 * null. The second stores every argument exactly as given, in the order writeToParcel writes
 * fields. writeToParcel writes each field under its own numeric tag between a start call and an
 * end call on setHoursOfOperation, so anything reading the parcel depends on those tags staying
 * the same.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class MeasurementAppMetadata extends getStoreMetaData {
    /**
     * Android reads this static CREATOR field when rebuilding the object from a Parcel; a
     * setOrderType instance does that work.
     */
    public static final Parcelable.Creator<MeasurementAppMetadata> CREATOR = new setOrderType();
    final public String id;
    final public String nickname;
    final public String name;
    final public long reserved1;
    final public String fileDataId;
    final public long size;
    final public long hit;
    final public String uri;
    final public boolean reserved2;
    final public boolean type;
    final public String path;
    final public long expiryTime;
    final public long creationTime;
    final public int category;
    final public boolean canView;
    final public boolean canEdit;
    final public boolean canCap;
    final public String reserved3;
    /**
     * Boxed, so it can be null as well as true or false; writeToParcel writes it with avI_ rather
     * than the primitive boolean writer avH_.
     */
    final public Boolean isPinned;
    final public long cacheDir;
    final public List<String> files;
    final public String source;

    // Requires a non-empty id; an empty nickname is stored as null.
    MeasurementAppMetadata(String id, String nickname, String name, long reserved1, String fileDataId, long size, long hit, String uri, boolean reserved2, boolean type, String path, long expiryTime, long creationTime, int category, boolean canView, boolean canEdit, boolean canCap, String reserved3, Boolean isPinned, long cacheDir, List<String> files, String source) {
        getDistance.invokeSuspend(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "", so either one is stored as null.
        this.nickname = TextUtils.isEmpty(nickname) ? null : nickname;
        this.name = name;
        this.reserved1 = reserved1;
        this.fileDataId = fileDataId;
        this.size = size;
        this.hit = hit;
        this.uri = uri;
        this.reserved2 = reserved2;
        this.type = type;
        this.path = path;
        this.expiryTime = expiryTime;
        this.creationTime = creationTime;
        this.category = category;
        this.canView = canView;
        this.canEdit = canEdit;
        this.canCap = canCap;
        this.reserved3 = reserved3;
        this.isPinned = isPinned;
        this.cacheDir = cacheDir;
        this.files = files;
        this.source = source;
    }

    /**
     * Parameters follow the tag order in writeToParcel rather than the field order: fileDataId
     * comes before size, and reserved1 comes after type. No check or normalization is done, so an
     * empty nickname stays empty here.
     */
    MeasurementAppMetadata(String id, String nickname, String name, String fileDataId, long size, long hit, String uri, boolean reserved2, boolean type, long reserved1, String path, long expiryTime, long creationTime, int category, boolean canView, boolean canEdit, boolean canCap, String reserved3, Boolean isPinned, long cacheDir, List<String> files, String source) {
        this.id = id;
        this.nickname = nickname;
        this.name = name;
        this.reserved1 = reserved1;
        this.fileDataId = fileDataId;
        this.size = size;
        this.hit = hit;
        this.uri = uri;
        this.reserved2 = reserved2;
        this.type = type;
        this.path = path;
        this.expiryTime = expiryTime;
        this.creationTime = creationTime;
        this.category = category;
        this.canView = canView;
        this.canEdit = canEdit;
        this.canCap = canCap;
        this.reserved3 = reserved3;
        this.isPinned = isPinned;
        this.cacheDir = cacheDir;
        this.files = files;
        this.source = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The incoming flags argument is overwritten. i now holds the value avF_ returns, which is
        // handed to avG_ after the last field is written.
        i = setHoursOfOperation.avF_(parcel);
        // Tags start at 2 and each field keeps its own tag. Renumbering a tag or moving a field to
        // another tag changes what a reader of the parcel gets.
        setHoursOfOperation.avZ_(parcel, 2, this.id, false);
        setHoursOfOperation.avZ_(parcel, 3, this.nickname, false);
        setHoursOfOperation.avZ_(parcel, 4, this.name, false);
        setHoursOfOperation.avZ_(parcel, 5, this.fileDataId, false);
        setHoursOfOperation.avV_(parcel, 6, this.size);
        setHoursOfOperation.avV_(parcel, 7, this.hit);
        setHoursOfOperation.avZ_(parcel, 8, this.uri, false);
        setHoursOfOperation.avH_(parcel, 9, this.reserved2);
        setHoursOfOperation.avH_(parcel, 10, this.type);
        setHoursOfOperation.avV_(parcel, 11, this.reserved1);
        setHoursOfOperation.avZ_(parcel, 12, this.path, false);
        setHoursOfOperation.avV_(parcel, 13, this.expiryTime);
        setHoursOfOperation.avV_(parcel, 14, this.creationTime);
        setHoursOfOperation.avR_(parcel, 15, this.category);
        setHoursOfOperation.avH_(parcel, 16, this.canView);
        setHoursOfOperation.avH_(parcel, 17, this.canEdit);
        setHoursOfOperation.avH_(parcel, 18, this.canCap);
        setHoursOfOperation.avZ_(parcel, 19, this.reserved3, false);
        // No field is written under tag 20, so the numbering goes from 19 straight to 21.
        setHoursOfOperation.avI_(parcel, 21, this.isPinned, false);
        setHoursOfOperation.avV_(parcel, 22, this.cacheDir);
        setHoursOfOperation.awb_(parcel, 23, this.files, false);
        setHoursOfOperation.avZ_(parcel, 24, this.source, false);
        // Ends the write by passing back the value avF_ returned above.
        setHoursOfOperation.avG_(parcel, i);
    }
}
