/*
 * Share content that holds a list of setStreet pages on top of the state kept by getCity.
 * Instances come either from the nested builder or from a Parcel. The builder gathers pages one by
 * one, rebuilding each page through setStreet's own builder before storing it. The constructors
 * pass that list through setSmoothScrollbarEnabled.MediaSessionCompatQueueItem. writeToParcel
 * writes the superclass state and then the page list. The Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoContent extends getCity<SharePhotoContent, SharePhotoContent.invokeSuspend> {
    public static final values values = new values(null);
    /**
     * Creator used to rebuild SharePhotoContent from a Parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SharePhotoContent> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return invoke(i);
        }

        public SharePhotoContent fromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            return new SharePhotoContent(parcel);
        }

        public SharePhotoContent[] invoke(int i) {
            return new SharePhotoContent[i];
        }
    };
    private final List<setStreet> pages;

    public static final class invokeSuspend extends getCity.invoke {
        /**
         * Pages gathered so far, in insertion order. build copies them into the content.
         */
        private final List<setStreet> pages = ((List) new ArrayList());

        @Override
        public getCity.invoke valueOf(getCity city) {
            return invokeSuspend((SharePhotoContent) city);
        }

        public final List<setStreet> IconCompatParcelizer() {
            return this.pages;
        }

        /**
         * Appends rather than replaces. A null list is ignored, and null entries are dropped by
         * the single-page overload.
         */
        public final invokeSuspend valueOf(List<setStreet> list) {
            if (list != null) {
                for (setStreet invokeSuspend : list) {
                    invokeSuspend(invokeSuspend);
                }
            }
            return this;
        }

        /**
         * Copies an existing content: first the superclass fields through super.valueOf, then its
         * pages appended to any already here. A null source leaves the builder unchanged.
         */
        public invokeSuspend invokeSuspend(SharePhotoContent setphone) {
            return setphone == null ? this : ((invokeSuspend) super.valueOf((getCity) setphone)).valueOf(setphone.values());
        }

        public SharePhotoContent RemoteActionCompatParcelizer() {
            return new SharePhotoContent(this, null);
        }

        /**
         * Clears the current pages first, so the builder then holds only the given list. With null
         * it ends up empty.
         */
        public final invokeSuspend invoke(List<setStreet> list) {
            this.pages.clear();
            valueOf((List) list);
            return this;
        }

        /**
         * Stores a copy made through setStreet's builder, not the caller's instance. A null page
         * is ignored.
         */
        public final invokeSuspend invokeSuspend(setStreet setstreet) {
            if (setstreet != null) {
                this.pages.add(new setStreet.invoke().invoke(setstreet).create());
            }
            return this;
        }
    }

    public static final class values {
        private values() {
        }

        public values(setProgressTintList setprogresstintlist) {
            this();
        }
    }

    public int describeContents() {
        return 0;
    }

    private SharePhotoContent(invokeSuspend builder) {
        super(builder);
        this.pages = setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) builder.IconCompatParcelizer());
    }

    public SharePhotoContent(invokeSuspend builder, setProgressTintList setprogresstintlist) {
        this(builder);
    }

    /**
     * Superclass state must be read before the page list, matching the write order in
     * writeToParcel.
     */
    public SharePhotoContent(Parcel parcel) {
        super(parcel);
        this.pages = setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) setStreet.invoke.create.readList(parcel));
    }

    public final List<setStreet> values() {
        return this.pages;
    }

    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        super.writeToParcel(parcel, i);
        setStreet.invoke.create.writeList(parcel, i, this.pages);
    }
}
