/*
 * Click handler that dismisses a dialog held in a static field of a resolved class, then sets each
 * of its thirteen text views to the empty string.
 */
package o;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

public class DetectionInfo$30 implements View.OnClickListener {
    final TextView val$ACT;
    final TextView val$BCC;
    final TextView val$Country;
    final TextView val$Date;
    final TextView val$DayOfTime;
    final TextView val$Lanuage;
    final TextView val$Location;
    final TextView val$NAC;
    final TextView val$PRN;
    final TextView val$Time;
    final TextView val$TimeZone;
    final TextView val$Extra;
    final TextView val$Other;

    /**
     * The parameter order differs from the field order, so callers must follow this constructor;
     * for example the second argument is stored as DayOfTime.
     */
    public DetectionInfo$30(final TextView val$ACT, final TextView val$DayOfTime, final TextView val$Time, final TextView val$PRN, final TextView val$BCC, final TextView val$NAC, final TextView val$Date, final TextView val$Country, final TextView val$Lanuage, final TextView val$TimeZone, final TextView val$Location, final TextView val$Extra, final TextView val$Other) {
        this.val$ACT = val$ACT;
        this.val$DayOfTime = val$DayOfTime;
        this.val$Time = val$Time;
        this.val$PRN = val$PRN;
        this.val$BCC = val$BCC;
        this.val$NAC = val$NAC;
        this.val$Date = val$Date;
        this.val$Country = val$Country;
        this.val$Lanuage = val$Lanuage;
        this.val$TimeZone = val$TimeZone;
        this.val$Location = val$Location;
        this.val$Extra = val$Extra;
        this.val$Other = val$Other;
    }

    @Override
    public void onClick(final View view) {
        try {
            final float length = PointF.length(0.0F, 0.0F);
            // The dialog is held in a static field of a hidden class
            ((Dialog) ((Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083,
                    (char) Color.red(0), 15 - Color.alpha(0))).getField("onSaveInstanceState").get(null)).dismiss();
            // The views are cleared only after dismiss succeeds; if the field is null or the
            // lookup fails, the exception leaves every view unchanged.
            this.val$ACT.setText("");
            this.val$DayOfTime.setText("");
            this.val$Time.setText("");
            this.val$PRN.setText("");
            this.val$BCC.setText("");
            this.val$NAC.setText("");
            this.val$Date.setText("");
            this.val$Country.setText("");
            this.val$Lanuage.setText("");
            this.val$TimeZone.setText("");
            this.val$Location.setText("");
            this.val$Extra.setText("");
            this.val$Other.setText("");
        } catch (final Throwable t) {
            // A failure at any step leaves unchecked, and the views not yet cleared keep their
            // text.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
