/*
 * Holds int constants grouped in four nested classes (invoke, invokeSuspend, values and valueOf),
 * with no methods or state. Each field is static final and set from a literal, so javac treats it
 * as a compile-time constant and copies the number into every class that reads it. A changed value
 * therefore reaches only callers that are recompiled.
 */
package o;

public final class clearWallpaper {

    /**
     * Holds 22 constants, all distinct and all between 2131231811 and 2131231918. They are
     * declared out of numeric order, so neighbours in the source are not neighbours in value.
     */
    public static final class invoke {
        /**
         * Being compile-time constants, these fields can serve as case labels in a switch, which a
         * non-final or computed static field could not.
         */
        public static final int read = 2131231905;
        public static final int write = 2131231903;
        /**
         * A field may share the name of its enclosing class, so clearWallpaper.invoke.invoke
         * refers to this int and not to the class.
         */
        public static final int invoke = 2131231811;
        public static final int PlaybackStateCompat = 2131231918;
        public static final int values = 2131231878;
        public static final int RemoteActionCompatParcelizer = 2131231904;
        public static final int invokeSuspend = 2131231864;
        public static final int create = 2131231812;
        public static final int createFullyDrawnExecutor = 2131231916;
        public static final int IconCompatParcelizer = 2131231902;
        public static final int MediaBrowserCompatMediaItem = 2131231909;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131231901;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131231915;
        public static final int MediaMetadataCompat = 2131231907;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131231910;
        public static final int MediaDescriptionCompat = 2131231908;
        public static final int valueOf = 2131231900;
        public static final int MediaSessionCompatQueueItem = 2131231914;
        public static final int RatingCompat = 2131231913;
        public static final int MediaBrowserCompatItemReceiver = 2131231906;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131231911;
        public static final int MediaSessionCompatToken = 2131231912;
    }

    /**
     * Field and nested class names live in separate namespaces, so invokeSuspend.invokeSuspend is
     * a legal field reference; this group holds one constant.
     */
    public static final class invokeSuspend {
        public static final int invokeSuspend = 2131363267;
    }

    /**
     * values also holds a single constant, reached as clearWallpaper.values.create.
     */
    public static final class values {
        public static final int create = 2131558902;
    }

    /**
     * The largest group, with 46 constants, also unsorted by value; 2131954991 and 2131954998 lie
     * apart from the rest, which start at 2131955013.
     */
    public static final class valueOf {
        public static final int invokeSuspend = 2131955031;
        public static final int valueOf = 2131955030;
        public static final int IconCompatParcelizer = 2131955074;
        public static final int RatingCompat = 2131955141;
        public static final int read = 2131955076;
        public static final int MediaDescriptionCompat = 2131955099;
        public static final int create = 2131955013;
        public static final int MediaMetadataCompat = 2131955101;
        public static final int ParcelableVolumeInfo = 2131955167;
        public static final int getViewModelStore = 2131955213;
        public static final int RemoteActionCompatParcelizer = 2131955051;
        public static final int invoke = 2131954991;
        public static final int lambdanew0androidxactivityComponentActivity = 2131955233;
        public static final int MediaSessionCompatQueueItem = 2131955156;
        public static final int MediaBrowserCompatItemReceiver = 2131955078;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131955152;
        public static final int getOnBackPressedDispatcher = 2131955209;
        public static final int getLifecycle = 2131955212;
        public static final int addMenuProvider = 2131955171;
        public static final int getSavedStateRegistry = 2131955208;
        public static final int PlaybackStateCompatCustomAction = 2131955170;
        public static final int MediaSessionCompatToken = 2131955144;
        public static final int addOnNewIntentListener = 2131955179;
        /**
         * Names here are used only as field names; a match with a method name elsewhere has no
         * effect in Java, since fields and methods are looked up separately.
         */
        public static final int addOnConfigurationChangedListener = 2131955174;
        public static final int MediaBrowserCompatMediaItem = 2131955102;
        public static final int access001 = 2131955168;
        public static final int PlaybackStateCompat = 2131955169;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131955147;
        public static final int ensureViewModelStore = 2131955181;
        public static final int getFullyDrawnReporter = 2131955185;
        public static final int addContentView = 2131955175;
        public static final int addOnPictureInPictureModeChangedListener = 2131955178;
        public static final int getDefaultViewModelProviderFactory = 2131955186;
        public static final int values = 2131954998;
        public static final int addOnMultiWindowModeChangedListener = 2131955180;
        public static final int addOnTrimMemoryListener = 2131955177;
        public static final int getActivityResultRegistry = 2131955184;
        public static final int createFullyDrawnExecutor = 2131955166;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131955128;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131955077;
        public static final int getDefaultViewModelCreationExtras = 2131955182;
        public static final int getLastCustomNonConfigurationInstance = 2131955183;
        public static final int initViewTreeOwners = 2131955173;
        public static final int addOnContextAvailableListener = 2131955172;
        public static final int write = 2131955075;
        public static final int invalidateMenu = 2131955195;
    }
}
