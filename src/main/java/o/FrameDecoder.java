/*
 * Declares the operations of a frame decoder: preparing, buffering, finishing, reading size and
 * format, and producing a bitmap. It also declares a pool that hands out and takes back bitmaps
 * and scratch arrays.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameDecoder {

    /**
     * Implementations supply reusable bitmaps and byte and int arrays. Each put or release returns
     * an item to the pool after use.
     */
    public interface BitmapPool {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        void releaseBitmap(Bitmap bitmap);

        byte[] getByteArray(int size);

        int[] getIntArray(int size);

        void putByteArray(byte[] bytes);

        void putIntArray(int[] ints);
    }

    void clear();

    void finish();

    ByteBuffer getBuffer();

    int getFormat();

    int getHeight();

    int getSize();

    int getWidth();

    void prepare();

    void setConfig(Bitmap.Config config);

    Bitmap getDirtyBitmap();
}
