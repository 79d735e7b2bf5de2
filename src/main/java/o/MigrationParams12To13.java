/*
 * Carries a flat set of named values (thirty-two strings, two ints and one boolean) that callers
 * fill in one at a time through setters. Each setter stores its argument as given, with no checks,
 * so null or empty strings pass straight through and a second call overwrites the first. Only
 * newIntentListener can be read back through a public method; every other field is package-private
 * and can be read directly only by code in package o. No setter depends on another, so they may be
 * called in any order.
 */
package o;

public class MigrationParams12To13 {
    /**
     * String fields start as null, and a field no caller sets stays null.
     */
    String parcelizerIcon;
    String itemReceiver;
    String customActionResult;
    String volumeInfo;
    String mediaMetadata;
    String queueItem;
    String remoteAction;
    String customAction;
    String playbackState;
    String resultReceiverWrapper;
    String mediaDescription;
    /**
     * This is the only boolean field, and it reads false until setSearchResultReceiver is called.
     */
    boolean searchResultReceiver;
    String sessionToken;
    String mediaItem;
    String rating;
    String accessCode;
    String configurationListener;
    String newIntentListener;
    String multiWindowListener;
    String pictureInPictureListener;
    String trimMemoryListener;
    String contentView;
    String contextListener;
    /**
     * Defaults to 0 until setViewModelStoreId is called, so an unset value looks the same as an
     * explicit 0.
     */
    int viewModelStoreId;
    String readValue;
    String writeValue;
    String invokeValue;
    String suspendValue;
    String valueOfValue;
    String menuProvider;
    String valuesValue;
    String createValue;
    /**
     * Like viewModelStoreId, this starts at 0 when no setter call has been made.
     */
    int extraBinderRequestResult;
    String fullyDrawnExecutor;
    String viewTreeOwners;

    /**
     * Returns whatever was last passed to setNewIntentListener, or null if that setter was never
     * called.
     */
    public String getNewIntentListener() {
        return newIntentListener;
    }

    public void setNewIntentListener(String newIntentListener) {
        this.newIntentListener = newIntentListener;
    }

    public void setPictureInPictureListener(String pictureInPictureListener) {
        this.pictureInPictureListener = pictureInPictureListener;
    }

    public void setWriteValue(String writeValue) {
        this.writeValue = writeValue;
    }

    public void setInvokeValue(String invokeValue) {
        this.invokeValue = invokeValue;
    }

    public void setSuspendValue(String suspendValue) {
        this.suspendValue = suspendValue;
    }

    public void setValueOfValue(String valueOfValue) {
        this.valueOfValue = valueOfValue;
    }

    public void setMultiWindowListener(String multiWindowListener) {
        this.multiWindowListener = multiWindowListener;
    }

    /**
     * The setter name does not match the field it writes, menuProvider, so searching for a
     * menuProviderValue field finds nothing.
     */
    public void setMenuProviderValue(String menuProviderValue) {
        this.menuProvider = menuProviderValue;
    }

    public void setTrimMemoryListener(String trimMemoryListener) {
        this.trimMemoryListener = trimMemoryListener;
    }

    public void setConfigurationListener(String configurationListener) {
        this.configurationListener = configurationListener;
    }

    public void setContextListener(String contextListener) {
        this.contextListener = contextListener;
    }

    public void setReadValue(String readValue) {
        this.readValue = readValue;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setFullyDrawnExecutor(String fullyDrawnExecutor) {
        this.fullyDrawnExecutor = fullyDrawnExecutor;
    }

    public void setCreateValue(String createValue) {
        this.createValue = createValue;
    }

    public void setParcelizerIcon(String parcelizerIcon) {
        this.parcelizerIcon = parcelizerIcon;
    }

    public void setViewTreeOwners(String viewTreeOwners) {
        this.viewTreeOwners = viewTreeOwners;
    }

    /**
     * Stores any int, including negative values, with no range check.
     */
    public void setExtraBinderRequestResult(int extraBinderRequestResult) {
        this.extraBinderRequestResult = extraBinderRequestResult;
    }

    public void setMediaDescription(String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public void setContentView(String contentView) {
        this.contentView = contentView;
    }

    public void setPlaybackState(String playbackState) {
        this.playbackState = playbackState;
    }

    public void setValuesValue(String valuesValue) {
        this.valuesValue = valuesValue;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setRemoteAction(String remoteAction) {
        this.remoteAction = remoteAction;
    }

    public void setResultReceiverWrapper(String resultReceiverWrapper) {
        this.resultReceiverWrapper = resultReceiverWrapper;
    }

    public void setQueueItem(String queueItem) {
        this.queueItem = queueItem;
    }

    public void setMediaItem(String mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void setCustomActionResult(String customActionResult) {
        this.customActionResult = customActionResult;
    }

    public void setMediaMetadata(String mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    /**
     * Called with false, this is the same as never calling it, because false is the field's
     * default.
     */
    public void setSearchResultReceiver(boolean searchResultReceiver) {
        this.searchResultReceiver = searchResultReceiver;
    }

    public void setViewModelStoreId(int viewModelStoreId) {
        this.viewModelStoreId = viewModelStoreId;
    }

    public void setCustomAction(String customAction) {
        this.customAction = customAction;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setItemReceiver(String itemReceiver) {
        this.itemReceiver = itemReceiver;
    }

    public void setVolumeInfo(String volumeInfo) {
        // Like every setter here, this returns void, so calls cannot be chained on one object.
        this.volumeInfo = volumeInfo;
    }
}
