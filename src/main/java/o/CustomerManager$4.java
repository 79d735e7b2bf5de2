package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Submit listener that validates eight form fields. It then either shows the validation message or
 * starts a SubmitTask for the captured unpaid order and index. validateFields receives parallel
 * arrays of view ids and messages along with notificationText. A non-empty result is passed with
 * the activity and false to a static "bCm_" method, which is found by reflection and cached under
 * its own key. When validation passes, the value returned by the task's execute call is handed to
 * CustomerManager.access$2300.
 */
class CustomerManager$4 implements View.OnClickListener {
    final CustomerManager manager;
    final View notificationText;
    final UnpaidOrder unpaidOrder;
    final int index;

    CustomerManager$4(CustomerManager manager, View notificationText, UnpaidOrder unpaidOrder, int index) {
        this.manager = manager;
        this.notificationText = notificationText;
        this.unpaidOrder = unpaidOrder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        try {
            // The id array and the message array are parallel: error[i] is the message for the
            // field whose id is views[i]. Both arrays must keep the same order and length.
            int[] views = {manager.fullNameField.getId(), manager.address1Field.getId(),
                    manager.cityField.getId(), manager.postalCodeField.getId(), manager.stateField.getId(),
                    manager.countryField.getId(), manager.emailField.getId(), manager.phoneField.getId()};
            String[] error = {"Full Name is required", "address1 is required", "City is required", "Postal Code is required", "State is required", "Country required", "Email Address is required", "Phone is required"};
            String result = manager.validateFields(views, error, notificationText);
            // An empty string means every field passed validation, so only a real message takes
            // this branch.
            if (!result.equals("") && result != null) {
                CustomerManager activity = manager;
                // Shows the validation message through the cached handler method
                try {
                    Object[] args = new Object[3];
                    // The slots are filled in reverse order, but each is set by index to match the
                    // (Activity, String, boolean) lookup signature.
                    args[2] = false;
                    args[1] = result;
                    args[0] = activity;
                    Object handler = ClassResolver.methodCache.get(1820556453);
                    if (handler == null) {
                        handler = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.getOffsetAfter("", 0) + 15))
                                .getMethod("bCm_", Activity.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(1820556453, handler);
                    }
                    ((Method) handler).invoke(null, args);
                } catch (Throwable e) {
                    // The handler's own exception is rethrown in place of the
                    // InvocationTargetException that wraps it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // No message is shown on this path; submission goes ahead with the order and index
                // captured when the listener was built.
                CustomerManager.access$2300(manager,
                        manager.new SubmitTask(unpaidOrder, index).execute(new Void[0]));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
