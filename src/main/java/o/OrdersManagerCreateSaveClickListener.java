/*
 * Reacts to taps on the account form's checkbox by bringing a stored state, a TextView fetched
 * through dispatch, and the checkbox row's accessibility text in line with whether the box is
 * checked. Both branches pass the checked value to dispatch, set the checkbox's own description to
 * a non-breaking space, give the surrounding layout a spoken description through a reflectively
 * resolved static method, then move focus to that layout. When checked, a further dispatch result
 * decides whether the TextView is enabled; when unchecked it is disabled. Throwables from any step
 * are rethrown unwrapped.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

class OrdersManagerCreateSaveClickListener implements View.OnClickListener {
    final CreateAccountActivity manager;

    OrdersManagerCreateSaveClickListener(CreateAccountActivity manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        try {
            // Both branches run the same steps in the same order: pass the new state to dispatch,
            // set the TextView's enabled state and background, update descriptions, move focus;
            // only the values differ.
            if (CreateAccountActivity.getCheckBox(manager).isChecked()) {
                ((Boolean) CreateAccountActivity.dispatch(new Object[]{manager, true}, -1054861978, 1054862004, (int) System.currentTimeMillis())).booleanValue();
                // The TextView is enabled only when this second dispatch result is true, so
                // checking the box alone is not enough; enabled flag and background are always set
                // together so look and behaviour match.
                if ((Boolean) CreateAccountActivity.dispatch(new Object[]{manager}, 1375916913, -1375916906, (int) System.currentTimeMillis())) {
                    ((TextView) CreateAccountActivity.dispatch(new Object[]{manager}, -2127108652, 2127108662, (int) System.currentTimeMillis())).setEnabled(true);
                    ((TextView) CreateAccountActivity.dispatch(new Object[]{manager}, -2127108652, 2127108662, (int) System.currentTimeMillis())).setBackgroundResource(R.drawable.button_enabled_background);
                } else {
                    ((TextView) CreateAccountActivity.dispatch(new Object[]{manager}, -2127108652, 2127108662, (int) System.currentTimeMillis())).setEnabled(false);
                    ((TextView) CreateAccountActivity.dispatch(new Object[]{manager}, -2127108652, 2127108662, (int) System.currentTimeMillis())).setBackgroundResource(R.drawable.button_disabled_background);
                }
                // The checkbox gets a non-breaking space as its description while the full text
                // goes on the surrounding layout below.
                CreateAccountActivity.getCheckBox(manager).setContentDescription("\u00a0");
                RelativeLayout layout = CreateAccountActivity.getCheckBoxLayout(manager);
                // Label, a space, description, then the checked suffix; the unchecked branch
                // instead puts description_prefix in front and adds no suffix.
                String description = manager.getResources().getString(R.string.checkbox_label) + " " + manager.getResources().getString(R.string.checkbox_description) + manager.getResources().getString(R.string.checked_suffix);
                // The target method is resolved reflectively and cached by key.
                try {
                    // On a cache miss the class is loaded and the static (View, String, String,
                    // boolean) method is resolved and stored; both branches share this key, so
                    // either can fill it.
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(2082 - ImageFormat.getBitsPerPixel(0), (char) View.resolveSize(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, new Object[]{layout, description, "", false});
                } catch (Throwable e) {
                    // Unwraps the invoked method's failure so the outer catch rethrows the
                    // original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 128 is AccessibilityNodeInfo's clear-accessibility-focus action and 8 is
                // AccessibilityEvent's view-focused type; both run before the layout is made
                // focusable in touch mode and asked for focus.
                CreateAccountActivity.getCheckBoxLayout(manager).performAccessibilityAction(128, null);
                CreateAccountActivity.getCheckBoxLayout(manager).sendAccessibilityEvent(8);
                // requestFocus fails on a view that is not focusable in touch mode while the
                // device is in touch mode, so this flag is set first.
                CreateAccountActivity.getCheckBoxLayout(manager).setFocusableInTouchMode(true);
                CreateAccountActivity.getCheckBoxLayout(manager).requestFocus();
            } else {
                ((Boolean) CreateAccountActivity.dispatch(new Object[]{manager, false}, -1054861978, 1054862004, (int) System.currentTimeMillis())).booleanValue();
                ((TextView) CreateAccountActivity.dispatch(new Object[]{manager}, -2127108652, 2127108662, (int) System.currentTimeMillis())).setEnabled(false);
                ((TextView) CreateAccountActivity.dispatch(new Object[]{manager}, -2127108652, 2127108662, (int) System.currentTimeMillis())).setBackgroundResource(R.drawable.button_disabled_background);
                CreateAccountActivity.getCheckBox(manager).setContentDescription("\u00a0");
                RelativeLayout layout = CreateAccountActivity.getCheckBoxLayout(manager);
                String description = manager.getResources().getString(R.string.description_prefix) + manager.getResources().getString(R.string.checkbox_label) + " " + manager.getResources().getString(R.string.checkbox_description);
                // The target method is resolved reflectively and cached by key.
                try {
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        // Same key as the checked branch, so whichever branch runs first fills the
                        // cache for the other.
                        method = ((Class<?>) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getOffsetAfter("", 0), 15 - TextUtils.getTrimmedLength(""))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, new Object[]{layout, description, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CreateAccountActivity.getCheckBoxLayout(manager).performAccessibilityAction(128, null);
                CreateAccountActivity.getCheckBoxLayout(manager).sendAccessibilityEvent(8);
                CreateAccountActivity.getCheckBoxLayout(manager).setFocusableInTouchMode(true);
                CreateAccountActivity.getCheckBoxLayout(manager).requestFocus();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
