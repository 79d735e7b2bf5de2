/*
 * Turns GIF data held in a ByteBuffer into an animated drawable resource. decode borrows a header
 * reader from a pool and returns it in a finally block, whether decoding succeeds, returns null or
 * throws. The parsed header, the buffer and a power-of-two sample size go to a frame decoder built
 * by the factory. That decoder is advanced once so its first frame can seed the drawable.
 * canHandle and decodeResource cast the generic input to ByteBuffer and hand off to handles and
 * decode.
 */
package o;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Queue;

// Decodes GIF images from a ByteBuffer.
public class BufferGifDecoder implements DataDecoder {
    /**
     * These defaults are static, so every instance made with the public constructor shares one
     * reader pool and one factory.
     */
    private static final GifDecoderFactory DEFAULT_FACTORY = new GifDecoderFactory();
    private static final BufferPool DEFAULT_POOL = new BufferPool();
    private final android.content.Context context;
    private final GifDecoderFactory gifDecoderFactory;
    private final List<ImageHeaderParser> parsers;
    private final BufferPool bufferPool;
    private final PooledBitmapProvider parserPool;

    @Override
    public DecodedResource decodeResource(Object obj, int width, int height, DecodeOptions options) throws IOException {
        return decode((ByteBuffer) obj, width, height, options);
    }

    @Override
    public boolean canHandle(Object obj, DecodeOptions options) throws IOException {
        return handles((ByteBuffer) obj, options);
    }

    public BufferGifDecoder(android.content.Context context, List<ImageHeaderParser> parsers,
            BitmapReusePool bitmapPool, ByteArrayPool arrayPool) {
        this(context, parsers, bitmapPool, arrayPool, DEFAULT_POOL, DEFAULT_FACTORY);
    }

    BufferGifDecoder(android.content.Context context, List<ImageHeaderParser> parsers,
            BitmapReusePool bitmapPool, ByteArrayPool arrayPool,
            BufferPool bufferPool, GifDecoderFactory gifDecoderFactory) {
        // Only the application context is kept, so neither the decoder nor the drawables it
        // creates hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.parsers = parsers;
        this.gifDecoderFactory = gifDecoderFactory;
        this.parserPool = new PooledBitmapProvider(bitmapPool, arrayPool);
        this.bufferPool = bufferPool;
    }

    public boolean handles(ByteBuffer source, DecodeOptions options) throws IOException {
        // When animation is disabled this returns false even for real GIF data.
        if (options.get(GifDecodeOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        return ImageTypeDetector.getType(this.parsers, source) == ImageHeaderParser.ImageType.GIF;
    }

    public AnimatedGifResource decode(ByteBuffer source, int width, int height, DecodeOptions options) {
        GifHeaderReader parser = this.bufferPool.get(source);
        try {
            return decodeWithRequest(source, width, height, parser, options);
        } finally {
            this.bufferPool.release(parser);
        }
    }

    private AnimatedGifResource decodeWithRequest(ByteBuffer source, int width, int height,
            GifHeaderReader parser, DecodeOptions options) {
        long startTime = Stopwatch.now();
        try {
            GifHeaderInfo header = parser.parseHeader();
            // A header with no frames or a nonzero status gives a null result rather than an
            // exception.
            if (header.getFrameCount() <= 0 || header.getStatus() != 0) {
                return null;
            }
            // RGB_565 is chosen only for PREFER_RGB_565, and any other format value falls back to
            // ARGB_8888.
            Bitmap.Config config = options.get(GifDecodeOptions.DECODE_FORMAT) == BitmapFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            int sampleSize = calculateSampleSize(header, width, height);
            GifFrameDecoder gif = this.gifDecoderFactory.build(this.parserPool, header, source, sampleSize);
            gif.setConfig(config);
            // advance must run before getDirtyBitmap, because only then has the first frame been
            // decoded into the bitmap.
            gif.advance();
            Bitmap firstFrame = gif.getDirtyBitmap();
            if (firstFrame == null) {
                return null;
            }
            return new AnimatedGifResource(new AnimatedGifDrawable(this.context, gif, IdentityTransformation.get(), width, height, firstFrame));
        } finally {
            // Elapsed time is computed only when verbose logging is on, and nothing is done with
            // the result.
            if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE)) {
                Stopwatch.elapsedMillis(startTime);
            }
        }
    }

    private static int calculateSampleSize(GifHeaderInfo header, int width, int height) {
        // Integer division keeps the smaller whole-number shrink factor. For a 400x300 GIF and a
        // 100x100 target, this is min(3, 4) = 3, and highestOneBit turns it into a sample size of
        // 2.
        int minRatio = Math.min(header.getHeight() / height, header.getWidth() / width);
        // A target larger than the image gives a ratio of 0, which is raised to a sample size of
        // 1, meaning no downsampling.
        int sampleSize = Math.max(1, minRatio == 0 ? 0 : Integer.highestOneBit(minRatio));
        if (Log.isLoggable("BufferGifDecoder", Log.VERBOSE) && sampleSize > 1) {
            header.getWidth();
            header.getHeight();
        }
        return sampleSize;
    }

    /**
     * Recycles header readers. Access is synchronized because the default pool is static and can
     * be shared across threads.
     */
    static class BufferPool {
        private final Queue<GifHeaderReader> requests = CollectionUtils.createQueue(0);

        BufferPool() {
        }

        GifHeaderReader get(ByteBuffer source) {
            GifHeaderReader parser;
            synchronized (this) {
                parser = this.requests.poll();
                if (parser == null) {
                    parser = new GifHeaderReader();
                }
                // The object returned by setData is the one handed out, not necessarily the one
                // taken from the queue.
                parser = parser.setData(source);
            }
            return parser;
        }

        void release(GifHeaderReader parser) {
            synchronized (this) {
                // The reader is cleared before it goes back in the queue, so pooled readers keep
                // none of the last buffer's data.
                parser.clear();
                this.requests.offer(parser);
            }
        }
    }

    static class GifDecoderFactory {
        GifDecoderFactory() {
        }

        /**
         * The package-private constructor can take another factory in place of this one.
         */
        GifFrameDecoder build(GifFrameDecoder.BitmapProvider provider, GifHeaderInfo header, ByteBuffer data, int sampleSize) {
            return new DefaultGifFrameDecoder(provider, header, data, sampleSize);
        }
    }
}
