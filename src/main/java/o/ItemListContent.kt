/*
 * Carries a list of parcelable items through a Parcel on top of the ParcelableContent base state,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads back what
 * writeToParcel wrote.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ItemListContent : ParcelableContent<ItemListContent, Any> {
    val items: List<ParcelableItem<*, *>>

    constructor(parcel: Parcel) : super(parcel) {
        // Null entries are skipped; a missing array gives an empty list.
        items = (parcel.readParcelableArray(ParcelableItem::class.java.classLoader)?.mapNotNull { it as ParcelableItem<*, *>? } ?: emptyList())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base fields to match the constructor, which reads super's state before
        // the item array.
        parcel.writeParcelableArray(items.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListContent> = object : Parcelable.Creator<ItemListContent> {
            override fun createFromParcel(parcel: Parcel) = ItemListContent(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ItemListContent>(size)
        }
    }
}
