/*
 * Casts an untyped object to MediaSession.QueueItem to read its description or queue id; any other
 * type throws ClassCastException.
 */
package o;

import android.media.session.MediaSession;

public class MediaSessionApi21 {

    public static class QueueItemHelper {

        public static Object description(Object obj) {
            return ((MediaSession.QueueItem) obj).getDescription();
        }

        public static long queueId(Object obj) {
            return ((MediaSession.QueueItem) obj).getQueueId();
        }
    }
}
