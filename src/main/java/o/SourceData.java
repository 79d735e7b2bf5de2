package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Holds one camera frame (YUV bytes with size, format and rotation) and converts it for decoding
 * and display. buildInfo rotates, crops and scales the frame into a PlanarYuvLuminanceSource.
 * mapPoint maps a point found in that cropped result back to frame coordinates. toBitmap
 * compresses an area to JPEG and decodes it into a rotated Bitmap. setCropRect must be called
 * before buildInfo or mapPoint, since both read cropRect.
 */
public class SourceData {

    private YuvFrame frame;
    private int rotation;
    private int format;
    /**
     * Nothing in this class changes scale, so it stays 1.
     */
    private int scale = 1;
    private Rect cropRect;
    private boolean mirrored;

    public SourceData(byte[] data, int width, int height, int format, int rotation) {
        frame = new YuvFrame(data, width, height);
        this.rotation = rotation;
        this.format = format;

        // The data must hold at least width*height bytes; for example, a 640x480 frame needs at
        // least 307200 bytes.
        if((width * height) > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " +
                                                width + "x" + height + " > " + data.length);
        }
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public FloatPoint mapPoint(final FloatPoint point) {
        // Compute scaling and cropping
        final float x = point.getX() * scale + cropRect.left;
        // For example, a point (10,20) with crop left 100 and top 50 maps to (110,70). If mirrored
        // and the frame is 640 wide, the x value becomes 530.
        final float y = point.getY() * scale + cropRect.top;

        // Mirror if required
        final float finalX = mirrored ? frame.getWidth() - x : x;
        return new FloatPoint(finalX, y);
    }

    public boolean isSwapped() {
        // Rotations of 90 and 270 swap width and height; 0 and 180 do not.
        return rotation % 180 != 0;
    }

    public PlanarYuvLuminanceSource buildInfo() {
        YuvFrame scaledFrame = frame.rotate(rotation).cropAndScale(cropRect, scale);
        return new PlanarYuvLuminanceSource(scaledFrame.getData(),
                scaledFrame.getWidth(),
                scaledFrame.getHeight(),
                0,
                0,
                scaledFrame.getWidth(),
                scaledFrame.getHeight(),
                false);
    }

    public Bitmap toBitmap(Rect areaRect, int scaleFactor) {
        if(areaRect == null) {
            areaRect = new Rect(0, 0, this.frame.getWidth(), this.frame.getHeight());
        } else if(isSwapped()) {
            // When the axes are swapped, the area is given in rotated coordinates, so (l,t,r,b)
            // becomes (t,l,b,r) to address the unrotated data.
            areaRect = new Rect(areaRect.top, areaRect.left, areaRect.bottom, areaRect.right);
        }

        // Extract JPEG from original data and generate bitmap for given area
        YuvImage img = new YuvImage(this.frame.getData(), this.format, this.frame.getWidth(), this.frame.getHeight(), null);
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
        img.compressToJpeg(areaRect, 90, byteOutput);
        byte[] rawImage = byteOutput.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // An inSampleSize of 2 halves each dimension of the decoded bitmap; 1 keeps full size.
        options.inSampleSize = scaleFactor;
        Bitmap resultBitmap =
                BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length, options);

        // Rotate
        if (this.rotation != 0) {
            final Matrix matrix = new Matrix();
            // Rotation is applied after decoding, because the JPEG was cut from the unrotated
            // data.
            matrix.postRotate(this.rotation);
            resultBitmap = Bitmap.createBitmap(
                    resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, false);
        }
        return resultBitmap;
    }
}
