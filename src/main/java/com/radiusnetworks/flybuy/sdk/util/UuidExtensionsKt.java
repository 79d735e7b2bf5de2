/*
 * Converts a UUID to and from 16 big-endian bytes, most significant long first, so toByteArray
 * followed by toUUID returns an equal UUID.
 */
package com.radiusnetworks.flybuy.sdk.util;

import java.nio.ByteBuffer;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UuidExtensionsKt {
    public static final UUID toUUID(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "");
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // An array shorter than 16 bytes throws BufferUnderflowException, and bytes past the
        // sixteenth are ignored.
        return new UUID(buffer.getLong(), buffer.getLong());
    }
    public static final byte[] toByteArray(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "");
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] array = buffer.array();
        Intrinsics.checkNotNullExpressionValue(array, "");
        return array;
    }
}
