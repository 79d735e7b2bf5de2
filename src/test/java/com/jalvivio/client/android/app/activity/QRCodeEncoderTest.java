package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeEncoderTest {

    @Test
    public void drawsTheCheckInCodeAtTheRequestedSizeInBlackOnWhite() throws Exception {
        Bitmap qr = new QRCodeEncoder("CHK-123456", null, BarcodeFormat.QR_CODE.toString(), 300, 300).encodeAsBitmap();
        assertEquals(300, qr.getWidth());
        assertEquals(300, qr.getHeight());
        // The quiet zone is white, the finder pattern's corner black.
        assertEquals(Color.WHITE, qr.getPixel(0, 0));
        int black = 0;
        for (int x = 0; x < 300; x++) {
            if (qr.getPixel(x, 150) == Color.BLACK) {
                black++;
            }
        }
        assertNotEquals(0, black);

        Bitmap barcode = new QRCodeEncoder("6001234567", null, BarcodeFormat.CODE_128.toString(), 600, 200).encodeAsBitmap();
        assertEquals(600, barcode.getWidth());
        assertEquals(200, barcode.getHeight());
    }
}
