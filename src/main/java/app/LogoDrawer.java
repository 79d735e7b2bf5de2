/*
 * Keeps one decoded logo bitmap, chosen from two drawable resources, and draws it centred on the
 * canvas origin with a partly transparent, anti-aliased paint. loadLogo decodes only when there is
 * no bitmap yet or the requested kind differs from the cached one; drawLogo falls back to the
 * non-card logo if nothing was loaded.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

class LogoDrawer
{
    private boolean isCard;
    private final Paint paint;
    private Bitmap logo;
    private final Context context;
    
    public LogoDrawer(final Context context) {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setAlpha(100);
        this.logo = null;
        this.context = context;
    }
    
    void loadLogo(final boolean isCard) {
        // A repeated call with the same flag reuses the cached bitmap and does not decode the
        // resource again.
        if (this.logo == null || isCard != this.isCard) {
            this.isCard = isCard;
            if (isCard) {
                this.logo = BitmapFactory.decodeResource(this.context.getResources(), io.card.payment.R.drawable.cio_card_io_logo);
            }
            else {
                this.logo = BitmapFactory.decodeResource(this.context.getResources(), io.card.payment.R.drawable.cio_paypal_logo);
            }
        }
    }
    
    /**
     * Draws the logo centred on the canvas origin, scaled to fit the given box while keeping its aspect ratio.
     */
    public void drawLogo(final Canvas canvas, final float maxWidth, final float maxHeight) {
        if (this.logo == null) {
            this.loadLogo(false);
        }
        canvas.save();
        final float aspect = this.logo.getHeight() / (float)this.logo.getWidth();
        float height;
        float width;
        // Compares the box's height-to-width ratio with the logo's. Example: a 200x100 logo gives
        // an aspect of 0.5. In a 300x300 box, 1 is not below 0.5, so the width is 300 and the
        // height 150. In a 100x20 box, 0.2 is below 0.5, so the height is 20 and the width 40.
        if (maxHeight / maxWidth < aspect) {
            width = maxHeight / aspect;
            height = maxHeight;
        }
        else {
            height = maxWidth * aspect;
            width = maxWidth;
        }
        final float halfWidth = width / 2.0f;
        final float halfHeight = height / 2.0f;
        canvas.drawBitmap(this.logo, new Rect(0, 0, this.logo.getWidth(), this.logo.getHeight()), new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight), this.paint);
        canvas.restore();
    }
}
