/*
 * Encodes a createStarted drawable by taking its ByteBuffer and wrapping the bytes from
 * Fare.invoke in a storedPermitsToWaitTime resource.
 */
package o;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements startNetwork<createStarted, byte[]> {
    @Override
    public ApiError<byte[]> valueOf(ApiError<createStarted> toEncode, center options) {
        createStarted data = toEncode.valueOf();
        ByteBuffer byteBuffer = data.invokeSuspend();

        return new storedPermitsToWaitTime(Fare.invoke(byteBuffer));
    }
}
