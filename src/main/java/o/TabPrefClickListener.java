/*
 * Chooses which screen to open when clicked, then optionally finishes the current activity. A
 * stored "tab_pref" value is read through a reflected helper; when it is null, the screen follows
 * the theme returned by another reflected helper and the start_with_settings resource, and when it
 * is present it is parsed as a number that selects the screen. Both helpers are Methods cached in
 * ReflectionRegistry.methodCache by numeric id, and any failure leaves onClick unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

public class TabPrefClickListener implements View.OnClickListener {
    private final Activity activity;
    /**
     * When true, the current activity is finished after the new one is started.
     */
    private final boolean finish;

    public TabPrefClickListener(Activity ctx, boolean finish) {
        this.activity = ctx;
        this.finish = finish;
    }

    @Override
    public void onClick(View view) {
        try {
            // Helper methods are looked up by name on a runtime-loaded class and cached by id
            Object savedTab;
            try {
                Object method = ReflectionRegistry.methodCache.get(1517153021);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                    ReflectionRegistry.methodCache.put(1517153021, method);
                }
                // The activity serves as the Context; a null result is treated below as no saved
                // tab.
                savedTab = ((Method) method).invoke(null, activity, "tab_pref");
            } catch (Throwable e) {
                // Wrapped exceptions from the invoked helper are unwrapped to their cause; others
                // are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (savedTab == null) {
                AppTheme theme;
                try {
                    Object method = ReflectionRegistry.methodCache.get(-2031959203);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                                .getMethod("getFullyDrawnReporter", Activity.class);
                        ReflectionRegistry.methodCache.put(-2031959203, method);
                    }
                    // The theme helper takes the activity, and its result is cast to AppTheme.
                    theme = (AppTheme) ((Method) method).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ThemeOneEnhancement wins over every other check; the theme is fetched again for
                // the next comparison.
                if (theme.equals(AppTheme.ThemeOneEnhancement)) {
                    // BROUGHT_TO_FRONT is the flag used for the themed, settings and inquiry
                    // screens, unlike the REORDER_TO_FRONT used by tabs 2 to 4.
                    activity.startActivity(new Intent(activity, ThemeOneEnhancementActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else {
                    AppTheme currentTheme;
                    try {
                        Object method = ReflectionRegistry.methodCache.get(-2031959203);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                                    .getMethod("getFullyDrawnReporter", Activity.class);
                            ReflectionRegistry.methodCache.put(-2031959203, method);
                        }
                        currentTheme = (AppTheme) ((Method) method).invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When neither themed screen applies, the start_with_settings boolean resource
                    // decides between settings and order inquiry.
                    if (currentTheme.equals(AppTheme.ThemeOne)) {
                        activity.startActivity(new Intent(activity, ThemeOneActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else if (activity.getResources().getBoolean(R.bool.start_with_settings)) {
                        activity.startActivity(new Intent(activity, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else {
                        activity.startActivity(new Intent(activity, OrdersInquiryActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                }
            } else {
                String tabPref;
                try {
                    Object method = ReflectionRegistry.methodCache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                        ReflectionRegistry.methodCache.put(1517153021, method);
                    }
                    // The preference is read a second time, this time cast to String for parsing.
                    tabPref = (String) ((Method) method).invoke(null, activity, "tab_pref");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A non-numeric value throws NumberFormatException, which leaves onClick before
                // any activity starts or finish runs.
                int tab = Integer.parseInt(tabPref);
                // 1 opens settings or orders inquiry, depending on start_with_settings.
                // Values outside 1 to 4 start no activity.
                if (tab == 1) {
                    if (activity.getResources().getBoolean(R.bool.start_with_settings)) {
                        activity.startActivity(new Intent(activity, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else {
                        activity.startActivity(new Intent(activity, OrdersInquiryActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                } else if (tab == 1) {
                    if (activity.getResources().getBoolean(R.bool.start_with_settings)) {
                        activity.startActivity(new Intent(activity, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    } else {
                        activity.startActivity(new Intent(activity, OrdersInquiryActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                    }
                } else if (tab == 2) {
                    // REORDER_TO_FRONT brings an existing instance of the target activity in the
                    // task forward instead of creating another one.
                    activity.startActivity(new Intent(activity, PositionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tab == 3) {
                    activity.startActivity(new Intent(activity, OrdersActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (tab == 4) {
                    activity.startActivity(new Intent(activity, AlarmsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
            // Runs after whichever branch started an activity, and also when a tab value outside 1
            // to 4 started none.
            if (finish) {
                activity.finish();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws any Throwable without declaring it, since the cast to the inferred unchecked T is
     * never checked at run time; the return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
