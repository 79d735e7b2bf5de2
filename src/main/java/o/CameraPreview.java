package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.TextureView.SurfaceTextureListener;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a camera live preview.
 */
public class CameraPreview extends ViewGroup {
    private static final String TAG = "CameraPreview";
    private CameraInstance cameraInstance;
    private WindowManager windowManager;
    private Handler handler;
    private boolean useTextureView = false;
    private TextureView textureView;
    private SurfaceView surfaceView;
    private boolean previewStarted = false;
    private OrientationListener orientationListener;
    private int lastRotation = -1;
    private List<StateListener> stateListeners = new ArrayList<>();
    private Size previewSize;
    private Size containerSize;
    private Size surfaceSize;
    private Rect previewRect;
    private PreviewFramer previewFramer;
    private CameraSettings cameraSettings = new CameraSettings();
    private Rect framingRect = null;
    private Rect croppedRect = null;
    private Size framingRectSize = null;
    private double marginFraction = 0.1d;
    private ScalingStrategy scalingStrategy = null;
    private boolean torchOn = false;

    /**
     * The surface size is recorded only here; updateSurface decides whether the surface matches
     * previewRect before handing it to the camera.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // A null size makes updateSurface return early, and lets stop() detach this callback.
            surfaceSize = null;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int f, int width, int height) {
            if (holder == null) {
                String tag = TAG;
                return;
            }

            // These are the surface's actual pixel dimensions, which updateSurface compares with
            // previewRect.
            surfaceSize = new Size(width, height);
            updateSurface();
        }
    };

    /**
     * Forwards each event to every registered listener, in the order they were added.
     */
    private final StateListener dispatcher = new StateListener() {
        @Override
        public void onFramingChanged() {
            for (StateListener listener : stateListeners) {
                listener.onFramingChanged();
            }
        }

        @Override
        public void onStarted() {
            for (StateListener listener : stateListeners) {
                listener.onStarted();
            }
        }

        @Override
        public void onClosed() {
            for (StateListener listener : stateListeners) {
                listener.onClosed();
            }
        }

        @Override
        public void onError(Exception error) {
            for (StateListener listener : stateListeners) {
                listener.onError(error);
            }
        }

        @Override
        public void onOpened() {
            for (StateListener listener : stateListeners) {
                listener.onOpened();
            }
        }
    };
    private final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // SET_SIZE carries the container Size; it is consumed here and reports true.
            if (message.what == Constants.Messages.SET_SIZE) {
                Size size = (Size) message.obj;
                setContainerSize(size);
                return true;
            }

            // Handle an error reported by the camera
            if (message.what == Constants.Messages.ERROR) {
                Exception error = (Exception) message.obj;
                // Errors that arrive after stop() are dropped. Because stop() runs first,
                // listeners get onClosed before onError.
                if (hasCameraInstance()) {
                    stop();
                    dispatcher.onError(error);
                }
            } else if (message.what == Constants.Messages.OPEN) {
                dispatcher.onOpened();
            }
            return false;
        }
    };

    private RotationCallback rotationCallback = new RotationCallback() {
        @Override
        public void onRotationChanged(int rotation) {
            // Delay handling rotation
            handler.postDelayed(() -> restartIfRotated(), 250);
        }
    };

    public CameraPreview(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private SurfaceTextureListener createSurfaceTextureListener() {
        return new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // First availability is handled as a size change, so first use and later resizes
                // share one path.
                onSurfaceTextureSizeChanged(surface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false leaves releasing the SurfaceTexture to the client instead of the
                // view.
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                surfaceSize = new Size(width, height);
                updateSurface();
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        };
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // A background already set through XML or a style is kept.
        if (getBackground() == null) {
            // Default to black
            setBackgroundColor(Color.BLACK);
        }
        readAttributes(attrs);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Handler(Callback) binds to the Looper of the thread running the constructor, so camera
        // messages are handled on that thread.
        handler = new Handler(handlerCallback);
        orientationListener = new OrientationListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The preview view is created only on attach, so setUseTextureView must be called before
        // then.
        addPreviewView();
    }

    protected void readAttributes(AttributeSet attrs) {
        TypedArray styledAttributes =
                getContext().obtainStyledAttributes(attrs, Constants.Styleable.CAMERA_PREVIEW);

        // The -1 default means unset; the framing size is fixed only when both width and height
        // are positive.
        int framingRectWidth = (int) styledAttributes.getDimension(
                Constants.Styleable.FRAMING_WIDTH, -1);
        int framingRectHeight = (int) styledAttributes.getDimension(
                Constants.Styleable.FRAMING_HEIGHT, -1);
        if (framingRectWidth > 0 && framingRectHeight > 0) {
            framingRectSize = new Size(framingRectWidth, framingRectHeight);
        }

        // TextureView is the default when the attribute is absent.
        useTextureView = styledAttributes.getBoolean(Constants.Styleable.USE_TEXTURE_VIEW, true);

        // 1 is center crop, 2 is fit and 3 is fill. Any other value leaves the strategy null, so
        // getScalingStrategy picks a default.
        int scalingStrategy = styledAttributes.getInteger(Constants.Styleable.SCALING, -1);
        if (scalingStrategy == 1) {
            this.scalingStrategy = new CenterCropStrategy();
        } else if (scalingStrategy == 2) {
            this.scalingStrategy = new FitStrategy();
        } else if (scalingStrategy == 3) {
            this.scalingStrategy = new FillStrategy();
        }

        // The TypedArray must not be read after recycle.
        styledAttributes.recycle();
    }

    /**
     * Restarts the camera preview when the display rotation has changed.
     */
    private void restartIfRotated() {
        if (hasCameraInstance()) {
            int rotation = getDisplayRotation();
            // lastRotation is the rotation at the time openCamera ran. stop() followed by start()
            // reopens the camera and takes a new baseline.
            if (rotation != lastRotation) {
                stop();
                start();
            }
        }
    }

    /**
     * Add the preview view to the ViewGroup: a TextureView if enabled, otherwise a SurfaceView.
     */
    private void addPreviewView() {
        if (useTextureView) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(createSurfaceTextureListener());
            addView(textureView);

        } else {
            surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(surfaceCallback);
            addView(surfaceView);
        }

    }

    /**
     * Add a StateListener to listen to camera preview state changes.
     */
    public void addStateListener(StateListener listener) {
        this.stateListeners.add(listener);
    }

    /**
     * Precondition: previewSize, containerSize and previewFramer are all set. Otherwise the three
     * rects are cleared before throwing, so the getters never return stale values.
     */
    private void updateFramingRect() {
        if (previewSize == null || containerSize == null || previewFramer == null) {
            croppedRect = null;
            framingRect = null;
            previewRect = null;
            throw new IllegalStateException("containerSize or previewSize is not set yet");
        }
        int previewWidth = previewSize.width;
        int previewHeight = previewSize.height;

        int containerWidth = containerSize.width;
        int containerHeight = containerSize.height;
        Rect containerFramingRect = previewFramer.getPreviewRect(containerSize);

        // An empty framer rect leaves the previous rects in place and fires no onFramingChanged.
        if (containerFramingRect.width() <= 0 || containerFramingRect.height() <= 0) {
            return;
        }

        previewRect = containerFramingRect;

        // The framing rect is computed in preview coordinates and clipped to previewRect.
        Rect newFramingRect = new Rect(0, 0, previewWidth, previewHeight);
        framingRect = computeFramingRect(newFramingRect, previewRect);

        Rect newCroppedRect = new Rect(framingRect);
        // croppedRect is framingRect moved to previewRect's origin and scaled to the container.
        // For example, a left edge of 108 with previewRect 1080 wide and a container 1440 wide
        // gives 108*1440/1080 = 144. Multiplying before dividing keeps precision, and integer
        // division truncates.
        newCroppedRect.offset(-previewRect.left, -previewRect.top);
        croppedRect = new Rect(
                newCroppedRect.left * containerWidth / previewRect.width(),
                newCroppedRect.top * containerHeight / previewRect.height(),
                newCroppedRect.right * containerWidth / previewRect.width(),
                newCroppedRect.bottom * containerHeight / previewRect.height()
        );

        // A degenerate cropped rect clears both rects and suppresses the framing event.
        if (croppedRect.width() <= 0 || croppedRect.height() <= 0) {
            croppedRect = null;
            framingRect = null;
            return;

        }

        dispatcher.onFramingChanged();
    }

    public void setTorch(boolean on) {
        // The flag is remembered so that setPreviewSize can reapply it once the camera starts, and
        // so it is saved in instance state.
        this.torchOn = on;
        if (cameraInstance != null) {
            cameraInstance.setTorch(on);
        }
    }

    /**
     * This runs on every layout, but the framer is created and the camera started only once per
     * camera instance, while the instance has no framer.
     */
    private void setPreviewSize(Size size) {
        previewSize = size;
        if (cameraInstance == null) {
            return;
        }
        if (cameraInstance.getFramer() == null) {
            previewFramer = new PreviewFramer(getDisplayRotation(), size);
            previewFramer.setScalingStrategy(getScalingStrategy());
            cameraInstance.setFramer(previewFramer);

            // The camera starts here, after the framer is set, not in openCamera.
            cameraInstance.start();
            if (torchOn) {
                cameraInstance.setTorch(torchOn);
            }
        }
    }

    public void setPreviewScalingStrategy(ScalingStrategy scalingStrategy) {
        this.scalingStrategy = scalingStrategy;
    }

    /**
     * When no strategy is set, a new default is returned on each call: center crop with a
     * TextureView, otherwise fit, which includes the time before attach when neither view exists.
     */
    public ScalingStrategy getScalingStrategy() {
        if (scalingStrategy != null) {
            return scalingStrategy;
        } else if (textureView != null) {
            return new CenterCropStrategy();
        } else {
            return new FitStrategy();
        }
    }

    /**
     * The container size arrives through SET_SIZE. Framing is recomputed only once layout has set
     * previewSize.
     */
    private void setContainerSize(Size size) {
        containerSize = size;
        if (previewSize != null) {
            updateFramingRect();
            requestLayout();
            updateSurface();
        }
    }
    /**
     * Calculate scale factors and translation that need to be applied to the TextureView.
     * <p>
     * The scaling factors are returned as a matrix that scales the view up so that it keeps the
     * aspect ratio of the container, centered in the view.
     *
     * @param size          the size of the view
     * @param containerSize the size of its container
     * @return A matrix with the appropriate scale corrections
     */
    protected Matrix computeTransform(Size size, Size containerSize) {
        // Only one axis is scaled, always by a factor of at least 1. For example, a 1080x1920 view
        // (ratio 0.5625) in a 1080x1440 container (ratio 0.75) gets widthScale 1.333, so its width
        // becomes 1440 and the overflow is clipped.
        float heightScale = 1.0f;
        float widthScale = 1.0f;

        // Aspect ratios of the view and of the container.
        float containerTextureRatio = (float) size.width / (float) size.height;
        float surfaceContainerRatio = (float) containerSize.width / (float) containerSize.height;

        if (containerTextureRatio < surfaceContainerRatio) {
            widthScale = surfaceContainerRatio / containerTextureRatio;
        } else {
            heightScale = containerTextureRatio / surfaceContainerRatio;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);
        // Scaling grows around the origin, so shifting by half the growth recenters the view. In
        // the example above, x is shifted by (1080-1440)/2 = -180.
        matrix.postTranslate((size.width - size.width * widthScale) / 2,
                (size.height - size.height * heightScale) / 2);

        return matrix;
    }

    private void updateSurface() {
        if (surfaceSize == null || containerSize == null || previewRect == null) {
            return;
        }

        // The SurfaceView is used only once its reported size equals previewRect, which is the
        // size onLayout gives it. Otherwise the next surfaceChanged retries.
        if (surfaceView != null && surfaceSize.equals(
                new Size(previewRect.width(), previewRect.height()))) {
            onSurfaceReady(new PreviewSurface(surfaceView.getHolder()));
        } else if (textureView != null) {
            // There is no SurfaceTexture yet; the listener calls back once it becomes available.
            if (textureView.getSurfaceTexture() == null) {
                return;
            }

            if (containerSize != null) {
                Matrix matrix = computeTransform(
                        new Size(textureView.getWidth(), textureView.getHeight()),
                        containerSize
                );

                textureView.setTransform(matrix);
            }

            onSurfaceReady(new PreviewSurface(textureView.getSurfaceTexture()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The preview size is this view's own size, taken from the layout bounds.
        setPreviewSize(new Size(r - l, b - t));
        if (surfaceView != null) {
            // Until previewRect is known, the SurfaceView fills the whole view. The TextureView
            // always fills it and relies on the transform matrix.
            if (previewRect == null) {
                surfaceView.layout(0, 0, getWidth(), getHeight());
            } else {
                surfaceView
                        .layout(previewRect.left, previewRect.top, previewRect.right,
                                previewRect.bottom);
            }
        } else if (textureView != null) {
            textureView.layout(0, 0, getWidth(), getHeight());
        }
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    public Rect getCroppedRect() {
        return croppedRect;
    }

    public Size getContainerSize() {
        return containerSize;
    }

    /**
     * Set the camera settings to use for the Camera.
     *
     * @param settings the camera settings
     */
    public void setCameraSettings(CameraSettings settings) {
        this.cameraSettings = settings;
    }

    /**
     * Start the camera preview.
     * <p>
     * Must be called on the main thread.
     * <p>
     * This will open the camera immediately, but not actually start the preview until the view has
     * been attached, and laid out.
     */
    public void start() {
        // Order: open the camera first, then either reuse a known surface or register for one.
        ThreadChecker.checkMainThread();
        openCamera();

        if (surfaceSize != null) {
            updateSurface();
        } else {
            if (surfaceView != null) {
                surfaceView.getHolder().addCallback(surfaceCallback);
            } else if (textureView != null) {
                // The listener fires only on future availability, so an already-available texture
                // is fed to it directly.
                if (textureView.isAvailable()) {
                    createSurfaceTextureListener().onSurfaceTextureAvailable(
                            textureView.getSurfaceTexture(), textureView.getWidth(),
                            textureView.getHeight());
                } else {
                    textureView.setSurfaceTextureListener(createSurfaceTextureListener());
                }
            }
        }
        // The layout pass calls setPreviewSize, which starts the camera while the instance has no
        // framer.
        requestLayout();

        orientationListener.start(getContext(), rotationCallback);
    }

    /**
     * Stop the camera preview.
     * <p>
     * Must be called on the main thread.
     */
    public void stop() {
        ThreadChecker.checkMainThread();
        // openCamera sets the rotation baseline again.
        lastRotation = -1;
        if (cameraInstance != null) {
            cameraInstance.close();
            cameraInstance = null;
            previewStarted = false;
        }
        // Callbacks are detached only when no surface exists. With a live surface they stay
        // attached, so changes and destruction are still tracked.
        if (surfaceSize == null && surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
        }
        if (surfaceSize == null && textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        // Clearing previewSize lets the next layout set up the new instance; containerSize waits
        // for a new SET_SIZE.
        previewSize = null;
        containerSize = null;
        croppedRect = null;

        orientationListener.stop();
        dispatcher.onClosed();
    }

    /**
     * Stop the preview and block until the camera is closed, for at most two seconds.
     */
    public void waitForCameraClose() {
        // The instance is captured before stop() clears the field, so its isClosed can still be
        // polled.
        CameraInstance cameraInstance = getCameraInstance();
        stop();
        long startTime = System.nanoTime();

        while (cameraInstance != null && !cameraInstance.isClosed()
                && System.nanoTime() - startTime <= 2000000000L) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /**
     * Set a fixed size for the framing rectangle.
     * <p>
     * If not set, the framing rectangle is calculated from the margin fraction.
     *
     * @param size the new framing rectangle size.
     */
    public void setFramingRectSize(Size size) {
        this.framingRectSize = size;
    }

    /**
     * Set the margin fraction between the preview size and the framing rectangle size.
     *
     * @param marginFraction The fraction of margin as calculated by dividing the margin by the view
     *                       size; must be less than 0.5.
     */
    public void setMarginFraction(double marginFraction) {
        // A fraction of 0.5 or more would use up the whole side, since the margin is taken from
        // both sides. Negative values pass this check.
        if (marginFraction >= 0.5d) {
            throw new IllegalArgumentException("The margin fraction must be less than 0.5");
        }
        this.marginFraction = marginFraction;
    }

    /**
     * Sets whether to use TextureView or SurfaceView for the preview view.
     *
     * @param useTextureView whether to use TextureView
     */
    public void setUseTextureView(boolean useTextureView) {
        this.useTextureView = useTextureView;
    }

    protected boolean hasCameraInstance() {
        return cameraInstance != null;
    }

    private int getDisplayRotation() {
        return windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * Open the camera, unless it is already open.
     */
    private void openCamera() {
        // Repeated start() calls reuse the open instance.
        if (cameraInstance != null) {
            return;
        }
        cameraInstance = createCameraInstance();
        cameraInstance.setCallbackHandler(handler);
        cameraInstance.open();
        // The rotation at open time is the baseline for restartIfRotated.
        lastRotation = getDisplayRotation();
    }

    protected CameraInstance createCameraInstance() {
        CameraInstance cameraInstance = new CameraInstance(getContext());
        // Settings are applied only at creation, so setCameraSettings affects only cameras opened
        // later.
        cameraInstance.applySettings(cameraSettings);
        return cameraInstance;
    }

    /**
     * Called once the preview surface is ready.
     *
     * @param previewSurface the surface for the preview to be displayed on
     */
    private void onSurfaceReady(PreviewSurface previewSurface) {
        // Only the first ready surface starts the preview; stop() resets the flag.
        if (previewStarted) {
            return;
        }

        // With no camera, a ready surface is ignored, and start() triggers it again later.
        if (cameraInstance != null) {
            cameraInstance.setPreviewSurface(previewSurface);
            cameraInstance.startPreview();
            previewStarted = true;
            onPreviewStarted();
            dispatcher.onStarted();
        }
    }

    public CameraInstance getCameraInstance() {
        return cameraInstance;
    }

    /**
     * Return whether preview has started.
     * <p>
     * Preview may not start immediately, for example if the camera has not been opened yet, or if
     * the view has not been attached.
     *
     * @return true if the preview has started
     */
    public boolean isPreviewStarted() {
        return previewStarted;
    }

    /**
     * Called when the preview is started.
     * <p>
     * Used for customization by subclasses.
     */
    protected void onPreviewStarted() {
    }

    /**
     * Compute the framing rect for the target containerView
     *
     * @param previewSizeRect   the rectangle with the size of the current preview
     * @param containerSizeRect the target containerView
     * @return the framing rectangle for the containerView
     */
    protected Rect computeFramingRect(Rect previewSizeRect, Rect containerSizeRect) {
        Rect framingRect = new Rect(previewSizeRect);
        // If the rects do not overlap, intersect leaves framingRect as the full preview rect.
        boolean intersects = framingRect.intersect(containerSizeRect);
        if (framingRectSize != null) {
            // Equal insets on both sides, clamped at 0, so a fixed size larger than the rect keeps
            // the whole side. For example, width 1080 with a fixed width of 600 gives a margin of
            // 240 and leaves 600; width 1081 leaves 601.
            int horizontalMargin = Math.max(0, (framingRect.width() - framingRectSize.width) / 2);
            int verticalMargin = Math.max(0, (framingRect.height() - framingRectSize.height) / 2);
            framingRect.inset(horizontalMargin, verticalMargin);
            return framingRect;
        } else {
            // The margin comes from the shorter side, so all four edges get the same inset. For
            // example, 1080x1440 with 0.1 gives min(108, 144) = 108, leaving 864x1224, which
            // squaring then insets by 180 to give 864x864.
            int margin = (int) Math
                    .min(framingRect.width() * marginFraction, framingRect.height() * marginFraction);

            framingRect.inset(margin, margin);
            // Only portrait rects are squared; landscape rects stay wider than tall.
            if (framingRect.height() > framingRect.width()) {
                // Square it
                framingRect.inset(0, (framingRect.height() - framingRect.width()) / 2);
            }
            return framingRect;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superParcelable = super.onSaveInstanceState();
        Bundle myState = new Bundle();
        // Restore reads these same keys and hands any non-Bundle state straight to super.
        myState.putParcelable("super", superParcelable);
        myState.putBoolean("torch", torchOn);
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable("super");
        super.onRestoreInstanceState(superState);
        // setTorch also applies the value to a camera that is already open.
        setTorch(bundle.getBoolean("torch"));
    }

    /**
     * Inform the caller whether the preview has reached the "closed" state.
     *
     * @return true if the preview has reached the "closed" state, false otherwise.
     */
    public boolean isClosed() {
        // Having no camera counts as closed.
        return this.cameraInstance == null || this.cameraInstance.isClosed();
    }

    /**
     * Camera state callbacks.
     */
    public interface StateListener {
        /**
         * Preview and/or framing rect dimensions changed.
         */
        void onFramingChanged();

        /**
         * Preview has started.
         */
        void onStarted();

        /**
         * Preview was stopped.
         */
        void onClosed();

        /**
         * An error occurred.
         *
         * @param error the exception
         */
        void onError(Exception error);

        /**
         * Called when the camera is opened.
         */
        void onOpened();
    }
}
