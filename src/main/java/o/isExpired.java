package o;

public interface isExpired {
    valueOf create = valueOf.invokeSuspend;

    long valueOf(long p0, long p1, zzds p2);

    final class valueOf {
        static final valueOf invokeSuspend = new valueOf();
        private static final isExpired RatingCompat = (isExpired) new processRequest(-1.0F, -1.0F);
        private static final isExpired MediaDescriptionCompat = (isExpired) new processRequest(0.0F, -1.0F);
        private static final isExpired MediaBrowserCompatMediaItem = (isExpired) new processRequest(1.0F, -1.0F);
        private static final isExpired RemoteActionCompatParcelizer = (isExpired) new processRequest(-1.0F, 0.0F);
        private static final isExpired read = (isExpired) new processRequest(0.0F, 0.0F);
        private static final isExpired write = (isExpired) new processRequest(1.0F, 0.0F);
        private static final isExpired invoke = (isExpired) new processRequest(-1.0F, 1.0F);
        private static final isExpired values = (isExpired) new processRequest(0.0F, 1.0F);
        private static final isExpired create = (isExpired) new processRequest(1.0F, 1.0F);
        private static final create MediaBrowserCompatItemReceiver = (create) new processRequest.values(-1.0F);
        private static final create MediaBrowserCompatCustomActionResultReceiver = (create) new processRequest.values(0.0F);
        private static final create valueOf = (create) new processRequest.values(1.0F);
        private static final invoke MediaBrowserCompatSearchResultReceiver = (invoke) new processRequest.valueOf(-1.0F);
        private static final invoke IconCompatParcelizer = (invoke) new processRequest.valueOf(0.0F);
        private static final invoke MediaMetadataCompat = (invoke) new processRequest.valueOf(1.0F);

        private valueOf() {}

        public final isExpired MediaBrowserCompatItemReceiver() {
            return RatingCompat;
        }

        public final isExpired MediaMetadataCompat() {
            return MediaDescriptionCompat;
        }

        public final isExpired MediaBrowserCompatMediaItem() {
            return MediaBrowserCompatMediaItem;
        }

        public final isExpired create() {
            return read;
        }

        public final isExpired MediaBrowserCompatCustomActionResultReceiver() {
            return write;
        }

        public final isExpired valueOf() {
            return invoke;
        }

        public final isExpired invoke() {
            return values;
        }

        public final isExpired invokeSuspend() {
            return create;
        }

        public final create MediaBrowserCompatSearchResultReceiver() {
            return MediaBrowserCompatItemReceiver;
        }

        public final create read() {
            return MediaBrowserCompatCustomActionResultReceiver;
        }

        public final create values() {
            return valueOf;
        }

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

    interface invoke {
        int invoke(int p0, int p1, zzds p2);
    }

    interface create {
        int invoke(int p0, int p1);
    }
}
