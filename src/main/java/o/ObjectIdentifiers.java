/*
 * Declares shared setGregorianChange constants, which as interface fields are implicitly public,
 * static and final. Two base identifiers built from dotted strings each give five further
 * constants through invoke with "1" to "5". Other identifiers are built directly from strings. The
 * rest are aliases of completeExceptionally constants or of constants declared earlier here.
 * Because aliases copy references, several names here can denote the same object, and a name here
 * need not equal the completeExceptionally field of the same name.
 */
package o;

public interface ObjectIdentifiers {

  /**
   * Base for the five constants below. It must be declared before them, because an interface field
   * initializer cannot use the simple name of a field declared later.
   */
  final setGregorianChange RatingCompat = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.5.3.2");

  final setGregorianChange MediaSessionCompatResultReceiverWrapper = RatingCompat.invoke("1");

  final setGregorianChange MediaSessionCompatQueueItem = RatingCompat.invoke("2");

  final setGregorianChange MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = RatingCompat.invoke("3");

  final setGregorianChange MediaSessionCompatToken = RatingCompat.invoke("4");

  final setGregorianChange createFullyDrawnExecutor = RatingCompat.invoke("5");

  /**
   * Second base, used like RatingCompat for the next five constants, each derived through invoke.
   */
  final setGregorianChange values = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.3");

  final setGregorianChange valueOf = values.invoke("1");

  final setGregorianChange invoke = values.invoke("2");

  final setGregorianChange create = values.invoke("3");

  final setGregorianChange invokeSuspend = values.invoke("4");

  final setGregorianChange MediaBrowserCompatCustomActionResultReceiver = values.invoke("5");

  /**
   * From here to write, constants are built from full strings rather than through invoke, so they
   * depend on neither base. The last three strings each extend the IconCompatParcelizer string by
   * one more arc.
   */
  final setGregorianChange read = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.4.1");

  final setGregorianChange IconCompatParcelizer = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.4.2");

  final setGregorianChange RemoteActionCompatParcelizer = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.4.2.1");

  final setGregorianChange MediaMetadataCompat = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.4.2.2");

  final setGregorianChange write = new setGregorianChange("1.3.6.1.4.1.8301.3.1.3.4.2.3");

  /**
   * From here to getLifecycle, each constant reuses a completeExceptionally field, and names do
   * not line up across the two types. For example, getFullyDrawnReporter here is
   * completeExceptionally.lambdanew0androidxactivityComponentActivity, not
   * completeExceptionally.getFullyDrawnReporter.
   */
  final setGregorianChange access001 = completeExceptionally.addOnMultiWindowModeChangedListener;

  final setGregorianChange PlaybackStateCompatCustomAction = completeExceptionally.addOnTrimMemoryListener;

  final setGregorianChange ParcelableVolumeInfo = completeExceptionally.addOnNewIntentListener;

  final setGregorianChange PlaybackStateCompat = completeExceptionally.addOnPictureInPictureModeChangedListener;

  final setGregorianChange MediaBrowserCompatItemReceiver = completeExceptionally.createFullyDrawnExecutor;

  final setGregorianChange addMenuProvider = completeExceptionally.ensureViewModelStore;

  final setGregorianChange addOnContextAvailableListener = completeExceptionally.getDefaultViewModelProviderFactory;

  final setGregorianChange addOnConfigurationChangedListener = completeExceptionally.getFullyDrawnReporter;

  final setGregorianChange ensureViewModelStore = completeExceptionally.getViewModelStore;

  final setGregorianChange addOnMultiWindowModeChangedListener = completeExceptionally.invalidateMenu;

  final setGregorianChange initViewTreeOwners = completeExceptionally.getActivityResultRegistry;

  final setGregorianChange addContentView = completeExceptionally.getLastCustomNonConfigurationInstance;

  final setGregorianChange addOnPictureInPictureModeChangedListener = completeExceptionally.getDefaultViewModelCreationExtras;

  final setGregorianChange addOnNewIntentListener = completeExceptionally.getLifecycle;

  final setGregorianChange addOnTrimMemoryListener = completeExceptionally.getSavedStateRegistry;

  final setGregorianChange getDefaultViewModelCreationExtras = completeExceptionally.onActivityResult;

  final setGregorianChange getActivityResultRegistry = completeExceptionally.onBackPressed;

  final setGregorianChange invalidateMenu = completeExceptionally.lambdanew1androidxactivityComponentActivity;

  final setGregorianChange getSavedStateRegistry = completeExceptionally.onMenuItemSelected;

  final setGregorianChange getDefaultViewModelProviderFactory = completeExceptionally.getOnBackPressedDispatcher;

  final setGregorianChange getFullyDrawnReporter = completeExceptionally.lambdanew0androidxactivityComponentActivity;

  final setGregorianChange getLastCustomNonConfigurationInstance = completeExceptionally.lambdanew2androidxactivityComponentActivity;

  final setGregorianChange getLifecycle = completeExceptionally.onCreatePanelMenu;

  /**
   * These eight alias constants declared above, so each reaches a completeExceptionally field in
   * two steps. For example, onBackPressed equals addOnContextAvailableListener, which equals
   * completeExceptionally.getDefaultViewModelProviderFactory.
   */
  final setGregorianChange onBackPressed = addOnContextAvailableListener;

  final setGregorianChange lambdanew1androidxactivityComponentActivity = addOnConfigurationChangedListener;

  final setGregorianChange onActivityResult = ensureViewModelStore;

  final setGregorianChange onMultiWindowModeChanged = addOnMultiWindowModeChangedListener;

  final setGregorianChange getOnBackPressedDispatcher = getDefaultViewModelCreationExtras;

  final setGregorianChange getViewModelStore = getActivityResultRegistry;

  final setGregorianChange lambdanew2androidxactivityComponentActivity = getLastCustomNonConfigurationInstance;

  final setGregorianChange lambdanew0androidxactivityComponentActivity = getLifecycle;

  /**
   * These three are direct aliases of completeExceptionally fields again, and none of them depends
   * on another constant here.
   */
  final setGregorianChange MediaBrowserCompatSearchResultReceiver = completeExceptionally.PlaybackStateCompatCustomAction;

  final setGregorianChange MediaBrowserCompatMediaItem = completeExceptionally.addOnContextAvailableListener;

  final setGregorianChange MediaDescriptionCompat = completeExceptionally.addOnConfigurationChangedListener;
}
