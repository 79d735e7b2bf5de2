package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.List;

public class CheckInActivity extends BaseActivity {
    private static char[] charTable;
    private static char charKey;
    public static boolean locationUnavailable = false;
    private static final byte[] labelBytes = {};
    private static final byte[] nameBytes;
    private static int branchCounter;
    private static int branchIndex;
    Dialog alertDialog;
    boolean alertDialogReady;
    LinearLayout layout;
    boolean useAlertDialog;
    boolean stateFlag;
    boolean allowFallback;

    /**
     * Holds a timer together with its activity and the activity's handler.
     */
    public class DialogHolder {
        private CheckInActivity.TimeoutTimer owner;
        private Activity activity;
        Handler handler;

        private DialogHolder(CheckInActivity.TimeoutTimer owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
            this.handler = CheckInActivity.this.uiHandler;
        }

    }

    /**
     * Sets up the table used to decode strings.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charKey = '\uc102';
    }

    @Override
    public void onPause() {
        int zero = 2 % 2;
        int next = branchIndex + 97;
        branchCounter = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity != 0) {
            int trap = 19 / 0;
        }
        int after = branchIndex + 93;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onStart() {
        int zero = 2 % 2;
        int next = branchCounter + 95;
        branchIndex = next % 128;
        int parity = next % 2;
        super.onStart();
        int after = branchCounter + 35;
        branchIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 74 / 0;
        }
    }

    static boolean readFlag(CheckInActivity listener) {
        return (Boolean) dispatch(new Object[]{listener}, -2092639418, 2092639421, (int) System.currentTimeMillis());
    }

    static LocationManager getLocationManager(CheckInActivity listener) {
        return (LocationManager) dispatch(new Object[]{listener}, -1859717006, 1859717010,
                (int) System.currentTimeMillis());
    }

    static List setList(CheckInActivity listener, List list) {
        return (List) dispatch(new Object[]{listener, list}, 108498392, -108498391, (int) System.currentTimeMillis());
    }

    static CheckInActivity.TimeoutTimer setTimer(CheckInActivity listener, CheckInActivity.TimeoutTimer timer) {
        return (CheckInActivity.TimeoutTimer) dispatch(new Object[]{listener, timer}, 1610565452, -1610565452,
                (int) System.currentTimeMillis());
    }

    static long setTime(CheckInActivity listener, long time) {
        return ((Long) dispatch(new Object[]{listener, Long.valueOf(time)}, 2069046814, -2069046812,
                (int) System.currentTimeMillis())).longValue();
    }

    static TextView getTextView(CheckInActivity listener) {
        return (TextView) dispatch(new Object[]{listener}, -1548561782, 1548561787, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string from the encoded name bytes and stores it in out[0].
     */
    private static void unpackString(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        int index = offsetSeed + 4;
        byte[] source = nameBytes;
        int length = lengthSeed * 7 + 6;
        int value = valueSeed * 13 + 105;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = value + index + 6;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = nextPosition;
            value = value + delta + 6;
        }
    }

    /**
     * Builds a string from the encoded label bytes and stores it in out[0].
     */
    private static void decodeString(byte lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        byte[] source = labelBytes;
        int index = offsetSeed + 4;
        int value = 101 - valueSeed;
        int last = lengthSeed * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class ProviderCheckTask extends AsyncTask<Void, Void, Object> {

        View view;
        private ProgressDialog progressDialog;
        private boolean showDialog;
        private boolean started = false;

        private ProviderCheckTask(View view, boolean b) {
            this.view = view;
            this.showDialog = b;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (this.showDialog && !CheckInActivity.this.isDestroyed()) {
                if (CheckInActivity.this.useAlertDialog && CheckInActivity.this.alertDialogReady) {
                    CheckInActivity.this.alertDialog.show();
                } else {
                    int titleId = R.string.progressTitle;
                    int messageId = R.string.progressMessage;
                    ProgressDialog dialog;
                    try {
                        Object[] args = {CheckInActivity.this, titleId, messageId, this};
                        Object method = Reflector.methodCache.get(1747108287);
                        if (method == null) {
                            int classIndex = 2082 - TextUtils.indexOf("", '0');
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflector.loadClass(classIndex,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "") + 15))
                                    .getMethod("", Context.class, int.class, int.class, AsyncTask.class);
                            Reflector.methodCache.put(1747108287, method);
                        }
                        dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    this.progressDialog = dialog;
                    dialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
            }
            Context applicationContext = CheckInActivity.this.getApplicationContext();
            boolean connectionAvailable;
            try {
                Object[] args = {applicationContext};
                Object method = Reflector.methodCache.get(1201567428);
                if (method == null) {
                    method = ((Class) Reflector.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            Color.argb(0, 0, 0, 0) + 15))
                            .getMethod("MediaSessionCompatQueueItem", Context.class);
                    Reflector.methodCache.put(1201567428, method);
                }
                connectionAvailable = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            if (!connectionAvailable) {
                String message = CheckInActivity.this.getResources().getString(R.string.noConnectionMessage);
                try {
                    Object[] args = {CheckInActivity.this, message, true};
                    Object method = Reflector.methodCache.get(1820556453);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) Color.argb(0, 0, 0, 0), 14 - MotionEvent.axisFromString("")))
                                .getMethod("", Activity.class, String.class, boolean.class);
                        Reflector.methodCache.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.showDialog) {
                if (CheckInActivity.this.useAlertDialog && CheckInActivity.this.alertDialogReady) {
                    CheckInActivity.this.alertDialog.dismiss();

                } else if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
        }

        /**
         * Checks whether GPS is on and checks in, either with the stored site or with the "corp" fallback.
         * A failure is returned as the result instead of being thrown.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                LocationManager locationManager = (LocationManager) CheckInActivity.dispatch(new Object[]{CheckInActivity.this}, -1859717006, 1859717010, (int) System.currentTimeMillis());
                boolean gpsEnabled = locationManager != null && ((LocationManager) CheckInActivity.dispatch(new Object[]{CheckInActivity.this}, -1859717006, 1859717010, (int) System.currentTimeMillis())).isProviderEnabled("gps");

                locationUnavailable = !gpsEnabled || CheckInActivity.getSite(CheckInActivity.this) == null;
                CheckInResult response;
                if (!CheckInActivity.isSiteMode(CheckInActivity.this) && (!gpsEnabled || CheckInActivity.this.allowFallback)) {
                    CheckInActivity.setSiteCode(CheckInActivity.this, "corp");
                    int classIndex = 2083 - TextUtils.getTrimmedLength("");
                    float minVolume = AudioTrack.getMinVolume();
                    CheckInService service = (CheckInService) ((Class) Reflector.loadClass(classIndex,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    CheckInActivity this$0 = CheckInActivity.this;
                    response = service.checkIn(this$0, null, CheckInActivity.isSiteMode(this$0));
                } else {
                    CheckInActivity this$0 = CheckInActivity.this;
                    CheckInActivity.setSiteCode(this$0, CheckInActivity.getSite(this$0).getCode());
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    CheckInService service = (CheckInService) ((Class) Reflector.loadClass((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2082,
                            (char) TextUtils.indexOf("", ""),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    CheckInActivity this$01 = CheckInActivity.this;
                    response = service.checkIn(this$01, CheckInActivity.getSite(this$01), CheckInActivity.isSiteMode(CheckInActivity.this));
                }
                return response;
            } catch (CheckInException e) {
                return e;
            } catch (Exception e) {
                try {
                    Exception.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    throw sneakyThrow(cause != null ? cause : reflectionError);
                }
                return e;
            }
        }
    }
}
