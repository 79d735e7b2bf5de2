/*
 * Wraps the platform MediaDescription and its Builder behind static helpers that take and return
 * plain Object, so callers can hold descriptions without naming the platform type. Each getter
 * casts its argument to MediaDescription and reads one field. writeToParcel and fromParcel pass a
 * description through a Parcel using the platform CREATOR. The nested Builder helpers are meant to
 * be called in order: create() a platform builder, pass it to any of the setters, then hand it to
 * build().
 */
package o;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionApi21 {
    /**
     * Any argument that is not a MediaDescription throws ClassCastException, and the same cast
     * applies in every getter below.
     */
    public static String getMediaId(Object object) {
        return ((MediaDescription)object).getMediaId();
    }

    public static CharSequence getTitle(Object object) {
        return ((MediaDescription)object).getTitle();
    }

    public static CharSequence getSubtitle(Object object) {
        return ((MediaDescription)object).getSubtitle();
    }

    public static CharSequence getDescription(Object object) {
        return ((MediaDescription)object).getDescription();
    }

    public static Bitmap getIconBitmap(Object object) {
        return ((MediaDescription)object).getIconBitmap();
    }

    public static Uri getIconUri(Object object) {
        return ((MediaDescription)object).getIconUri();
    }

    public static Bundle getExtras(Object object) {
        return ((MediaDescription)object).getExtras();
    }

    public static void writeToParcel(Object object, Parcel parcel, int flags) {
        ((MediaDescription)object).writeToParcel(parcel, flags);
    }

    /**
     * Reads from the parcel's current position, so the parcel must hold a description written at
     * that position, such as by writeToParcel.
     */
    public static Object fromParcel(Parcel parcel) {
        return MediaDescription.CREATOR.createFromParcel(parcel);
    }

    public static class Builder {
        public static Object create() {
            return new MediaDescription.Builder();
        }

        /**
         * The platform setter returns the builder for chaining; that return is dropped because the
         * same builder object is changed in place.
         */
        public static void setMediaId(Object object, String string) {
            ((MediaDescription.Builder)object).setMediaId(string);
        }

        public static void setTitle(Object object, CharSequence charSequence) {
            ((MediaDescription.Builder)object).setTitle(charSequence);
        }

        public static void setSubtitle(Object object, CharSequence charSequence) {
            ((MediaDescription.Builder)object).setSubtitle(charSequence);
        }

        public static void setDescription(Object object, CharSequence charSequence) {
            ((MediaDescription.Builder)object).setDescription(charSequence);
        }

        public static void setIconBitmap2(Object object, Bitmap bitmap) {
            ((MediaDescription.Builder)object).setIconBitmap(bitmap);
        }

        public static void setIconUri2(Object object, Uri uri) {
            ((MediaDescription.Builder)object).setIconUri(uri);
        }

        public static void setExtras2(Object object, Bundle bundle) {
            ((MediaDescription.Builder)object).setExtras(bundle);
        }

        /**
         * The argument must be an object returned by create(); otherwise the cast throws
         * ClassCastException.
         */
        public static Object build(Object object) {
            return ((MediaDescription.Builder)object).build();
        }
    }

}
