/*
 * Handles a click in two steps. First it passes the clicked view to a static method resolved by
 * reflection and cached under its own key. Then it opens a selection for the owning activity: the
 * isBirthMonth list with the stored options when a birth month is being picked, or the activity's
 * prepared selection panel when the inline_selection boolean resource is true.
 */
package o;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.util.List;

class ResetClickListener implements View.OnClickListener {
    final ProfileActivity type;
    /**
     * Options passed to showSelectionList in the birth month case.
     */
    final List options;

    ResetClickListener(ProfileActivity activity, List list) {
        this.type = activity;
        this.options = list;
    }

    @Override
    public void onClick(View v) {
        // The click is first handed to a method of a class resolved at runtime; the method is cached under this key.
        try {
            Object[] args = {v};
            // This key differs from the one the adapter uses, so both Method entries coexist in
            // ClassLookup.methodCache. getMethod looks for a public valueOf taking a View.
            Object method = ClassLookup.methodCache.get(38675618);
            if (method == null) {
                method = ((Class) ClassLookup.find(2083 - TextUtils.getOffsetAfter("", 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 15 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("valueOf", View.class);
                ClassLookup.methodCache.put(38675618, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Errors from the reflective call propagate unwrapped and end onClick before any list
            // or panel is shown.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Birth month mode takes priority. If it is off and inline_selection is false, the click
        // does nothing after the reflective call.
        if (this.type.pickingBirthMonth) {
            ProfileActivity activity = this.type;
            ProfileActivity.showSelectionList(activity, ProfileActivity.getSelectionTarget(activity),
                    ProfileActivity.getSelectionTarget(this.type), "isBirthMonth", this.options);
        } else if (this.type.getResources().getBoolean(R.bool.inline_selection)) {
            // The list is prepared before the panel is shown.
            ProfileActivity.prepareSelectionList(this.type);
            ProfileActivity.showSelectionPanel(this.type);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
