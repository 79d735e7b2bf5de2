/*
 * Decodes a Bitmap from an InputStream. The stream is wrapped in a reserveEarliestAvailable,
 * backed by the ArrayPool, unless it already is one. That stream is then wrapped in an
 * EncodedPolyline, and the decoder is called with StreamCallbacks. During decoding, the callbacks
 * let the decoder call the stream's create(). In onDecoded they throw any IOException held by the
 * polyline, after first handing the decoded bitmap back to the converter.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder
implements scale {
    private final reserve decoder;
    private final ArrayPool bitmapPool;

    public StreamBitmapDecoder(reserve bitmapDecoder, ArrayPool arrayPool) {
        this.decoder = bitmapDecoder;
        this.bitmapPool = arrayPool;
    }

    @Override
    public ApiError invoke(Object object, int n, int n2, center center) throws IOException {
        return this.invoke((InputStream)object, n, n2, center);
    }

    public boolean create(InputStream inputStream, center center) {
        return this.decoder.invokeSuspend(inputStream);
    }

    public ApiError<Bitmap> invoke(InputStream source, int n, int n2, center entry) throws IOException {
        reserveEarliestAvailable bufferedStream;
        // Only a stream wrapped here is released in the finally block; a reserveEarliestAvailable
        // supplied by the caller is left for the caller.
        boolean ownsStream;
        if (source instanceof reserveEarliestAvailable) {
            ownsStream = false;
            bufferedStream = (reserveEarliestAvailable)source;
        } else {
            ownsStream = true;
            bufferedStream = new reserveEarliestAvailable(source, this.bitmapPool);
        }
        EncodedPolyline polyline = EncodedPolyline.valueOf(bufferedStream);
        GeolocationPayload1 geolocationPayload1 = new GeolocationPayload1(polyline);
        StreamCallbacks callbacks = new StreamCallbacks(bufferedStream, polyline);
        try {
            return this.decoder.invokeSuspend(geolocationPayload1, n, n2, entry, callbacks);
        }
        finally {
            // Runs whether decoding returns or throws, so the polyline's values() and the release
            // of an owned stream always happen.
            polyline.values();
            if (ownsStream) {
                bufferedStream.invoke();
            }
        }
    }

    @Override
    public boolean values(Object object, center center) throws IOException {
        return this.create((InputStream)object, center);
    }

    static class StreamCallbacks
    implements reserve.create {
        private final reserveEarliestAvailable stream;
        private final EncodedPolyline polyline;

        StreamCallbacks(reserveEarliestAvailable stream, EncodedPolyline directBufferPool) {
            this.stream = stream;
            this.polyline = directBufferPool;
        }

        @Override
        public void create() {
            this.stream.create();
        }

        @Override
        public void onDecoded(OverQueryLimitException bitmapConverter, Bitmap bitmap) throws IOException {
            IOException exception = this.polyline.valueOf();
            if (exception != null) {
                // The bitmap is passed to bitmapConverter.put before throwing, so a decoded bitmap
                // is not just dropped when the read failed.
                if (bitmap != null) {
                    bitmapConverter.put(bitmap);
                }
                throw exception;
            }
        }
    }
}
