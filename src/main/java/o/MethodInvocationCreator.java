/*
 * Rebuilds a setLast_name from a field-tagged parcel: each header's id, 1 to 9, selects an int,
 * long or string slot, unknown ids are skipped, and the collected values go to the constructor in
 * id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MethodInvocationCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = setDistance.readObjectEnd(parcel);
		long field4 = 0;
		long field5 = 0;
		int field8 = 0;
		// Id 9 defaults to -1 rather than 0 when the parcel lacks it; every other missing int or
		// long stays 0 and strings stay null.
		int field9 = -1;
		String field6 = null;
		String field7 = null;
		int field1 = 0;
		int field2 = 0;
		int field3 = 0;
		int header;
		// A repeated id overwrites its earlier value, so the last one read is kept.
		while (parcel.dataPosition() < end) {
			header = setDistance.readFieldHeader(parcel);
			switch (setDistance.values(header)) {
				case 1:
					field1 = setDistance.readInt(parcel, header);
					break;
				case 2:
					field2 = setDistance.readInt(parcel, header);
					break;
				case 3:
					field3 = setDistance.readInt(parcel, header);
					break;
				case 4:
					field4 = setDistance.readLong(parcel, header);
					break;
				case 5:
					field5 = setDistance.readLong(parcel, header);
					break;
				case 6:
					field6 = setDistance.readString(parcel, header);
					break;
				case 7:
					field7 = setDistance.readString(parcel, header);
					break;
				case 8:
					field8 = setDistance.readInt(parcel, header);
					break;
				case 9:
					field9 = setDistance.readInt(parcel, header);
					break;
				default:
					setDistance.skipField(parcel, header);
					break;
			}
		}
		setDistance.ensureAtEnd(parcel, end);
		return new setLast_name(field1, field2, field3, field4, field5, field6, field7, field8, field9);
	}

	@Override
	public final Object[] newArray(int size) {
		return new setLast_name[size];
	}
}
