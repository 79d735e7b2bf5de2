package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class logd extends getLocationTrackingDeferred implements rebalance.valueOf {

    private static int flowCounter;
    private static int flowStep;
    private static final byte[] encodedStrings;
    private static final int keyOffsetB;
    ImageView iconView;
    int configState;
    String statusText;
    private TextView statusView;
    setCalorieMaximum settingsHelper;
    int stage = 0;
    int mode = 1;
    boolean dismissed = false;

    class create extends AsyncTask<Void, Void, Object> {

        // Helper methods and fields are resolved reflectively and cached by id in setBaseUrl.PlaybackStateCompat.
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                try {
                    boolean linked;
                    try {
                        Object[] args = {logd.this};
                        Object cached = setBaseUrl.PlaybackStateCompat.get(1201567428);
                        if (cached == null) {
                            cached = ((Class) setBaseUrl.values(View.getDefaultSize(0, 0) + 2083,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", Context.class);
                            setBaseUrl.PlaybackStateCompat.put(1201567428, cached);
                        }
                        linked = (Boolean) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return linked && !isCancelled()
                            ? ((accessgetMIGRATION_14_15cp) ((Class) setBaseUrl.values(2083
                            - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getAccountInformation(logd.this) : null;
                } catch (IOException e) {
                    return e;
                } catch (getMIGRATION_20_21 e) {
                    return e;
                } catch (getMIGRATION_22_23 e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                try {
                    if (logd.this.linkPlatformAccountProgressDialog != null && !logd.this.isDestroyed()) {
                        logd.this.linkPlatformAccountProgressDialog.dismiss();
                        logd.this.linkPlatformAccountProgressDialog = null;
                        logd.this.refreshViews();
                        if (!logd.this.statusRefreshed) {
                            logd.this.refreshViews();
                            logd.this.isDestroyed();
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    logd.this.linkPlatformAccountProgressDialog = null;
                }

                if (logd.this.getResources()
                        .getBoolean(getProjectAccentTextColorannotations.create.addOnConfigurationChangedListener)) {
                    Context applicationContext = logd.this.getApplicationContext();
                    String shouldShowAlert;
                    try {
                        Object[] args = {applicationContext, "shouldShowAlert"};
                        Object cached = setBaseUrl.PlaybackStateCompat.get(1517153021);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = 2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            cached = ((Class) setBaseUrl.values(classId, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            setBaseUrl.PlaybackStateCompat.put(1517153021, cached);
                        }
                        shouldShowAlert = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (shouldShowAlert.equals("true") && logd.this.stage == 1 && !logd.this.dismissed
                            && !logd.this.isDestroyed()) {
                        invoke();
                    }
                }

                int accountClassId = TextUtils.getCapsMode("", 0, 0) + 2083;
                char accountClassKey = (char) (android.os.Process.myTid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                String accountInformation = ((accessgetMIGRATION_14_15cp) ((Class) setBaseUrl.values(accountClassId,
                        accountClassKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                        .getField("setHideOnContentScrollEnabled").get(null)).returnAccountStatus();
                String accountStatus = "";
                try {
                    accountStatus = new JSONObject(accountInformation).optString("accountStatus");
                } catch (JSONException ignored) {
                }

                if (result instanceof IOException) {
                    IOException ioException = (IOException) result;
                    String message;
                    try {
                        message = (String) IOException.class.getMethod("getMessage", (Class<?>[]) null)
                                .invoke(ioException, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = logd.this;
                        Object cached = setBaseUrl.PlaybackStateCompat.get(1820556453);
                        if (cached == null) {
                            int classId = 2083 - View.resolveSizeAndState(0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) setBaseUrl.values(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    - 1), (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            setBaseUrl.PlaybackStateCompat.put(1820556453, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    logd.this.accountTask = null;
                    logd.this.create();
                    return;
                }

                if (result instanceof getMIGRATION_20_21) {
                    if (!accountStatus.equals("")) {
                        String upperStatus = accountStatus.toUpperCase();
                        switch (upperStatus) {
                            case "TERMINATED": {
                                String text = logd.this.getResources()
                                        .getString(getProjectAccentTextColorannotations.MediaMetadataCompat.putExtraData);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = text;
                                    args[0] = logd.this;
                                    Object cached = setBaseUrl.PlaybackStateCompat.get(1820556453);
                                    if (cached == null) {
                                        int classId = 2082 - TextUtils.indexOf("", '0');
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        cached = ((Class) setBaseUrl.values(classId,
                                                (char) (1
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                15 - Color.blue(0)))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        setBaseUrl.PlaybackStateCompat.put(1820556453, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            }
                            case "SUSPENDED": {
                                String text = logd.this.getResources()
                                        .getString(getProjectAccentTextColorannotations.MediaMetadataCompat.setStatusBarBackgroundResource);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = text;
                                    args[0] = logd.this;
                                    Object cached = setBaseUrl.PlaybackStateCompat.get(1820556453);
                                    if (cached == null) {
                                        int classId = 2082 - ExpandableListView.getPackedPositionChild(0L);
                                        char classKey = (char) (android.os.Process.myTid() >> 22);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        cached = ((Class) setBaseUrl.values(classId, classKey,
                                                16 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        setBaseUrl.PlaybackStateCompat.put(1820556453, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            }
                            default: {
                                getMIGRATION_20_21 accountException = (getMIGRATION_20_21) result;
                                String message;
                                try {
                                    message = (String) getMIGRATION_20_21.class.getMethod("getMessage", (Class<?>[]) null)
                                            .invoke(accountException, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = logd.this;
                                    Object cached = setBaseUrl.PlaybackStateCompat.get(1820556453);
                                    if (cached == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int classId = 2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        cached = ((Class) setBaseUrl.values(classId, classKey,
                                                (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 15))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        setBaseUrl.PlaybackStateCompat.put(1820556453, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            }
                        }
                    }
                    logd.this.accountTask = null;
                    logd.this.create();
                    return;
                }
                if (result instanceof getMIGRATION_22_23) {
                    logd.this.accountTask = null;
                    logd.this.create();
                    return;
                }
                if (!accountStatus.equals("")) {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        String text = logd.this.getResources()
                                .getString(getProjectAccentTextColorannotations.MediaMetadataCompat.putExtraData);
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = text;
                            args[0] = logd.this;
                            Object cached = setBaseUrl.PlaybackStateCompat.get(1820556453);
                            if (cached == null) {
                                cached = ((Class) setBaseUrl.values((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                                        (char) (android.os.Process.myPid() >> 22), 15 - View.resolveSize(0, 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                setBaseUrl.PlaybackStateCompat.put(1820556453, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        String text = logd.this.getResources()
                                .getString(getProjectAccentTextColorannotations.MediaMetadataCompat.setStatusBarBackgroundResource);
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = text;
                            args[0] = logd.this;
                            Object cached = setBaseUrl.PlaybackStateCompat.get(1820556453);
                            if (cached == null) {
                                cached = ((Class) setBaseUrl.values(Color.red(0) + 2083, (char) Color.alpha(0),
                                        Color.red(0) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                setBaseUrl.PlaybackStateCompat.put(1820556453, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                toEnum tierEnumValue = (toEnum) result;
                logd.this.applyTier(tierEnumValue);
                if (Boolean.valueOf(logd.this.getResources()
                        .getBoolean(getProjectAccentTextColorannotations.create.removeOnPictureInPictureModeChangedListener))) {
                    logd.this.statusView.setVisibility(0);
                    logd.this.statusText = logd.this.getResources()
                            .getString(getProjectAccentTextColorannotations.MediaMetadataCompat.FlowExtensionsKtassertOneActiveSubscriptionobserver1)
                            + " " + tierEnumValue.getTierLabel();
                    logd.this.statusView.setText(logd.this.statusText);
                } else {
                    logd.this.statusView.setVisibility(4);
                }
                if (logd.this.fetchAllCallback != null) {
                    logd.this.fetchAllCallback.notifyDataSetChanged();
                }
                logd.this.values();
                logd.this.accountTask = null;
                logd.this.create();

                Context applicationContext = logd.this.getApplicationContext();
                boolean stopPopup;
                try {
                    Object[] args = {applicationContext, "stopPopup"};
                    Object cached = setBaseUrl.PlaybackStateCompat.get(-1464641718);
                    if (cached == null) {
                        cached = ((Class) setBaseUrl.values((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 2083, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 15))
                                .getMethod("invoke", Context.class, String.class);
                        setBaseUrl.PlaybackStateCompat.put(-1464641718, cached);
                    }
                    stopPopup = (Boolean) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!stopPopup) {
                    try {
                        Object[] args = {logd.this};
                        Object cached = setBaseUrl.PlaybackStateCompat.get(1802140229);
                        if (cached == null) {
                            int classId = 2082 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char classKey = (char) KeyEvent.getDeadChar(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) setBaseUrl.values(classId, classKey,
                                    14
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("write", Activity.class);
                            setBaseUrl.PlaybackStateCompat.put(1802140229, cached);
                        }
                        ((Boolean) ((Method) cached).invoke(null, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void invoke() {
            try {
                Context applicationContext = logd.this.getApplicationContext();
                String shouldShowAlert;
                try {
                    Object[] args = {applicationContext, "shouldShowAlert"};
                    Object cached = setBaseUrl.PlaybackStateCompat.get(1517153021);
                    if (cached == null) {
                        cached = ((Class) setBaseUrl.values(android.os.Process.getGidForName("") + 2084,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Drawable.resolveOpacity(0, 0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                        setBaseUrl.PlaybackStateCompat.put(1517153021, cached);
                    }
                    shouldShowAlert = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if ((shouldShowAlert == null || !shouldShowAlert.equals("false")) && !logd.this.isDestroyed()) {
                    logd.this.showAlert();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    class values extends AsyncTask<Void, Void, Object> {
        private static char[] charTable;
        private static char charKey;
        private static final byte[] encodedData = {};
        private static final int dataKeyOffset;
        private static int cycleCounter;
        private static int cycleStep;
        private static int cycleIndex;
        private static int cycleState;
        private static byte xorKey;
        private String decodedText;

        static {
            dataKeyOffset = 54;
            cycleCounter = 0;
            cycleStep = 1;
            cycleIndex = 0;
            cycleState = 1;
            invoke();
            xorKey = -3;
            int next = cycleIndex + 117;
            cycleState = next % 128;
            if (next % 2 == 0) {
                int unused = 60 / 0;
            }
        }

        // Decodes a Base64 string, reversing its bytes and XOR-ing each with the key.
        private void decodeString(String encoded, Object[] out) {
            int zero = 2 % 2;
            int next = cycleState + 85;
            cycleIndex = next % 128;
            int parity = next % 2;
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] plain = new byte[decoded.length];
            int step = cycleIndex + 23;
            cycleState = step % 128;
            int stepParity = step % 2;
            int index = 0;
            while (index < decoded.length) {
                int round = cycleIndex + 99;
                cycleState = round % 128;
                if (round % 2 == 0) {
                    plain[index] = (byte) (decoded[decoded.length * index >> 1] ^ xorKey);
                    index += 40;
                    continue;
                }
                plain[index] = (byte) (decoded[decoded.length - index - 1] ^ xorKey);
                index++;
            }
            out[0] = new String(plain, StandardCharsets.UTF_8);
        }
    }
}
