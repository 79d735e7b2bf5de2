package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view type that RangeTagClickListener names only in the signature of a method it looks up by
 * number (and that obfuscated screens out of the build find by id); no file calls a member of it.
 */
public class setScanInstructions extends View {
    public setScanInstructions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
