package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckInActivity extends BaseActivity
{
    /**
     * Static, so the value is shared by every instance in the process.
     */
    public static boolean checkedIn;
    /**
     * Static, so the last card number outlives a single activity instance.
     */
    static String lastCardNumber;
    Dialog dialog;
    boolean dialogShown;
    LinearLayout container;
    boolean progressShown;
    String printedNumber;
    String cardNumber;
    /**
     * Set only when a response has a card number and the dispatched check returns false.
     */
    String pendingCardNumber = null;
    boolean hasError = false;
    Boolean finished = false;
    boolean checkPending;
    /**
     * Guards the single automatic retry after a response without a card number.
     */
    boolean retryScheduled;

    /**
     * Holds a state and activity pair. It takes the outer activity's main handler when
     * constructed.
     */
    public class ContextHolder
    {
        private State state;
        private Activity activity;
        Handler handler;

        private ContextHolder(State state1, Activity activity1)
        {
            state = state1;
            activity = activity1;
            // The handler comes from the enclosing activity, so a holder must be created through
            // an activity instance.
            handler = CheckInActivity.this.mainHandler;
        }
    }

    /**
     * Applies a check-in result on the main thread. The result is a CheckInResponse, a
     * CheckInResult or an Exception.
     */
    class CheckInTask extends AsyncTask<Void, Void, Object>
    {
        private ProgressDialog progressDialog;
        /**
         * Set only for exception results. It selects the failure branch of the screen update.
         */
        private boolean failed = false;
        View view;
        /**
         * When false, no progress dialog is dismissed and no message or error text is shown.
         */
        private boolean showProgress;

        // Updates the check-in screen and the stored card data from the task result.
        @Override
        protected void onPostExecute(Object result)
        {
            // Every failure below, including reflective ones, is rethrown as an unchecked
            // exception from onPostExecute.
            try
            {
                super.onPostExecute(result);
                // A cancelled check-in only stops the empty-number retry. The result is still
                // applied below.
                boolean cancelled = CheckInActivity.this.checkInCancelled;
                if (!cancelled && result != null && result instanceof CheckInResponse)
                {
                    // Retry once when the response carries no card number.
                    if (TextUtils.isEmpty(((CheckInResponse) result).getShortCardNumber())
                            && !retryScheduled)
                    {
                        // The flag is set before the new task starts. That task's empty response
                        // then falls through and is applied instead of being retried again, so at
                        // most one retry happens in a row.
                        retryScheduled = true;
                        CheckInActivity activity = CheckInActivity.this;
                        // Returning here leaves this result unapplied. The screen and stored
                        // values are updated only by the retry task's result.
                        activity.new CheckInTask(activity.v, true).execute(new Void[0]);
                        return;
                    }
                    if (retryScheduled)
                    {
                        // A non-empty response ends the retry cycle, so a later empty response may
                        // retry once more.
                        retryScheduled = false;
                    }
                } else
                {
                    // Results that are not responses, and cancelled ones, also clear the flag.
                    retryScheduled = false;
                }
                if (showProgress)
                {
                    // When the activity's own dialog is the visible progress indicator, that
                    // dialog is dismissed. Otherwise this task's ProgressDialog is dismissed and
                    // released.
                    if (progressShown && dialogShown)
                    {
                        dialog.dismiss();
                    } else
                    {
                        ProgressDialog shownDialog = progressDialog;
                        if (shownDialog != null)
                        {
                            shownDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }
                // This text stays empty unless a result with a card number is applied. Empty text
                // selects the branch near the end that resets the view and clears the stored
                // "checkin" value.
                StringBuilder checkInText = new StringBuilder();
                // Any resource value other than "0", compared case-insensitively, hides the card
                // number in the check-in text. The expiry part is still shown.
                Boolean hideCardNumber = !getApplicationContext()
                        .getString(R.string.hide_card_number)
                        .equalsIgnoreCase("0");
                Throwable error;
                // Exit paths of the handler: "break saving" goes to the cause-unwrapping throw at
                // the end. "break handled" goes to the screen update. "break messageLookup" goes
                // to the message-failure throw.
                saving:
                {
                    handled:
                    {
                        Throwable messageError;
                        messageLookup:
                        {
                            if (result instanceof CheckInResponse)
                            {
                                CheckInResponse response = (CheckInResponse) result;
                                if (response.getShortCardNumber() != null && response.getShortCardNumber().length() > 0)
                                {
                                    // A card number means the check-in is not finished. The final
                                    // step then calls onCheckInSucceeded.
                                    finished = false;
                                    Object[] args = {CheckInActivity.this};
                                    // Only when this dispatched check returns false is the number
                                    // also kept as the pending number.
                                    if (!(Boolean) dispatch(args, -2092639418, 2092639421,
                                            (int) System.currentTimeMillis()))
                                    {
                                        pendingCardNumber = response.getShortCardNumber();
                                        lastCardNumber = pendingCardNumber;
                                        cardNumber = pendingCardNumber;
                                    }
                                }
                                String expirationTime = response.getExpirationTime();
                                String minutesLeft = " ";
                                if (expirationTime != null && !response.getExpirationTime().equals(""))
                                {
                                    finished = false;
                                    try
                                    {
                                        // Remaining time is the expiry minus now, in milliseconds.
                                        // Integer division truncates toward zero: 150000 ms gives
                                        // "2", and an expiry 90000 ms in the past gives "-1".
                                        long remaining = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z",
                                                LocaleHelper.getInstance().getLocale()).parse(response.getExpirationTime())
                                                .getTime() - new Date().getTime();
                                        minutesLeft = "" + remaining / 1000L / 60L;
                                        ((Long) dispatch(new Object[]{CheckInActivity.this,
                                                Long.valueOf(remaining)}, 2069046814, -2069046812,
                                                (int) System.currentTimeMillis())).longValue();
                                    }
                                    catch (Exception parseError)
                                    {
                                        try
                                        {
                                            // A parse failure is absorbed and minutesLeft stays "
                                            // ". Only a failure of the reflective getMessage call
                                            // itself leaves through messageLookup.
                                            Exception.class.getMethod("getMessage", null).invoke(parseError, null);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            messageError = invokeError;
                                            break messageLookup;
                                        }
                                    }
                                }
                                // The card number fields are set whether or not the response
                                // carried a number.
                                lastCardNumber = response.getShortCardNumber();
                                cardNumber = lastCardNumber;
                                checkInText.append(hideCardNumber.booleanValue() ? "" : response.getShortCardNumber());
                                checkInText.append(getApplicationContext()
                                        .getString(R.string.checkin_valid_for));
                                checkInText.append(minutesLeft);
                                checkInText.append(getApplicationContext()
                                        .getString(R.string.minutes));
                                // Write order: clear loc_short_card_number, store
                                // short_card_number, store printed_card_number, clear
                                // loc_printed_card_number, then optionally set corporate_checkin.
                                // A failing write stops the sequence, so the earlier writes stay
                                // in place.
                                if (response.getShortCardNumber() != null)
                                {
                                    lastCardNumber = response.getShortCardNumber();
                                    cardNumber = lastCardNumber;
                                    // The store code is saved before any card values are written.
                                    CheckInActivity.this.saveStoreCode(response.getStoreCode());
                                    // Stored values are written through a reflective (context, key, value) call.
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "loc_short_card_number", null};
                                        // Every write lookup in this method shares cache key
                                        // 430135304. Whichever lookup resolves first fills the
                                        // cache, and later writes reuse that Method without
                                        // evaluating their own loadClass arguments.
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2083,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    Color.red(0) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    String shortCardNumber = response.getShortCardNumber();
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "short_card_number", shortCardNumber};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 2083, (char) KeyEvent.normalizeMetaState(0),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    String printedCardNumber = response.getPrintedCardNumber();
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "printed_card_number", printedCardNumber};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            method = ((Class) MethodCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 2082,
                                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                    - 1), 15 - View.combineMeasuredStates(0, 0)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "loc_printed_card_number", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = AndroidCharacter.getMirror('0') + 2035;
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            method = ((Class) MethodCache.loadClass(classIndex,
                                                    (char) (1
                                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    // corporate_checkin is set to "true" only when the dispatched
                                    // check returns false. It is the same check as above.
                                    if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                            -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                    {
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "corporate_checkin", "true"};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                method = ((Class) MethodCache.loadClass(2082 - TextUtils.indexOf("", '0'),
                                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                        15 - TextUtils.getTrimmedLength("")))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                    }
                                    // This call also runs when corporate_checkin is not written.
                                    // It runs only after every card write succeeded.
                                    onCheckInSucceeded();
                                }
                                break handled;
                            }
                            if (result != null && result instanceof CheckInResult)
                            {
                                CheckInResult checkInResult = (CheckInResult) result;
                                if (checkInResult.getShortCardNumber() != null
                                        && checkInResult.getShortCardNumber().length() > 0)
                                {
                                    finished = false;
                                    cardNumber = checkInResult.getShortCardNumber();
                                    // Without an expiration, minutesLeft stays " ".
                                    String minutesLeft = checkInResult.getExpiration() != null
                                            ? checkInResult.getExpiration().toString() : " ";
                                    if (checkInResult.getExpiration() != null
                                            && checkInResult.getExpiration() instanceof Date)
                                    {
                                        Object[] args = new Object[2];
                                        // Same arithmetic as the response branch. For example,
                                        // 3600000 ms gives "60".
                                        long remaining = checkInResult.getExpiration().getTime() - new Date().getTime();
                                        String minutes = "" + remaining / 1000L / 60L;
                                        args[0] = CheckInActivity.this;
                                        args[1] = remaining;
                                        ((Long) dispatch(args, 2069046814, -2069046812,
                                                (int) System.currentTimeMillis())).longValue();
                                        minutesLeft = minutes;
                                    }
                                    // When the dispatched check returns true, printed_card_number
                                    // is written from the activity's printedNumber field, not from
                                    // this result.
                                    if ((Boolean) dispatch(new Object[]{CheckInActivity.this},
                                            -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                    {
                                        String printed = printedNumber;
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "printed_card_number", printed};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                int classIndex = 2083 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                method = ((Class) MethodCache.loadClass(classIndex,
                                                        (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                    }
                                    if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                            -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                    {
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "corporate_checkin", "true"};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                int classIndex = 2083 - ExpandableListView.getPackedPositionGroup(0L);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                method = ((Class) MethodCache.loadClass(classIndex,
                                                        (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1)),
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                    }
                                    // The check-in text is built before the card values are saved.
                                    // A later write failure still discards it, because the update
                                    // step never runs.
                                    checkInText.append(!hideCardNumber.booleanValue() ? checkInResult.getShortCardNumber() : "");
                                    checkInText.append(getApplicationContext()
                                            .getString(R.string.checkin_valid_for)
                                            + minutesLeft + getApplicationContext()
                                            .getString(R.string.minutes));
                                    try
                                    {
                                        // Unlike the response branch, only the short card number
                                        // is stored here. loc_printed_card_number and
                                        // printed_card_number are left as they are, except for the
                                        // printedNumber write above.
                                        Object[] args = {CheckInActivity.this, "loc_short_card_number", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 2084;
                                            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) MethodCache.loadClass(classIndex, key,
                                                    (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    String shortCardNumber = checkInResult.getShortCardNumber();
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "short_card_number", shortCardNumber};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass(2131 - AndroidCharacter.getMirror('0'),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    lastCardNumber = checkInResult.getShortCardNumber();
                                    // Skips the failure handling. finished stays false, so
                                    // onCheckInSucceeded runs after the update.
                                    break handled;
                                }
                                // A result with no card number marks the check-in finished, which
                                // suppresses the final onCheckInSucceeded.
                                finished = true;
                                if (showProgress)
                                {
                                    String message;
                                    try
                                    {
                                        message = (String) CheckInResult.class.getMethod("getMessage", null)
                                                .invoke(checkInResult, null);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        messageError = invokeError;
                                        break messageLookup;
                                    }
                                    // The match is a case-sensitive substring test on the result's
                                    // message. The replacement text is shown only when the
                                    // resource is non-empty.
                                    if (message != null && message.contains("Already checked in"))
                                    {
                                        hasError = false;
                                        if (!TextUtils.isEmpty(getResources()
                                                .getString(R.string.already_checked_in)))
                                        {
                                            String text = getResources()
                                                    .getString(R.string.already_checked_in);
                                            CheckInActivity.this.statusText.setText(text);
                                            CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                            CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                            resetCheckInView();
                                            container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        }
                                    } else
                                    {
                                        // Any other message is shown as it stands, and the action
                                        // text switches to the retry label. An empty message
                                        // leaves the screen unchanged.
                                        CharSequence errorMessage;
                                        try
                                        {
                                            errorMessage = (CharSequence) CheckInResult.class
                                                    .getMethod("getMessage", null).invoke(checkInResult, null);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            messageError = invokeError;
                                            break messageLookup;
                                        }
                                        if (!TextUtils.isEmpty(errorMessage))
                                        {
                                            CharSequence shownMessage;
                                            try
                                            {
                                                shownMessage = (CharSequence) CheckInResult.class
                                                        .getMethod("getMessage", null).invoke(checkInResult, null);
                                            }
                                            catch (Throwable invokeError)
                                            {
                                                messageError = invokeError;
                                                break messageLookup;
                                            }
                                            CheckInActivity.this.statusText.setText(shownMessage);
                                            CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                            CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                            ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                    -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                    .setText(getResources()
                                                    .getString(R.string.retry_checkin));
                                            container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        }
                                    }
                                }
                                // On this path corporate_checkin is cleared, not set. This happens
                                // only when the dispatched check returns false, and independently
                                // of showProgress.
                                if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                        -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                {
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "corporate_checkin", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = ((Class) MethodCache.loadClass(classIndex,
                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                }
                                break handled;
                            }
                            // An exception result marks the task failed. That selects the failed
                            // branch of the screen update.
                            if (result != null && result instanceof Exception)
                            {
                                Exception exception = (Exception) result;
                                finished = true;
                                failed = true;
                                boolean show = showProgress;
                                if (show)
                                {
                                    // A NullPointerException has its message replaced by the
                                    // generic checkin_error text.
                                    if (result instanceof NullPointerException)
                                    {
                                        if (show)
                                        {
                                            hasError = false;
                                            if (!TextUtils.isEmpty(getResources()
                                                    .getString(R.string.checkin_error)))
                                            {
                                                String text = getResources()
                                                        .getString(R.string.checkin_error);
                                                CheckInActivity.this.statusText.setText(text);
                                                CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                                CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                                ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                        -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                        .setText(getResources()
                                                        .getString(R.string.retry_checkin));
                                                container.setBackgroundResource(R.drawable.bg_checkin_status);
                                            }
                                        }
                                    } else
                                    {
                                        CharSequence errorMessage;
                                        try
                                        {
                                            errorMessage = (CharSequence) Exception.class.getMethod("getMessage", null)
                                                    .invoke(exception, null);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            messageError = invokeError;
                                            break messageLookup;
                                        }
                                        if (!TextUtils.isEmpty(errorMessage))
                                        {
                                            CharSequence shownMessage;
                                            try
                                            {
                                                shownMessage = (CharSequence) Exception.class.getMethod("getMessage", null)
                                                        .invoke(exception, null);
                                            }
                                            catch (Throwable invokeError)
                                            {
                                                messageError = invokeError;
                                                break messageLookup;
                                            }
                                            CheckInActivity.this.statusText.setText(shownMessage);
                                            CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                            CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                            ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                    -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                    .setText(getResources()
                                                    .getString(R.string.retry_checkin));
                                            container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        }
                                    }
                                }
                                // Same corporate_checkin clearing as for a result without a card
                                // number.
                                if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                        -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                {
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "corporate_checkin", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = KeyEvent.normalizeMetaState(0) + 2083;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            method = ((Class) MethodCache.loadClass(classIndex,
                                                    (char) (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1),
                                                    15 - (android.os.Process.myPid() >> 22)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                }
                            }
                            break handled;
                        }
                        // Only a failing reflective getMessage call reaches here. As at the write
                        // failures, the underlying cause is thrown when there is one.
                        Throwable messageCause = messageError.getCause();
                        if (messageCause != null)
                        {
                            throw messageCause;
                        }
                        throw messageError;
                    }
                    // The screen update is skipped while the activity is stopped. The finished
                    // check after it still runs.
                    update:
                    {
                        if (!CheckInActivity.this.stopped)
                        {
                            if (failed)
                            {
                                if (CheckInActivity.this.locations != null)
                                {
                                    // Status text containing the minutes label is taken to show a
                                    // still-valid check-in. Such text is kept, and only the retry
                                    // label and the enabled state change.
                                    if (!CheckInActivity.this.statusText.getText()
                                            .toString()
                                            .contains(getResources()
                                            .getString(R.string.minutes)))
                                    {
                                        CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                        CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                        ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                .setText(getResources()
                                                .getString(R.string.retry_checkin));
                                        container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        try
                                        {
                                            // Clearing the stored "checkin" text keeps a failed
                                            // attempt from being restored as valid on a later
                                            // failure.
                                            Object[] args = {CheckInActivity.this, "checkin", null};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                method = ((Class) MethodCache.loadClass(classIndex,
                                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                        16 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1)))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                        CheckInActivity.this.statusText.setEnabled(true);
                                    } else
                                    {
                                        // Reads a stored value through a reflective (context, key) call.
                                        android.content.Context context = CheckInActivity.this.v.getContext();
                                        try
                                        {
                                            Object[] args = {context, "checkin"};
                                            // Reads use their own cache key, 1517153021, kept
                                            // apart from the write key. Both reads of "checkin"
                                            // share the first resolved Method.
                                            Object method = MethodCache.cache.get(1517153021);
                                            if (method == null)
                                            {
                                                method = ((Class) MethodCache.loadClass(View.MeasureSpec.getMode(0) + 2083,
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                        15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                        .getMethod("RemoteActionCompatParcelizer",
                                                        android.content.Context.class, String.class);
                                                MethodCache.cache.put(1517153021, method);
                                            }
                                            // The stored value is read twice. A null from the
                                            // first read skips the rest of the update.
                                            if (((Method) method).invoke(null, args) == null)
                                            {
                                                break update;
                                            }
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                        TextView status = CheckInActivity.this.statusText;
                                        android.content.Context viewContext = CheckInActivity.this.v.getContext();
                                        CharSequence savedText;
                                        try
                                        {
                                            Object[] args = {viewContext, "checkin"};
                                            Object method = MethodCache.cache.get(1517153021);
                                            if (method == null)
                                            {
                                                int classIndex = 2083 - View.combineMeasuredStates(0, 0);
                                                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                float minVolume = AudioTrack.getMinVolume();
                                                method = ((Class) MethodCache.loadClass(classIndex, key,
                                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                                                        .getMethod("RemoteActionCompatParcelizer",
                                                        android.content.Context.class, String.class);
                                                MethodCache.cache.put(1517153021, method);
                                            }
                                            savedText = (CharSequence) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                        status.setText(savedText);
                                        CheckInActivity.this.statusText.setEnabled(false);
                                    }
                                } else if (!CheckInActivity.this.statusText.getText()
                                        .toString()
                                        .contains(getResources()
                                        .getString(R.string.minutes)))
                                {
                                    ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                            -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                            .setText(getResources()
                                            .getString(R.string.retry_checkin));
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "checkin", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            method = ((Class) MethodCache.loadClass(2084
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                    (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 16))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                            -1548561782, 1548561787, (int) System.currentTimeMillis())).setEnabled(true);
                                } else
                                {
                                    ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                            -1548561782, 1548561787, (int) System.currentTimeMillis())).setEnabled(true);
                                }
                            } else if (!checkInText.toString().equals(""))
                            {
                                // A successful check-in's text is stored under "checkin". That
                                // stored text is what the failed-with-locations branch restores
                                // later.
                                String text = checkInText.toString();
                                try
                                {
                                    Object[] args = {CheckInActivity.this, "checkin", text};
                                    Object method = MethodCache.cache.get(430135304);
                                    if (method == null)
                                    {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int classIndex = 2082 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1);
                                        char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) MethodCache.loadClass(classIndex, key,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                                                .getMethod("create", android.content.Context.class, String.class,
                                                String.class);
                                        MethodCache.cache.put(430135304, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                }
                                catch (Throwable invokeError)
                                {
                                    error = invokeError;
                                    break saving;
                                }
                            } else
                            {
                                // Without check-in text the view is reset and the stored "checkin"
                                // text is cleared. Both branches do the same work, whether or not
                                // locations is set.
                                if (CheckInActivity.this.locations != null)
                                {
                                    CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                    CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                    resetCheckInView();
                                    container.setBackgroundResource(R.drawable.bg_checkin_status);
                                } else
                                {
                                    CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                    CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                    resetCheckInView();
                                    container.setBackgroundResource(R.drawable.bg_checkin_status);
                                }
                                try
                                {
                                    Object[] args = {CheckInActivity.this, "checkin", null};
                                    Object method = MethodCache.cache.get(430135304);
                                    if (method == null)
                                    {
                                        method = ((Class) MethodCache.loadClass(2083 - Color.green(0),
                                                (char) View.resolveSize(0, 0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                                .getMethod("create", android.content.Context.class, String.class,
                                                String.class);
                                        MethodCache.cache.put(430135304, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                }
                                catch (Throwable invokeError)
                                {
                                    error = invokeError;
                                    break saving;
                                }
                                CheckInActivity.this.statusText.setEnabled(true);
                            }
                        }
                    }
                    // finished is false only for results that carried a card number. Error results
                    // and results without a number never reach onCheckInSucceeded here.
                    if (!finished)
                    {
                        onCheckInSucceeded();
                    }
                    return;
                }
                // Every write failure jumps here. Unwrapping the cause rethrows the exception
                // raised inside the invoked method instead of the reflective wrapper around it.
                // Because of this, the screen update and onCheckInSucceeded are skipped for that
                // result.
                Throwable cause = error.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw error;
            }
            catch (Throwable thrown)
            {
                // Unchecked exceptions and errors pass through unchanged. Checked throwables, such
                // as a rethrown cause, are wrapped, because onPostExecute cannot declare them.
                if (thrown instanceof RuntimeException)
                {
                    throw (RuntimeException) thrown;
                }
                if (thrown instanceof Error)
                {
                    throw (Error) thrown;
                }
                throw new RuntimeException(thrown);
            }
        }
    }
}
