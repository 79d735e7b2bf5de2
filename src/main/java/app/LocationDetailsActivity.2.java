package app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class LocationDetailsActivity extends BaseActivity implements LocationScreen {
    static int flowValue;
    static int flowIndex;
    static int flowCount;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int flowCursorA;
    private static int flowCursorB;
    String[] buttonIds = {"location_details_call_btn", "location_details_directions_btn", "location_details_checkin_btn", "location_details_reservation_btn", "location_details_menu_btn", "location_details_order_online_btn"};
    View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            LocationDetailsActivity locationDetailsActivity = LocationDetailsActivity.this;
            LocationDetailsActivity.showSite(locationDetailsActivity, locationDetailsActivity.targetSite);
        }
    };
    LocationAction selectedAction;
    String siteKey;
    String siteTitle;

    enum LocationAction {
        call,
        directions,
        checkin,
        reservations,
        menu,
        orderonline
    }

    class SiteLookupTask extends AsyncTask<Void, Void, Object> {
        private static final byte[] emptyData = new byte[0];
        private static final int seed = 109;
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int stateIndex = 0;
        private static int stateValue = 1;
        private static char keyMask;
        private static byte xorMask;
        private static char[] decodeTable;
        Button button = null;
        Dialog dialog = null;
        TextView label = null;
        TextView subtitle = null;

        static {
            initKeys();
            xorMask = -3;
            int i = stateIndex + 43;
            stateValue = i % 128;
            int i1 = i % 2;
        }

        private SiteLookupTask() {
        }

        @Override
        protected Object doInBackground(Void... params) {
            int i = (stateIndex + 99) % 128;
            stateValue = i;
            if (i % 2 == 0) {
                fetchSite(params);
                throw null;
            }
            Object result = fetchSite(params);
            int i2 = (stateIndex + 99) % 128;
            stateValue = i2;
            if (i2 % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            try {
                int i = (stateIndex + 121) % 128;
                stateValue = i;
                if (i % 2 == 0) {
                    super.onPreExecute();
                    LocationDetailsActivity locationDetailsActivity = LocationDetailsActivity.this;
                    try {
                        Object[] args = {locationDetailsActivity};
                        Object method = ReflectionCache.methods.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2082 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.indexOf("", "", 0) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionCache.methods.put(1201567428, method);
                        }
                        ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                super.onPreExecute();
                LocationDetailsActivity locationDetailsActivity2 = LocationDetailsActivity.this;
                boolean ready;
                try {
                    Object[] args = {locationDetailsActivity2};
                    Object method = ReflectionCache.methods.get(1201567428);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 2084,
                                (char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                        ReflectionCache.methods.put(1201567428, method);
                    }
                    ready = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!ready) {
                    String message = locationDetailsActivity2.getResources().getString(R.string.check_failed_message);
                    try {
                        Object[] args = {locationDetailsActivity2, message, true};
                        Object method = ReflectionCache.methods.get(1820556453);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2083,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    Color.rgb(0, 0, 0) + 16777231))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
                int i3 = (stateIndex + 101) % 128;
                stateValue = i3;
                if (i3 % 2 == 0) {
                    throw null;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        protected Object fetchSite(Void... params) {
            try {
                CheckInResult location;
                try {
                    int i = 2083 - TextUtils.getTrimmedLength("");
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    CheckInService service = (CheckInService) ((Class) ReflectionCache.loadClass(i,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            15 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    LocationDetailsActivity locationDetailsActivity = LocationDetailsActivity.this;
                    location = service.checkIn(locationDetailsActivity,
                            LocationDetailsActivity.getCheckInSite(locationDetailsActivity), true);
                } catch (CheckInException exc) {
                    try {
                        CheckInException.class.getMethod("getMessage", (Class[]) null).invoke(exc, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    stateIndex = (stateValue + 99) % 128;
                    return exc;
                } catch (Exception e) {
                    try {
                        Exception.class.getMethod("getMessage", (Class[]) null).invoke(e, (Object[]) null);
                        return e;
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                }
                stateValue = (stateIndex + 63) % 128;
                return location;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private void decodeString(String s, Object[] dest) {
            int i = (stateIndex + 85) % 128;
            stateValue = i;
            int i2 = 2 % 2;
            if (i % 2 == 0) {
                byte[] decoded = Base64.decode(s, 1);
                byte[] decoded2 = new byte[decoded.length];
                for (int i3 = 1; i3 < decoded.length; i3++) {
                    stateValue = (stateIndex + 43) % 128;
                    decoded2[i3] = (byte) (decoded[(decoded.length - i3) - 1] ^ xorMask);
                }
                dest[0] = new String(decoded2, StandardCharsets.UTF_8);
                return;
            }
            byte[] decoded3 = Base64.decode(s, 0);
            byte[] decoded4 = new byte[decoded3.length];
            for (int i4 = 0; i4 < decoded3.length; i4++) {
                stateValue = (stateIndex + 43) % 128;
                decoded4[i4] = (byte) (decoded3[(decoded3.length - i4) - 1] ^ xorMask);
            }
            dest[0] = new String(decoded4, StandardCharsets.UTF_8);
        }

        // Decodes a pair-substituted char array through the key table and stores the text in destination[0].
        private static void decryptChars(char[] data, byte offset, int length, Object[] destination) throws Throwable {
            final CipherState state = new CipherState();
            char[] table = decodeTable;
            Throwable error;
            decrypt:
            {
                if (table != null) {
                    char[] localTable = new char[table.length];
                    cursorA = (cursorB + 43) % 128;
                    int i = 2 / 2;
                    for (int i2 = 0; i2 < localTable.length; i2++) {
                        char entry = table[i2];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.methods.get(-837624680);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0', 0, 0) + 1564;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        TextUtils.getOffsetBefore("", 0) + 9);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-837624680, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        localTable[i2] = mapped;
                    }
                    table = localTable;
                }
                char keyChar = keyMask;
                char key;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(-837624680);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 1563,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), 9 - View.combineMeasuredStates(0, 0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 3), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-837624680, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decrypt;
                }
                char[] decodedData = new char[length];
                int count;
                if (length % 2 != 0) {
                    cursorA = (cursorB + 97) % 128;
                    if (cursorA % 2 != 0) {
                        count = length + 26;
                        decodedData[count] = (char) (data[count] % offset);
                    } else {
                        count = length - 1;
                        decodedData[count] = (char) (data[count] - offset);
                    }
                } else {
                    count = length;
                }
                if (count > 1) {
                    cursorB = (cursorA + 125) % 128;
                    state.index = 0;
                    while (state.index < count) {
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        if (state.first == state.second) {
                            decodedData[state.index] = (char) (state.first - offset);
                            decodedData[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                        (int) key, state, state, (int) key, state};
                                Object method = ReflectionCache.methods.get(-1897188541);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 475,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            24 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1897188541, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            if (column == state.secondColumn) {
                                cursorA = (cursorB + 89) % 128;
                                int first;
                                try {
                                    Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                            (int) key, state, (int) key, state};
                                    Object method = ReflectionCache.methods.get(-426534006);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(446 - View.getDefaultSize(0, 0),
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                View.MeasureSpec.getMode(0) + 29);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 + 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-426534006, method);
                                    }
                                    first = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decrypt;
                                }
                                int second = (state.secondRow * key) + state.secondColumn;
                                decodedData[state.index] = table[first];
                                decodedData[state.index + 1] = table[second];
                                cursorB = (cursorA + 121) % 128;
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = ((state.firstColumn + key) - 1) % key;
                                state.secondColumn = ((state.secondColumn + key) - 1) % key;
                                decodedData[state.index] = table[(state.firstRow * key) + state.firstColumn];
                                decodedData[state.index + 1] = table[(state.secondRow * key) + state.secondColumn];
                            } else {
                                decodedData[state.index] = table[(state.firstRow * key) + state.secondColumn];
                                decodedData[state.index + 1] = table[(state.secondRow * key) + state.firstColumn];
                            }
                        }
                        state.index += 2;
                    }
                }
                int i4 = 0;
                while (i4 < length) {
                    cursorA = (cursorB + 103) % 128;
                    if (cursorA % 2 != 0) {
                        decodedData[i4] ^= 0x401a;
                        i4 += 24;
                        continue;
                    }
                    decodedData[i4] ^= 0x359a;
                    i4++;
                }
                destination[0] = new String(decodedData);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
    }
}
