package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The celebration shown after a reward is redeemed (RewardYourself, RewardYourselfDesign1):
 * confetti falls across the screen for DURATION_MS, then the screen closes and the reward list,
 * reloaded on resume, is back. A tap closes it at once.
 */
public class Confetti extends Activity {

    private static final long DURATION_MS = 3000;
    private static final int PIECES = 120;
    private static final int[] COLORS = {0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFFB8C00};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ConfettiView(this));
    }

    private class ConfettiView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] startX = new float[PIECES];
        private final float[] speed = new float[PIECES];
        private final float[] delay = new float[PIECES];
        private final float[] spin = new float[PIECES];
        private final int[] color = new int[PIECES];
        private final float size;
        private long startTime = -1;

        ConfettiView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            size = 8 * getResources().getDisplayMetrics().density;
            Random random = new Random();
            for (int i = 0; i < PIECES; i++) {
                startX[i] = random.nextFloat();
                // Screen heights a second.
                speed[i] = 0.4f + random.nextFloat() * 0.6f;
                delay[i] = random.nextFloat() * 1000f;
                spin[i] = random.nextFloat() * 720f - 360f;
                color[i] = COLORS[random.nextInt(COLORS.length)];
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            long now = SystemClock.uptimeMillis();
            if (startTime < 0) {
                startTime = now;
            }
            long elapsed = now - startTime;
            if (elapsed >= DURATION_MS) {
                finish();
                return;
            }
            for (int i = 0; i < PIECES; i++) {
                float t = (elapsed - delay[i]) / 1000f;
                if (t < 0) {
                    continue;
                }
                float y = t * speed[i] * getHeight() - size;
                float x = startX[i] * getWidth();
                paint.setColor(color[i]);
                canvas.save();
                canvas.rotate(t * spin[i], x, y);
                canvas.drawRect(x - size / 2, y - size / 4, x + size / 2, y + size / 4, paint);
                canvas.restore();
            }
            postInvalidateOnAnimation();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                finish();
            }
            return true;
        }
    }
}
