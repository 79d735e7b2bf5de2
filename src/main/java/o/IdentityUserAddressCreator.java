/*
 * Rebuilds a UserAddress from a parcel written in a field-tagged layout: setDistance reads the
 * object's end position, then the loop reads one header at a time, takes the field id from it and
 * stores the value, until the end is reached. Ids 2 to 16 are known, all strings except id 14, a
 * boolean; ids absent from the parcel leave null or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityUserAddressCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = setDistance.readObjectEnd(parcel);
		String field2 = null;
		String field3 = null;
		String field4 = null;
		String field5 = null;
		String field6 = null;
		String field7 = null;
		String field8 = null;
		String field9 = null;
		String field10 = null;
		String field11 = null;
		String field12 = null;
		String field13 = null;
		String field15 = null;
		String field16 = null;
		boolean field14 = false;
		// A repeated id overwrites the earlier value, so the last one read wins; continue inside
		// the switch jumps straight to the next loop test.
		while (parcel.dataPosition() < end) {
			int header = setDistance.readFieldHeader(parcel);
			switch (setDistance.values(header)) {
				case 2:
					field2 = setDistance.readString(parcel, header);
					continue;
				case 3:
					field3 = setDistance.readString(parcel, header);
					continue;
				case 4:
					field4 = setDistance.readString(parcel, header);
					continue;
				case 5:
					field5 = setDistance.readString(parcel, header);
					continue;
				case 6:
					field6 = setDistance.readString(parcel, header);
					continue;
				case 7:
					field7 = setDistance.readString(parcel, header);
					continue;
				case 8:
					field8 = setDistance.readString(parcel, header);
					continue;
				case 9:
					field9 = setDistance.readString(parcel, header);
					continue;
				case 10:
					field10 = setDistance.readString(parcel, header);
					continue;
				case 11:
					field11 = setDistance.readString(parcel, header);
					continue;
				case 12:
					field12 = setDistance.readString(parcel, header);
					continue;
				case 13:
					field13 = setDistance.readString(parcel, header);
					continue;
				case 14:
					field14 = setDistance.readBoolean(parcel, header);
					continue;
				case 15:
					field15 = setDistance.readString(parcel, header);
					continue;
				case 16:
					field16 = setDistance.readString(parcel, header);
					continue;
				// Unknown ids, such as 1 or 17, go to skipField with their header so reading
				// resumes at the next field.
				default:
					setDistance.skipField(parcel, header);
					continue;
			}
		}
		setDistance.ensureAtEnd(parcel, end);
		// Arguments follow field id order, 2 through 16, with the boolean in the id-14 slot.
		return new com.google.android.gms.identity.intents.model.UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
	}

	@Override
	public final Object[] newArray(int size) {
		return new com.google.android.gms.identity.intents.model.UserAddress[size];
	}
}
