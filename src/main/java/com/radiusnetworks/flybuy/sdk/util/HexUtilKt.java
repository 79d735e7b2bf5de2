/*
 * Converts between numbers, hex strings and byte arrays in ByteBuffer's default big-endian order.
 * Ints and longs become 4 and 8 bytes, getIntAt and getLongAt read them back from an offset,
 * hexAsByteArray parses pairs of hex digits, and asHexUpper and asHexLower join per-byte
 * formatters into one string.
 */
package com.radiusnetworks.flybuy.sdk.util;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class HexUtilKt {
    public static final byte[] toByteArray(int i) {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // Big-endian, so 1 becomes {0, 0, 0, 1}.
        allocate.putInt(i);
        byte[] array = allocate.array();
        return array;
    }

    public static final byte[] toByteArray(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.putLong(j);
        byte[] array = allocate.array();
        return array;
    }

    public static final byte[] hexAsByteArray(String str) {
        // Two characters per chunk; an odd length leaves a one-character last chunk read as a
        // single digit, so "abc" gives {0xAB, 0x0C}.
        List<String> chunked = StringsKt.chunked((CharSequence) str, 2);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) chunked, 10));
        for (String str2 : chunked) {
            Locale locale = Locale.US;
            String upperCase = str2.toUpperCase(locale);
            // Two hex digits parse to 0..255 and the byte cast wraps, so "FF" becomes -1; a
            // non-hex character throws NumberFormatException.
            arrayList.add(Byte.valueOf((byte) Integer.parseInt(upperCase, CharsKt.checkRadix(16))));
        }
        return CollectionsKt.toByteArray(arrayList);
    }

    public static final long getLongAt(byte[] bArr, int i) {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        // The range must fit inside the array or copyOfRange throws; flip then resets the position
        // to 0 so getLong reads the eight bytes just written.
        allocate.put(ArraysKt.copyOfRange(bArr, i, i + 8));
        ((Buffer) allocate).flip();
        return allocate.getLong();
    }

    public static final int getIntAt(byte[] bArr, int i) {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // Needs i + 4 within the array, and flip lets getInt read from the start of the four
        // copied bytes.
        allocate.put(ArraysKt.copyOfRange(bArr, i, i + 4));
        ((Buffer) allocate).flip();
        return allocate.getInt();
    }

    public static final String asHexUpper(byte[] bArr) throws IOException {
        // A limit of -1 means no truncation, so "..." never appears; an empty array gives an empty
        // string.
        return ArraysKt.joinToString(bArr, "", "", "", -1, "...", HexUtilKt$asHexUpper$1.INSTANCE);
    }

    public static final String asHexLower(byte[] bArr) throws IOException {
        return ArraysKt.joinToString(bArr, "", "", "", -1, "...", HexUtilKt$asHexLower$1.INSTANCE);
    }
}
