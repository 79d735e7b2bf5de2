package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel order is super fields, then background asset, sticker asset, background colours and attribution link. writeToParcel and the
 * constructor must keep the same order.
 */
public final class ShareStoryContent extends getCity<ShareStoryContent, Object> {
	private final setCountry<?, ?> backgroundAsset;
	private final setStreet stickerAsset;
	private final List<String> backgroundColorList;
	private final String attributionLink;

	public final setCountry<?, ?> getBackgroundAsset() {
		return this.backgroundAsset;
	}

	public final setStreet getStickerAsset() {
		return this.stickerAsset;
	}

	public final List<String> getBackgroundColorList() {
		List<String> list = this.backgroundColorList;
		if (list == null) {
			list = null;
		} else {
			list = setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) list);
		}
		return list;
	}

	public final String getAttributionLink() {
		return this.attributionLink;
	}

	/**
	 * An empty list reads back as null, so a null list and an empty one can't be told apart after
	 * a round trip.
	 */
	private final List<String> readBackgroundColorList(Parcel parcel) {
		List<String> list = new ArrayList<>();
		parcel.readStringList(list);
		if (list.isEmpty()) {
			list = null;
		} else {
			list = setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) list);
		}
		return list;
	}
	public ShareStoryContent(Parcel parcel) {
		super(parcel);
		// Each parcelable is read with its own class's loader. Default loaders may not find app
		// classes.
		this.backgroundAsset = (setCountry) parcel.readParcelable(setCountry.class.getClassLoader());
		this.stickerAsset = (setStreet) parcel.readParcelable(setStreet.class.getClassLoader());
		this.backgroundColorList = readBackgroundColorList(parcel);
		this.attributionLink = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		KotlinIntrinsics.values(out, "");
		super.writeToParcel(out, flags);
		out.writeParcelable((Parcelable) this.backgroundAsset, 0);
		out.writeParcelable((Parcelable) this.stickerAsset, 0);
		// Writes whatever getBackgroundColorList returns, so a null list writes as null.
		out.writeStringList(getBackgroundColorList());
		out.writeString(this.attributionLink);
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
	public static final Parcelable.Creator<ShareStoryContent> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
		public ShareStoryContent createFromParcelInternal(Parcel parcel) {
			KotlinIntrinsics.values(parcel, "");
			return new ShareStoryContent(parcel);
		}

		@Override
		public Object createFromParcel(Parcel parcel) {
			return createFromParcelInternal(parcel);
		}

		@Override
		public Object[] newArray(int i) {
			return newArrayOf(i);
		}

		public ShareStoryContent[] newArrayOf(int i) {
			return new ShareStoryContent[i];
		}
	};

}
