package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The instructions view TextChangeWatcher restyles with its field (through a method looked up by
 * number whose signature names this type); no file calls a member of it or creates one.
 */
public class ThemedView extends View {
    public ThemedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
