/*
 * Drives one android.hardware.Camera through open, configure, preview and release, and turns
 * one-shot preview callbacks into PreviewFrame objects. openCamera must come first. configure then
 * computes the display rotation, applies parameters (falling back to a reduced set if the full set
 * throws) and records the resulting preview size, which isDimensionsSwapped and getDisplaySize
 * depend on. startPreview creates the autofocus handler and orientation tracker that stopPreview
 * tears down, and setTorch pauses autofocus around its parameter change. Frames requested through
 * requestFrame arrive in the inner PreviewCallbackImpl, which reads the stored size and the outer
 * rotation and camera facing.
 */
package o;

import android.hardware.Camera;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CameraController {
  private android.content.Context context;

  private final PreviewCallbackImpl previewCallback;

  private boolean previewing;

  private AutoFocusHandler autoFocusHandler;

  private CameraSettings settings = new CameraSettings();

  private PreviewSizeSelector sizeSelector;

  private Camera camera;

  private Camera.CameraInfo cameraInfo;

  /**
   * Snapshot of the camera's parameters, taken on the first getCameraParameters call and reapplied
   * on later calls, so each configuration starts from the same baseline rather than from earlier
   * changes.
   */
  private String flattenedParameters;

  private CameraSize displaySize;

  private CameraSize previewSize;

  /**
   * A value of -1 means the rotation has not been computed; isDimensionsSwapped throws until
   * doConfigure sets it.
   */
  private int rotation = -1;
  private OrientationTracker orientationTracker;

  public CameraController(android.content.Context paramContext)
  {
    this.context = paramContext;
    this.previewCallback = new PreviewCallbackImpl();
  }

  public void configure() {
    if (this.camera == null) {
      throw new RuntimeException("Camera not open");
    }
    doConfigure();
  }

  public void openCamera()
  {
    this.camera = CameraHardware.open(this.settings.getCameraId());
    if (this.camera == null) {
      throw new RuntimeException("Failed to open camera");
    }
    // Stores the facing and sensor orientation used for rotation and mirroring; the configured id
    // is resolved to a hardware index before the info is queried.
    Camera.getCameraInfo(CameraHardware.resolveCameraId(this.settings.getCameraId()), this.cameraInfo = new Camera.CameraInfo());
  }

  public void release() {
    if (this.camera != null) {
      this.camera.release();
      this.camera = null;
    }
  }

  /**
   * Does nothing unless preview is running. The callback is one-shot, so each wanted frame needs
   * another call.
   */
  public void requestFrame(FrameCallback paramFrameCallback) {
    if ((this.camera != null) && (this.previewing)) {
      this.previewCallback.setCallback(paramFrameCallback);
      this.camera.setOneShotPreviewCallback(this.previewCallback);
    }
  }

  public void setPreview(PreviewTarget paramPreviewTarget)
    throws IOException
  {
    paramPreviewTarget.setPreview(this.camera);
  }

  public void setSettings(CameraSettings paramCameraSettings) {
    this.settings = paramCameraSettings;
  }

  public void setSizeSelector(PreviewSizeSelector paramPreviewSizeSelector) {
    this.sizeSelector = paramPreviewSizeSelector;
  }

  /**
   * Returns early with no camera and acts only when the requested state differs from the current
   * one. Autofocus is paused while the parameters change and restarted afterwards, and a
   * RuntimeException from any step is swallowed so a failed toggle never reaches the caller.
   */
  public void setTorch(boolean paramBoolean) {
    if (this.camera == null) {
      return;
    }
    try {
      boolean bool = isTorchOn();
      if (paramBoolean != bool) {
        if (this.autoFocusHandler != null) {
          this.autoFocusHandler.stop();
        }
        Camera.Parameters localParameters = this.camera.getParameters();
        CameraParams.setTorch(localParameters, paramBoolean);
        if (this.settings.isTorchEnabled()) {
          CameraParams.applyExtra(new Object[] { localParameters, Boolean.valueOf(paramBoolean) }, -1839283778, 1839283778, (int)System.currentTimeMillis());
        }
        this.camera.setParameters(localParameters);
        if (this.autoFocusHandler != null)
          this.autoFocusHandler.start();
      }
    }
    catch (RuntimeException localRuntimeException) {
    }
  }

  public void startPreview() {
    // The previewing flag makes repeated calls harmless and keeps a single autofocus handler and
    // tracker alive at a time.
    if ((this.camera != null) && (!this.previewing)) {
      this.camera.startPreview();
      this.previewing = true;
      this.autoFocusHandler = new AutoFocusHandler(this.camera, this.settings);
      this.orientationTracker = new OrientationTracker(this.context, this, this.settings);
      this.orientationTracker.start();
    }
  }

  /**
   * Handlers are stopped even if preview never started. Clearing the frame callback makes any late
   * frame return without delivering anything.
   */
  public void stopPreview() {
    if (this.autoFocusHandler != null) {
      this.autoFocusHandler.stop();
      this.autoFocusHandler = null;
    }
    if (this.orientationTracker != null) {
      this.orientationTracker.stop();
      this.orientationTracker = null;
    }
    if ((this.camera != null) && (this.previewing)) {
      this.camera.stopPreview();
      this.previewCallback.setCallback(null);
      this.previewing = false;
    }
  }

  /**
   * True for 90 or 270 degrees, meaning width and height trade places on screen.
   */
  public boolean isDimensionsSwapped() {
    if (this.rotation == -1) {
      throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
    }
    return this.rotation % 180 != 0;
  }

  public int getRotation() {
    return this.rotation;
  }

  private Camera.Parameters getCameraParameters() {
    Camera.Parameters localParameters = this.camera.getParameters();
    if (this.flattenedParameters == null)
      this.flattenedParameters = localParameters.flatten();
    else {
      localParameters.unflatten(this.flattenedParameters);
    }
    return localParameters;
  }

  /**
   * When the flag is true, only applyBasics runs (with that flag), and the torch, focus, exposure
   * and area settings are skipped; doConfigure uses this as the fallback after the full set
   * throws. Preview size selection calls isDimensionsSwapped, so the rotation must already be
   * computed.
   */
  private void applyParameters(boolean paramBoolean) {
    Camera.Parameters localParameters = getCameraParameters();
    if (localParameters == null) {
      return;
    }
    localParameters.flatten();
    CameraParams.applyBasics(localParameters, this.settings.isVideoMode(), paramBoolean);
    if (!paramBoolean) {
      CameraParams.setTorch(localParameters, false);
      if (this.settings.isAutoFocusEnabled()) {
        CameraParams.setAutoFocus(localParameters);
      }
      if (this.settings.isExposureEnabled()) {
        CameraParams.setExposureCompensation(localParameters);
      }
      if (this.settings.isFocusAreaEnabled()) {
        CameraParams.setMeteringAreas(localParameters);
        CameraParams.setFocusAreas(localParameters);
        CameraParams.setAntiBanding(localParameters);
      }
    }
    List localList = toSizeList(localParameters);
    // With no sizes known, previewSize becomes null and no preview size is set on the parameters.
    if (localList.size() == 0) {
      this.previewSize = null;
    } else {
      this.previewSize = this.sizeSelector.selectSize(localList, isDimensionsSwapped());
      localParameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
    }
    if (Build.DEVICE.equals("glass-1")) {
      CameraParams.applyGlassWorkaround(localParameters);
    }
    localParameters.flatten();
    this.camera.setParameters(localParameters);
  }

  /**
   * Falls back to the current preview size when the supported list is null, giving an empty list
   * if that is null too.
   */
  private static List<CameraSize> toSizeList(Camera.Parameters paramParameters) {
    List localList1 = paramParameters.getSupportedPreviewSizes();
    ArrayList localArrayList = new ArrayList();
    if (localList1 == null) {
      Camera.Size localSize = paramParameters.getPreviewSize();
      if (localSize != null) {
        new CameraSize(localSize.width, localSize.height);
        localArrayList.add(new CameraSize(localSize.width, localSize.height));
      }
    }
    else {
      Iterator localIterator = localList1.iterator();
      while (localIterator.hasNext()) {
        Camera.Size localSize = (Camera.Size)localIterator.next();
        localArrayList.add(new CameraSize(localSize.width, localSize.height));
      }
    }
    return localArrayList;
  }

  /**
   * Maps display rotation codes 1, 2 and 3 to 90, 180 and 270 degrees and anything else to 0, then
   * combines that with the sensor orientation. For example, a back camera at 90 with code 1 gives
   * (90 - 90 + 360) % 360 = 0, and a front camera at 270 with code 0 gives (360 - 270) % 360 = 90.
   */
  private int computeDisplayRotation() {
    int i = this.sizeSelector.getDisplayRotation();
    int j = 0;
    switch (i) {
    case 1:
      j = 90;
      break;
    case 2:
      j = 180;
      break;
    case 3:
      j = 270;
    case 0:
    }
    // Front cameras are mirrored, so their rotation is compensated the other way round
        if (this.cameraInfo.facing == 1) {
      j = (360 - (this.cameraInfo.orientation + j) % 360) % 360;
    }
    else
      j = (this.cameraInfo.orientation - j + 360) % 360;
    return j;
  }

  private void applyDisplayOrientation(int paramInt) {
    this.camera.setDisplayOrientation(paramInt);
  }

  /**
   * Rotation errors are swallowed, leaving the earlier rotation in place. The full parameter set
   * is tried first, and the reduced set only if it throws. The display size comes from what the
   * camera reports after setParameters, falls back to the selected size, and is handed to the
   * frame callback.
   */
  private void doConfigure() {
    try {
      this.rotation = computeDisplayRotation();
      applyDisplayOrientation(this.rotation);
    }
    catch (Exception localException3)
    {
    }
    try {
      applyParameters(false);
    }
    catch (Exception localException1) {
        try {
        applyParameters(true);
      }
      catch (Exception localException2)
      {
      }
    }
    Camera.Size localSize = this.camera.getParameters().getPreviewSize();
    if (localSize == null)
      this.displaySize = this.previewSize;
    else {
      this.displaySize = new CameraSize(localSize.width, localSize.height);
    }
    this.previewCallback.setSize(this.displaySize);
  }

  /**
   * Returns the size in screen orientation, giving the swapped variant when the rotation is 90 or
   * 270 degrees; it is null until configure yields a size.
   */
  public CameraSize getDisplaySize() {
    if (this.displaySize == null) {
      return null;
    }
    if (isDimensionsSwapped()) {
      return this.displaySize.swapped();
    }
    return this.displaySize;
  }

  /**
   * Treats the flash modes "on" and "torch" as lit; needs an open camera because it reads
   * parameters directly.
   */
  public boolean isTorchOn()
  {
    boolean bool = false;
    Camera.Parameters localParameters = this.camera.getParameters();
    if (localParameters != null) {
      String str = localParameters.getFlashMode();
      if ((str != null) && (("on".equals(str)) || ("torch".equals(str))))
        bool = true;
    }
    return bool;
  }

  /**
   * Receives one-shot preview frames and forwards them to the current FrameCallback together with
   * the configured size.
   */
  final class PreviewCallbackImpl
    implements Camera.PreviewCallback
  {
    private CameraSize size;
    private FrameCallback callback;

    public PreviewCallbackImpl()
    {
    }

    public void setSize(CameraSize paramCameraSize)
    {
      this.size = paramCameraSize;
    }

    public void setCallback(FrameCallback foCallback) {
      this.callback = foCallback;
    }

    @Override
    public void onPreviewFrame(byte[] paramArrayOfByte, Camera paramCamera)
    {
      // Fields are copied to locals so that a setSize or setCallback during the frame cannot
      // change them partway through.
      CameraSize localCameraSize = this.size;
      FrameCallback localFrameCallback = this.callback;
      // A missing size is reported to the callback if there is one; without a callback the frame
      // is simply dropped.
      if ((localCameraSize == null) || (localFrameCallback == null)) {
        if (localFrameCallback != null) {
          localFrameCallback.onError(new Exception("No resolution available"));
        }
        return;
      }
      // Any RuntimeException while building the frame or inside onFrame goes to onError instead of
      // escaping the callback.
      try {
        if (paramArrayOfByte == null) {
          throw new NullPointerException("No preview data received");
        }
        int i = paramCamera.getParameters().getPreviewFormat();
        PreviewFrame localPreviewFrame = new PreviewFrame(paramArrayOfByte, localCameraSize.width, localCameraSize.height, i, getRotation());
        // Frames from front-facing cameras are flagged as mirrored.
        if (CameraController.this.cameraInfo.facing == 1) {
          localPreviewFrame.setMirrored(true);
        }
        localFrameCallback.onFrame(localPreviewFrame);
      }
      catch (RuntimeException localRuntimeException) {
        localFrameCallback.onError(localRuntimeException);
      }
    }
  }
}
