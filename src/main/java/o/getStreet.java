package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel order is super fields, then country, region, lines and postal code. writeToParcel and the
 * constructor must keep the same order.
 */
public final class getStreet extends getCity<getStreet, Object> {
	private final setCountry<?, ?> country;
	private final setStreet region;
	private final List<String> lines;
	private final String postalCode;

	public final setCountry<?, ?> getCountry() {
		return this.country;
	}

	public final setStreet getRegion() {
		return this.region;
	}

	public final List<String> getLines() {
		List<String> list = this.lines;
		if (list == null) {
			list = null;
		} else {
			list = setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) list);
		}
		return list;
	}

	public final String getPostalCode() {
		return this.postalCode;
	}

	/**
	 * An empty list reads back as null, so a null list and an empty one can't be told apart after
	 * a round trip.
	 */
	private final List<String> readLines(Parcel parcel) {
		List<String> list = new ArrayList<>();
		parcel.readStringList(list);
		if (list.isEmpty()) {
			list = null;
		} else {
			list = setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) list);
		}
		return list;
	}
	public getStreet(Parcel parcel) {
		super(parcel);
		// Each parcelable is read with its own class's loader. Default loaders may not find app
		// classes.
		this.country = (setCountry) parcel.readParcelable(setCountry.class.getClassLoader());
		this.region = (setStreet) parcel.readParcelable(setStreet.class.getClassLoader());
		this.lines = readLines(parcel);
		this.postalCode = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		KotlinIntrinsics.values(out, "");
		super.writeToParcel(out, flags);
		out.writeParcelable((Parcelable) this.country, 0);
		out.writeParcelable((Parcelable) this.region, 0);
		// Writes whatever getLines returns, so a null list writes as null.
		out.writeStringList(getLines());
		out.writeString(this.postalCode);
	}
	public static final class Marker {
		private Marker() {
		}

		public Marker(setProgressTintList marker) {
			this();
		}

	}
	public static final Marker MARKER = new Marker(null);
	/**
	 * Reads through the parcel constructor, which starts by reading the superclass part.
	 */
	public static final Parcelable.Creator<getStreet> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
		public getStreet createFromParcelInternal(Parcel parcel) {
			KotlinIntrinsics.values(parcel, "");
			return new getStreet(parcel);
		}

		@Override
		public Object createFromParcel(Parcel parcel) {
			return createFromParcelInternal(parcel);
		}

		@Override
		public Object[] newArray(int i) {
			return newArrayOf(i);
		}

		public getStreet[] newArrayOf(int i) {
			return new getStreet[i];
		}
	};

}
