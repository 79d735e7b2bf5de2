/*
 * Fetches a card's account information off the main thread and turns the outcome into either a
 * message or header text on the screen. RedirectTask drives the work in AsyncTask order.
 * onPreExecute runs a reflected check and shows the progress dialog. doInBackground calls
 * getAccountInformation and returns either its result or the caught exception. onPostExecute
 * parses an account-status string, dismisses the dialog, and then either reports an error or fills
 * the header TextView. The activity's isAttached and isVisible flags gate every show and dismiss
 * of the shared dialog.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Holds the progress dialog and the two flags that RedirectTask reads from its callbacks.
 */
public class CardBalanceActivity extends BaseActivity implements ClickHandler, View.OnClickListener {
    private ImageView imageView;
    /**
     * Shown in onPreExecute and dismissed on cancellation, on a caught request failure or in
     * onPostExecute, each time only while both flags below are true.
     */
    Dialog dialog;
    boolean isAttached;
    boolean isVisible;

    /**
     * Serializable holder of a card number and a save-on-file flag; the no-arg constructor leaves
     * cardNumber null and isSaveOnFile false.
     */
    public static class CardDetails implements Serializable {
        String cardNumber;
        /**
         * No setter exists here, so this stays false unless package code assigns the field
         * directly.
         */
        boolean isSaveOnFile;

        public CardDetails() {
        }

        public CardDetails(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public boolean isSaveOnFile() {
            return this.isSaveOnFile;
        }
    }

    /**
     * The result type is Object so that doInBackground can hand back either the API result or a
     * caught exception, which onPostExecute tells apart with instanceof checks.
     */
    class RedirectTask extends AsyncTask<Void, Void, Object> {
        /**
         * Assigned only after every exception branch in onPostExecute has returned.
         */
        BalanceResponse response;

        private RedirectTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean isSupported;
                try {
                    // Methods resolved by reflection are cached by id.
                    Object method = ReflectionCache.methods.get(1201567428);
                    // On a cache miss the method is resolved on the class returned by loadClass
                    // and stored, so later runs skip the getMethod lookup.
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                .getMethod("MediaSessionCompatQueueItem", Context.class);
                        ReflectionCache.methods.put(1201567428, method);
                    }
                    // A null receiver means a static call; the Boolean result is unboxed, so a
                    // null return would throw here.
                    isSupported = (Boolean) ((Method) method).invoke(null, new Object[]{CardBalanceActivity.this});
                } catch (Throwable t) {
                    // Reflective invocation wraps the target's exception, so a non-null cause is
                    // rethrown to surface the real failure; failures with no cause are rethrown as
                    // they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // A false check reports the invalid_card string and calls cancel(true), so
                // AsyncTask runs onCancelled instead of onPostExecute once the background step
                // ends.
                if (!isSupported) {
                    String message = CardBalanceActivity.this.getResources().getString(CoreR.string.invalid_card);
                    try {
                        Object method = ReflectionCache.methods.get(1820556453);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                    .getMethod("bCm_", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, new Object[]{CardBalanceActivity.this, message, true});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cancel(true);
                }
                // The dialog is touched only while the activity is both attached and visible; the
                // same guard appears at every show and dismiss.
                if (CardBalanceActivity.this.isAttached && CardBalanceActivity.this.isVisible) {
                    CardBalanceActivity.this.dialog.show();
                }
            } catch (Throwable thrown) {
                // rethrow lets checked throwables from the reflective calls escape an override
                // that declares none.
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Mirrors the guard in onPreExecute so a cancelled run closes the dialog it opened.
            if (CardBalanceActivity.this.isAttached && CardBalanceActivity.this.isVisible) {
                CardBalanceActivity.this.dialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Covers a cancellation made in onPreExecute, returning null before any request is
            // made.
            if (isCancelled()) {
                return null;
            }
            try {
                try {
                    // The API object is read from a static field through reflection on every call,
                    // and the activity is passed in as the Context.
                    return ((AccountApi) ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getAccountInformation(CardBalanceActivity.this);
                } catch (IOException connectionException) {
                    // Each of the three caught failure types closes the dialog and is returned as
                    // the task's result rather than thrown, so onPostExecute can choose the
                    // message.
                    if (CardBalanceActivity.this.isAttached && CardBalanceActivity.this.isVisible) {
                        CardBalanceActivity.this.dialog.dismiss();
                    }
                    return connectionException;
                } catch (ApiException apiException) {
                    if (CardBalanceActivity.this.isAttached && CardBalanceActivity.this.isVisible) {
                        CardBalanceActivity.this.dialog.dismiss();
                    }
                    return apiException;
                } catch (AuthException e) {
                    if (CardBalanceActivity.this.isAttached && CardBalanceActivity.this.isVisible) {
                        CardBalanceActivity.this.dialog.dismiss();
                    }
                    return e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object e) {
            try {
                super.onPostExecute(e);
                String details = ((AccountApi) ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                        .getField("setHideOnContentScrollEnabled").get(null)).returnAccountStatus();
                // Takes the first comma-separated segment, keeps the part after its first colon
                // and strips quotes; for example, "a":"SUCCESS","b":"x","c":"TERMINATED" gives
                // SUCCESS, and the third segment then gives reason TERMINATED.
                String status = details.split(",")[0].split(":")[1].replace("\"", "");
                String reason = null;
                // INVALID_STATUS reads the reason from the second segment and SUCCESS from the
                // third; any other status leaves reason null, which skips every reason-based
                // message below.
                if (status.toUpperCase().equals("INVALID_STATUS")) {
                    reason = details.split(",")[1].split(":")[1].replace("\"", "");
                } else if (status.toUpperCase().equals("SUCCESS")) {
                    reason = details.split(",")[2].split(":")[1].replace("\"", "");
                }
                // Closes the dialog before any message is shown, whatever the outcome.
                if (CardBalanceActivity.this.isAttached && CardBalanceActivity.this.isVisible) {
                    CardBalanceActivity.this.dialog.dismiss();
                }
                // A connection failure shows its own message with the flag set to true and ends
                // the callback.
                if (e instanceof IOException) {
                    String exceptionMessage = ((IOException) e).getMessage();
                    try {
                        Object method = ReflectionCache.methods.get(1820556453);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                    .getMethod("bCm_", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, new Object[]{CardBalanceActivity.this, exceptionMessage, true});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    return;
                }
                // For an API failure, TERMINATED and SUSPENDED map to string resources with the
                // flag false, and any other reason shows the exception's message with the flag
                // true; a null or empty reason shows nothing, and the callback returns in every
                // case.
                if (e instanceof ApiException) {
                    if (reason != null && !reason.equals("")) {
                        String exceptionMessage;
                        boolean isGenericError;
                        switch (reason.toUpperCase()) {
                            case "TERMINATED":
                                exceptionMessage = CardBalanceActivity.this.getString(R.string.terminatedMessage);
                                isGenericError = false;
                                break;
                            case "SUSPENDED":
                                exceptionMessage = CardBalanceActivity.this.getString(R.string.suspendedMessage);
                                isGenericError = false;
                                break;
                            default:
                                exceptionMessage = ((ApiException) e).getMessage();
                                isGenericError = true;
                                break;
                        }
                        try {
                            Object method = ReflectionCache.methods.get(1820556453);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                        .getMethod("bCm_", Activity.class, String.class, boolean.class);
                                ReflectionCache.methods.put(1820556453, method);
                            }
                            ((Method) method).invoke(null,
                                    new Object[]{CardBalanceActivity.this, exceptionMessage, isGenericError});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    return;
                }
                // An auth failure returns without any message from this callback.
                if (e instanceof AuthException) {
                    return;
                }
                // A normal result reuses the TERMINATED and SUSPENDED messages, but other reasons
                // show nothing, and the header update below still runs.
                if (reason != null && !reason.equals("")) {
                    if (reason.toUpperCase().equals("TERMINATED")) {
                        String message = CardBalanceActivity.this.getString(R.string.terminatedMessage);
                        try {
                            Object method = ReflectionCache.methods.get(1820556453);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                        .getMethod("bCm_", Activity.class, String.class, boolean.class);
                                ReflectionCache.methods.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, new Object[]{CardBalanceActivity.this, message, false});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else if (reason.toUpperCase().equals("SUSPENDED")) {
                        String message = CardBalanceActivity.this.getString(R.string.suspendedMessage);
                        try {
                            Object method = ReflectionCache.methods.get(1820556453);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                        .getMethod("bCm_", Activity.class, String.class, boolean.class);
                                ReflectionCache.methods.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, new Object[]{CardBalanceActivity.this, message, false});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
                // By now e is none of the three exception types; a null result casts to null and
                // is handled by the check that follows.
                this.response = (BalanceResponse) e;
                if (this.response != null && this.response.getStoredValueBalance() != null) {
                    StoredValue valueBalance = this.response.getStoredValueBalance();
                    if (!(valueBalance == null || valueBalance.getBalance() == null)) {
                        String balanceDisplay = (String) CardBalanceActivity.dispatch(
                                new Object[]{CardBalanceActivity.this, String.valueOf(valueBalance.getBalance())},
                                225875203, -225875196, (int) System.currentTimeMillis());
                    }
                }
                // The header is built from the headerText resource, then the string returned by
                // the no-argument static method RemoteActionCompatParcelizer, then the value from
                // access$3000.
                TextView headerView = CardBalanceActivity.access$4200(CardBalanceActivity.this);
                StringBuilder header = new StringBuilder()
                        .append(CardBalanceActivity.this.getResources().getString(R.string.headerText));
                String headerValue;
                try {
                    Object method = ReflectionCache.methods.get(1794755057);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15))
                                .getMethod("RemoteActionCompatParcelizer");
                        ReflectionCache.methods.put(1794755057, method);
                    }
                    headerValue = (String) ((Method) method).invoke(null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                headerView.setText(header.append(headerValue)
                        .append(CardBalanceActivity.access$3000(CardBalanceActivity.this))
                        .toString());
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without having to declare it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable propagates unchanged;
            // the declared RuntimeException return type lets callers write throw rethrow(x),
            // although the method never returns normally.
            throw (T) thrown;
        }
    }
}
