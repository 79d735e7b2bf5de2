/*
 * Holds fixed integer constants and integer arrays, grouped into static nested classes that serve
 * only as namespaces; apart from field initializers and empty constructors there is no code. A
 * caller names a value with both levels, as in AppCompatResourceIds.read.create, because the same
 * field names recur in several nested classes with a different value in each. Every int field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a change
 * here takes effect there only after that class is recompiled. The int[] fields are the exception:
 * each is built once when its nested class is initialized and then shared as one mutable object.
 */
package o;

/**
 * No constructor is declared, so Java supplies a public no-argument one. The outer class has no
 * fields of its own, and each nested class is static, so none of them needs an outer instance to
 * be used.
 */
public final class AppCompatResourceIds {

    /**
     * Nineteen int constants whose values are pairwise distinct, so each value here maps back to
     * exactly one name. The field named write shares the class's own name; Java allows this
     * because field names and type names are kept in separate namespaces.
     */
    public static final class write {
        /**
         * Reading this constant from another class does not trigger initialization of write,
         * because a constant variable is inlined at compile time rather than fetched when the code
         * runs.
         */
        public static final int IconCompatParcelizer = 2131558412;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558415;
        public static final int MediaBrowserCompatItemReceiver = 2131558422;
        public static final int MediaBrowserCompatMediaItem = 2131558421;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558418;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558953;
        public static final int MediaDescriptionCompat = 2131558419;
        public static final int MediaMetadataCompat = 2131558417;
        public static final int MediaSessionCompatQueueItem = 2131558424;
        public static final int MediaSessionCompatToken = 2131558423;
        public static final int RatingCompat = 2131558425;
        public static final int RemoteActionCompatParcelizer = 2131558414;
        /**
         * Inside the body of write, the simple name create means this int field, not the sibling
         * nested class create. Java prefers a variable over a type when a simple name could be
         * either, so reaching that class from here takes the full AppCompatResourceIds.create.
         */
        public static final int create = 2131558411;
        public static final int invoke = 2131558400;
        public static final int invokeSuspend = 2131558402;
        public static final int read = 2131558413;
        public static final int valueOf = 2131558403;
        public static final int values = 2131558405;
        public static final int write = 2131558416;

        /**
         * The explicit public constructor has an empty body. An instance holds no state, since
         * every member is static and is reached through the class name.
         */
        public write() {
        }
    }

    /**
     * Fourteen int constants, pairwise distinct within this class. The nested class and one of its
     * fields are both named IconCompatParcelizer, so the full path
     * AppCompatResourceIds.IconCompatParcelizer.IconCompatParcelizer is needed to reach that field
     * from outside.
     */
    public static final class IconCompatParcelizer {
        public static final int IconCompatParcelizer = 2131951645;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951642;
        public static final int MediaBrowserCompatMediaItem = 2131951649;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131951647;
        public static final int MediaDescriptionCompat = 2131951648;
        public static final int MediaMetadataCompat = 2131951653;
        public static final int RemoteActionCompatParcelizer = 2131951646;
        public static final int create = 2131951639;
        public static final int invoke = 2131951633;
        public static final int invokeSuspend = 2131951640;
        public static final int read = 2131951643;
        public static final int valueOf = 2131951641;
        public static final int values = 2131951638;
        public static final int write = 2131951644;

        public IconCompatParcelizer() {
        }
    }

    /**
     * Only four constants. Three of them sit close together numerically and values stands apart,
     * so declaration order, which follows the names, says nothing about the order of the values.
     */
    public static final class RemoteActionCompatParcelizer {
        public static final int invoke = 2132017839;
        public static final int invokeSuspend = 2132017851;
        public static final int valueOf = 2132017852;
        public static final int values = 2132017370;

        public RemoteActionCompatParcelizer() {
        }
    }

    /**
     * Mixes two kinds of member: int constants with small values from 0 to 126, and int[] arrays.
     * Unlike every sibling class, its int values repeat heavily: 0 alone goes to
     * ComponentActivity5, access001, setAdapter, setTitle, values and many more. So an int here
     * cannot be mapped back to one name, and a switch whose case labels are several of these
     * fields fails to compile with duplicate labels. Here invokeSuspend and create are int[],
     * while in each sibling class that declares those names they are plain int.
     */
    public static final class MediaBrowserCompatCustomActionResultReceiver {
        /**
         * Together with ImmLeaksCleaner, Keep,
         * OnBackPressedDispatcherLifecycleOnBackPressedCancellable, setHasDecor,
         * setBackgroundResource, setChecked, setCheckable, setExpandedFormat, setProgress and
         * setPadding, this field fills the run 116 through 126 with no gaps. Each value in that
         * run belongs to exactly one field of this class, unlike the values below 30.
         */
        public static final int ActivityResultRegistry1 = 119;
        public static final int ComponentActivity3 = 1;
        public static final int ComponentActivity4 = 19;
        public static final int ComponentActivity5 = 0;
        public static final int IconCompatParcelizer = 7;
        public static final int ImmLeaksCleaner = 118;
        public static final int Keep = 116;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 9;
        public static final int MediaBrowserCompatItemReceiver = 12;
        public static final int MediaBrowserCompatMediaItem = 13;
        public static final int MediaBrowserCompatSearchResultReceiver = 17;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 26;
        public static final int MediaDescriptionCompat = 14;
        public static final int MediaMetadataCompat = 15;
        public static final int MediaSessionCompatQueueItem = 22;
        public static final int MediaSessionCompatResultReceiverWrapper = 27;
        public static final int MediaSessionCompatToken = 20;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 117;
        public static final int RatingCompat = 25;
        public static final int RemoteActionCompatParcelizer = 10;
        public static final int SearchView = 2;
        public static final int access001 = 0;
        public static final int addContentView = 4;
        public static final int addMenuProvider = 2;
        public static final int addOnConfigurationChangedListener = 3;
        public static final int addOnContextAvailableListener = 0;
        public static final int addOnNewIntentListener = 1;
        public static final int addOnTrimMemoryListener = 0;
        /**
         * With 28, this is among the few values above 27. setTitleMarginEnd also holds 28 and
         * setTitleMarginStart holds 29; apart from the 116 to 126 run and
         * startIntentSenderForResult at 86, no field in this class goes higher.
         */
        public static final int createFullyDrawnExecutor = 28;
        public static final int ensureViewModelStore = 2;
        public static final int getActivityResultRegistry = 7;
        public static final int getDefaultViewModelCreationExtras = 4;
        public static final int getDefaultViewModelProviderFactory = 5;
        public static final int getFullyDrawnReporter = 6;
        public static final int getLastCustomNonConfigurationInstance = 3;
        public static final int getLifecycle = 1;
        public static final int getSavedStateRegistry = 3;
        public static final int initViewTreeOwners = 5;
        public static final int invalidateMenu = 2;
        public static final int invoke = 0;
        public static final int lambdanew1androidxactivityComponentActivity = 1;
        public static final int lambdanew2androidxactivityComponentActivity = 0;
        public static final int onActivityResult = 2;
        public static final int onBackPressed = 3;
        public static final int onConfigurationChanged = 2;
        public static final int onCreate = 4;
        public static final int onMenuItemSelected = 3;
        public static final int onMultiWindowModeChanged = 6;
        public static final int onNewIntent = 5;
        public static final int onPanelClosed = 1;
        public static final int onPictureInPictureModeChanged = 1;
        public static final int onRequestPermissionsResult = 0;
        public static final int onRetainCustomNonConfigurationInstance = 4;
        public static final int onRetainNonConfigurationInstance = 3;
        public static final int onSaveInstanceState = 5;
        public static final int onTrimMemory = 6;
        public static final int peekAvailableContext = 2;
        /**
         * This int field shares its name with the sibling nested class read, as invoke, write,
         * values and valueOf do with theirs. Inside this class's body the simple name read
         * resolves to the field, so code placed here must write AppCompatResourceIds.read to reach
         * the class.
         */
        public static final int read = 2;
        public static final int registerForActivityResult = 8;
        public static final int removeMenuProvider = 7;
        public static final int removeOnConfigurationChangedListener = 11;
        public static final int removeOnContextAvailableListener = 9;
        public static final int removeOnMultiWindowModeChangedListener = 10;
        public static final int removeOnNewIntentListener = 14;
        public static final int removeOnPictureInPictureModeChangedListener = 12;
        public static final int removeOnTrimMemoryListener = 18;
        public static final int reportFullyDrawn = 15;
        public static final int setActionBarHideOffset = 4;
        public static final int setActionBarVisibilityCallback = 2;
        public static final int setAdapter = 0;
        public static final int setAllCaps = 9;
        public static final int setAllowCollapse = 2;
        public static final int setAllowStacking = 17;
        public static final int setAppSearchData = 0;
        public static final int setAttachListener = 13;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 3;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 0;
        public static final int setAutoSizeTextTypeWithDefaults = 5;
        public static final int setBackInvokedCallbackEnabled = 11;
        public static final int setBackgroundDrawable = 5;
        public static final int setBackgroundResource = 121;
        public static final int setBaselineAligned = 19;
        public static final int setBaselineAlignedChildIndex = 20;
        public static final int setButtonDrawable = 8;
        public static final int setCardBackgroundColor = 1;
        public static final int setCardElevation = 0;
        public static final int setCheckMarkDrawable = 7;
        public static final int setCheckable = 123;
        public static final int setChecked = 122;
        public static final int setCollapseContentDescription = 15;
        public static final int setCollapseIcon = 14;
        public static final int setCollapsible = 17;
        public static final int setCompoundDrawables = 1;
        public static final int setCompoundDrawablesRelative = 1;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 0;
        public static final int setContentHeight = 3;
        public static final int setContentInsetEndWithActions = 20;
        public static final int setContentInsetStartWithNavigation = 19;
        public static final int setContentInsetsAbsolute = 18;
        public static final int setContentInsetsRelative = 16;
        public static final int setContentPadding = 2;
        public static final int setContentView = 13;
        public static final int setCustomSelectionActionModeCallback = 13;
        public static final int setCustomView = 3;
        public static final int setDecorPadding = 16;
        public static final int setDividerDrawable = 18;
        public static final int setDividerPadding = 21;
        public static final int setDropDownBackgroundResource = 3;
        public static final int setDropDownVerticalOffset = 7;
        public static final int setDropDownWidth = 8;
        public static final int setEmojiCompatEnabled = 4;
        public static final int setExpandedFormat = 124;
        public static final int setFilters = 1;
        public static final int setFirstBaselineToTopHeight = 2;
        public static final int setForceShowIcon = 1;
        public static final int setGravity = 3;
        public static final int setHasDecor = 120;
        public static final int setHasNonEmbeddedTabs = 2;
        public static final int setHorizontalGravity = 0;
        public static final int setIcon = 0;
        public static final int setIconified = 4;
        public static final int setIconifiedByDefault = 3;
        public static final int setImageBitmap = 19;
        public static final int setImageDrawable = 17;
        public static final int setImageResource = 1;
        public static final int setImageURI = 22;
        public static final int setImeOptions = 6;
        public static final int setInflatedId = 2;
        public static final int setInputType = 8;
        public static final int setItemInvoker = 0;
        public static final int setKeyListener = 2;
        public static final int setLastBaselineToBottomHeight = 10;
        public static final int setLayoutInflater = 1;
        public static final int setLayoutResource = 4;
        public static final int setLineHeight = 5;
        public static final int setLogo = 6;
        public static final int setLogoDescription = 24;
        public static final int setMaxWidth = 9;
        public static final int setMenuCallbacks = 6;
        public static final int setMenuPrepared = 7;
        public static final int setNavigationContentDescription = 25;
        public static final int setNavigationIcon = 22;
        public static final int setNavigationOnClickListener = 23;
        public static final int setOnCloseListener = 10;
        public static final int setOnFitSystemWindowsListener = 23;
        public static final int setOnInflateListener = 0;
        public static final int setOnMenuItemClickListener = 7;
        public static final int setOnQueryTextFocusChangeListener = 7;
        public static final int setOnQueryTextListener = 11;
        public static final int setOnSuggestionListener = 10;
        public static final int setOrientation = 26;
        public static final int setOverflowIcon = 8;
        public static final int setOverflowReserved = 0;
        public static final int setOverlayMode = 1;
        public static final int setPadding = 126;
        public static final int setPopupBackgroundResource = 1;
        public static final int setPrecomputedText = 1;
        public static final int setPresenter = 0;
        public static final int setPrimaryBackground = 1;
        public static final int setProgress = 125;
        public static final int setQuery = 13;
        public static final int setQueryHint = 12;
        public static final int setQueryRefinementEnabled = 2;
        public static final int setSearchableInfo = 11;
        public static final int setSelected = 5;
        public static final int setSelector = 11;
        public static final int setShowDividers = 24;
        public static final int setShowText = 15;
        public static final int setShowingForActionMode = 3;
        public static final int setSplitBackground = 0;
        public static final int setSplitTrack = 13;
        public static final int setSubmitButtonEnabled = 3;
        public static final int setSubtitle = 1;
        public static final int setSubtitleTextAppearance = 21;
        public static final int setSubtitleTextColor = 26;
        public static final int setSuggestionsAdapter = 1;
        public static final int setSupportAllCaps = 2;
        public static final int setSupportBackgroundTintMode = 16;
        public static final int setSupportButtonTintList = 10;
        public static final int setSupportButtonTintMode = 6;
        public static final int setSupportCheckMarkTintList = 20;
        public static final int setSupportCheckMarkTintMode = 4;
        public static final int setSupportCompoundDrawablesTintList = 14;
        public static final int setSupportCompoundDrawablesTintMode = 15;
        public static final int setSupportImageTintList = 21;
        public static final int setSupportImageTintMode = 5;
        public static final int setSwitchPadding = 14;
        public static final int setSwitchTextAppearance = 12;
        public static final int setSwitchTypeface = 3;
        public static final int setTabContainer = 2;
        public static final int setTabSelected = 4;
        public static final int setTextAppearance = 11;
        public static final int setTextClassifier = 18;
        public static final int setTextFuture = 6;
        public static final int setTextMetricsParamsCompat = 2;
        public static final int setTextOff = 2;
        public static final int setTextOn = 5;
        public static final int setTextSize = 12;
        public static final int setThreshold = 0;
        public static final int setThumbDrawable = 0;
        public static final int setThumbResource = 4;
        public static final int setThumbTextPadding = 8;
        public static final int setThumbTintList = 9;
        public static final int setThumbTintMode = 10;
        public static final int setTitle = 0;
        public static final int setTitleMarginBottom = 27;
        public static final int setTitleMarginEnd = 28;
        public static final int setTitleMarginStart = 29;
        public static final int setTitleOptional = 5;
        public static final int setTitleTextAppearance = 0;
        public static final int setTrackDrawable = 7;
        public static final int setTrackResource = 6;
        public static final int setTrackTintList = 13;
        public static final int setTrackTintMode = 12;
        public static final int setTransitioning = 3;
        public static final int setTypeface = 12;
        public static final int setUiOptions = 5;
        public static final int setVerticalGravity = 1;
        public static final int setVisibility = 2;
        public static final int setWeightSum = 1;
        public static final int setWindowCallback = 4;
        public static final int setWindowTitle = 0;
        public static final int startIntentSenderForResult = 86;
        public static final int valueOf = 1;
        public static final int values = 0;
        public static final int write = 3;
        /**
         * A zero-length array: a loop over it runs no iterations, and reading index 0 throws
         * ArrayIndexOutOfBoundsException. Each new int[0] in this class is a separate object, so
         * two empty fields compare unequal with == while java.util.Arrays.equals reports them
         * equal. Unlike the int constants, reading any array field from outside initializes this
         * whole nested class, running every array initializer in it.
         */
        public static final int[] invokeSuspend = new int[0];
        /**
         * The only element of this one-element array is also the first element of
         * setHideOnContentScrollEnabled. The final modifier fixes the reference, not the contents,
         * so any code can assign create[0], and every later reader of this field sees the new
         * value.
         */
        public static final int[] create = {16842931};
        public static final int[] PlaybackStateCompat = {16843071};
        /**
         * This is one of fourteen empty arrays in this class. Code reading them must allow a
         * length of zero before indexing.
         */
        public static final int[] PlaybackStateCompatCustomAction = new int[0];
        /**
         * Its six elements are in strictly ascending order, as are those of every non-empty array
         * in this class. That keeps java.util.Arrays.binarySearch valid on them; an element
         * inserted out of order would make such a search give wrong answers without any error.
         */
        public static final int[] ParcelableVolumeInfo = {2130968655, 2130968663, 2130968855, 2130969243, 2130969900, 2130970051};
        public static final int[] addOnMultiWindowModeChangedListener = {2130969109, 2130969287};
        public static final int[] addOnPictureInPictureModeChangedListener = new int[0];
        public static final int[] getOnBackPressedDispatcher = new int[0];
        /**
         * It has four elements, so valid indices are 0 to 3. Its last two elements are consecutive
         * integers, and ascending order keeps them next to each other.
         */
        public static final int[] getViewModelStore = {16843033, 2130969864, 2130970033, 2130970034};
        public static final int[] lambdanew0androidxactivityComponentActivity = {16843074, 2130970027, 2130970028, 2130970029};
        /**
         * At seven elements this is the longest array here. Its middle holds the consecutive run
         * 16843117 through 16843120, and it ends with the adjacent pair 16843666 and 16843667.
         */
        public static final int[] onCreatePanelMenu = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] onPreparePanel = new int[0];
        public static final int[] startActivityForResult = new int[0];
        public static final int[] setPopupCallback = {2130968623};
        /**
         * It has the same shape as setGroupDividerEnabled below: one smaller first element
         * followed by three consecutive larger ones. The two arrays share no element.
         */
        public static final int[] setShortcut = {16843016, 2130968787, 2130968788, 2130968789};
        public static final int[] setGroupDividerEnabled = {16843015, 2130968737, 2130968748, 2130968749};
        public static final int[] setStackedBackground = new int[0];
        public static final int[] setMenu = new int[0];
        /**
         * Its first element equals the only element of create, but the two are distinct array
         * objects, so a write into one leaves the other unchanged.
         */
        public static final int[] setHideOnContentScrollEnabled = {16842931, 16842996, 16842997, 16843137};
        public static final int[] setExpandedActionViewsExclusive = {16843436, 16843437};
        /**
         * It shares the element 16842960 with setTitleMarginTop. As with every shared element
         * here, the value is stored once in each array and is not linked between them.
         */
        public static final int[] setPopupTheme = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] setSupportBackgroundTintList = new int[0];
        public static final int[] setImageLevel = new int[0];
        /**
         * It shares 16843126 with setMeasureWithLargestChildEnabled. Here that value is at index
         * 0; there it is at index 1, so a position found in one array does not carry over to the
         * other.
         */
        public static final int[] setPopupBackgroundDrawable = {16843126, 16843465, 2130969667};
        public static final int[] setDropDownHorizontalOffset = {2130969876};
        public static final int[] setCompoundDrawablesWithIntrinsicBounds = {2130969669, 2130969675};
        public static final int[] setPrompt = new int[0];
        public static final int[] setMeasureWithLargestChildEnabled = {16842930, 16843126, 16843131, 16843362, 2130969710};
        public static final int[] setHoverListener = new int[0];
        public static final int[] setOnSearchClickListener = new int[0];
        public static final int[] setSwitchMinWidth = new int[0];
        /**
         * It has five elements, so the highest valid index is 4. The two lowest values are below
         * the remaining three, which is consistent with the ascending order kept in every array of
         * this class.
         */
        public static final int[] setTitleMargin = {16842752, 16842970, 2130969671, 2130969674, 2130970009};
        public static final int[] setTitleTextColor = {16842964, 2130968665, 2130968666};
        /**
         * It has three elements, the first shared with setPopupTheme and the last two consecutive.
         * This is the final field of the class and the last array to be initialized.
         */
        public static final int[] setTitleMarginTop = {16842960, 16842994, 16842995};

        /**
         * Like every other nested-class constructor here, it is public and empty. Nothing prevents
         * instantiation, but an object gives access to nothing that the class name does not
         * already reach.
         */
        public MediaBrowserCompatCustomActionResultReceiver() {
        }
    }

    /**
     * It holds a single constant, invoke. The name create also appears as an int field in several
     * siblings and as an int[] in MediaBrowserCompatCustomActionResultReceiver, so always qualify
     * it fully.
     */
    public static final class create {
        public static final int invoke = 2131034115;

        public create() {
        }
    }

    /**
     * Eleven int constants, pairwise distinct within this class. Their names are a subset of those
     * used in values, read and invokeSuspend, but the values differ; for example, invoke.create is
     * 2131165206 while read.create is 2131361910.
     */
    public static final class invoke {
        public static final int IconCompatParcelizer = 2131165238;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165239;
        public static final int MediaBrowserCompatMediaItem = 2131165245;
        public static final int RemoteActionCompatParcelizer = 2131165226;
        public static final int create = 2131165206;
        public static final int invoke = 2131165194;
        public static final int invokeSuspend = 2131165225;
        public static final int read = 2131165244;
        public static final int valueOf = 2131165207;
        public static final int values = 2131165193;
        public static final int write = 2131165243;

        public invoke() {
        }
    }

    /**
     * Forty-five int constants, pairwise distinct. invokeSuspend declares exactly the same
     * forty-five names, and read declares all but getLifecycle, getOnBackPressedDispatcher,
     * getSavedStateRegistry and invalidateMenu. Fields named values and valueOf are ordinary here;
     * only enum types get implicit methods with those names, and this is a plain class.
     */
    public static final class values {
        public static final int IconCompatParcelizer = 2130968587;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968603;
        public static final int MediaBrowserCompatItemReceiver = 2130968611;
        public static final int MediaBrowserCompatMediaItem = 2130968621;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130968620;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968801;
        public static final int MediaDescriptionCompat = 2130968607;
        public static final int MediaMetadataCompat = 2130968610;
        public static final int MediaSessionCompatQueueItem = 2130968790;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130968745;
        public static final int MediaSessionCompatToken = 2130968647;
        public static final int ParcelableVolumeInfo = 2130968872;
        public static final int PlaybackStateCompat = 2130968870;
        public static final int PlaybackStateCompatCustomAction = 2130968868;
        public static final int RatingCompat = 2130968622;
        public static final int RemoteActionCompatParcelizer = 2130968591;
        public static final int access001 = 2130968874;
        public static final int addContentView = 2130968900;
        public static final int addMenuProvider = 2130969026;
        public static final int addOnConfigurationChangedListener = 2130969054;
        public static final int addOnContextAvailableListener = 2130968924;
        public static final int addOnMultiWindowModeChangedListener = 2130969275;
        public static final int addOnNewIntentListener = 2130969679;
        public static final int addOnPictureInPictureModeChangedListener = 2130969425;
        public static final int addOnTrimMemoryListener = 2130969077;
        public static final int create = 2130968584;
        public static final int createFullyDrawnExecutor = 2130968873;
        public static final int ensureViewModelStore = 2130969426;
        public static final int getActivityResultRegistry = 2130969732;
        public static final int getDefaultViewModelCreationExtras = 2130969833;
        public static final int getDefaultViewModelProviderFactory = 2130969782;
        public static final int getFullyDrawnReporter = 2130969735;
        public static final int getLastCustomNonConfigurationInstance = 2130969778;
        public static final int getLifecycle = 2130969988;
        public static final int getOnBackPressedDispatcher = 2130970049;
        public static final int getSavedStateRegistry = 2130969908;
        public static final int getViewModelStore = 2130970055;
        public static final int initViewTreeOwners = 2130969051;
        public static final int invalidateMenu = 2130970054;
        /**
         * The same name holds a different number in each nested class. Here it is 2130968582;
         * invokeSuspend.invoke is 2131230770, and
         * MediaBrowserCompatCustomActionResultReceiver.invoke is 0.
         */
        public static final int invoke = 2130968582;
        public static final int invokeSuspend = 2130968586;
        public static final int read = 2130968589;
        public static final int valueOf = 2130968581;
        public static final int values = 2130968585;
        public static final int write = 2130968588;

        public values() {
        }
    }

    /**
     * Forty-one int constants, pairwise distinct. Every name matches a field in values, so code
     * written against values.X compiles against read.X unless X is one of the four names read
     * lacks; the numbers it gets back are different.
     */
    public static final class read {
        public static final int IconCompatParcelizer = 2131361925;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131361924;
        public static final int MediaBrowserCompatItemReceiver = 2131362243;
        public static final int MediaBrowserCompatMediaItem = 2131362628;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131362548;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131364211;
        public static final int MediaDescriptionCompat = 2131362631;
        public static final int MediaMetadataCompat = 2131362541;
        public static final int MediaSessionCompatQueueItem = 2131362705;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131364685;
        public static final int MediaSessionCompatToken = 2131363335;
        public static final int ParcelableVolumeInfo = 2131364698;
        public static final int PlaybackStateCompat = 2131364688;
        public static final int PlaybackStateCompatCustomAction = 2131364686;
        public static final int RatingCompat = 2131362956;
        public static final int RemoteActionCompatParcelizer = 2131362010;
        public static final int access001 = 2131364700;
        public static final int addContentView = 2131364718;
        public static final int addMenuProvider = 2131364704;
        public static final int addOnConfigurationChangedListener = 2131364703;
        public static final int addOnContextAvailableListener = 2131364702;
        public static final int addOnMultiWindowModeChangedListener = 2131364968;
        public static final int addOnNewIntentListener = 2131364867;
        public static final int addOnPictureInPictureModeChangedListener = 2131364963;
        public static final int addOnTrimMemoryListener = 2131364793;
        public static final int create = 2131361910;
        public static final int createFullyDrawnExecutor = 2131364699;
        public static final int ensureViewModelStore = 2131364849;
        public static final int getActivityResultRegistry = 2131365047;
        public static final int getDefaultViewModelCreationExtras = 2131365164;
        public static final int getDefaultViewModelProviderFactory = 2131365046;
        public static final int getFullyDrawnReporter = 2131365165;
        public static final int getLastCustomNonConfigurationInstance = 2131365171;
        public static final int getViewModelStore = 2131365192;
        public static final int initViewTreeOwners = 2131364701;
        public static final int invoke = 2131361909;
        public static final int invokeSuspend = 2131361911;
        public static final int read = 2131361922;
        public static final int valueOf = 2131361915;
        public static final int values = 2131361914;
        public static final int write = 2131361918;

        public read() {
        }
    }

    /**
     * Eight int constants, pairwise distinct, all with names found in write as well, though the
     * values differ. It has no MediaBrowserCompat or IconCompatParcelizer entries, unlike most
     * siblings.
     */
    public static final class valueOf {
        public static final int RemoteActionCompatParcelizer = 2131099684;
        public static final int create = 2131099681;
        public static final int invoke = 2131099680;
        public static final int invokeSuspend = 2131099666;
        public static final int read = 2131099685;
        public static final int valueOf = 2131099667;
        public static final int values = 2131099682;
        public static final int write = 2131099683;

        public valueOf() {
        }
    }

    /**
     * Forty-five int constants, pairwise distinct, under the same names as values. Here the field
     * invokeSuspend is an int, while MediaBrowserCompatCustomActionResultReceiver.invokeSuspend is
     * an empty int[], so swapping the outer qualifier changes the type as well as the value and
     * any calling code must change with it.
     */
    public static final class invokeSuspend {
        public static final int IconCompatParcelizer = 2131230782;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230775;
        public static final int MediaBrowserCompatItemReceiver = 2131230786;
        public static final int MediaBrowserCompatMediaItem = 2131230788;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230791;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230793;
        public static final int MediaDescriptionCompat = 2131230787;
        public static final int MediaMetadataCompat = 2131230784;
        public static final int MediaSessionCompatQueueItem = 2131230797;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230796;
        public static final int MediaSessionCompatToken = 2131230794;
        public static final int ParcelableVolumeInfo = 2131230815;
        public static final int PlaybackStateCompat = 2131230816;
        public static final int PlaybackStateCompatCustomAction = 2131230804;
        public static final int RatingCompat = 2131230798;
        public static final int RemoteActionCompatParcelizer = 2131230783;
        public static final int access001 = 2131230817;
        public static final int addContentView = 2131230825;
        public static final int addMenuProvider = 2131230819;
        public static final int addOnConfigurationChangedListener = 2131230827;
        public static final int addOnContextAvailableListener = 2131230828;
        public static final int addOnMultiWindowModeChangedListener = 2131230830;
        public static final int addOnNewIntentListener = 2131230831;
        public static final int addOnPictureInPictureModeChangedListener = 2131230833;
        public static final int addOnTrimMemoryListener = 2131230829;
        public static final int create = 2131230769;
        public static final int createFullyDrawnExecutor = 2131230818;
        public static final int ensureViewModelStore = 2131230832;
        public static final int getActivityResultRegistry = 2131230837;
        public static final int getDefaultViewModelCreationExtras = 2131230834;
        public static final int getDefaultViewModelProviderFactory = 2131230838;
        public static final int getFullyDrawnReporter = 2131230839;
        public static final int getLastCustomNonConfigurationInstance = 2131230836;
        public static final int getLifecycle = 2131230840;
        public static final int getOnBackPressedDispatcher = 2131230843;
        public static final int getSavedStateRegistry = 2131230842;
        public static final int getViewModelStore = 2131230844;
        public static final int initViewTreeOwners = 2131230826;
        public static final int invalidateMenu = 2131230841;
        public static final int invoke = 2131230770;
        /**
         * A field with the same name as its enclosing class. Writing invokeSuspend inside this
         * class body reads this int; from outside it must be written as
         * AppCompatResourceIds.invokeSuspend.invokeSuspend.
         */
        public static final int invokeSuspend = 2131230767;
        public static final int read = 2131230776;
        public static final int valueOf = 2131230771;
        public static final int values = 2131230774;
        public static final int write = 2131230777;

        /**
         * The last of the empty public constructors. Because no nested class is final-only by
         * constructor, any of them can be subclassed or instantiated, though neither adds state.
         */
        public invokeSuspend() {
        }
    }
}
