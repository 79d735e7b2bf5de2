/*
 * Bridges the platform MediaBrowser.ItemCallback to a plain two-method interface: values wraps the
 * given invokeSuspend in an adapter, which hands a loaded item on as a Parcel and an error on as
 * the item id.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemCallbackFactory {
    public static Object values(final invokeSuspend callback) {
        return new ItemCallbackAdapter<>(callback);
    }

    public interface invokeSuspend {
        void onItemParcelled(Parcel item);

        void valueOf(String itemId);
    }

    static class ItemCallbackAdapter<T extends invokeSuspend>
            extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackAdapter(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            if (item == null) {
                callback.onItemParcelled(null);
            } else {
                // A null item goes on as a null Parcel. Otherwise the item is written to a fresh
                // pooled Parcel whose position is left after the data, so the receiver must rewind
                // it before reading. The adapter never recycles it.
                Parcel parcel = Parcel.obtain();
                item.writeToParcel(parcel, 0);
                callback.onItemParcelled(parcel);
            }
        }

        @Override
        public void onError(String itemId) {
            callback.valueOf(itemId);
        }
    }
}
