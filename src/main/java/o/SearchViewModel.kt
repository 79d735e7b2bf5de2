/*
 * Backs a search screen by turning UI calls into LiveData events for observers. Construction
 * starts the readiness source's initialization in viewModelScope, and cancelRefresh can cancel
 * that job. Bitmap loads and readiness checks return fresh LiveData built with liveData. Actions
 * run through the ActionPerformer, and their results are posted to a LiveData that clears its
 * value when unobserved. Message and action submissions are posted for observers without further
 * processing.
 */
package o

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchViewModel(
    private val createRefreshRequested: ActionPerformer,
    private val markTextureAsUsed: ReadinessSource,
    findInsertionIndexFor: ImageSource,
    private val clearHandler: ClearHandler = ClearHandler.Default,
    factory: LoaderOptions
) : ViewModel() {
    
    /**
     * Used only by loadBitmap.
     */
    private val renderer = BitmapLoader(findInsertionIndexFor, factory)
    
    private val _refreshRequested = MutableLiveData<Unit>()
    val refreshRequested: LiveData<Unit> = _refreshRequested
    
    private val _mediaItemUpdated = MutableLiveData<UserAction>()
    val actionRequested: LiveData<UserAction> = _mediaItemUpdated
    
    private val _settingsOpened = MutableLiveData<UiMessage>()
    val messageRequested: LiveData<UiMessage> = _settingsOpened
    
    private val _bitmapLoaded = MutableLiveData<String>()
    val bitmapRequested: LiveData<String> = _bitmapLoaded
    
    /**
     * Clears when no observer is active, so a later observer receives null instead of an old
     * result.
     */
    private val _thumbnailRequested = ClearingLiveData<ActionResult>()
    val thumbnailRequested: LiveData<ActionResult> = _thumbnailRequested
    
    private val _bitmapReleased = ClearingLiveData<ContentItem>()
    val bitmapRequestedClearing: LiveData<ContentItem> = _bitmapReleased
    
    private var mediaItemFlag = false
        
    /**
     * Only this job is cancelled by cancelRefresh, which stops initialize if it is still running.
     */
    private val viewModelJob: Job = viewModelScope.launch {
        markTextureAsUsed.initialize()
    }
    
    fun isMediaItem(): Boolean = mediaItemFlag
    fun setMediaItem(value: Boolean) { mediaItemFlag = value }
    
    /**
     * Waits until the readiness flow reports true and emits that value.
     */
    fun loadFlags(): LiveData<Boolean> = liveData {
        // Suspends until the flow yields true, so this LiveData never emits false.
        emit(markTextureAsUsed.readyFlow().first { it })
    }
    
    /**
     * Loads the bitmap for the image variant that matches the given density.
     */
    fun loadBitmap(imageData: ContentItem.ImageData?, densityDpi: Int): LiveData<Bitmap?> = liveData {
        emit(renderer.load(imageData?.urlForDensity(densityDpi)))
    }
    
    
    fun performAction(action: UserAction) {
        viewModelScope.launch {
            // Uses postValue because the result arrives inside a coroutine.
            _thumbnailRequested.postValue(createRefreshRequested.perform(action))
        }
    }
    
    fun cancelRefresh() {
        viewModelJob.cancel()
    }
    
    fun clearMediaItem() {
        clearHandler.clear()
    }
    
    fun requestRefresh() {
        // setValue requires the main thread.
        _refreshRequested.value = Unit
    }
    
    fun submitAction(action: UserAction) {
        // postValue is callable from any thread, but if several posts land before the main thread
        // runs, only the last is delivered.
        _mediaItemUpdated.postValue(action)
    }
    
    fun submitMessage(font: UiMessage) {
        _settingsOpened.postValue(font)
    }
    
    
    fun submitBroadcast(broadcast: ContentItem) {
        _bitmapReleased.value = broadcast
    }
    
    /**
     * Factory for creating SearchViewModel with dependencies.
     */
    class Factory(
        private val createRefreshRequested: ActionPerformer,
        private val markTextureAsUsed: ReadinessSource,
        private val findInsertionIndexFor: ImageSource,
        private val factory: LoaderOptions
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a SearchViewModel whatever modelClass is requested and always uses
            // ClearHandler.Default.
            return SearchViewModel(createRefreshRequested, markTextureAsUsed, findInsertionIndexFor, factory = factory) as T
        }
    }
    
    /**
     * Drops the held value once no observer is active.
     */
    private class ClearingLiveData<T> : MutableLiveData<T>() {
        override fun onInactive() {
            // The superclass call runs first, then the value is cleared while still on the main
            // thread.
            super.onInactive()
            value = null
        }
    }
}
