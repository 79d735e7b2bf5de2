/*
 * Turns text into a black-and-white barcode Bitmap. The six-argument constructor stores the
 * requested size and runs setup, which settles the format and text and fixes the valid flag once.
 * toBitmap refuses to draw unless that flag is set. Drawing builds optional encoding hints, asks a
 * getGuid instance for a module matrix of the text, and copies each matrix cell into an ARGB
 * pixel.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeBitmapEncoder {
    private int height;
    private String text;
    private String content;
    private String contentType;
    private getNotification format;
    private boolean valid;
    private int width;

    /**
     * Leaves valid false and the size at Integer.MIN_VALUE, so toBitmap on an instance built this
     * way returns null.
     */
    public BarcodeBitmapEncoder() {
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
        text = null;
        content = null;
        contentType = null;
        format = null;
        valid = false;
    }

    public BarcodeBitmapEncoder(String text, Bundle bundle, String formatName, int width, int height, Activity activity) {
        this.text = null;
        content = null;
        contentType = null;
        format = null;
        valid = false;
        this.height = height;
        this.width = width;
        valid = setup(text, bundle, formatName);
    }

    private boolean setup(String text, Bundle bundle, String formatName) {
        format = null;
        if (formatName != null) {
            try {
                format = getNotification.valueOf(formatName);
            } catch (IllegalArgumentException e) {
                // unknown format names fall back to QR_CODE below
            }
        }

        // A null format, from a missing or unrecognised name, becomes QR_CODE here; CODE_128 and
        // every other recognised name keep their value.
        if (this.format == null || this.format == getNotification.QR_CODE) {
            this.format = getNotification.QR_CODE;
        } else if (this.format != getNotification.CODE_128) {
            if (text != null && text.length() > 0) {
                this.text = text;
                content = text;
                contentType = "Text";
            }
        } else {
            this.format = getNotification.CODE_128;
        }

        // Records non-empty text for every format, so the result below depends only on the text.
        applyContents(text, bundle);
        // An empty or null text gives false: setup("", ...) leaves valid false, and toBitmap then
        // returns null.
        return (this.text != null) && (this.text.length() > 0);
    }

    private void applyContents(String text, Bundle bundle) {
        if (text != null && text.length() > 0) {
            this.text = text;
            content = text;
            contentType = "Text";
        }
    }

    public Bitmap toBitmap(boolean compact) throws component18 {
        if (!(valid)) {
            return null;
        }

        // Hints stay null, which leaves the encoder its own defaults, only when compact is false
        // and every character is at most U+00FF.
        Map<getDefaultGeofenceRadiusMeters, Object> hints = null;
        if (compact) {
            hints = new EnumMap<getDefaultGeofenceRadiusMeters, Object>(getDefaultGeofenceRadiusMeters.class);
            hints.put(getDefaultGeofenceRadiusMeters.MARGIN, 0);
            String compactEncoding = charsetFor(text);
            if (compactEncoding != null) {
                hints.put(getDefaultGeofenceRadiusMeters.CHARACTER_SET, compactEncoding);
            }
        } else {
            String encoding = charsetFor(text);
            if (encoding != null) {
                hints = new EnumMap<getDefaultGeofenceRadiusMeters, Object>(getDefaultGeofenceRadiusMeters.class);
                hints.put(getDefaultGeofenceRadiusMeters.CHARACTER_SET, encoding);
                // Non-compact output gets a margin of 5 only when a charset hint is also needed;
                // compact output always gets margin 0.
                hints.put(getDefaultGeofenceRadiusMeters.MARGIN, 5);
            }
        }

        component41 result = new getGuid().create(text, format, width, height, hints);
        // The bitmap is sized from the returned matrix, not from the requested fields, which these
        // locals shadow.
        int width = result.RemoteActionCompatParcelizer();
        int height = result.invoke();
        // The matrix is laid out row by row: in a 3-wide matrix, cell (2, 1) lands at index 1 * 3
        // + 2 = 5.
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.invokeSuspend(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // UTF-8 is only needed when a character lies outside ISO-8859-1
    private static String charsetFor(CharSequence value) {
        // Returns at the first character above U+00FF: "café" gives null because é is U+00E9,
        // while "€" (U+20AC) gives UTF-8; an empty value gives null.
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) > 'ÿ') {
                return "UTF-8";
            }
        }
        return null;
    }
}
