package com.radiusnetworks.flybuy.sdk.util;

import java.nio.ByteBuffer;
import java.util.UUID;

import runtime.ParamChecks;

public final class UuidExtensionsKt {
    public static final UUID toUUID(byte[] bytes) {
        ParamChecks.checkParam(bytes, "");
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
    public static final byte[] toByteArray(UUID uuid) {
        ParamChecks.checkParam(uuid, "");
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] array = buffer.array();
        ParamChecks.checkResult(array, "");
        return array;
    }
}
