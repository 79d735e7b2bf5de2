/*
 * Turns an in-memory byte array into a chosen data type for a loading pipeline. A factory builds a
 * ByteArrayModelLoader around a ByteDecoder. buildLoadData pairs a key for the array with a
 * ByteDataFetcher, and the fetcher's loadData runs the decoder and hands the result to the
 * callback. The two factories differ only in the decoder they supply: one yields an InputStream
 * and the other a ByteBuffer.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayModelLoader<Data> implements ModelLoader<byte[], Data> {
    private final ByteDecoder<Data> decoder;

    public ByteArrayModelLoader(ByteDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    /**
     * 指定源数据 byte[] 到目标格式的转换细节
     */
    @Override
    public LoadData<Data> buildLoadData(byte[] bytes, int width, int height, Options options) {
        // Width, height and options are ignored because the bytes are passed on as they are; the
        // key is built from the same array the fetcher later decodes.
        return new LoadData<>(new ObjectKey(bytes), new ByteDataFetcher<>(bytes, decoder));
    }

    /**
     * 服务是否可以处理给定的模型
     */
    @Override
    public boolean handles(byte[] bytes) {
        // 任何字节数组都可以处理
        return true;
    }

    /**
     * 封装了如何将一个字节数组数据转为 InputStream
     */
    public static class ByteStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory unused) {
            return new ByteArrayModelLoader<>(new ByteDecoder<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream decode(byte[] model) {
                    // ByteArrayInputStream reads the given array without copying it, so writes to
                    // the array after loading show up in the stream.
                    return new ByteArrayInputStream(model);
                }
            });
        }
    }

    /**
     * 封装了如何将一个字节数组数据转为 ByteBuffer
     */
    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayModelLoader<>(new ByteDecoder<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] model) {
                    // ByteBuffer.wrap shares the array rather than copying it, starting at
                    // position 0 with the limit set to the array length.
                    return ByteBuffer.wrap(model);
                }
            });
        }
    }

    public interface ByteDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] model);
    }

    static class ByteDataFetcher<Data> implements DataFetcher<Data> {
        private final byte[] bytes;
        private final ByteDecoder<Data> decoder;

        ByteDataFetcher(byte[] bytes, ByteDecoder<Data> decoder) {
            this.bytes = bytes;
            this.decoder = decoder;
        }

        /**
         * 处理模型数据 LoadData 的抓取细节
         */
        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            // Decoding runs on the calling thread and the result is delivered before loadData
            // returns; an exception thrown by decode propagates to the caller rather than reaching
            // the callback.
            callback.onDataReady(decoder.decode(bytes));
        }

        /**
         * 获取模型数据预期的数据类型
         */
        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        /**
         * 数据所在的数据源地址类型
         */
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Everything happens synchronously inside loadData, so nothing is held open or left
         * running for cleanup or cancel to stop.
         */
        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }
    }
}
