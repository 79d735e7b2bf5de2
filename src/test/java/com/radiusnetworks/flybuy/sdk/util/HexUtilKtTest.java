package com.radiusnetworks.flybuy.sdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.UUID;

import org.junit.Test;

public class HexUtilKtTest {

    @Test
    public void beaconIdsRoundTripThroughBytesAndHex() throws Exception {
        UUID uuid = UUID.fromString("0a0b0c0d-0e0f-1011-8000-00805f9b34fb");
        byte[] bytes = UuidExtensionsKt.toByteArray(uuid);

        assertEquals("0A0B0C0D0E0F1011800000805F9B34FB", HexUtilKt.asHexUpper(bytes));
        assertEquals("0a0b0c0d0e0f1011800000805f9b34fb", HexUtilKt.asHexLower(bytes));
        assertArrayEquals(bytes, HexUtilKt.hexAsByteArray("0a0b0c0d0e0f1011800000805F9B34FB"));
        assertEquals(uuid, UuidExtensionsKt.toUUID(bytes));
    }
}
