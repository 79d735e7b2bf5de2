/*
 * Holds only int constants, grouped into seven nested static classes that have no methods. Each
 * field is declared blank and assigned in its group's static block, so Java does not treat it as a
 * constant expression. Reads therefore happen at run time, the first read initializes that group's
 * class, and the fields cannot be used as switch case labels. The same field name holds different
 * numbers in different groups, so each use must name the group, as in callFactory.values.create
 * versus callFactory.create.create.
 */
package o;

public final class callFactory {

    /**
     * The smallest group, with one constant whose value is below every number in the later groups.
     */
    public static final class valueOf {
        public static final int invoke;

        static {
            // Every group's numbers lie above all numbers of the group declared before it, so the
            // seven ranges never overlap.
            invoke = 2131034282;
        }
    }

    /**
     * Five constants, all between 2131100658 and 2131100671. valueOf and values hold the two
     * lowest, so numeric order does not follow name order.
     */
    public static final class values {
        public static final int create;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int valueOf;
        public static final int values;

        static {
            create = 2131100668;
            invoke = 2131100670;
            invokeSuspend = 2131100671;
            valueOf = 2131100658;
            values = 2131100659;
        }
    }

    /**
     * Eight constants, from 2131166307 (values) to 2131166335 (write), each distinct within the
     * group.
     */
    public static final class invokeSuspend {
        public static final int RemoteActionCompatParcelizer;
        public static final int create;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            RemoteActionCompatParcelizer = 2131166325;
            create = 2131166319;
            invoke = 2131166315;
            invokeSuspend = 2131166321;
            read = 2131166324;
            valueOf = 2131166320;
            values = 2131166307;
            write = 2131166335;
        }
    }

    /**
     * Nineteen constants. invoke (2131231809) and valueOf (2131231867) sit below the run starting
     * at 2131231882 that holds all the rest.
     */
    public static final class invoke {
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompatResultReceiverWrapper;
        public static final int MediaSessionCompatToken;
        public static final int RatingCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int create;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            // Assignment order here differs from numeric order: MediaBrowserCompatMediaItem gets
            // 2131231891, while MediaBrowserCompatItemReceiver, assigned just before it, gets
            // 2131231892.
            IconCompatParcelizer = 2131231888;
            MediaBrowserCompatCustomActionResultReceiver = 2131231889;
            MediaBrowserCompatItemReceiver = 2131231892;
            MediaBrowserCompatMediaItem = 2131231891;
            MediaBrowserCompatSearchResultReceiver = 2131231893;
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131231899;
            MediaDescriptionCompat = 2131231890;
            MediaMetadataCompat = 2131231897;
            MediaSessionCompatResultReceiverWrapper = 2131231898;
            MediaSessionCompatToken = 2131231917;
            RatingCompat = 2131231940;
            RemoteActionCompatParcelizer = 2131231885;
            create = 2131231882;
            invoke = 2131231809;
            invokeSuspend = 2131231883;
            read = 2131231887;
            valueOf = 2131231867;
            values = 2131231884;
            write = 2131231886;
        }
    }

    /**
     * Ten constants spread from 2131362161 (values) to 2131364349 (write), a wider span than any
     * other group.
     */
    public static final class create {
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int RemoteActionCompatParcelizer;
        public static final int create;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            IconCompatParcelizer = 2131363317;
            MediaBrowserCompatCustomActionResultReceiver = 2131363593;
            RemoteActionCompatParcelizer = 2131363318;
            create = 2131363316;
            invoke = 2131362528;
            invokeSuspend = 2131362541;
            read = 2131363792;
            valueOf = 2131362529;
            values = 2131362161;
            write = 2131364349;
        }
    }

    /**
     * Seven constants, from 2131558903 to 2131558943, with IconCompatParcelizer the highest.
     */
    public static final class RemoteActionCompatParcelizer {
        public static final int IconCompatParcelizer;
        public static final int create;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            IconCompatParcelizer = 2131558943;
            create = 2131558933;
            invoke = 2131558932;
            invokeSuspend = 2131558903;
            valueOf = 2131558931;
            values = 2131558904;
            write = 2131558934;
        }
    }

    /**
     * The largest group, with twenty-eight constants. create (2131954924) and valueOf (2131954999)
     * lie below all the rest, which run from 2131955148 to 2131955238.
     */
    public static final class write {
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompatQueueItem;
        public static final int MediaSessionCompatResultReceiverWrapper;
        public static final int MediaSessionCompatToken;
        public static final int ParcelableVolumeInfo;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompatCustomAction;
        public static final int RatingCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int access001;
        public static final int addContentView;
        public static final int addOnConfigurationChangedListener;
        public static final int create;
        public static final int createFullyDrawnExecutor;
        public static final int initViewTreeOwners;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            IconCompatParcelizer = 2131955151;
            MediaBrowserCompatCustomActionResultReceiver = 2131955155;
            MediaBrowserCompatItemReceiver = 2131955158;
            MediaBrowserCompatMediaItem = 2131955159;
            MediaBrowserCompatSearchResultReceiver = 2131955161;
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131955176;
            MediaDescriptionCompat = 2131955162;
            MediaMetadataCompat = 2131955160;
            MediaSessionCompatQueueItem = 2131955165;
            MediaSessionCompatResultReceiverWrapper = 2131955164;
            MediaSessionCompatToken = 2131955163;
            ParcelableVolumeInfo = 2131955235;
            PlaybackStateCompat = 2131955189;
            PlaybackStateCompatCustomAction = 2131955188;
            RatingCompat = 2131955187;
            RemoteActionCompatParcelizer = 2131955154;
            access001 = 2131955234;
            addContentView = 2131955238;
            addOnConfigurationChangedListener = 2131955237;
            create = 2131954924;
            createFullyDrawnExecutor = 2131955192;
            initViewTreeOwners = 2131955236;
            invoke = 2131955149;
            invokeSuspend = 2131955150;
            read = 2131955157;
            valueOf = 2131954999;
            values = 2131955148;
            write = 2131955153;
        }
    }
}
