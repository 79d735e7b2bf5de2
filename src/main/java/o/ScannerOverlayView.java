package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a scanning overlay above a camera preview: a dimmed mask around the framing rectangle, and
 * inside it either a still background bitmap or a pulsing laser line with detected points. The
 * frame and preview size come from the CameraPreview passed to setCameraPreview. They are
 * refreshed on every draw and whenever the preview reports its size. A point queued by addPoint is
 * drawn once as a large dot, then on the next frame as a small faded dot, and then dropped. While
 * no bitmap is set, onDraw schedules its own redraw every 80 ms.
 */
public class ScannerOverlayView extends View {

    /**
     * There are eight alpha steps per laser pulse. At one step per 80 ms frame, a full pulse lasts
     * 640 ms.
     */
    protected static final int[] SCAN_ALPHAS = {
            0, 64, 128, 192, 255, 192, 128, 64
    };

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int maskColor;
    /**
     * The final colours are read from XML only; maskColor is the one colour that setMaskColor can
     * change later.
     */
    protected final int bitmapMaskColor;
    protected final int laserColor;
    protected final int pointColor;

    protected int laserIndex;
    protected boolean laserVisible;

    protected Bitmap background;

    protected List<FloatPoint> points;
    /**
     * Holds the points drawn on the previous frame. The two lists are swapped rather than copied.
     */
    protected List<FloatPoint> fadingPoints;

    protected CameraPreview preview;
    protected Rect frameRect;
    protected FrameSize previewSize;

    public ScannerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Resources res = getResources();

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ScannerOverlayView);
        // Each attribute falls back to a colour resource when the layout does not set it.
        maskColor = a.getColor(R.styleable.ScannerOverlayView_maskColor, res.getColor(R.color.scanner_mask));
        bitmapMaskColor = a.getColor(R.styleable.ScannerOverlayView_bitmapMaskColor, res.getColor(R.color.scanner_bitmap_mask));
        laserColor = a.getColor(R.styleable.ScannerOverlayView_laserColor, res.getColor(R.color.scanner_laser));
        pointColor = a.getColor(R.styleable.ScannerOverlayView_pointColor, res.getColor(R.color.scanner_point));
        laserVisible = a.getBoolean(R.styleable.ScannerOverlayView_laserEnabled, true);
        a.recycle();

        laserIndex = 0;
        points = new ArrayList<>(20);
        fadingPoints = new ArrayList<>(20);
    }

    public void setCameraPreview(CameraPreview preview) {
        this.preview = preview;
        this.preview.addStateListener(new CameraPreview.StateListener() {
            @Override
            public void onPreviewSized() {
                // The frame is refreshed before invalidate, so the next onDraw uses the new
                // rectangle.
                updateFrame();
                ScannerOverlayView.this.invalidate();
            }
            @Override public void onPreviewStarted() {}
            @Override public void onCameraClosed() {}
            @Override public void onPreviewStopped() {}
            @Override public void onCameraError(Exception e) {}
        });
    }

    protected void updateFrame() {
        if(preview == null) {
            return;
        }
        Rect frameRect = preview.getFramingRect();
        FrameSize previewSize = preview.getPreviewSize();
        // Keeps the last known values while the preview has no rectangle or size yet.
        if(frameRect == null || previewSize == null) {
            return;
        }
        this.frameRect = frameRect;
        this.previewSize = previewSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateFrame();

        // Nothing at all is drawn until both the framing rectangle and the preview size are known.
        if(frameRect == null || previewSize == null) {
            return;
        }

        final Rect frame = this.frameRect;
        final FrameSize previewSize = this.previewSize;
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        paint.setColor(background != null ? bitmapMaskColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The four bands tile the area around the frame, treating right and bottom as inclusive.
        // For a frame of (100,200,300,400), the top band covers y 0–200, the side strips cover y
        // 200–401 with x 0–100 and x 301–width, and the bottom band starts at y 401.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if(background != null) {
            // The background bitmap is scaled into the frame rectangle and drawn at alpha 0xA0.
            paint.setAlpha(0xA0);
            canvas.drawBitmap(background, null, frame, paint);

        } else {

            // Draw laser beam
            if(laserVisible) {
                paint.setColor(laserColor);

                paint.setAlpha(SCAN_ALPHAS[laserIndex]);
                // The index wraps around: after step 7 it returns to 0.
                laserIndex = (laserIndex + 1) % SCAN_ALPHAS.length;
                int middle = frame.height() / 2 + frame.top;
                // The laser is a 3 px band from middle-1 to middle+2, inset from the frame's left
                // and right edges.
                canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
            }

            // Maps preview pixel coordinates to view coordinates. For example, a view 1080 wide
            // over a preview 1920 wide gives a scale of 0.5625, so x 960 is drawn at 540.
            float scaleX = getWidth() / (float) previewSize.width;
            float scaleY = getHeight() / (float) previewSize.height;

            // Draw points
            if(!fadingPoints.isEmpty()) {
                paint.setAlpha(0x50);
                paint.setColor(pointColor);

                for(FloatPoint point : fadingPoints) {
                    canvas.drawCircle((int)(point.getX() * scaleX), (int)(point.getY() * scaleY), 3f, paint);
                }
                // Faded points are shown for only this one frame.
                fadingPoints.clear();
            }

            if(!points.isEmpty()) {
                paint.setAlpha(0xA0);
                paint.setColor(pointColor);

                for(FloatPoint point : points) {
                    canvas.drawCircle((int)(point.getX() * scaleX), (int)(point.getY() * scaleY), 6f, paint);
                }

                // After the swap, the points just drawn become the next frame's faded points, and
                // the emptied list takes new points.
                List<FloatPoint> tmp = points;
                points = fadingPoints;
                fadingPoints = tmp;
                points.clear();
            }

            // Request another update at the animation interval, but don't repaint the entire viewfinder mask.
            postInvalidateDelayed(80,
                    frame.left - 6,
                    frame.top - 6,
                    frame.right + 6,
                    frame.bottom + 6);
        }
    }

    public void addPoint(FloatPoint point) {
        // At most 20 points are kept per frame; any extra points are dropped until the next draw
        // empties the list.
        if(points.size() < 20) {
            this.points.add(point);
        }
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setLaserVisibility(boolean visible) {
        this.laserVisible = visible;
    }
}
