package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

/**
 * Sets the colors of a window's status and navigation bars and picks icon contrast to match them.
 */
public class SystemBarStyler {
    public static void applyBarColors(Window window, boolean backgroundIsLight, Integer statusBarColor, Integer navigationBarColor) {
        // A missing or fully transparent requested color is replaced by the theme's
        // colorBackground, with black as the fallback.
        boolean patchStatusBarColor = statusBarColor == null || statusBarColor == Color.TRANSPARENT;
        boolean patchNavigationBarColor = navigationBarColor == null || navigationBarColor == Color.TRANSPARENT;
        if (patchStatusBarColor || patchNavigationBarColor) {
            Context context = window.getContext();
            int colorBackground = ThemeColors.resolve(context, android.R.attr.colorBackground, Color.BLACK);
            if (patchStatusBarColor) statusBarColor = colorBackground;
            if (patchNavigationBarColor) navigationBarColor = colorBackground;
        }

        // The decor fits the system windows only while the flag is off.
        WindowInsetsHelper.setDecorFitsSystemWindows(window, !backgroundIsLight);

        Context context = window.getContext();

        // The colors actually set depend only on the light-background flag and the theme, not on
        // the requested colors.
        int finalStatusBarColor = statusBarColor(context, backgroundIsLight);
        int finalNavigationBarColor = navigationBarColor(context, backgroundIsLight);
        window.setStatusBarColor(finalStatusBarColor);
        window.setNavigationBarColor(finalNavigationBarColor);

        // The requested color matters only when the set color is transparent; otherwise the set
        // color's own lightness decides.
        setLightStatusBars(window, isLightColor(finalStatusBarColor, ThemeColors.isLightIfSet(statusBarColor)));
        setLightNavigationBars(window, isLightColor(finalNavigationBarColor, ThemeColors.isLightIfSet(navigationBarColor)));
    }

    /**
     * Sets whether the status bar icons of {@code window} are drawn for a light background.
     *
     * @param window The window on which to change the status bar icon color.
     * @param isLight Whether the status bar background is light.
     */
    public static void setLightStatusBars(Window window, boolean isLight) {
        WindowInsetsHelper.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }

    /**
     * Sets whether the navigation bar icons of {@code window} are drawn for a light background.
     *
     * @param window The window on which to change the navigation bar icon color.
     * @param isLight Whether the navigation bar background is light.
     */
    public static void setLightNavigationBars(Window window, boolean isLight) {
        WindowInsetsHelper.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(isLight);
    }

    private static int statusBarColor(Context context, boolean isLightBackground) {
        if (isLightBackground) {
            return Color.TRANSPARENT;
        } else {
            return ThemeColors.resolve(
                    context, android.R.attr.statusBarColor, Color.BLACK);
        }
    }

    private static int navigationBarColor(Context context, boolean isLightBackground) {
        // Before API 27 the navigation bar icons cannot be made dark, so keep a half-transparent bar.
        if (isLightBackground && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Alpha 128 of 255 makes the theme's navigation bar color about half transparent.
            return ColorAlpha.withAlpha(
                    ThemeColors.resolve(
                            context, android.R.attr.navigationBarColor, Color.BLACK),
                    128);
        } else if (isLightBackground) {
            return Color.TRANSPARENT;
        }
        return ThemeColors.resolve(
                context, android.R.attr.navigationBarColor, Color.BLACK);
    }

    /**
     * Transparent counts as light only when defaultIfTransparent is true.
     */
    private static boolean isLightColor(int color, boolean defaultIfTransparent) {
        return ThemeColors.isLight(color) || (color == Color.TRANSPARENT && defaultIfTransparent);
    }
}
