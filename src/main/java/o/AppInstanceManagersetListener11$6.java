/*
 * Clickable text span that dismisses the owner class's static dialog when tapped, and draws its
 * text bold, without underline, in the colour given at construction.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class AppInstanceManagersetListener11$6 extends ClickableSpan {

    final private int color;

    AppInstanceManagersetListener11$6(int color) {
        super();
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        // This reads the static field at tap time, so it closes whichever dialog is stored there
        // then.
        AppInstanceManagersetListener11.dialog.dismiss();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
        paint.setFakeBoldText(true);
    }
}
