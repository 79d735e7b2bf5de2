/*
 * Marker interface adding no members to Parcelable.
 */
package o;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable
{
}
