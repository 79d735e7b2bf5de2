/*
 * Static tables of int constants and int arrays, grouped into six nested final classes that have
 * no methods. Each scalar field has a literal initializer, so it is a compile-time constant: code
 * in other classes gets the value inlined and must be recompiled if it changes. The array fields
 * are shared array objects; final fixes only the reference, so a write to any element is seen by
 * every reader.
 */
package o;

public final class setCardTemplateCode {

    /**
     * Eight constants that take the consecutive values 2131231037 to 2131231044, one each. The
     * field invokeSuspend has the same name as its class, which Java allows because type names and
     * field names live in separate namespaces.
     */
    public static final class invokeSuspend {
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131231044;
        public static final int RemoteActionCompatParcelizer = 2131231042;
        public static final int create = 2131231038;
        public static final int invoke = 2131231040;
        public static final int invokeSuspend = 2131231041;
        public static final int read = 2131231043;
        public static final int valueOf = 2131231039;
        public static final int values = 2131231037;
    }

    /**
     * Single constant, read as setCardTemplateCode.values.invokeSuspend.
     */
    public static final class values {
        public static final int invokeSuspend = 2132018458;
    }

    public static final class create {
        public static final int values = 2131558576;
    }

    /**
     * Eight distinct values between 2131952560 and 2131952575, with gaps between some of them; the
     * field invoke has the same name as its class.
     */
    public static final class invoke {
        public static final int RemoteActionCompatParcelizer = 2131952566;
        public static final int create = 2131952562;
        public static final int invoke = 2131952560;
        public static final int invokeSuspend = 2131952564;
        public static final int read = 2131952567;
        public static final int valueOf = 2131952561;
        public static final int values = 2131952565;
        public static final int write = 2131952575;
    }

    /**
     * Six index constants followed by many int arrays. Within each array the entries run in
     * strictly ascending order with no repeats, so any code that relies on sorted order, such as
     * Arrays.binarySearch, needs that order kept when entries are edited.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver {
        /**
         * The values 0 to 5 are each taken exactly once, but they are declared out of numeric
         * order.
         */
        public static final int onBackPressed = 0;
        public static final int onConfigurationChanged = 4;
        public static final int onCreate = 3;
        public static final int onCreatePanelMenu = 2;
        public static final int onMenuItemSelected = 1;
        public static final int onMultiWindowModeChanged = 5;
        /**
         * 29 entries.
         */
        public static final int[] invoke = new int[]{2130968655, 2130968663, 2130968664, 2130968955, 2130968956, 2130968957, 2130968958,
                2130968959, 2130968960, 2130969002, 2130969029, 2130969030, 2130969078, 2130969243, 2130969251,
                2130969257, 2130969258, 2130969262, 2130969281, 2130969304, 2130969435, 2130969615, 2130969710,
                2130969722, 2130969723, 2130969896, 2130969900, 2130970036, 2130970051};
        /**
         * One-element array; its only entry, 16842931, is also the first entry of
         * addOnContextAvailableListener and of PlaybackStateCompatCustomAction.
         */
        public static final int[] create = new int[]{16842931};
        public static final int[] values = new int[]{16843071};
        /**
         * Zero-length array, so reading any index throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] valueOf = new int[0];
        /**
         * Five of these six entries also appear in invoke above; 2130968855 does not.
         */
        public static final int[] invokeSuspend = new int[]{2130968655, 2130968663, 2130968855, 2130969243, 2130969900, 2130970051};
        public static final int[] RemoteActionCompatParcelizer = new int[]{2130969109, 2130969287};
        public static final int[] IconCompatParcelizer = new int[]{16842994, 2130968740, 2130968743, 2130969423, 2130969424, 2130969610,
                2130969813, 2130969821};
        /**
         * Holds the same six entries in the same order as getDefaultViewModelCreationExtras, but
         * it is a separate array object, so a write to one leaves the other unchanged.
         */
        public static final int[] MediaBrowserCompatCustomActionResultReceiver = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
                16843533};
        /**
         * 16843161 is also the first entry of write and the only entry of getSavedStateRegistry.
         */
        public static final int[] read = new int[]{16842960, 16843161};
        public static final int[] write = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] MediaBrowserCompatSearchResultReceiver = new int[]{16843033, 2130969864, 2130970033, 2130970034};
        public static final int[] MediaDescriptionCompat = new int[]{16843074, 2130970027, 2130970028, 2130970029};
        public static final int[] MediaBrowserCompatMediaItem = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        public static final int[] MediaBrowserCompatItemReceiver = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652,
                2130968653, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969049,
                2130969050, 2130969082, 2130969169, 2130969209, 2130969218, 2130969330, 2130969414, 2130969944,
                2130969999};
        /**
         * 127 entries, the longest array in this class.
         */
        public static final int[] MediaMetadataCompat = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
                2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621,
                2130968622, 2130968647, 2130968702, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736,
                2130968745, 2130968746, 2130968790, 2130968801, 2130968868, 2130968869, 2130968870, 2130968872,
                2130968873, 2130968874, 2130968875, 2130968900, 2130968902, 2130968924, 2130968970, 2130969024,
                2130969025, 2130969026, 2130969032, 2130969037, 2130969054, 2130969055, 2130969075, 2130969076,
                2130969077, 2130969257, 2130969275, 2130969419, 2130969420, 2130969421, 2130969422, 2130969425,
                2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
                2130969678, 2130969679, 2130969680, 2130969709, 2130969711, 2130969732, 2130969735, 2130969736,
                2130969737, 2130969778, 2130969782, 2130969783, 2130969784, 2130969832, 2130969833, 2130969908,
                2130969967, 2130969969, 2130969970, 2130969971, 2130969973, 2130969974, 2130969975, 2130969976,
                2130969987, 2130969988, 2130970054, 2130970055, 2130970058, 2130970059, 2130970109, 2130970129,
                2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137,
                2130970138};
        public static final int[] MediaSessionCompatToken = new int[]{2130968623};
        public static final int[] MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = new int[]{16843071,
                16843072, 2130968761, 2130968762, 2130968763, 2130968767, 2130968769, 2130968772, 2130968961,
                2130968962, 2130968964, 2130968965, 2130968967};
        public static final int[] MediaSessionCompatQueueItem = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969326};
        public static final int[] MediaSessionCompatResultReceiverWrapper = new int[]{16843015, 2130968737, 2130968748, 2130968749};
        public static final int[] RatingCompat = new int[]{2130969325, 2130969885};
        public static final int[] PlaybackStateCompatCustomAction = new int[]{16842931, 2130969341, 2130969342, 2130969343, 2130969392,
                2130969402, 2130969403};
        public static final int[] access001 = new int[]{2130968643, 2130968644, 2130968682, 2130968867, 2130969046, 2130969233, 2130969831,
                2130970010};
        /**
         * Seven consecutive values, 2130969210 to 2130969216.
         */
        public static final int[] createFullyDrawnExecutor = new int[]{2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
                2130969216};
        public static final int[] ParcelableVolumeInfo = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969208, 2130969217,
                2130969218, 2130969219, 2130970090};
        public static final int[] PlaybackStateCompat = new int[]{16842755, 16842960, 16842961};
        /**
         * Equals PlaybackStateCompat with its middle entry, 16842960, removed.
         */
        public static final int[] initViewTreeOwners = new int[]{16842755, 16842961};
        public static final int[] addContentView = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static final int[] addMenuProvider = new int[]{16843173, 16844052};
        public static final int[] addOnConfigurationChangedListener = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969030,
                2130969035, 2130969508, 2130969809};
        public static final int[] addOnContextAvailableListener = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] addOnNewIntentListener = new int[]{16843436, 16843437};
        public static final int[] addOnTrimMemoryListener = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] ensureViewModelStore = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
                2130968625, 2130968954, 2130969268, 2130969269, 2130969651, 2130969807, 2130970061};
        public static final int[] addOnMultiWindowModeChangedListener = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969718, 2130969890};
        public static final int[] addOnPictureInPictureModeChangedListener = new int[]{16843126, 16843465, 2130969667};
        public static final int[] getLastCustomNonConfigurationInstance = new int[]{2130969876};
        public static final int[] getDefaultViewModelProviderFactory = new int[]{2130969669, 2130969675};
        public static final int[] getFullyDrawnReporter = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968632, 2130968633, 2130968648, 2130968848, 2130968943, 2130969017, 2130969237, 2130969242,
                2130969250, 2130969270, 2130969337, 2130969729, 2130969730, 2130969775, 2130969776, 2130969777,
                2130969895, 2130969904, 2130970103, 2130970115};
        public static final int[] getActivityResultRegistry = new int[]{16842930, 16843126, 16843131, 16843362, 2130969710};
        public static final int[] getDefaultViewModelCreationExtras = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] getSavedStateRegistry = new int[]{16843161};
        public static final int[] getOnBackPressedDispatcher = new int[]{16843044, 16843045, 16843074, 2130969812, 2130969839, 2130969906,
                2130969907, 2130969909, 2130970021, 2130970022, 2130970023, 2130970068, 2130970078, 2130970079};
        public static final int[] getLifecycle = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969209, 2130969218, 2130969944, 2130969999};
        public static final int[] invalidateMenu = new int[]{16842927, 16843072, 2130968738, 2130968856, 2130968857, 2130968955, 2130968956,
                2130968957, 2130968958, 2130968959, 2130968960, 2130969435, 2130969437, 2130969501, 2130969509,
                2130969612, 2130969613, 2130969710, 2130969896, 2130969898, 2130969899, 2130970036, 2130970040,
                2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970048, 2130970049};
        public static final int[] getViewModelStore = new int[]{16842752, 16842970, 2130969671, 2130969674, 2130970009};
        public static final int[] lambdanew0androidxactivityComponentActivity = new int[]{16842964, 2130968665, 2130968666};
        public static final int[] lambdanew1androidxactivityComponentActivity = new int[]{16842960, 16842994, 16842995};
        /**
         * Together with onActivityResult and onRequestPermissionsResult, this array splits the
         * fourteen consecutive values 2130968929 to 2130968942 with no overlap: six entries here,
         * six there and two in the last.
         */
        public static final int[] lambdanew2androidxactivityComponentActivity = new int[]{2130968929, 2130968931, 2130968932, 2130968938,
                2130968939, 2130968941};
        public static final int[] onActivityResult = new int[]{2130968930, 2130968934, 2130968935, 2130968936, 2130968937, 2130968942};
        public static final int[] onRequestPermissionsResult = new int[]{2130968933, 2130968940};
    }

    /**
     * Five constants: the consecutive pair 2131362484 and 2131362485, then the three values
     * 2131362491 to 2131362493.
     */
    public static final class valueOf {
        public static final int create = 2131362491;
        public static final int invoke = 2131362492;
        public static final int invokeSuspend = 2131362493;
        public static final int valueOf = 2131362485;
        public static final int values = 2131362484;
    }
}
