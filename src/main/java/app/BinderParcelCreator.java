/*
 * Decodes a BinderParcel from a Parcel laid out as an object header followed by tagged fields.
 * createFromParcel takes the end position from the header and reads field headers until
 * dataPosition reaches it. Each field goes by its id to a string, one of three booleans or a
 * binder, and a field missing from the parcel leaves its value null or false.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelCreator implements Parcelable.Creator<BinderParcel> {
	@Override
	public final BinderParcel createFromParcel(final Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		String stringValue = null;
		IBinder binder = null;
		boolean firstFlag = false;
		boolean secondFlag = false;
		boolean thirdFlag = false;
		while (parcel.dataPosition() < end) {
			final int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				default:
					// Ids other than 1 to 5 go to skipField and change none of the five values.
					ParcelReader.skipField(parcel, header);
					continue;
				case 1:
					stringValue = ParcelReader.readString(parcel, header);
					continue;
				case 2:
					firstFlag = ParcelReader.readBoolean(parcel, header);
					continue;
				case 3:
					secondFlag = ParcelReader.readBoolean(parcel, header);
					continue;
				case 4:
					binder = ParcelReader.readBinder(parcel, header);
					continue;
				case 5:
					thirdFlag = ParcelReader.readBoolean(parcel, header);
					continue;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new BinderParcel(stringValue, firstFlag, secondFlag, binder, thirdFlag);
	}

	@Override
	public final BinderParcel[] newArray(final int n) {
		return new BinderParcel[n];
	}
}
