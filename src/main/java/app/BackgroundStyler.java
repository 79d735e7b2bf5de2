/*
 * Gives a view's content container a rounded background: a 40-pixel corner radius filled with the
 * dialog background color, which is resolved through the application instance.
 */
package app;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.Objects;

import o.SwipeDismissBehavior;

public final class BackgroundStyler {
    public static final BackgroundStyler INSTANCE = new BackgroundStyler();

    public final void applyBackground(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(40.0f);
        MainApp app = MainApp.instance;
        // Fails with a NullPointerException if the application instance has not been set yet.
        Objects.requireNonNull(app);
        gradientDrawable.setColor(SwipeDismissBehavior.invokeSuspend(app, UiRes.color.dialog_background));
        view.findViewById(UiRes.id.content_container).setBackground(gradientDrawable);
    }
}
