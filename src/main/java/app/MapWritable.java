/*
 * A Parcelable whose write method exposes its contents as a string-keyed map.
 */
package app;

import android.os.Parcelable;

import java.util.Map;

public interface MapWritable extends Parcelable {

    Map<String, Object> write();
}
