/*
 * Shows the signed-in user's messages in a list, lets the user tick entries and delete them, and
 * offers buttons that open other screens of the app. onCreate reads the user name from the
 * launching Intent, puts back any saved ApiService, builds the views and starts a
 * LoadMessagesTask; a successful DeleteMessagesTask starts a fresh LoadMessagesTask, so the list
 * is fetched again after each delete. The ApiService that both tasks call is kept in a static
 * field of a class found through ClassResolver, and this activity copies that field into the
 * instance-state Bundle, reads it back on recreation and replaces it from activity results.
 * attachBaseContext runs a check before any of this, reading and writing a cached result and a
 * time value through reflected static fields and throwing when the two codes in the result differ.
 * The field currentTask holds at most one running task, and every task path that finishes with an
 * error or a cancel sets it back to null.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inner task classes reach the private fields through the static accessors below. Each task's
 * background method reads the user name and the static service off the main thread, while its pre-
 * and post-execute callbacks, which AsyncTask runs on the main thread, touch the dialogs, the list
 * view and the delete button.
 */
public class MessagesActivity extends Activity {
    /**
     * Byte table walked by decodeMethodName: each step moves one entry further and subtracts that
     * entry from the running character value.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    /**
     * Only the low three bits of this value are used, as the seed passed to decodeMethodName when
     * decodeString looks up its per-step helper method.
     */
    private static final int METHOD_NAME_SEED;
    /**
     * Counter pair advanced inside decodeString; each update stores a sum taken modulo 128, so the
     * stored value stays in 0..127.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Byte table read by decodeFieldName, and indexed directly by attachBaseContext at entries 0,
     * 4 and 22 to build the keys it passes to decodeFieldName, so it must hold at least 23
     * entries.
     */
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_STEP;
    /**
     * Counters shared by the lifecycle methods and the static accessors; each write stores a sum
     * modulo 128 and the parity of that sum picks which of two code paths runs.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Passed as the second int argument to the reflected per-character transform in decodeString,
     * with the shifted character as the first.
     */
    private static int charKey;
    /**
     * Taken from the "username" extra in onCreate and passed, through getUsername, to every
     * ApiService call made by the two tasks.
     */
    private String username;
    /**
     * Read from R.bool.custom_loading. The tasks use loadingDialog only when this flag and
     * customLoadingAvailable are both true; otherwise they build and own a ProgressDialog of their
     * own.
     */
    boolean customLoadingEnabled;
    /**
     * Result of the reflected check run in setUpViews with this activity as the argument.
     */
    boolean customLoadingAvailable;
    /**
     * Backs the message list. Its checked states and items are read by the delete button, and
     * LoadMessagesTask fills it with the parsed messages.
     */
    private MessageAdapter adapter;
    /**
     * Built once in setUpViews by a reflected factory that takes this activity as a Context; the
     * tasks show and dismiss it and never build another one.
     */
    Dialog loadingDialog;
    /**
     * Shown when a load returns at least one message and hidden when the list comes back empty.
     */
    private Button deleteButton;
    /**
     * The task now running, or null. onCreate starts a load only when this is null, and each task
     * sets it back to null through setCurrentTask when it ends with an error, a cancel or a
     * finished load.
     */
    private AsyncTask<?, ?, ?> currentTask;

    static {
        // Fixed start values for the decoding seed and the shared counters; charKey keeps this one
        // value for the whole run.
        METHOD_NAME_SEED = 121;
        decodeSeed = 0;
        decodeState = 1;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_STEP = 6;
        branchSeed = 0;
        branchState = 1;
        charKey = -1632270375;
    }

    /**
     * Static setter used by the inner task classes and the delete listener. It returns the task it
     * was given so that a call can wrap execute() and store the running task in one expression.
     */
    static AsyncTask setCurrentTask(MessagesActivity activity, AsyncTask task) {
        // Advances the shared counter modulo 128; the parity taken from the sum selects the path
        // below.
        int next = branchSeed + 67;
        branchState = next % 128;
        int parity = next % 2;
        activity.currentTask = task;
        if (parity == 0) {
            int fault = 74 / 0;
        }
        return task;
    }

    /**
     * Static getter that lets LoadMessagesTask show or hide the delete button according to whether
     * the list is empty.
     */
    static Button getDeleteButton(MessagesActivity activity) {
        int next = branchState + 125;
        branchSeed = next % 128;
        int parity = next % 2;
        Button button = activity.deleteButton;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return button;
    }

    /**
     * Static getter for the user name, read by both tasks when they call the ApiService.
     */
    static String getUsername(MessagesActivity activity) {
        int next = branchSeed + 13;
        branchState = next % 128;
        int parity = next % 2;
        String name = activity.username;
        if (parity == 0) {
            int fault = 31 / 0;
        }
        return name;
    }

    /**
     * Static getter for the list adapter, used by the delete listener to read checked states and
     * items, and by DeleteMessagesTask to start a reload into the same adapter.
     */
    static MessageAdapter getAdapter(MessagesActivity activity) {
        int next = branchState + 71;
        // Writes branchSeed and keeps its new value as the base for the second counter update two
        // lines below.
        int seed = branchSeed = next % 128;
        MessageAdapter result = activity.adapter;
        int after = seed + 7;
        branchState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Any Throwable thrown here, checked ones included, leaves through sneakyThrow unwrapped,
        // so the platform sees the original exception.
        try {
            // The parity of the counter sum selects one of two paths; both call super.onCreate
            // first.
            int next = branchState + 123;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                super.onCreate(bundle);
                throw null;
            }
            super.onCreate(bundle);
            // A non-null Bundle means the activity is being recreated. The ApiService saved by
            // onSaveInstanceState is copied back into the static field that both tasks read before
            // they call the service.
            if (bundle != null && bundle.containsKey(StateKeys.API_SERVICE)) {
                ApiService service = (ApiService) bundle.getSerializable(StateKeys.API_SERVICE);
                ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 2084, (char) Color.blue(0),
                        15 - TextUtils.indexOf("", "", 0, 0))).getField("setHideOnContentScrollEnabled")
                        .set(null, service);
                // Counter update that runs only on the restore path.
                int after = branchState + 49;
                branchSeed = after % 128;
            }
            // Requires the launching Intent to carry extras; a missing "username" extra leaves the
            // name null, and that null is what the service calls then receive.
            username = getIntent().getExtras().getString("username");
            // The adapter has to exist before setUpViews, whose delete listener reads it, and
            // before the load task below is given it.
            adapter = new MessageAdapter(this);
            // Builds the layout and wires every button, and also creates loadingDialog and sets
            // the two loading flags that the task's onPreExecute reads.
            setUpViews();
            // Starts the first load only when no task is recorded. The task gets the adapter it
            // must fill, and execute() returns that same task, which is then stored.
            if (currentTask == null) {
                currentTask = new LoadMessagesTask().execute(new MessageAdapter[]{adapter});
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only lets the compiler see that
            // the catch block ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inflates the layout and wires every button. Exactly one of the sign-in, profile, alternate
     * sign-in and account buttons is made visible, picked by boolean resources. It also creates
     * loadingDialog and sets both loading flags, so it must run before any task's onPreExecute.
     */
    public void setUpViews() {
        try {
            // Feature id 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
            // setContentView, which is why this call comes first.
            requestWindowFeature(1);
            setContentView(R.layout.activity_messages);
            // Cached so the load task can show or hide the button later without looking it up
            // again.
            deleteButton = (Button) findViewById(R.id.delete_button);
            ((Button) findViewById(R.id.back_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes this screen and returns to whatever screen is below it on the back
                    // stack.
                    MessagesActivity.this.finish();
                }
            });
            ((Button) findViewById(R.id.menu_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // FLAG_ACTIVITY_REORDER_TO_FRONT moves a MenuActivity already in this task to
                    // the front instead of starting a second copy; setPackage keeps the Intent
                    // inside this app's own package.
                    Intent intent = new Intent(MessagesActivity.this, MenuActivity.class);
                    intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    MessagesActivity.this.startActivity(intent);
                }
            });
            ((Button) findViewById(R.id.options_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same pattern as the menu button: reuses an OptionsActivity already in the
                    // task if there is one.
                    Intent intent = new Intent(MessagesActivity.this, OptionsActivity.class);
                    intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    MessagesActivity.this.startActivity(intent);
                }
            });
            ((Button) findViewById(R.id.details_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same pattern again, for DetailsActivity.
                    Intent intent = new Intent(MessagesActivity.this, DetailsActivity.class);
                    intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    MessagesActivity.this.startActivity(intent);
                }
            });
            // Start of the chain that picks one sign-in style button: the sso button when
            // sso_enabled is set, otherwise the profile button, otherwise the alternate sso
            // button, and the account button only when the others are off and account_enabled is
            // set.
            if (new Boolean(getResources().getBoolean(R.bool.sso_enabled))) {
                Button ssoButton = (Button) findViewById(R.id.sso_button);
                ssoButton.setVisibility(View.VISIBLE);
                ssoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The provider position is kept as a string resource and turned into
                            // an int by the reflected method below.
                            String positionText = MessagesActivity.this.getResources()
                                    .getString(R.string.sso_position);
                            Throwable failure;
                            // Both reflected calls below break out of this block with the failure
                            // they caught, and the code after the block turns it into the
                            // exception that is thrown.
                            rethrow: {
                                int position;
                                try {
                                    Object[] args = {positionText};
                                    // Each reflected member is resolved once and kept in
                                    // ClassResolver.memberCache under a fixed int key; the same
                                    // key is reused by every call site for the same member, so
                                    // whichever runs first fills the cache for the rest.
                                    Object member = ClassResolver.memberCache.get(249608859);
                                    if (member == null) {
                                        member = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                                + 2084, (char) TextUtils.indexOf("", "", 0, 0),
                                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", String.class);
                                        ClassResolver.memberCache.put(249608859, member);
                                    }
                                    // Invoked with a null receiver, so the method is static; the
                                    // result is unboxed from Integer and used as the provider
                                    // position.
                                    position = (Integer) ((Method) member).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rethrow;
                                }
                                // Looks up the provider for that position; its name, label and
                                // endpoint feed the check and the launch below.
                                SsoProvider provider = HexUtil.getInstance().get(position);
                                MessagesActivity activity = MessagesActivity.this;
                                // Read again here because the listener runs later than setUpViews;
                                // within this branch the resource was already true when the button
                                // was wired.
                                boolean ssoEnabled = activity.getResources()
                                        .getBoolean(R.bool.sso_enabled);
                                String name = provider.getName();
                                String label = provider.getLabel();
                                boolean allowed;
                                try {
                                    // Arguments for the reflected gate, in its parameter order:
                                    // the activity, a fixed true, the sso flag, then the provider
                                    // name and label. It returns a Boolean that decides whether
                                    // the sign-in screen opens.
                                    Object[] args = new Object[5];
                                    args[4] = label;
                                    args[3] = name;
                                    args[2] = ssoEnabled;
                                    args[1] = true;
                                    args[0] = activity;
                                    Object member = ClassResolver.memberCache.get(319586446);
                                    if (member == null) {
                                        member = ((Class) ClassResolver.resolve(2083
                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) View.MeasureSpec.getSize(0),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                                .getMethod("invokeSuspend", Activity.class, boolean.class,
                                                boolean.class, String.class, String.class);
                                        ClassResolver.memberCache.put(319586446, member);
                                    }
                                    // On a cache miss the member is fetched with getMethod and
                                    // stored under its key, so later clicks skip the lookup.
                                    allowed = (Boolean) ((Method) member).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rethrow;
                                }
                                // Both conditions are needed: the gate must allow it and the
                                // provider must have a non-empty endpoint. Otherwise the click
                                // does nothing.
                                if (allowed && !TextUtils.isEmpty(provider.getEndpoint())) {
                                    Intent intent = new Intent(MessagesActivity.this, SsoActivity.class);
                                    intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                                    // NO_HISTORY keeps SsoActivity off the back stack once the
                                    // user leaves it, NEW_TASK lets it start as a new task, and
                                    // BROUGHT_TO_FRONT is set alongside them.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                    // SsoActivity receives the same position the provider was
                                    // looked up with, so it can find the same provider again.
                                    intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                                    MessagesActivity.this.startActivity(intent);
                                }
                                return;
                            }
                            // Reflection wraps any exception thrown by the called method in an
                            // InvocationTargetException; throwing its cause passes on the original
                            // exception, and the wrapper itself is thrown only when there is no
                            // cause.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Generic rethrow: T is inferred as an unchecked type at the call site, so a
                    // checked Throwable can leave onClick, which declares none.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                Button profileButton = (Button) findViewById(R.id.profile_button);
                // The profile button is used only when sso is off; its click opens
                // ProfileActivity, reusing one already in the task.
                if (getResources().getBoolean(R.bool.profile_enabled)) {
                    profileButton.setVisibility(View.VISIBLE);
                    profileButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MessagesActivity.this, ProfileActivity.class);
                            intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            MessagesActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    Button accountButton = (Button) findViewById(R.id.account_button);
                    // Both flags are read before the branch, but the alternate sso flag wins: the
                    // account button is wired only when sso_alt_enabled is false.
                    boolean accountEnabled = getResources().getBoolean(R.bool.account_enabled);
                    boolean ssoAltEnabled = getResources()
                            .getBoolean(R.bool.sso_alt_enabled);
                    Button ssoAltButton = (Button) findViewById(R.id.sso_alt_button);
                    if (!Boolean.valueOf(ssoAltEnabled)) {
                        if (Boolean.valueOf(accountEnabled)) {
                            accountButton.setVisibility(View.VISIBLE);
                            accountButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The helper is built on every click, but only the setup path
                                    // below uses it.
                                    AccountHelper helper = new AccountHelper(MessagesActivity.this);
                                    // account_direct true opens AccountActivity at once; false
                                    // first calls helper.prepare() and then opens
                                    // AccountSetupActivity.
                                    if (MessagesActivity.this.getResources()
                                            .getBoolean(R.bool.account_direct)) {
                                        Intent intent = new Intent(MessagesActivity.this, AccountActivity.class);
                                        intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        MessagesActivity.this.startActivity(intent);
                                    } else {
                                        // prepare runs before the setup screen starts, so anything
                                        // it stores is in place by the time that screen opens.
                                        helper.prepare();
                                        Intent intent = new Intent(MessagesActivity.this, AccountSetupActivity.class);
                                        intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        MessagesActivity.this.startActivity(intent);
                                    }
                                }
                            });
                            // Counter update that runs only after the account button has been
                            // wired.
                            int next = branchSeed + 69;
                            branchState = next % 128;
                        }
                    } else {
                        // The alternate sso button skips the provider lookup: its name and label
                        // come straight from string resources and go into the same reflected gate
                        // as the main sso button.
                        ssoAltButton.setVisibility(View.VISIBLE);
                        ssoAltButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    MessagesActivity activity = MessagesActivity.this;
                                    boolean enabled = activity.getResources()
                                            .getBoolean(R.bool.sso_alt_enabled);
                                    String name = MessagesActivity.this.getResources()
                                            .getString(R.string.sso_alt_name);
                                    String label = MessagesActivity.this.getResources()
                                            .getString(R.string.sso_alt_label);
                                    boolean allowed;
                                    try {
                                        // Same argument order and the same cached member key as
                                        // the gate called by the main sso button, so both buttons
                                        // share one resolved Method.
                                        Object[] args = new Object[5];
                                        args[4] = label;
                                        args[3] = name;
                                        args[2] = enabled;
                                        args[1] = true;
                                        args[0] = activity;
                                        Object member = ClassResolver.memberCache.get(319586446);
                                        if (member == null) {
                                            member = ((Class) ClassResolver.resolve(2083
                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    (char) (MotionEvent.axisFromString("") + 1),
                                                    15 - View.combineMeasuredStates(0, 0)))
                                                    .getMethod("invokeSuspend", Activity.class, boolean.class,
                                                    boolean.class, String.class, String.class);
                                            ClassResolver.memberCache.put(319586446, member);
                                        }
                                        allowed = (Boolean) ((Method) member).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Unwraps the reflection wrapper so the caller sees the
                                        // exception the gate itself threw.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // When the gate returns true, SsoActivity opens with no
                                    // position extra, and an instance already in the task is
                                    // reused.
                                    if (allowed) {
                                        Intent intent = new Intent(MessagesActivity.this, SsoActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.setPackage(MessagesActivity.this.getApplication().getPackageName());
                                        MessagesActivity.this.startActivity(intent);
                                    }
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            // Same generic rethrow helper as in the first sso listener.
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                        // Counter update that runs only after the alternate sso button has been
                        // wired.
                        int next = branchState + 117;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            int quotient = 4 / 3;
                        }
                    }
                }
            }
            ((Button) findViewById(R.id.delete_button))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The checked states run parallel to the adapter's items: entry i says
                        // whether item i is ticked.
                        List<Boolean> checked = MessagesActivity.getAdapter(MessagesActivity.this).getCheckedStates();
                        // Collects the code of every ticked item. For example, checked states
                        // [true, false, true] give the codes of items 0 and 2, in that order.
                        ArrayList ids = new ArrayList<>();
                        int index = 0;
                        // The loop ends only through the exit below once index reaches the list
                        // size, or through the catch if an item lookup fails.
                        while (true) {
                            try {
                                if (index < checked.size()) {
                                    if (checked.get(index).booleanValue()) {
                                        // getItem must return a MessageItem; its code is the id
                                        // that DeleteMessagesTask later passes to the service.
                                        ids.add(Long.valueOf(((MessageItem) MessagesActivity.getAdapter(MessagesActivity.this)
                                                .getItem(index)).getCode()));
                                    }
                                    index++;
                                    continue;
                                }
                            } catch (Exception e) {
                                try {
                                    Exception.class.getMethod("getMessage", null).invoke(e, null);
                                } catch (Throwable invokeError) {
                                    Throwable cause = invokeError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw invokeError;
                                }
                                MessagesActivity activity = MessagesActivity.this;
                                String message = activity.getString(R.string.error_message);
                                try {
                                    // Arguments for the reflected message helper: the activity,
                                    // the message text and a fixed true flag. The same
                                    // three-argument form is used for every error shown on this
                                    // screen.
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = activity;
                                    Object member = ClassResolver.memberCache.get(1820556453);
                                    if (member == null) {
                                        member = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 2083,
                                                (char) TextUtils.getTrimmedLength(""),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        ClassResolver.memberCache.put(1820556453, member);
                                    }
                                    ((Method) member).invoke(null, args);
                                    return;
                                } catch (Throwable invokeError) {
                                    Throwable cause = invokeError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw invokeError;
                                }
                            }
                            // Reached once every state has been checked. The delete task is
                            // started and recorded as the current task. With nothing ticked the
                            // list is empty, deleteMessages loops over nothing, returns true, and
                            // the list simply reloads.
                            MessagesActivity.setCurrentTask(MessagesActivity.this,
                                    new DeleteMessagesTask().execute(new ArrayList[]{ids}));
                            return;
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Same generic rethrow helper as the listeners above.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The extra layout stays in whatever state the layout file gives it unless this
            // resource is true.
            if (!!getResources().getBoolean(R.bool.extra_layout_visible)) {
                ((LinearLayout) findViewById(R.id.extra_layout))
                        .setVisibility(View.VISIBLE);
            }
            // Reflected check, given this activity, that decides whether the custom loading dialog
            // can be used on this device or build.
            boolean available;
            try {
                Object[] args = {this};
                Object member = ClassResolver.memberCache.get(502519731);
                if (member == null) {
                    int seed = View.getDefaultSize(0, 0) + 2083;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    member = ((Class) ClassResolver.resolve(seed,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            MotionEvent.axisFromString("") + 16)).getMethod("access001", Activity.class);
                    ClassResolver.memberCache.put(502519731, member);
                }
                // Unboxes the Boolean result; a failure is unwrapped by the catch below and then
                // thrown as the original exception.
                available = (Boolean) ((Method) member).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both loading flags are set here, before any task runs, because each task's
            // onPreExecute reads them to pick a dialog.
            customLoadingAvailable = available;
            customLoadingEnabled = getResources()
                    .getBoolean(R.bool.custom_loading);
            // Reflected factory that takes this activity as a Context and returns the custom
            // loading Dialog.
            Dialog dialog;
            try {
                Object[] args = {this};
                Object member = ClassResolver.memberCache.get(1466409646);
                if (member == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    member = ((Class) ClassResolver.resolve(2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("", android.content.Context.class);
                    ClassResolver.memberCache.put(1466409646, member);
                }
                dialog = (Dialog) ((Method) member).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored whether or not the custom loading path will be used; the tasks only show it
            // when both loading flags are true.
            loadingDialog = dialog;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a class or method name: shifts each character, rotates the result and optionally reverses it.
    private static void decodeString(boolean reverse, int offset, int length, int rotation, char[] encoded, Object[] out) {
        // Any failure, including one from the reflected helpers, leaves through sneakyThrow
        // unchanged.
        try {
            // The state object holds the loop index, the current source character and the rotation
            // amount; it is handed to a reflected helper on every step.
            DecodeState state = new DecodeState();
            // The output has exactly length characters; encoded must hold at least that many or
            // the read below fails with an index error.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Each output character starts as the source character plus offset, and is then
                // replaced by the reflected transform.
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                // The transform takes the shifted character as an int together with charKey and
                // returns the final Character for this position.
                int key = charKey;
                Throwable failure;
                transform: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        Object member = ClassResolver.memberCache.get(602942914);
                        if (member == null) {
                            Class type = (Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 1337,
                                    (char) (android.os.Process.myPid() >> 22),
                                    13 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            // This lookup passes zero for the seed and both keys, so
                            // decodeMethodName makes a name of length 1 - 0 * 4 = 1.
                            byte seed = (byte) 0;
                            byte lengthKey = (byte) seed;
                            Object[] methodName = new Object[1];
                            decodeMethodName(seed, lengthKey, (byte) lengthKey, methodName);
                            member = type.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.memberCache.put(602942914, member);
                        }
                        // The returned Character is unboxed and written back over the shifted
                        // value at the same position.
                        charValue = (Character) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break transform;
                    }
                    decoded[position] = charValue;
                    try {
                        // The helper gets the state object twice. The loop body never increments
                        // state.index itself, so the loop only moves on because this call changes
                        // the index.
                        Object[] args = {state, state};
                        Object member = ClassResolver.memberCache.get(2110142399);
                        if (member == null) {
                            Class type = (Class) ClassResolver.resolve(1521 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (41319 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    13 - Gravity.getAbsoluteGravity(0, 0));
                            // The seed comes from the low three bits of METHOD_NAME_SEED, and the
                            // length key is that seed minus one.
                            byte seed = (byte) (METHOD_NAME_SEED & 7);
                            byte lengthKey = (byte) (seed - 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(seed, lengthKey, (byte) lengthKey, methodName);
                            member = type.getMethod((String) methodName[0], Object.class, Object.class);
                            ClassResolver.memberCache.put(2110142399, member);
                        }
                        ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break transform;
                    }
                    // Counter update before the loop goes on to the next character.
                    int next = decodeSeed + 121;
                    decodeState = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Unwraps and rethrows whichever reflected call failed for this character.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Rotates left by rotation places: the characters from that index onward move to the
            // front and the first rotation characters go to the end. With length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation of 0 or less skips this, and one larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                int next = decodeSeed + 115;
                decodeState = next % 128;
                int parity = next % 2;
                state.rotation = rotation;
                // A copy is needed because both arraycopy calls read from the original order while
                // writing into decoded.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reverses the whole array after any rotation; "cdeab" from the example above becomes
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int next = decodeState + 69;
                decodeSeed = next % 128;
                int parity = next % 2;
                // As in the first loop, the index moves only through the reflected helper called
                // with the state object.
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object member = ClassResolver.memberCache.get(2110142399);
                        if (member == null) {
                            Class type = (Class) ClassResolver.resolve(1522
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (41318 - TextUtils.lastIndexOf("", '0')),
                                    Gravity.getAbsoluteGravity(0, 0) + 13);
                            byte seed = (byte) (METHOD_NAME_SEED & 7);
                            byte lengthKey = (byte) (seed - 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(seed, lengthKey, (byte) lengthKey, methodName);
                            member = type.getMethod((String) methodName[0], Object.class, Object.class);
                            ClassResolver.memberCache.put(2110142399, member);
                        }
                        ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The reversed array replaces the decoded one, so the string built below is in the
                // reversed order.
                decoded = reversed;
            }
            // The caller reads the result from out[0], so out must have at least one slot.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Failures leave through sneakyThrow unwrapped, as in the other lifecycle methods.
        try {
            int next = branchSeed + 85;
            branchState = next % 128;
            if (next % 2 == 0) {
                super.onActivityResult(requestCode, resultCode, intent);
                int fault = 92 / 0;
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
                // Only RESULT_OK results are used, and requestCode is never checked, so any child
                // activity that finishes with RESULT_OK and carries an ApiService extra replaces
                // the service.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
            }
            // With RESULT_OK the returned Intent must have extras; the ApiService found there is
            // written into the same static field that onCreate restores and the tasks read.
            ApiService service = (ApiService) intent.getExtras()
                    .getSerializable(StateKeys.API_SERVICE);
            ((Class) ClassResolver.resolve(2083 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", ""),
                    15 - View.getDefaultSize(0, 0))).getField("setHideOnContentScrollEnabled").set(null, service);
            // Counter update after the service has been replaced.
            int after = branchState + 61;
            branchSeed = after % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Both branches below write the same static service into the Bundle; they differ only in
        // how they compute the arguments given to ClassResolver.
        try {
            int next = branchSeed + 15;
            branchState = next % 128;
            if (next % 2 == 0) {
                // super is called first so the platform's own view state is saved alongside the
                // service entry added below.
                super.onSaveInstanceState(bundle);
                String key = StateKeys.API_SERVICE;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int seed = 2084 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char resolveKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long uptimeMillis = SystemClock.uptimeMillis();
                // Saves the static ApiService under StateKeys.API_SERVICE so onCreate can put it
                // back after the activity is recreated; the value is cast to Serializable because
                // putSerializable needs that type.
                bundle.putSerializable(key,
                        (Serializable) ((Class) ClassResolver.resolve(seed, resolveKey,
                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null));
                int fault = 70 / 0;
            } else {
                // Same save as the other branch; both keep the key onCreate checks for.
                super.onSaveInstanceState(bundle);
                String key = StateKeys.API_SERVICE;
                int seed = View.MeasureSpec.getMode(0) + 2083;
                char resolveKey = (char) TextUtils.getCapsMode("", 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                bundle.putSerializable(key,
                        (Serializable) ((Class) ClassResolver.resolve(seed, resolveKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                        .getField("setHideOnContentScrollEnabled").get(null));
            }
            // Counter update after the save.
            int after = branchSeed + 59;
            branchState = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Counter update on every configuration change.
        int next = branchSeed + 119;
        branchState = next % 128;
        super.onConfigurationChanged(configuration);
        // Orientation 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the screen is locked to
        // portrait after any configuration change.
        setRequestedOrientation(1);
        int after = branchSeed + 3;
        branchState = after % 128;
    }

    // Checks a stored verification result and recomputes it when it is missing or outdated.
    @Override
    public void attachBaseContext(android.content.Context context) {
        // The nested labelled blocks route control: a jump to regenerate rebuilds the cached
        // result, a jump to verified checks it, and a jump to rethrowInvoke or rethrowCheck
        // carries a failure to the unwrap-and-throw code at the end.
        try {
            // The parity of the counter sum selects one of two paths; both call
            // super.attachBaseContext first, which must happen before the base context is used.
            int next = branchState + 81;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                super.attachBaseContext(context);
                throw null;
            }
            super.attachBaseContext(context);
            Throwable failure;
            rethrowCheck: {
                Throwable invokeFailure;
                rethrowInvoke: {
                    byte[] nameData;
                    Object[] checkResult;
                    verified: {
                        regenerate: {
                            try {
                                // Reads the time value stored by the last run from a static long
                                // field; the field name is decoded from FIELD_NAME_DATA.
                                Class holder = (Class) ClassResolver.resolve(425 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21);
                                nameData = FIELD_NAME_DATA;
                                byte base = nameData[4];
                                byte start = (byte) (base + 1);
                                Object[] fieldName = new Object[1];
                                decodeFieldName(start, (byte) start, (byte) -base, fieldName);
                                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                                // The value -1 marks that no result has been stored yet, so the
                                // result is rebuilt.
                                if (stamp == -1L) {
                                    break regenerate;
                                }
                                // The stored result is reused only until the current value from
                                // the reflected clock passes stamp plus 2014. For example, a stamp
                                // of 1000 gives a limit of 3014: a clock value of 3015 forces a
                                // rebuild, while 3014 reuses the cache.
                                long limit = stamp + 2014L;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 112;
                                int classLength = Color.red(0) + 22;
                                int classRotation = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char[] classChars = {};
                                Object[] className = new Object[1];
                                // Decodes the name of the class that supplies the current time
                                // value; the method name below is decoded the same way with its
                                // own offset, length and rotation.
                                decodeString(true, classOffset, classLength, classRotation, classChars, className);
                                Class<?> clock = Class.forName((String) className[0]);
                                int methodOffset = View.MeasureSpec.getMode(0) + 116;
                                int methodLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int methodRotation = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                        + 13;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decodeString(false, methodOffset, methodLength, methodRotation, methodChars, methodName);
                                // The decoded method is static, takes no arguments and returns a
                                // Long that is compared with the limit.
                                if (limit < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break regenerate;
                                }
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rethrowCheck;
                                }
                            }
                            // Reached when the cache is still fresh: the stored result object is
                            // read from a second static field whose name is decoded with other
                            // keys.
                            int resolveSeed = ExpandableListView.getPackedPositionType(0L) + 425;
                            char resolveKey = (char) (android.os.Process.myPid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holder = (Class) ClassResolver.resolve(resolveSeed, resolveKey,
                                    22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte start = (byte) (nameData[4] + 1);
                            byte base = (byte) nameData[22];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(start, base, (byte) (base - 5), fieldName);
                            Object stored = holder.getField((String) fieldName[0]).get(null);
                            try {
                                // The first reflected call turns its two int arguments into an
                                // index, and the second looks up the entry at that index in the
                                // stored object; the Object[] it returns becomes the result to
                                // verify.
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = -259976752;
                                Object indexMember = ClassResolver.memberCache.get(1069438919);
                                if (indexMember == null) {
                                    int seed = 425 - View.getDefaultSize(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ClassResolver.resolve(seed,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            21 - View.MeasureSpec.getSize(0));
                                    byte negBase = nameData[4];
                                    byte first = (byte) nameData[0];
                                    Object[] methodName = new Object[1];
                                    decodeFieldName((byte) -negBase, first, (byte) -negBase, methodName);
                                    indexMember = type.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.memberCache.put(1069438919, indexMember);
                                }
                                int index = (Integer) ((Method) indexMember).invoke(null, indexArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = stored;
                                Object lookupMember = ClassResolver.memberCache.get(-394869006);
                                if (lookupMember == null) {
                                    int seed = 1760 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float length = PointF.length(0.0F, 0.0F);
                                    lookupMember = ((Class) ClassResolver.resolve(seed,
                                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53466),
                                            TextUtils.indexOf("", "", 0) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ClassResolver.memberCache.put(-394869006, lookupMember);
                                }
                                checkResult = (Object[]) ((Method) lookupMember).invoke(null, lookupArgs);
                                // A fresh cached result skips the rebuild and goes straight to the
                                // comparison after the verified block.
                                break verified;
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break rethrowInvoke;
                            }
                        }
                        // Rebuild path: a class and a method name are decoded to get an int from a
                        // static method that takes this activity.
                        int classOffset = android.os.Process.getGidForName("") + 112;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int classRotation = MotionEvent.axisFromString("") + 16;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeString(false, classOffset, classLength, classRotation, classChars, className);
                        Class<?> checker = Class.forName((String) className[0]);
                        int methodOffset = 115 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int methodLength = 16 - View.resolveSizeAndState(0, 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        int methodRotation = 10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeString(true, methodOffset, methodLength, methodRotation, methodChars, methodName);
                        // This int, together with two fixed ints, is passed to the reflected check
                        // method, whose Object[] return value becomes the new result.
                        int signature = (Integer) checker.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] checkArgs = new Object[3];
                            checkArgs[2] = -259976752;
                            checkArgs[1] = 0;
                            checkArgs[0] = signature;
                            Object checkMember = ClassResolver.memberCache.get(331232104);
                            if (checkMember == null) {
                                Class type = (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') + 377,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 21 - Color.green(0));
                                byte base = nameData[4];
                                byte start = (byte) (base + 1);
                                Object[] fieldName = new Object[1];
                                decodeFieldName(start, (byte) start, (byte) -base, fieldName);
                                checkMember = type.getMethod((String) fieldName[0], int.class, int.class, int.class);
                                ClassResolver.memberCache.put(331232104, checkMember);
                            }
                            checkResult = (Object[]) ((Method) checkMember).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break rethrowInvoke;
                        }
                        Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 425,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                21 - TextUtils.getOffsetAfter("", 0));
                        byte start = (byte) (nameData[4] + 1);
                        byte base = (byte) nameData[22];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(start, base, (byte) (base - 5), fieldName);
                        // The new result is stored in the same static field the fresh-cache path
                        // reads, so later calls can reuse it until the limit passes.
                        holder.getField((String) fieldName[0]).set(null, checkResult);
                        long checkedAt;
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int stampOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 111;
                            int stampLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int stampRotation = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char[] stampChars = {};
                            Object[] clockName = new Object[1];
                            // The clock class and its method are decoded again here, to record
                            // when this result was made.
                            decodeString(true, stampOffset, stampLength, stampRotation, stampChars, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                            int timeOffset = 117 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1);
                            int timeLength = 15 - TextUtils.indexOf("", "", 0);
                            int timeRotation = Gravity.getAbsoluteGravity(0, 0) + 13;
                            char[] timeChars = {};
                            Object[] timeMethod = new Object[1];
                            decodeString(false, timeOffset, timeLength, timeRotation, timeChars, timeMethod);
                            checkedAt = (Long) clock.getDeclaredMethod((String) timeMethod[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rethrowCheck;
                            }
                        }
                        Long stampValue = checkedAt;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stampHolder = (Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 424, (char) TextUtils.getOffsetBefore("", 0), 21 - View.MeasureSpec.getMode(0));
                        byte stampBase = nameData[4];
                        byte stampStart = (byte) (stampBase + 1);
                        Object[] stampField = new Object[1];
                        decodeFieldName(stampStart, (byte) stampStart, (byte) -stampBase, stampField);
                        // The time value is stored as the new stamp, so the next call compares the
                        // clock against it plus 2014.
                        stampHolder.getField((String) stampField[0]).set(null, stampValue);
                    }
                    // The result holds int arrays at positions 0, 1 and 9 and strings at 2 to 8.
                    // Only the first element of each int array is compared.
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[0])[0];
                    // Equal codes pass: the code goes on to the second stage using the int at
                    // position 9. Unequal codes lead to the RuntimeException built further down.
                    if (actual == expected) {
                        // The int at position 9 selects, through the same index and lookup pair
                        // used above, an entry of the result.
                        int slot = ((int[]) checkResult[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMember = ClassResolver.memberCache.get(1069438919);
                            if (indexMember == null) {
                                int seed = 424 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char key = (char) TextUtils.indexOf("", "", 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ClassResolver.resolve(seed, key,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21);
                                byte negBase = nameData[4];
                                byte first = (byte) nameData[0];
                                Object[] methodName = new Object[1];
                                decodeFieldName((byte) -negBase, first, (byte) -negBase, methodName);
                                indexMember = type.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.memberCache.put(1069438919, indexMember);
                            }
                            int index = (Integer) ((Method) indexMember).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = checkResult;
                            Object lookupMember = ClassResolver.memberCache.get(-394869006);
                            if (lookupMember == null) {
                                lookupMember = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 1760,
                                        (char) ((android.os.Process.myPid() >> 22) + 53466),
                                        View.resolveSizeAndState(0, 0, 0) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.memberCache.put(-394869006, lookupMember);
                            }
                            ((Method) lookupMember).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break rethrowInvoke;
                        }
                        // Two counter updates in a row; the parity of the second sum picks which
                        // of two holder lookups reads the second stamp.
                        int step = branchState + 15;
                        int seedValue = branchSeed = step % 128;
                        int stepParity = step % 2;
                        int secondStep = seedValue + 47;
                        branchState = secondStep % 128;
                        int branchParity = secondStep % 2;
                        Object[] renewed;
                        renewedResult: {
                            renew: {
                                fail: {
                                    // The second stage keeps its own stamp and cached result in
                                    // fields of another resolved class, with the same -1 meaning
                                    // that nothing is stored yet.
                                    long stamp;
                                    Exception checkFailure;
                                    stampRead: {
                                        try {
                                            if (branchParity != 0) {
                                                Class holder = (Class) ClassResolver.resolve(549
                                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                        (char) (ExpandableListView.getPackedPositionType(0L) + 40169),
                                                        11 - TextUtils.getOffsetBefore("", 0));
                                                byte base = nameData[4];
                                                byte start = (byte) (base + 1);
                                                Object[] fieldName = new Object[1];
                                                decodeFieldName(start, (byte) start, (byte) -base, fieldName);
                                                stamp = holder.getField((String) fieldName[0]).getLong(null);
                                                // A stored stamp goes on to the age check below; -1
                                                // goes straight to the rebuild.
                                                if (stamp != -1L) {
                                                    break stampRead;
                                                }
                                                break renew;
                                            }
                                            Class holder = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 549,
                                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 40169),
                                                    11 - KeyEvent.getDeadChar(0, 0));
                                            byte base = nameData[4];
                                            byte start = (byte) (base + 1);
                                            Object[] fieldName = new Object[1];
                                            decodeFieldName(start, (byte) start, (byte) -base, fieldName);
                                            stamp = holder.getField((String) fieldName[0]).getLong(null);
                                        } catch (Exception e) {
                                            checkFailure = e;
                                            break fail;
                                        }
                                        try {
                                            try {
                                                int fault = 60 / 0;
                                            } catch (Exception e) {
                                                checkFailure = e;
                                                break fail;
                                            }
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (stamp == -1L) {
                                            break renew;
                                        }
                                    }
                                    try {
                                        // The same check as the first stage, with a much larger
                                        // fixed offset added to the stamp before it is compared
                                        // with the clock value.
                                        long limit = stamp + 4611686018427387856L;
                                        int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 113;
                                        int classLength = 22 - TextUtils.indexOf("", "", 0);
                                        int classRotation = 22 - KeyEvent.normalizeMetaState(0);
                                        char[] classChars = {};
                                        Object[] className = new Object[1];
                                        decodeString(true, classOffset, classLength, classRotation, classChars, className);
                                        Class<?> clock = Class.forName((String) className[0]);
                                        int methodOffset = 115 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int methodLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                                        int methodRotation = 13 - TextUtils.getTrimmedLength("");
                                        char[] methodChars = {};
                                        Object[] methodName = new Object[1];
                                        decodeString(false, methodOffset, methodLength, methodRotation, methodChars, methodName);
                                        // The result is rebuilt once the clock value has passed
                                        // the limit.
                                        if (limit < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                            break renew;
                                        }
                                    } catch (Exception e) {
                                        checkFailure = e;
                                        break fail;
                                    }
                                    // When the second cache is still fresh, the counter's parity
                                    // picks one of two index-argument sets; each path reads the
                                    // stored object and looks up an entry in it through two
                                    // reflected calls.
                                    int renewStep = branchState + 107;
                                    branchSeed = renewStep % 128;
                                    Object renewedValue;
                                    if (renewStep % 2 != 0) {
                                        Class holder = (Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 550,
                                                (char) (40169 - ExpandableListView.getPackedPositionType(0L)),
                                                11 - (android.os.Process.myPid() >> 22));
                                        byte start = (byte) (nameData[4] + 1);
                                        byte base = (byte) nameData[22];
                                        Object[] fieldName = new Object[1];
                                        decodeFieldName(start, base, (byte) (base - 5), fieldName);
                                        Object stored = holder.getField((String) fieldName[0]).get(null);
                                        try {
                                            // Three ints go to the index method: the shared fixed
                                            // value, then 1 and 7 on this path, or 0 and 11 on the
                                            // other path.
                                            Object[] indexArgs = new Object[3];
                                            indexArgs[2] = 7;
                                            indexArgs[1] = 1;
                                            indexArgs[0] = 1548194422;
                                            Object indexMember = ClassResolver.memberCache.get(-301436969);
                                            if (indexMember == null) {
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                Class type = (Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                                        : complexToFloat == 0.0F ? 0 : -1) + 549,
                                                        (char) (KeyEvent.keyCodeFromString("") + 40169),
                                                        Color.argb(0, 0, 0, 0) + 11);
                                                byte negBase = nameData[4];
                                                byte first = (byte) nameData[0];
                                                Object[] methodName = new Object[1];
                                                decodeFieldName((byte) -negBase, first, (byte) -negBase, methodName);
                                                indexMember = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                                ClassResolver.memberCache.put(-301436969, indexMember);
                                            }
                                            int index = (Integer) ((Method) indexMember).invoke(null, indexArgs);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = index;
                                            lookupArgs[0] = stored;
                                            Object lookupMember = ClassResolver.memberCache.get(2081388787);
                                            if (lookupMember == null) {
                                                int seed = 1784 - TextUtils.lastIndexOf("", '0');
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                lookupMember = ((Class) ClassResolver.resolve(seed,
                                                        (char) (17475 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1)),
                                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24))
                                                        .getMethod("invoke", Object[].class, int.class);
                                                ClassResolver.memberCache.put(2081388787, lookupMember);
                                            }
                                            // The reflected invoke method takes the stored array
                                            // and the computed index; its result is the renewed
                                            // value.
                                            renewedValue = ((Method) lookupMember).invoke(null, lookupArgs);
                                        } catch (Throwable e) {
                                            invokeFailure = e;
                                            break rethrowInvoke;
                                        }
                                    } else {
                                        Class holder = (Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 549,
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 40170),
                                                10 - (byte) KeyEvent.getModifierMetaStateMask());
                                        byte start = (byte) (nameData[4] + 1);
                                        byte base = (byte) nameData[22];
                                        Object[] fieldName = new Object[1];
                                        decodeFieldName(start, base, (byte) (base - 5), fieldName);
                                        Object stored = holder.getField((String) fieldName[0]).get(null);
                                        try {
                                            // The alternate index arguments used when the counter
                                            // parity is even.
                                            Object[] indexArgs = new Object[3];
                                            indexArgs[2] = 11;
                                            indexArgs[1] = 0;
                                            indexArgs[0] = 1548194422;
                                            Object indexMember = ClassResolver.memberCache.get(-301436969);
                                            if (indexMember == null) {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                int seed = 550 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                char key = (char) (40169 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                Class type = (Class) ClassResolver.resolve(seed, key,
                                                        (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1) + 11);
                                                byte negBase = nameData[4];
                                                byte first = (byte) nameData[0];
                                                Object[] methodName = new Object[1];
                                                decodeFieldName((byte) -negBase, first, (byte) -negBase, methodName);
                                                indexMember = type.getMethod((String) methodName[0], int.class, int.class, int.class);
                                                ClassResolver.memberCache.put(-301436969, indexMember);
                                            }
                                            int index = (Integer) ((Method) indexMember).invoke(null, indexArgs);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = index;
                                            lookupArgs[0] = stored;
                                            Object lookupMember = ClassResolver.memberCache.get(2081388787);
                                            if (lookupMember == null) {
                                                lookupMember = ((Class) ClassResolver.resolve(1785 - TextUtils.indexOf("", "", 0),
                                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17475),
                                                        ExpandableListView.getPackedPositionChild(0L) + 25))
                                                        .getMethod("invoke", Object[].class, int.class);
                                                ClassResolver.memberCache.put(2081388787, lookupMember);
                                            }
                                            renewedValue = ((Method) lookupMember).invoke(null, lookupArgs);
                                        } catch (Throwable e) {
                                            invokeFailure = e;
                                            break rethrowInvoke;
                                        }
                                    }
                                    try {
                                        // The renewed value must be an Object[]; a failed cast
                                        // becomes the failure that is unwrapped and thrown.
                                        renewed = (Object[]) renewedValue;
                                        break renewedResult;
                                    } catch (Throwable e) {
                                        invokeFailure = e;
                                        break rethrowInvoke;
                                    }
                                }
                                // Reached after a failure while reading the second stamp or the
                                // clock; it is replaced with a new RuntimeException that has no
                                // message.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rethrowCheck;
                                }
                            }
                            // Second-stage rebuild: the same kind of decoded method is called with
                            // this activity to get an int.
                            int classOffset = 111 - KeyEvent.keyCodeFromString("");
                            int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                            int classRotation = 15 - TextUtils.indexOf("", "", 0, 0);
                            char[] classChars = {};
                            Object[] className = new Object[1];
                            decodeString(false, classOffset, classLength, classRotation, classChars, className);
                            Class<?> checker = Class.forName((String) className[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 114;
                            int methodLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                            int methodRotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
                            char[] methodChars = {};
                            Object[] methodName = new Object[1];
                            decodeString(true, methodOffset, methodLength, methodRotation, methodChars, methodName);
                            int signature = (Integer) checker.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            Object seedObject;
                            try {
                                // A helper object built from a fixed int through a resolved
                                // constructor; it is passed on to IntegrityCheck.compute.
                                Object[] constructorArgs = {1883276939};
                                Object constructor = ClassResolver.memberCache.get(-33735188);
                                if (constructor == null) {
                                    constructor = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 512,
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            (android.os.Process.myTid() >> 22) + 37)).getDeclaredConstructor(int.class);
                                    ClassResolver.memberCache.put(-33735188, constructor);
                                }
                                seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break rethrowInvoke;
                            }
                            // Computes the second-stage result from the int, the size 512, the
                            // helper object and a fixed int; the result is cached in the static
                            // field set next.
                            renewed = IntegrityCheck.compute(signature, 512, seedObject, 1548194422);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int seed = 550 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char key = (char) (40169 - Color.blue(0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ClassResolver.resolve(seed, key,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10);
                            byte start = (byte) (nameData[4] + 1);
                            byte base = (byte) nameData[22];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(start, base, (byte) (base - 5), fieldName);
                            // Stored in the field that the fresh-cache path of this stage reads.
                            holder.getField((String) fieldName[0]).set(null, renewed);
                            long checkedAt;
                            try {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int stampOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 111;
                                int stampLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int stampRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                                char[] stampChars = {};
                                Object[] clockName = new Object[1];
                                decodeString(true, stampOffset, stampLength, stampRotation, stampChars, clockName);
                                Class<?> clock = Class.forName((String) clockName[0]);
                                int timeOffset = 116 - KeyEvent.getDeadChar(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int timeLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int timeRotation = AndroidCharacter.getMirror('0') - 35;
                                char[] timeChars = {};
                                Object[] timeMethod = new Object[1];
                                decodeString(false, timeOffset, timeLength, timeRotation, timeChars, timeMethod);
                                checkedAt = (Long) clock.getDeclaredMethod((String) timeMethod[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rethrowCheck;
                                }
                            }
                            // The new time value becomes the second-stage stamp, so the next call
                            // measures the cache's age from now.
                            Long stampValue = checkedAt;
                            Class stampHolder = (Class) ClassResolver.resolve(549 - View.resolveSize(0, 0),
                                    (char) (40168 - ExpandableListView.getPackedPositionChild(0L)),
                                    Drawable.resolveOpacity(0, 0) + 11);
                            byte stampBase = nameData[4];
                            byte stampStart = (byte) (stampBase + 1);
                            Object[] stampField = new Object[1];
                            decodeFieldName(stampStart, (byte) stampStart, (byte) -stampBase, stampField);
                            stampHolder.getField((String) stampField[0]).set(null, stampValue);
                        }
                        int renewedExpected = ((int[]) renewed[1])[0];
                        int renewedActual = ((int[]) renewed[0])[0];
                        // Once the second stage has a result, the method returns normally and the
                        // base context stays attached.
                        return;
                    }
                    List details = new ArrayList<>();
                    details.add((String) checkResult[2]);
                    details.add((String) checkResult[3]);
                    details.add((String) checkResult[4]);
                    details.add((String) checkResult[5]);
                    details.add((String) checkResult[6]);
                    details.add((String) checkResult[7]);
                    details.add((String) checkResult[8]);
                    // On a mismatch, the first code, turned into text, is the message of the
                    // RuntimeException thrown below.
                    String code = String.valueOf(actual);
                    try {
                        Object[] messageArgs = {code};
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class).newInstance(messageArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break rethrowCheck;
                    }
                }
                // Unwraps a failure from any reflected call so the original exception is the one
                // thrown.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            // Throws the failure from the check path, such as the RuntimeException built above,
            // after unwrapping any cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onPause() {
        // Counter updates around the platform onPause; this activity keeps no state of its own to
        // pause.
        int next = branchSeed + 117;
        branchState = next % 128;
        super.onPause();
        int after = branchSeed + 67;
        branchState = after % 128;
    }

    @Override
    protected void onResume() {
        // The counter's parity decides which path runs after super.onResume.
        int next = branchState + 53;
        branchSeed = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity != 0) {
            int fault = 35 / 0;
        }
    }

    @Override
    public void onStart() {
        // Counter updates around the platform onStart.
        int next = branchState + 23;
        branchSeed = next % 128;
        super.onStart();
        int after = branchSeed + 9;
        branchState = after % 128;
    }

    // Rebuilds a reflected field or method name from FIELD_NAME_DATA.
    private static void decodeFieldName(int seed, short start, int lengthKey, Object[] out) {
        // Reading starts four entries past start; each later character adds the next table byte
        // plus 6 to the running value.
        int index = start + 4;
        byte[] data = FIELD_NAME_DATA;
        // The length key sets the name's size as 13 - 7 * lengthKey: a key of 0 gives 13 bytes and
        // a key of 1 gives 6 bytes.
        int scaled = lengthKey * 7;
        // The first character comes from the seed alone, as seed * 13 + 105, cut to a byte.
        int value = seed * 13 + 105;
        byte[] result = new byte[13 - scaled];
        // Index of the last byte; the loop writes it and then stops, so exactly 13 - scaled bytes
        // are written.
        int last = 12 - scaled;
        int position;
        if (data == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + last + 6;
        } else {
            position = 0;
        }
        while (true) {
            // Each running value is cut to a byte before it is stored, so overflow past 127 wraps
            // around.
            result[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with high byte 0 turns each byte into the
                // char with the same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte step = data[index];
            index++;
            // The extra 6 is added on every step, so a table byte of b raises the next character
            // by b + 6.
            value = value + step + 6;
        }
    }

    // Rebuilds a reflected method name from METHOD_NAME_DATA.
    private static void decodeMethodName(short seed, byte lengthKey, int offsetKey, Object[] out) {
        // The read position starts at 3 - 3 * offsetKey and moves one entry before each table
        // read.
        int index = 3 - offsetKey * 3;
        // The first character is 99 minus twice the seed.
        int value = 99 - seed * 2;
        byte[] data = METHOD_NAME_DATA;
        // The name length is 1 - 4 * lengthKey; for example, a key of -1 gives five characters,
        // and a key of 0 gives one character, so no table entry is read.
        int length = 1 - lengthKey * 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int written = position + 1;
            result[position] = (byte) value;
            index++;
            // Stops as soon as the number of bytes written equals the length, before any further
            // table read.
            if (written == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Each later character is the previous value minus the next table entry.
            value += -data[index];
            position = written;
        }
    }

    /**
     * Always throws. The generic return type lets callers write "throw sneakyThrow(e)", and T is
     * inferred as an unchecked type, so checked exceptions pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Deletes the given message codes one at a time through the ApiService. The result is true
     * when every delete succeeds, false when the task was cancelled before it started, the first
     * non-success JSONObject response, or an ApiException.
     */
    class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, Object> {
        /**
         * The id list this run works on, taken from the first execute argument.
         */
        private ArrayList<Long> ids;
        /**
         * Set only when the custom loading dialog is not used, and cleared once it has been
         * dismissed.
         */
        private ProgressDialog progressDialog;

        private DeleteMessagesTask() {}

        @Override
        protected Object doInBackground(ArrayList<Long>... lists) {
            // Runs on a background thread; it only passes the arguments on to deleteMessages.
            return deleteMessages(lists);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesActivity activity = MessagesActivity.this;
                Throwable failure;
                rethrow: {
                    boolean canProceed;
                    try {
                        // Reflected availability check that takes the activity as a Context and
                        // returns a Boolean, under the same cache key LoadMessagesTask uses.
                        Object[] args = {activity};
                        Object member = ClassResolver.memberCache.get(1201567428);
                        if (member == null) {
                            int seed = 2083 - Color.argb(0, 0, 0, 0);
                            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            member = ((Class) ClassResolver.resolve(seed, key,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ClassResolver.memberCache.put(1201567428, member);
                        }
                        canProceed = (Boolean) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break rethrow;
                    }
                    // When the check fails, the unavailable message is shown and the task is
                    // cancelled before it starts.
                    if (!canProceed) {
                        MessagesActivity owner = MessagesActivity.this;
                        String message = owner.getResources()
                                .getString(R.string.unavailable_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = owner;
                            Object member = ClassResolver.memberCache.get(1820556453);
                            if (member == null) {
                                member = ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 2084,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        15 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassResolver.memberCache.put(1820556453, member);
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute,
                        // and deleteMessages sees isCancelled and returns false without calling
                        // the service.
                        cancel(true);
                        return;
                    }
                    // The custom dialog is used only when it is both enabled by resource and
                    // reported available; otherwise a ProgressDialog is built for this task.
                    if (MessagesActivity.this.customLoadingEnabled && MessagesActivity.this.customLoadingAvailable) {
                        MessagesActivity.this.loadingDialog.show();
                    } else {
                        MessagesActivity owner = MessagesActivity.this;
                        int textRes = R.string.loading;
                        int secondTextRes = R.string.loading;
                        ProgressDialog dialog;
                        try {
                            // The factory receives the activity, the loading string id twice and
                            // this task, and returns the ProgressDialog.
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = secondTextRes;
                            args[1] = textRes;
                            args[0] = owner;
                            Object member = ClassResolver.memberCache.get(1747108287);
                            if (member == null) {
                                member = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 2084,
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                        .getMethod("", android.content.Context.class, int.class, int.class,
                                        AsyncTask.class);
                                ClassResolver.memberCache.put(1747108287, member);
                            }
                            dialog = (ProgressDialog) ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        progressDialog = dialog;
                        dialog.show();
                        // Made non-cancelable so that the dialog stays up until onPostExecute or
                        // onCancelled dismisses it.
                        progressDialog.setCancelable(false);
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            // Dismisses whichever dialog onPreExecute showed, then clears currentTask so a new
            // load or delete can start.
            super.onCancelled();
            if (MessagesActivity.this.customLoadingEnabled && MessagesActivity.this.customLoadingAvailable) {
                MessagesActivity.this.loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    this.progressDialog = null;
                }
            }
            // The activity no longer records a running task after this call.
            MessagesActivity.setCurrentTask(MessagesActivity.this, null);
        }

        protected Object deleteMessages(ArrayList<Long>... lists) {
            try {
                // Only the first list is used; execute is always called with a single ArrayList.
                ids = lists[0];
                String noBody = null;
                JSONObject response = null;
                cancelled: {
                    completed: {
                        Throwable failure;
                        rethrow: {
                            try {
                                // Cancellation is checked once, before the first id; a cancel that
                                // comes later does not stop the loop.
                                if (!isCancelled()) {
                                    Iterator<Long> iterator = ids.iterator();
                                    response = null;
                                    while (iterator.hasNext()) {
                                        long id = iterator.next().longValue();
                                        int seed = 2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        char key = (char) TextUtils.getTrimmedLength("");
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        // The service is read from the static field on every pass,
                                        // so a replacement made by onActivityResult is seen by
                                        // later ids.
                                        ApiService service = (ApiService) ((Class) ClassResolver.resolve(seed,
                                                key,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15))
                                                .getField("setHideOnContentScrollEnabled").get(null);
                                        MessagesActivity activity = MessagesActivity.this;
                                        response = service.deleteMessage(activity,
                                                MessagesActivity.getUsername(activity), id);
                                        // A null response is treated as an error and turned into
                                        // an ApiException that carries no response body.
                                        if (response == null) {
                                            throw new ApiException("Null response returned", null);
                                        }
                                        // A response whose "result" is not "success" stops the
                                        // loop and is returned as the task result. For codes [5,
                                        // 7, 9] where 7 fails, 5 is already deleted and 9 is never
                                        // sent. A missing "result" key makes getString throw a
                                        // JSONException.
                                        if (!response.getString("result").equals("success")) {
                                            return response;
                                        }
                                    }
                                    // Reached only after every id got a "success" response, or
                                    // when the list is empty.
                                    break completed;
                                }
                                break cancelled;
                            } catch (ApiException error) {
                                // Service errors are returned as the result rather than thrown, so
                                // onPostExecute can show their message.
                                return error;
                            } catch (JSONException error) {
                                String message;
                                try {
                                    // The message of the JSON error becomes the ApiException
                                    // message, and the last response text, when there is one,
                                    // becomes its body.
                                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(error, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rethrow;
                                }
                                // response is null when the first call failed, so the body is then
                                // null too.
                                String body = response != null ? response.toString() : noBody;
                                return new ApiException(message, body);
                            } catch (Exception error) {
                                String message;
                                try {
                                    // Any other exception is wrapped the same way, carrying the
                                    // last response text when there was one.
                                    message = (String) Exception.class.getMethod("getMessage", null).invoke(error, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rethrow;
                                }
                                String body = response != null ? response.toString() : noBody;
                                return new ApiException(message, body);
                            }
                        }
                        // Reached only when the reflected getMessage call itself fails; the cause
                        // of that failure is thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // True tells onPostExecute to reload the list.
                    return true;
                }
                // False is returned when the task was cancelled before the loop began.
                return false;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // A single true flag is passed to the message helper for every error shown from
                // here.
                boolean customLoading = MessagesActivity.this.customLoadingEnabled;
                Boolean dialogFlag = true;
                // Dialogs are dismissed only while the activity is not finishing; the custom
                // dialog is used when both loading flags are true, and the task's own
                // ProgressDialog otherwise.
                if (customLoading && MessagesActivity.this.customLoadingAvailable && !MessagesActivity.this.isFinishing()) {
                    MessagesActivity.this.loadingDialog.dismiss();
                } else if (!MessagesActivity.this.isFinishing()) {
                    ProgressDialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                Throwable failure;
                rethrow: {
                    // A null result shows the generic error message and clears currentTask.
                    if (result == null) {
                        MessagesActivity activity = MessagesActivity.this;
                        String message = activity.getString(R.string.error_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = dialogFlag;
                            args[1] = message;
                            args[0] = activity;
                            Object member = ClassResolver.memberCache.get(1820556453);
                            if (member == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                member = ((Class) ClassResolver.resolve(2083
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) KeyEvent.getDeadChar(0, 0), 15 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassResolver.memberCache.put(1820556453, member);
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        MessagesActivity.setCurrentTask(MessagesActivity.this, null);
                        return;
                    }
                    // A true result starts a fresh LoadMessagesTask into the same adapter and
                    // records it as the current task, so the list shows what is left after the
                    // delete.
                    if (result instanceof Boolean && (Boolean) result) {
                        MessagesActivity.setCurrentTask(MessagesActivity.this,
                                new LoadMessagesTask()
                                .execute(new MessageAdapter[]{MessagesActivity.getAdapter(MessagesActivity.this)}));
                    } else {
                        // A service error shows the exception's own message.
                        if (result instanceof ApiException) {
                            MessagesActivity activity = MessagesActivity.this;
                            ApiException exception = (ApiException) result;
                            String message;
                            try {
                                message = (String) ApiException.class.getMethod("getMessage", null)
                                        .invoke(exception, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = dialogFlag;
                                args[1] = message;
                                args[0] = activity;
                                Object member = ClassResolver.memberCache.get(1820556453);
                                if (member == null) {
                                    int seed = 2083 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    member = ((Class) ClassResolver.resolve(seed,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            15 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassResolver.memberCache.put(1820556453, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rethrow;
                            }
                            MessagesActivity.setCurrentTask(MessagesActivity.this, null);
                            return;
                        }
                        // A non-success response shows the generic error message rather than text
                        // from the response.
                        if (result instanceof JSONObject) {
                            MessagesActivity activity = MessagesActivity.this;
                            String message = activity.getString(R.string.error_message);
                            try {
                                Object[] args = new Object[3];
                                args[2] = dialogFlag;
                                args[1] = message;
                                args[0] = activity;
                                Object member = ClassResolver.memberCache.get(1820556453);
                                if (member == null) {
                                    member = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 2084,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassResolver.memberCache.put(1820556453, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rethrow;
                            }
                            MessagesActivity.setCurrentTask(MessagesActivity.this, null);
                        }
                    }
                    // A false result matches none of the cases above and ends here with nothing
                    // shown.
                    return;
                }
                // Unwraps and throws a failure from the reflected message helper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same generic rethrow helper as the outer class, so the task callbacks can rethrow
         * checked failures.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the user's messages through the ApiService and parses each one. The result is the
     * list, which may be empty, or the ApiException or JSONException that stopped the load;
     * onPostExecute puts the list into the adapter.
     */
    class LoadMessagesTask extends AsyncTask<MessageAdapter, Void, Object> {
        /**
         * Created only when the custom loading dialog is not used, and dismissed and cleared when
         * the task ends or is cancelled.
         */
        private ProgressDialog progressDialog;
        /**
         * The adapter given to execute, kept so onPostExecute can fill it and attach it to the
         * list view.
         */
        private MessageAdapter targetAdapter;

        private LoadMessagesTask() {}

        @Override
        protected Object doInBackground(MessageAdapter... adapters) {
            // Runs on a background thread; it only passes the arguments on to loadMessages.
            return loadMessages(adapters);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesActivity activity = MessagesActivity.this;
                Throwable failure;
                rethrow: {
                    boolean canProceed;
                    try {
                        // The same reflected availability check as DeleteMessagesTask, sharing its
                        // cache key.
                        Object[] args = {activity};
                        Object member = ClassResolver.memberCache.get(1201567428);
                        if (member == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            member = ((Class) ClassResolver.resolve(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ClassResolver.memberCache.put(1201567428, member);
                        }
                        canProceed = (Boolean) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break rethrow;
                    }
                    // A failed check shows the unavailable message and cancels the task, which
                    // then calls onCancelled and not onPostExecute.
                    if (!canProceed) {
                        MessagesActivity owner = MessagesActivity.this;
                        String message = owner.getResources()
                                .getString(R.string.unavailable_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = owner;
                            Object member = ClassResolver.memberCache.get(1820556453);
                            if (member == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                member = ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 2082, (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassResolver.memberCache.put(1820556453, member);
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        cancel(true);
                        return;
                    }
                    // No dialog is shown while the activity is finishing.
                    if (!MessagesActivity.this.isFinishing()) {
                        if (MessagesActivity.this.customLoadingEnabled && MessagesActivity.this.customLoadingAvailable) {
                            MessagesActivity.this.loadingDialog.show();
                        } else if (progressDialog == null) {
                            MessagesActivity owner = MessagesActivity.this;
                            int textRes = R.string.loading;
                            int secondTextRes = R.string.loading;
                            ProgressDialog dialog;
                            try {
                                Object[] args = new Object[4];
                                args[3] = this;
                                args[2] = secondTextRes;
                                args[1] = textRes;
                                args[0] = owner;
                                Object member = ClassResolver.memberCache.get(1747108287);
                                if (member == null) {
                                    int seed = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
                                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    member = ((Class) ClassResolver.resolve(seed, key,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 14))
                                            .getMethod("", android.content.Context.class, int.class, int.class,
                                            AsyncTask.class);
                                    ClassResolver.memberCache.put(1747108287, member);
                                }
                                dialog = (ProgressDialog) ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rethrow;
                            }
                            progressDialog = dialog;
                            dialog.show();
                            // Non-cancelable, so the dialog stays up until the load finishes or
                            // the task is cancelled.
                            progressDialog.setCancelable(false);
                        }
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses the matching dialog, then clears currentTask so another task can start.
            if (MessagesActivity.this.customLoadingEnabled && MessagesActivity.this.customLoadingAvailable) {
                MessagesActivity.this.loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    this.progressDialog = null;
                }
            }
            MessagesActivity.setCurrentTask(MessagesActivity.this, null);
        }

        protected Object loadMessages(MessageAdapter... adapters) {
            try {
                int index = 0;
                // The adapter is saved before the fetch so onPostExecute can fill it even when the
                // list comes back empty.
                targetAdapter = adapters[0];
                List<MessageItem> messages = new ArrayList<>();
                try {
                    // A task cancelled before this point returns an empty list without calling the
                    // service.
                    if (!isCancelled()) {
                        ApiService service = (ApiService) ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
                                >> 16) + 2083, (char) View.MeasureSpec.getSize(0),
                                TextUtils.lastIndexOf("", '0', 0) + 16)).getField("setHideOnContentScrollEnabled")
                                .get(null);
                        MessagesActivity activity = MessagesActivity.this;
                        // A null response leaves the list empty, and the result then shows the
                        // no-messages line.
                        JSONObject myMessages = service.getMyMessages(activity,
                                MessagesActivity.getUsername(activity));
                        if (myMessages != null) {
                            // The response must have a "messages" array; if it does not,
                            // getJSONArray throws a JSONException, which is returned as the
                            // result.
                            JSONArray jsonArray = myMessages.getJSONArray("messages");
                            for (; index < jsonArray.length(); index++) {
                                // Each array element is parsed into a MessageItem in array order,
                                // so list position i matches element i.
                                messages.add(MessageParser.fromJson(jsonArray.getJSONObject(index)));
                            }
                        }
                    }
                } catch (ApiException e) {
                    // Both known failure types are returned, not thrown, so onPostExecute can show
                    // their message on the main thread.
                    return e;
                } catch (JSONException e) {
                    return e;
                }
                return messages;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                boolean customLoading = MessagesActivity.this.customLoadingEnabled;
                Boolean dialogFlag = true;
                // The same dismiss rule as DeleteMessagesTask: nothing is dismissed once the
                // activity is finishing.
                if (customLoading && MessagesActivity.this.customLoadingAvailable && !MessagesActivity.this.isFinishing()) {
                    MessagesActivity.this.loadingDialog.dismiss();
                } else if (!MessagesActivity.this.isFinishing()) {
                    ProgressDialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                Throwable failure;
                rethrowDialog: {
                    Throwable messageFailure;
                    rethrowMessage: {
                        // A service error shows its own message and clears currentTask.
                        if (result instanceof ApiException) {
                            MessagesActivity activity = MessagesActivity.this;
                            ApiException exception = (ApiException) result;
                            String message;
                            try {
                                message = (String) ApiException.class.getMethod("getMessage", null)
                                        .invoke(exception, null);
                            } catch (Throwable e) {
                                messageFailure = e;
                                break rethrowMessage;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = dialogFlag;
                                args[1] = message;
                                args[0] = activity;
                                Object member = ClassResolver.memberCache.get(1820556453);
                                if (member == null) {
                                    member = ((Class) ClassResolver.resolve(2083
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassResolver.memberCache.put(1820556453, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rethrowDialog;
                            }
                            MessagesActivity.setCurrentTask(MessagesActivity.this, null);
                            return;
                        }
                        // A parse error also shows its own message, taken with getMessage.
                        if (result instanceof JSONException) {
                            MessagesActivity activity = MessagesActivity.this;
                            JSONException exception = (JSONException) result;
                            String message;
                            try {
                                message = (String) JSONException.class.getMethod("getMessage", null).invoke(exception, null);
                            } catch (Throwable e) {
                                messageFailure = e;
                                break rethrowMessage;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = dialogFlag;
                                args[1] = message;
                                args[0] = activity;
                                Object member = ClassResolver.memberCache.get(1820556453);
                                if (member == null) {
                                    member = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 2084,
                                            (char) Color.red(0), 15 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ClassResolver.memberCache.put(1820556453, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rethrowDialog;
                            }
                            MessagesActivity.setCurrentTask(MessagesActivity.this, null);
                            return;
                        }
                        // Only a List can reach this line, since both exception results returned
                        // above; the adapter takes the list whether or not it is empty.
                        targetAdapter.setMessages((List<MessageItem>) result);
                        ListView listView = (ListView) MessagesActivity.this.findViewById(R.id.message_list);
                        // A non-empty list is shown with the delete button; an empty one switches
                        // the view to a one-line placeholder adapter and hides the button.
                        if (result instanceof List && result != null && ((List) result).size() > 0) {
                            listView.setAdapter(targetAdapter);
                            targetAdapter.notifyDataSetChanged();
                            // The delete button appears only when there is at least one message to
                            // tick.
                            MessagesActivity.getDeleteButton(MessagesActivity.this).setVisibility(View.VISIBLE);
                        } else {
                            // The placeholder adapter replaces the message adapter in the list
                            // view; the message adapter still holds the empty list.
                            EmptyMessageAdapter emptyAdapter = new EmptyMessageAdapter(MessagesActivity.this);
                            ArrayList<String> lines = new ArrayList<>();
                            lines.add(MessagesActivity.this.getString(R.string.no_messages));
                            MessagesActivity.getDeleteButton(MessagesActivity.this).setVisibility(View.GONE);
                            emptyAdapter.setItems(lines);
                            listView.setAdapter(emptyAdapter);
                            emptyAdapter.notifyDataSetChanged();
                        }
                        // Clears the current task, so a later delete can start a new one.
                        MessagesActivity.setCurrentTask(MessagesActivity.this, null);
                        return;
                    }
                    // Unwraps and throws a failure from a reflected getMessage call.
                    Throwable cause = messageFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw messageFailure;
                }
                // Unwraps and throws a failure from the reflected message helper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same generic rethrow helper as in DeleteMessagesTask.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
