/*
 * Fetches user information in the background and shows feedback around it. onPreExecute sets two
 * flags, builds an alert dialog and checks availability; if unavailable it shows a message and
 * cancels, otherwise, when progress is wanted, it shows either a non-cancelable progress dialog or
 * the alert dialog. doInBackground resolves a service and token info, gets the username and asks
 * the service for the user's information, returning three known exception types as results.
 * onPostExecute and onCancelled close the dialog the flags chose, then failures are shown as
 * messages and a success goes to the listener.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

public class RetrieveUserInformationTask extends AsyncTask<Void, Void, Object> {
    private Activity activity;
    /**
     * Set in onPreExecute; with resourceEnabled it picks the dialog: the alert dialog only when
     * both are true, the progress dialog otherwise.
     */
    boolean accessAllowed;
    /**
     * Built in onPreExecute before any branch, so the dismiss paths can use it without a null
     * check when both flags are true.
     */
    Dialog alertDialog;
    private ResultListener listener;
    /**
     * Created only when showProgress is true and a flag is false; otherwise it stays null, which
     * is why the dismiss paths check for null.
     */
    private ProgressDialog progressDialog;
    boolean resourceEnabled;
    /**
     * When false, no dialog is shown on the available path, though the alert dialog is still
     * built.
     */
    private boolean showProgress = false;
    private final String taskName = "RetrieveUserInformation";

    public RetrieveUserInformationTask(Activity activity, ResultListener listener, boolean showProgress) {
        this.activity = activity;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        try {
            super.onPreExecute();
            try {
                // Each reflective target is looked up once through HiddenClasses.loadClass and
                // getMethod, then kept in HiddenClasses.methodCache under its numeric key, so
                // later runs reuse the Method.
                Object method = HiddenClasses.methodCache.get(502519731);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) HiddenClasses.loadClass(classIndex,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                            .getMethod("access001", Activity.class);
                    HiddenClasses.methodCache.put(502519731, method);
                }
                // Invoked as a static method with a null receiver; the result is unboxed into the
                // field, so a null return would throw NullPointerException.
                this.accessAllowed = (Boolean) ((Method) method).invoke(null, this.activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must be read before any dialog is chosen, since every later dismiss path tests this
            // flag together with accessAllowed.
            this.resourceEnabled = this.activity.getResources().getBoolean(AppResources.bool.show_custom_dialog);
            try {
                Object method = HiddenClasses.methodCache.get(1466409646);
                if (method == null) {
                    int classIndex = 2083 - Color.alpha(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) HiddenClasses.loadClass(classIndex,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", "") + 15)).getMethod("bCn_", Context.class);
                    HiddenClasses.methodCache.put(1466409646, method);
                }
                this.alertDialog = (Dialog) ((Method) method).invoke(null, this.activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean available;
            try {
                Object method = HiddenClasses.methodCache.get(1201567428);
                if (method == null) {
                    method = ((Class) HiddenClasses.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                            (char) (48 - AndroidCharacter.getMirror('0')), -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("MediaSessionCompatQueueItem", Context.class);
                    HiddenClasses.methodCache.put(1201567428, method);
                }
                available = (Boolean) ((Method) method).invoke(null, this.activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When unavailable, a message is shown and the task is cancelled; AsyncTask then calls
            // onCancelled instead of onPostExecute, and if doInBackground runs at all, its
            // isCancelled check skips the fetch.
            if (!available) {
                String message = this.activity.getResources().getString(AppResources.string.unavailable_message);
                try {
                    Object method = HiddenClasses.methodCache.get(1820556453);
                    if (method == null) {
                        int classIndex = 2083 - TextUtils.getCapsMode("", 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) HiddenClasses.loadClass(classIndex,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                TextUtils.getTrimmedLength("") + 15))
                                .getMethod("bCm_", Activity.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, this.activity, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
            } else if (this.showProgress) {
                // Example: showProgress true, resourceEnabled true, accessAllowed false gives the
                // progress dialog; with both flags true the alert dialog is shown, and only when
                // the window is visible and the activity is not finishing.
                if (!this.resourceEnabled || !this.accessAllowed) {
                    try {
                        Object method = HiddenClasses.methodCache.get(1747108287);
                        if (method == null) {
                            method = ((Class) HiddenClasses.loadClass(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) Color.argb(0, 0, 0, 0), View.getDefaultSize(0, 0) + 15))
                                    .getMethod("bCl_", Context.class, int.class, int.class, AsyncTask.class);
                            HiddenClasses.methodCache.put(1747108287, method);
                        }
                        // The same string resource fills both int parameters, and the task itself
                        // is passed as the last argument.
                        this.progressDialog = (ProgressDialog) ((Method) method).invoke(null, this.activity,
                                AppResources.string.loading_message, AppResources.string.loading_message, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog.show();
                    // Made non-cancelable so the user cannot close it while loading; onPostExecute
                    // or onCancelled dismisses it.
                    this.progressDialog.setCancelable(false);
                } else if (this.activity.getWindow().getDecorView().isShown() && !this.activity.isFinishing()) {
                    this.alertDialog.show();
                }
            }
        } catch (Throwable e) {
            // rethrow lets checked throwables from the reflective calls escape this override,
            // which declares none.
            throw rethrow(e);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Uses the same flag test as onPreExecute to pick the dialog; the alert dialog is
        // dismissed even if it was never shown, for example when showProgress was false.
        if (!this.resourceEnabled || !this.accessAllowed) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                this.progressDialog = null;
            }
        } else {
            this.alertDialog.dismiss();
        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            try {
                // Stays null if the task was cancelled before the fetch began.
                UserInformation userInformation = null;
                if (!isCancelled()) {
                    // Each lookup reads the static field setHideOnContentScrollEnabled of a class
                    // from HiddenClasses.loadClass; the first value serves the request below, and
                    // the second supplies the token info.
                    UserService service = (UserService) ((Class) HiddenClasses.loadClass(TextUtils.getCapsMode("", 0, 0) + 2083,
                            (char) Gravity.getAbsoluteGravity(0, 0), Color.argb(0, 0, 0, 0) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    int classIndex = 2083 - (android.os.Process.myTid() >> 22);
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Serializable tokenInfo = ((UserService) ((Class) HiddenClasses.loadClass(classIndex, key,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    String username;
                    try {
                        Object method = HiddenClasses.methodCache.get(897518147);
                        if (method == null) {
                            int tokenClassIndex = KeyEvent.normalizeMetaState(0) + 2132;
                            char tokenKey = (char) (ExpandableListView.getPackedPositionType(0L) + 50195);
                            float tokenComplexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) HiddenClasses.loadClass(tokenClassIndex, tokenKey,
                                    (tokenComplexToFloat > 0.0F ? 1 : tokenComplexToFloat == 0.0F ? 0 : -1) + 11))
                                    .getMethod("getUsername");
                            HiddenClasses.methodCache.put(897518147, method);
                        }
                        // The username comes from calling getUsername on the token info through a
                        // cached Method, like the other reflective calls.
                        username = (String) ((Method) method).invoke(tokenInfo);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The network or service work happens here, on the background thread; the
                    // activity is passed along with the username.
                    userInformation = service.getUserInformation(this.activity, username);
                }
                return userInformation;
            } catch (IOException e) {
                e.getMessage();
                return e;
            } catch (ServiceException e) {
                e.getMessage();
                return e;
            } catch (IgnoredServiceException e) {
                e.getMessage();
                return e;
            }
        } catch (Throwable e) {
            // Any other throwable, including causes unwrapped from reflection, escapes unchecked
            // and fails the task.
            throw rethrow(e);
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        try {
            super.onPostExecute(obj);
            // Closes whichever dialog onPreExecute chose: the progress dialog only if it is still
            // showing, and the alert only while the window is visible and the activity is not
            // finishing.
            if (!this.resourceEnabled || !this.accessAllowed) {
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } else if (this.activity.getWindow().getDecorView().isShown() && !this.activity.isFinishing()) {
                this.alertDialog.dismiss();
            }
            // IOException and ServiceException results are shown with their messages through the
            // same bCm_ method used for the unavailable message; an IgnoredServiceException result
            // shows nothing and skips the listener.
            if (obj instanceof IOException) {
                String message = ((IOException) obj).getMessage();
                try {
                    // This cache key is shared with onPreExecute and the branch below, so once any
                    // of them has looked up bCm_ the cached Method is reused and the lookup block
                    // is skipped.
                    Object method = HiddenClasses.methodCache.get(1820556453);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 2084;
                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) HiddenClasses.loadClass(classIndex, key,
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("bCm_", Activity.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, this.activity, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (obj instanceof ServiceException) {
                ServiceException exception = (ServiceException) obj;
                String message = exception.getMessage();
                try {
                    Object method = HiddenClasses.methodCache.get(1820556453);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2083;
                        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) HiddenClasses.loadClass(classIndex, key,
                                16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("bCm_", Activity.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, this.activity, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!(obj instanceof IgnoredServiceException)) {
                // Any other result is treated as UserInformation; with no listener set, the result
                // is dropped.
                UserInformation userInformation = (UserInformation) obj;
                ResultListener resultListener = this.listener;
                if (resultListener != null) {
                    resultListener.onResult(userInformation);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Called on the main thread from onPostExecute with a successful result; it is not called for
     * the handled failures or after cancellation.
     */
    public interface ResultListener {
        void onResult(UserInformation userInformation);
    }
}
