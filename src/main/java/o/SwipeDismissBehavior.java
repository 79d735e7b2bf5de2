package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx's ContextCompat under the name that the obfuscated classes call it by; each member runs
 * the ContextCompat member it stands for. Only the members that are called are here.
 */
public final class SwipeDismissBehavior {
    private SwipeDismissBehavior() {
    }

    /** ContextCompat.getColor. */
    public static int invokeSuspend(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getDrawable. */
    public static Drawable Bi_(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
