/*
 * Formats one byte as two lowercase hex digits for asHexLower; masking with 255 turns a signed
 * byte such as -1 into 255, printed as "ff", and 10 prints as "0a".
 */
package com.radiusnetworks.flybuy.sdk.util;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HexUtilKt$asHexLower$1 extends Lambda implements Function1 {
    public static final HexUtilKt$asHexLower$1 INSTANCE = new HexUtilKt$asHexLower$1();

    public HexUtilKt$asHexLower$1() {
        super(1);
    }

    public final CharSequence invoke(byte b) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1));
        return format;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke(((Number) obj).byteValue());
    }
}
