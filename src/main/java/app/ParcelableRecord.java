/*
 * Immutable record that can be written to a Parcel and may chain to another record through next.
 * equals compares every field, including the chained record and items, while hashCode uses only
 * major, label, suffix and extra, values that equal records share. toString builds a short label
 * and writeToParcel writes each field under a numbered id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableRecord extends ParcelableBase {
	public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
	private final int major;
	private final int minor;
	private final String label;
	private final String suffix;
	private final String extra;
	private final int patch;
	private final List items;
	private final ParcelableRecord next;

	static {
		android.os.Process.myUid();
		android.os.Process.myPid();
	}

	/**
	 * label must be non-null: equals, toString and its capacity estimate all dereference it, while
	 * suffix, extra and next may be null.
	 */
	ParcelableRecord(int major, int minor, String label, String suffix, String extra, int patch, List items, ParcelableRecord next) {
		this.major = major;
		this.minor = minor;
		this.label = label;
		this.suffix = suffix;
		this.extra = extra;
		this.patch = patch;
		this.items = ListUtil.copy(items);
		this.next = next;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{major, label, suffix, extra});
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof ParcelableRecord)) {
			return false;
		} else {
			ParcelableRecord version = (ParcelableRecord)o;
			return this.major == version.major && this.minor == version.minor && this.patch == version.patch && this.label.equals(version.label) && ObjectUtil.equal(this.suffix, version.suffix) && ObjectUtil.equal(this.extra, version.extra) && ObjectUtil.equal(this.next, version.next) && this.items.equals(version.items);
		}
	}

	@Override
	public final String toString() {
		StringBuilder patchStr = new StringBuilder(this.label.length() + 18 + (this.suffix == null ? 0 : this.suffix.length()));
		patchStr.append(this.major).append("/").append(this.label);
		if (this.suffix != null) {
			patchStr.append("[");
			// A suffix that starts with the label is shortened: major 3, label "abc", suffix
			// "abc.x" gives "3/abc[.x]"; a non-null extra then appends "/" and its hash in hex.
			if (this.suffix.startsWith(this.label)) {
				patchStr.append(this.suffix, this.label.length(), this.suffix.length());
			} else {
				patchStr.append(this.suffix);
			}

			patchStr.append("]");
		}

		if (this.extra != null) {
			patchStr.append("/").append(Integer.toHexString(this.extra.hashCode()));
		}

		return patchStr.toString();
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// beginHeader returns the position that finishHeader needs to close the block, so every
		// field write must sit between the two calls.
		int header = ParcelWriter.beginHeader(dest);
		// Each value is tagged with an id; patch takes 5 and extra 6, the reverse of their
		// constructor order, so the ids rather than constructor order fix the layout.
		ParcelWriter.writeInt(dest, 1, this.major);
		ParcelWriter.writeInt(dest, 2, this.minor);
		ParcelWriter.writeString(dest, 3, this.label, false);
		ParcelWriter.writeString(dest, 4, this.suffix, false);
		ParcelWriter.writeInt(dest, 5, this.patch);
		ParcelWriter.writeString(dest, 6, this.extra, false);
		ParcelWriter.writeParcelable(dest, 7, this.next, flags, false);
		ParcelWriter.writeList(dest, 8, this.items, false);
		ParcelWriter.finishHeader(dest, header);
	}
}
