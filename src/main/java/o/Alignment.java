/*
 * Groups fixed preset instances behind one shared holder, Alignment.create, whose no-argument
 * methods each return one prebuilt object. The main interface maps two long values plus a zzds
 * argument to a long. The nested interfaces invoke and create map ints to an int, with and without
 * a zzds argument. Every preset is built once when the holder class loads, so repeated calls
 * return the same object.
 */
package o;

public interface Alignment {
    /**
     * Exposes the holder's single instance, so callers write Alignment.create followed by an
     * accessor instead of creating a holder.
     */
    valueOf create = valueOf.invokeSuspend;

    long valueOf(long p0, long p1, zzds p2);

    final class valueOf {
        /**
         * Sole instance; the private constructor below keeps it the only one.
         */
        static final valueOf invokeSuspend = new valueOf();
        /**
         * Nine two-argument presets cover every pair drawn from -1, 0 and 1. Within each group of
         * three the second argument stays fixed while the first runs -1, 0, 1.
         */
        private static final Alignment RatingCompat = (Alignment) new processRequest(-1.0F, -1.0F);
        private static final Alignment MediaDescriptionCompat = (Alignment) new processRequest(0.0F, -1.0F);
        private static final Alignment MediaBrowserCompatMediaItem = (Alignment) new processRequest(1.0F, -1.0F);
        private static final Alignment RemoteActionCompatParcelizer = (Alignment) new processRequest(-1.0F, 0.0F);
        private static final Alignment read = (Alignment) new processRequest(0.0F, 0.0F);
        private static final Alignment write = (Alignment) new processRequest(1.0F, 0.0F);
        private static final Alignment invoke = (Alignment) new processRequest(-1.0F, 1.0F);
        private static final Alignment values = (Alignment) new processRequest(0.0F, 1.0F);
        private static final Alignment create = (Alignment) new processRequest(1.0F, 1.0F);
        /**
         * Three one-argument presets of the nested create type, built with -1, 0 and 1.
         */
        private static final create MediaBrowserCompatItemReceiver = (create) new processRequest.values(-1.0F);
        private static final create MediaBrowserCompatCustomActionResultReceiver = (create) new processRequest.values(0.0F);
        private static final create valueOf = (create) new processRequest.values(1.0F);
        /**
         * Three one-argument presets of the nested invoke type, again built with -1, 0 and 1.
         */
        private static final invoke MediaBrowserCompatSearchResultReceiver = (invoke) new processRequest.valueOf(-1.0F);
        private static final invoke IconCompatParcelizer = (invoke) new processRequest.valueOf(0.0F);
        private static final invoke MediaMetadataCompat = (invoke) new processRequest.valueOf(1.0F);

        private valueOf() {}

        /**
         * Accessor names do not follow the field names. This one returns the (-1, -1) preset, and
         * the next two return (0, -1) and (1, -1).
         */
        public final Alignment MediaBrowserCompatItemReceiver() {
            return RatingCompat;
        }

        public final Alignment MediaMetadataCompat() {
            return MediaDescriptionCompat;
        }

        public final Alignment MediaBrowserCompatMediaItem() {
            return MediaBrowserCompatMediaItem;
        }

        /**
         * Returns the (0, 0) preset, which sits in the middle of the nine.
         */
        public final Alignment create() {
            return read;
        }

        public final Alignment MediaBrowserCompatCustomActionResultReceiver() {
            return write;
        }

        public final Alignment valueOf() {
            return invoke;
        }

        public final Alignment invoke() {
            return values;
        }

        /**
         * Returns the (1, 1) preset, the last of the nine.
         */
        public final Alignment invokeSuspend() {
            return create;
        }

        /**
         * The next three accessors return the create presets built with -1, 0 and 1, in that
         * order.
         */
        public final create MediaBrowserCompatSearchResultReceiver() {
            return MediaBrowserCompatItemReceiver;
        }

        public final create read() {
            return MediaBrowserCompatCustomActionResultReceiver;
        }

        public final create values() {
            return valueOf;
        }

        /**
         * The last three accessors return the invoke presets built with -1, 0 and 1, in that
         * order.
         */
        public final invoke write() {
            return MediaBrowserCompatSearchResultReceiver;
        }

        public final invoke IconCompatParcelizer() {
            return IconCompatParcelizer;
        }

        public final invoke RemoteActionCompatParcelizer() {
            return MediaMetadataCompat;
        }
    }

    /**
     * Like create below, but the result may also depend on the zzds argument.
     */
    interface invoke {
        int invoke(int p0, int p1, zzds p2);
    }

    interface create {
        int invoke(int p0, int p1);
    }
}
