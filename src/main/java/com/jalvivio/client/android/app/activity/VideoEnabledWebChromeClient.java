/*
 * Extends WebView's chrome client to handle HTML5 fullscreen video, file pickers, web permission
 * requests and geolocation prompts. When a page goes fullscreen, onShowCustomView hides
 * contentView and moves the supplied FrameLayout into customViewParent. onHideCustomView reverses
 * this and informs the WebView through the stored callback; it is also reached from onCompletion
 * when playback ends. File chooser and permission requests go to handlers set after construction,
 * and the platform behavior is the fallback. Geolocation prompts are granted at once when fine
 * location is already allowed; otherwise a one-time runtime request is made and the prompt is kept
 * in static fields.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.R;

public class VideoEnabledWebChromeClient 
extends WebChromeClient 
implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Page content that is hidden while a custom view is fullscreen and shown again when it
     * closes.
     */
    private View contentView;
    /**
     * Holder for the fullscreen view; its visibility is toggled opposite to contentView's.
     */
    private ViewGroup customViewParent;
    /**
     * Set in onShowCustomView and cleared in onHideCustomView, together with customViewCallback
     * and isCustomViewShowing.
     */
    private FrameLayout customViewContainer;
    /**
     * Handed to the WebView while video buffers, and hidden again by onPrepared.
     */
    private View loadingProgressView;
    private WebView webView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private boolean isCustomViewShowing;
    private ToggledFullscreenCallback fullscreenListener;
    private FileChooserHandler fileChooserHandler;
    private PermissionHandler permissionHandler;
    private Activity activity;

    /**
     * Starts true and is set false by the first geolocation prompt that triggers a runtime
     * request, so each client instance asks the system at most once.
     */
    boolean canRequestPermission;
    private android.content.Context context;
    /**
     * Static, so the pending prompt can be read without a reference to this client; the next
     * stored request overwrites it.
     */
    public static String pendingOrigin;
    public static GeolocationPermissions.Callback geolocationCallback;
    private boolean locationEnabled;

    /**
     * Leaves activity, context and every view null.
     */
    public VideoEnabledWebChromeClient() {
        locationEnabled = false;
        canRequestPermission = true;
    }

    /**
     * Sets no views, so getVideoLoadingProgressView falls back to the platform default.
     */
    public VideoEnabledWebChromeClient(android.content.Context context, Activity activity, Boolean locationEnabled) {
        this.context = context;
        this.locationEnabled = locationEnabled;
        canRequestPermission = true;
        this.activity = activity;
    }

    /**
     * The screens' form: the activity is the one the WebView belongs to, and locationEnabled is
     * read from R.bool.location_enabled at each geolocation prompt.
     */
    public VideoEnabledWebChromeClient(View contentView, ViewGroup customViewParent, View loadingProgressView, WebView webView) {
        this(contentView, customViewParent, loadingProgressView, webView,
                webView != null && webView.getContext() instanceof Activity ? (Activity) webView.getContext() : null, false);
    }

    public VideoEnabledWebChromeClient(View contentView, ViewGroup customViewParent, View loadingProgressView, WebView webView, Activity activity, boolean locationEnabled) {
        canRequestPermission = true;

        this.contentView = contentView;
        this.customViewParent = customViewParent;
        this.loadingProgressView = loadingProgressView;
        this.webView = webView;
        this.isCustomViewShowing = false;
        this.activity = activity;
        this.locationEnabled = locationEnabled;
    }
    public void setOnToggledFullscreen(ToggledFullscreenCallback listener) {
        this.fullscreenListener = listener;
    }

    public void setFileChooserHandler(FileChooserHandler handler) {
        this.fileChooserHandler = handler;
    }

    public void setPermissionHandler(PermissionHandler handler) {
        this.permissionHandler = handler;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only a FrameLayout is taken over; any other view is ignored and its callback is not
        // kept.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            // Read before the frame is moved into customViewParent; when it is a VideoView, this
            // client listens to its playback so that a finished video leaves fullscreen.
            View focusedChild = frameLayout.getFocusedChild();
            this.isCustomViewShowing = true;
            this.customViewContainer = frameLayout;
            this.customViewCallback = callback;

            // Hide the content view (INVISIBLE, not GONE)
            this.contentView.setVisibility(View.INVISIBLE);

            // Set customViewParent with LayoutParams to cover the whole screen
            this.customViewParent.addView(customViewContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.customViewParent.setVisibility(View.VISIBLE);

            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this); // Called when the video component is ready to play
                videoView.setOnCompletionListener(this); // Called when the end of a media source has been reached during playback.
                videoView.setOnErrorListener(this); // Called to indicate an error.
            }

            // Notified after the views are swapped, so the listener sees the fullscreen layout
            // already in place.
            if (fullscreenListener != null) {
                fullscreenListener.toggledFullscreen(true);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        // The guard turns repeated hides into no-ops, for example onCompletion followed by a hide
        // request from the WebView.
        if (isCustomViewShowing) {
            this.customViewParent.setVisibility(View.INVISIBLE);
            this.customViewParent.removeView(this.customViewContainer);
            this.contentView.setVisibility(View.VISIBLE);

            // Tells the WebView that the custom view has been dismissed.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }

            // Resetting these fields lets the next onShowCustomView start fresh.
            isCustomViewShowing = false;
            customViewContainer = null;
            customViewCallback = null;

            if (fullscreenListener != null) {
                fullscreenListener.toggledFullscreen(false);
            }
        }
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // Without a handler the base class answers, and by default it denies the request.
        if (permissionHandler != null) {
            permissionHandler.handlePermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Made visible each time it is handed out, because onPrepared hides it once playback is
        // ready.
        if (loadingProgressView != null) {
            loadingProgressView.setVisibility(View.VISIBLE);
            return loadingProgressView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (loadingProgressView != null) {
            loadingProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error unhandled here, so the player's own error handling
        // runs.
        return false;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // The end of playback closes fullscreen in the same way as the WebView's hide request.
        onHideCustomView();
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Handle file chooser
        if (fileChooserHandler != null) {
            // The handler takes over filePathCallback. Returning true tells the WebView that the
            // callback will be answered; returning false makes it treat the chooser as not shown.
            fileChooserHandler.onFileChooser(webView, filePathCallback, fileChooserParams);
            return true;
        }
        return false;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // Requires a non-null activity. The resource value replaces whatever locationEnabled the
        // constructor received, and when it is false the prompt is left unanswered here.
        locationEnabled = activity.getResources().getBoolean(R.bool.location_enabled);

        if (locationEnabled) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Grants the origin without retaining the decision, so a later prompt asks again.
                callback.invoke(origin, true, false);
            } else {
                // Only the first prompt that finds permission missing starts a request; later
                // prompts in that state fall through and are not stored.
                if (canRequestPermission) {
                    canRequestPermission = false;
                    checkLocationPermissions();
                    // Kept so the prompt can be answered later
                    pendingOrigin = origin;
                    geolocationCallback = callback;
                }
            }
        }
    }


    /**
     * Returns true when either fine or coarse location is already granted. Otherwise it asks for
     * both, returns false, and the outcome arrives later in the activity's permission result with
     * request code 99.
     */
    public boolean checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    99
            );
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 99);
        }
        return false;
    }


    /**
     * Called with true after a custom view is shown and with false after it is hidden.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    /**
     * Receives the page's file input request; the implementation must deliver the chosen URIs, or
     * null, through filePathCallback.
     */
    public interface FileChooserHandler {
        void onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    public interface PermissionHandler {
        void handlePermissionRequest(PermissionRequest request);
    }


}
