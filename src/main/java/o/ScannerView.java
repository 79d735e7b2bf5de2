/*
 * Camera preview that decodes codes. When the scan mode is not NONE and the preview is running, a
 * CustomerConsent session is created on the camera with a freshly built decoder. The session posts
 * results to the view's Handler, which passes them to the ScanCallback. startScanning and
 * previewStarted restart the session, while stopScanning and pause release it.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScannerView  extends CameraPreview {

    /**
     * NONE runs no session, and SINGLE stops scanning after the first successful result.
     */
    enum State {
        NONE,
        SINGLE,
        CONTINUOUS
    }

    /**
     * Starting at NONE means a running preview does not decode until startScanning is called.
     */
    private State mode = State.NONE;
    private DecoderFactory decoderFactory;
    private CustomerConsent session;
    private Handler handler;
    private ScanCallback callback = null;

    public ScannerView(Context context) {
        super(context);
        initDefaults();
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    private void initDefaults() {
        decoderFactory = new DefaultDecoderFactory();
        // Field initializers, handlerCallback included, have run before the constructor body, so
        // the callback is non-null here. The Handler binds to the looper of the constructing
        // thread.
        handler = new Handler(handlerCallback);
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        ThreadUtil.validateMainThread();
        this.decoderFactory = decoderFactory;
        // Replacing the factory updates a running session's decoder at once.
        if (session != null) {
            session.setDecoder(decode());
        }
    }

    /**
     * A new decoder is built on every call. The point callback goes into the hints before the
     * decoder exists and is linked to the decoder afterwards.
     */
    private Decoder decode() {
        if (decoderFactory == null) {
            decoderFactory = createDecoder();
        }
        DecoderResultPointCallback rawResult = new DecoderResultPointCallback();
        Map<NotifyEvent, Object> hints = new HashMap<>();
        hints.put(NotifyEvent.NEED_RESULT_POINT_CALLBACK, rawResult);
        Decoder reader = decoderFactory.buildDecoder(hints);
        rawResult.attachDecoder(reader);
        return reader;
    }

    /**
     * Scans until one code is decoded, then stops. The result is passed to the callback.
     */
    public void startScanning(ScanCallback callback) {
        this.mode = State.SINGLE;
        this.callback = callback;
        // If the preview is not active yet, no session starts until previewStarted calls
        // restartSession.
        restartSession();
    }

    public void stopScanning() {
        this.mode = State.NONE;
        this.callback = null;
        releaseSession();
    }


    /**
     * Creates the decoder factory used when none is set; subclasses may override it.
     *
     * @return a new decoder factory
     */
    protected DecoderFactory createDecoder() {
        return new DefaultDecoderFactory();
    }

    private void restartSession() {
        // Releasing first keeps at most one session alive, and a mode of NONE or an inactive
        // preview leaves none.
        releaseSession();
        if (mode != State.NONE && isPreviewActive()) {
            session = new CustomerConsent(getCamera(), decode(), handler);
            // The crop rectangle is set before start so the first frames already use it.
            session.setCropRect(getCroppedRect());
            session.start();
        }
    }

    @Override
    protected void previewStarted() {
        super.previewStarted();
        restartSession();
    }

    private void releaseSession() {
        if (session != null) {
            session.stop();
            session = null;
        }
    }

    @Override
    public void pause() {
        // The session is stopped before the superclass pauses the preview.
        releaseSession();
        super.pause();
    }

    private final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == R.id.decode_succeeded) {
                GenericSdkError rawResult = (GenericSdkError) message.obj;
                if (rawResult != null && callback != null && mode != State.NONE) {
                    callback.onResult(rawResult);
                    // stopScanning clears the callback and sets NONE, so result messages already
                    // queued afterwards are ignored by the check above.
                    if (mode == State.SINGLE) {
                        stopScanning();
                    }
                }
                return true;
            } else if (message.what == R.id.decode_failed) {
                // Failures are consumed, and scanning goes on.
                return true;
            }
            else if (message.what == R.id.decode_candidates) {
                List rawResult = (List) message.obj;
                if (callback != null && mode != State.NONE) {
                    callback.onCandidates(rawResult);
                }
                return true;
            }
            // Returning false makes the Handler fall back to its own handleMessage.
            return false;
        }
    };

}
