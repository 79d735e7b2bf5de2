package o;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;
import java.lang.reflect.Method;

public class WrongSiteArrivalConfigCompanion extends BaseActivity implements ScreenCallbacks {
    private static long cipherSeed;
    private static long tableSeed;
    private static int cipherOffset;
    private static char[] decodeTable;
    private static char cipherKey;
    static int obfuscationState;
    static int obfuscationCounter;
    private static final byte[] encodedBytes = {};
    private static int branchCounter;
    private static int branchToggle;
    private Double latitude;
    private AsyncTask<?, ?, ?> locationTask;
    private Double longitude;
    private Destination destination;
    View.OnClickListener websiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            WrongSiteArrivalConfigCompanion companion = WrongSiteArrivalConfigCompanion.this;
            WrongSiteArrivalConfigCompanion.openUrl(companion, companion.websiteUrl);
        }
    };

    private static Object openUrlInBrowser(Object[] os) {
        try {
            WrongSiteArrivalConfigCompanion companion = (WrongSiteArrivalConfigCompanion) os[0];
            String s = (String) os[1];
            int i = 2 % 2;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            Uri uri;
            try {
                Object[] args = {s};
                int classIndex = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(30) - 97;
                char classKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 38820);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int classSize = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                Object[] classNameOut = new Object[1];
                decodeString(classIndex, classKey, classSize, classNameOut);
                Class<?> uriClass = Class.forName((String) classNameOut[0]);
                int methodIndex = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 29;
                char methodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).codePointAt(10) + 46370);
                int methodSize = 15 - Gravity.getAbsoluteGravity(0, 0);
                Object[] methodNameOut = new Object[1];
                decodeString(methodIndex, methodKey, methodSize, methodNameOut);
                uri = (Uri) uriClass.getMethod((String) methodNameOut[0], String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            intent.setData(uri);
            if (intent.resolveActivity(companion.getPackageManager()) != null) {
                int step = branchToggle + 79;
                branchCounter = step % 128;
                int parity = step % 2;
                companion.startActivity(intent);
                int nextStep = branchToggle + 21;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                // No activity can open the link: show the message through a cached reflective call
                String string = companion.getString(R.string.wrongSiteMessage);
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = string;
                    args[0] = companion;
                    Object cached = ReflectionCache.methods.get(1820556453);
                    if (cached == null) {
                        int classId = 2083 - ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                Gravity.getAbsoluteGravity(0, 0) + 15))
                                .getMethod("", Activity.class, String.class, boolean.class);
                        ReflectionCache.methods.put(1820556453, cached);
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
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void openMaps() {
        try {
            int i = 2 % 2;
            Throwable e;
            resolve: {
                Location location;
                // Reads the current location through a cached reflective lookup
                try {
                    Object[] os = {this};
                    Object cached = ReflectionCache.methods.get(2000521975);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                                (char) (Color.rgb(0, 0, 0) + 16777216), 15 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", android.content.Context.class);
                        ReflectionCache.methods.put(2000521975, cached);
                    }
                    location = (Location) ((Method) cached).invoke(null, os);
                } catch (Throwable ex) {
                    e = ex;
                    break resolve;
                }
                StringBuilder builder = new StringBuilder("http://maps.google.com/maps?saddr=");
                Double startLatitude;
                Double startLongitude;
                if (location != null) {
                    startLatitude = location.getLatitude();
                    startLongitude = location.getLongitude();
                    int step = branchCounter + 17;
                    branchToggle = step % 128;
                    if (step % 2 == 0) {
                        int parity = 2 % 3;
                    }
                } else {
                    // Falls back to the last stored coordinates
                    startLatitude = latitude;
                    startLongitude = longitude;
                    int step = branchToggle + 21;
                    branchCounter = step % 128;
                    int parity = step % 2;
                }
                if (startLatitude != null && startLongitude != null) {
                    StringBuilder url = builder.append(startLatitude).append(",").append(startLongitude).append("&daddr=")
                            .append(destination.getLatitude()).append(",")
                            .append(destination.getLongitude());
                    if (isMapsInstalled(this)) {
                        String s = url.toString();
                        Uri uri;
                        try {
                            Object[] os = {s};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classIndex = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 38854);
                            int classSize = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(35) - 103;
                            Object[] classNameOut = new Object[1];
                            decodeString(classIndex, classKey, classSize, classNameOut);
                            Class<?> uriClass = Class.forName((String) classNameOut[0]);
                            int methodIndex = 5 - View.getDefaultSize(0, 0);
                            char methodKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 46474);
                            int methodSize = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(20) - 31;
                            Object[] methodNameOut = new Object[1];
                            decodeString(methodIndex, methodKey, methodSize, methodNameOut);
                            uri = (Uri) uriClass.getMethod((String) methodNameOut[0], String.class).invoke(null, os);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage("com.google.android.apps.maps");
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            int step = branchCounter + 101;
                            branchToggle = step % 128;
                            if (step % 2 == 0) {
                                int parity = 3 / 5;
                            }
                        }
                        return;
                    }
                    if (isOloEnabled) {
                        Toast.makeText(this,
                                getResources()
                                .getString(R.string.mapsError),
                                0).show();
                        return;
                    }
                    String string = getResources()
                            .getString(R.string.mapsError);
                    try {
                        Object[] os = new Object[3];
                        os[2] = false;
                        os[1] = string;
                        os[0] = this;
                        Object cached = ReflectionCache.methods.get(1820556453);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083;
                            char c = (char) ExpandableListView.getPackedPositionType(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass(classId, c,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, cached);
                        }
                        ((Method) cached).invoke(null, os);
                        return;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                } else {
                    String string = getResources()
                            .getString(R.string.mapsNotInstalled);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = this;
                        Object cached = ReflectionCache.methods.get(1820556453);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 2083,
                                    (char) (-1 - TextUtils.indexOf("", '0')), TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, cached);
                        }
                        ((Method) cached).invoke(null, os);
                        return;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static boolean isMapsInstalled(android.content.Context context) {
        int i = 2 % 2;
        int step = branchCounter + 89;
        branchToggle = step % 128;
        int parity = step % 2;
        boolean enabled;
        try {
            enabled = context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0).enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        int nextStep = branchCounter + 101;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return enabled;
    }

    private void dialNumber(String s) {
        try {
            int i = 2 % 2;
            TelephonyManager systemService = (TelephonyManager) getSystemService("phone");
            if (systemService != null && systemService.getPhoneType() != 0) {
                String number = "" + s;
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri uri;
                try {
                    Object[] os = {number};
                    int classIndex = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                            .substring(0, 12).codePointAt(5) - 99;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char classKey = (char) (38855 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    float length = PointF.length(0.0F, 0.0F);
                    int classSize = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                    Object[] classNameOut = new Object[1];
                    decodeString(classIndex, classKey, classSize, classNameOut);
                    Class<?> uriClass = Class.forName((String) classNameOut[0]);
                    int methodIndex = -16777211 - Color.rgb(0, 0, 0);
                    char methodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(18) + 46363);
                    int methodSize = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).length();
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodIndex, methodKey, methodSize, methodNameOut);
                    uri = (Uri) uriClass.getMethod((String) methodNameOut[0], String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                intent.setData(uri);
                startActivity(intent);
                int step = branchCounter + 21;
                branchToggle = step % 128;
                int parity = step % 2;
            }
            int step = branchCounter + 31;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                int parity = 47 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int i = 2 % 2;
        int step = branchToggle + 65;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            super.onConfigurationChanged(configuration);
            setRequestedOrientation(0);
        } else {
            super.onConfigurationChanged(configuration);
            setRequestedOrientation(1);
        }
        int nextStep = branchCounter + 45;
        branchToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            int parity = 27 / 0;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            int i = 2 % 2;
            currentPosition = -1;
            AsyncTask<?, ?, ?> locationTask = this.locationTask;
            if (locationTask != null) {
                int step = branchCounter + 13;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                    locationTask.cancel(false);
                } else {
                    locationTask.cancel(true);
                }
                int nextStep = branchCounter + 87;
                branchToggle = nextStep % 128;
                int parity = nextStep % 2;
            }
            try {
                Object[] os = {this, "locations_tab", ""};
                Object cached = ReflectionCache.methods.get(430135304);
                if (cached == null) {
                    int classId = 2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    cached = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            15 - View.combineMeasuredStates(0, 0)))
                            .getMethod("create", android.content.Context.class, String.class, String.class);
                    ReflectionCache.methods.put(430135304, cached);
                }
                ((Method) cached).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            super.onBackPressed();
            Intent intent = new Intent(this, ArrivalActivity.class);
            intent.addFlags(67239936);
            startActivity(intent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Seeds used by the string decoder
    static void initDecodeTable() {
        decodeTable = new char[]{};
        tableSeed = 8975515603101979720L;
    }

    static void initDecodeKeys() {
        cipherSeed = -6805222293185540768L;
        cipherOffset = 1829193140;
        cipherKey = '\u45b4';
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        int i = 2 % 2;
        int step = branchToggle + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        super.attachBaseContext(context);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        int i = 2 % 2;
        int step = branchCounter + 25;
        branchToggle = step % 128;
        int parity = step % 2;
        super.onStart();
        int nextStep = branchToggle + 3;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int nextParity = 57 / 0;
        }
    }

    private void onCallNumberClick(String s) {
        dispatch(new Object[]{this, s}, -864711446, 864711446, System.identityHashCode(this));
    }

    static void applyText(WrongSiteArrivalConfigCompanion companion, TextView view, String s) {
        dispatch(new Object[]{companion, view, s}, 2103647028, -2103647027, (int) System.currentTimeMillis());
    }

    private static void decodeBytes(short count, byte start, short base, Object[] os) {
        int value = base + 66;
        int index = 3 - start * 3;
        byte[] source = encodedBytes;
        int length = 1 - count * 4;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                os[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = source[index];
            pos = next;
            value += -delta;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    enum ArrivalAction {
        call,
        directions,
        checkin,
        reservations,
        menu,
        orderonline
    }
}
