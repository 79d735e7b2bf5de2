package app;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Shows either BarCode or QR code based on the present contxt.
 */
public class CheckinCodeActivity extends BaseActivity {
    public static boolean sharedFlag;
    Typeface typeface;
    ImageView codeImageView;
    CodeImageGenerator barcode;
    int codeWidth;
    int codeHeight;
    boolean hasNoBarcodeTask;
    protected int screenCount;
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    private TextView secondaryFontDetailTextView;

    // Counters that drive the opaque branch checks.
    private static int flowState;
    private static int flowCounter;

    private TextView codeTextView;
    private CheckinData checkinData;
    private TextView secondaryFontTextView;
    private TextView primaryFontTextView;
    private TextView secondaryFontNoteTextView;
    Typeface secondTypeface;
    private List<ListEntry> entries = null;


    private void showBarcode() {
        try {
            int i = 2 % 2;
            String str1 = this.getResources().getString(AppResources.string.code_text_prefix);
            String str2 = this.getResources().getString(AppResources.string.code_text_suffix);
            String string;
            // The field is static, because it is read with a null receiver. When it is null, the
            // code text is empty but the image is still built from the prefix and suffix.
            if (((Class) ReflectionHelper.loadClass(2083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), ImageFormat.getBitsPerPixel(0) + 16))
                    .getField("setHideOnContentScrollEnabled").get(null) != null) {
                int flow = flowCounter + 31;
                flowState = flow % 128;
                string = null;
                if (flow % 2 == 0) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Serializable tokenInfo = ((TokenHolder) ((Class) ReflectionHelper.loadClass((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2084,
                            (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0', 0) + 16))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    int zero = 74 / 0;
                    if (tokenInfo == null) {
                        string = "";
                    }
                } else if (((TokenHolder) ((Class) ReflectionHelper.loadClass(2083
                        - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        TextUtils.indexOf("", "", 0, 0) + 15)).getField("setHideOnContentScrollEnabled")
                        .get(null)).getTokenInfo() == null) {
                    string = "";
                }
                // string is still null here only when token info was found. If there is no token
                // info, the code text stays empty instead of failing on a null receiver.
                if (string == null) {
                    int classId = 2083 - KeyEvent.getDeadChar(0, 0);
                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Serializable tokenInfo = ((TokenHolder) ((Class) ReflectionHelper.loadClass(classId, classKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    try {
                        // The Method is looked up once and kept in methodCache under this key, so
                        // later calls skip the class load and lookup. The key must stay unique to
                        // this method.
                        Object method = ReflectionHelper.methodCache.get(-1972442468);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2132,
                                    (char) (50194 - android.os.Process.getGidForName("")),
                                    11 - View.MeasureSpec.getMode(0))).getMethod("getPrintedCardNumber", null);
                            ReflectionHelper.methodCache.put(-1972442468, method);
                        }
                        string = (String) ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        // Reflective calls wrap failures in an InvocationTargetException, so the
                        // cause is rethrown to surface the real exception. An exception with no
                        // cause is rethrown as is. The other reflective calls below follow the
                        // same rule.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // This text is overwritten by the mobile number branch below. It is only seen if a
                // later step throws.
                codeTextView.setText(string);
            } else {
                string = "";
            }

            Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // This is the shorter display side, so sizing does not depend on orientation. For
            // example, 1080x2340 gives 1080.
            int maxWidth = size.x < size.y ? size.x : size.y;

            boolean showMobileNumber;
            if (!getResources().getBoolean(AppResources.bool.show_mobile_number)) {
                int flow = flowCounter + 77;
                flowState = flow % 128;
                int parity = flow % 2;
                showMobileNumber = false;
                if (getResources().getBoolean(AppResources.bool.checkin_code_enabled)) {
                    // This reads the check-in data held before the reload further down, so on the
                    // first call it is null and the mobile number is shown only when the
                    // show_mobile_number resource is set.
                    CheckinData checkin = this.checkinData;
                    if (checkin != null) {
                        int sourceFlow = flowState + 85;
                        flowCounter = sourceFlow % 128;
                        if (sourceFlow % 2 != 0) {
                            checkin.getCodeSource();
                            throw null;
                        }
                        // Show Mobile Number only if Barcode source is from Phone Number
                        if (checkin.getCodeSource() != null
                                && this.checkinData.getCodeSource().equalsIgnoreCase("Phone Number")) {
                            showMobileNumber = true;
                        }
                    }
                }
            } else {
                showMobileNumber = true;
            }

            if (showMobileNumber) {
                // The stored mobile number is encoded between the prefix and suffix. Without one,
                // the card number is encoded, but the label shows it without the prefix and
                // suffix. The toast is skipped when hasNoBarcodeTask is set.
                if (myPref.getString("MobileNumber") != null && !TextUtils.isEmpty(myPref.getString("MobileNumber"))) {
                    str1 = str1 + myPref.getString("MobileNumber") + str2;
                    codeTextView.setText(str1);
                } else {
                    str1 = str1 + string + str2;
                    codeTextView.setText(string);
                    if (!hasNoBarcodeTask) {
                        Toast.makeText(this, AppResources.string.mobile_number_missing, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                str1 = str1 + string + str2;
                codeTextView.setText(str1);
            }

            String checkinStrFromDB = myPref.getString("SanityCheckin");
            Gson gson = new Gson();
            Type type = new TypeToken<CheckinData>() {
            }.getType();
            // Gson returns null for a null string, so a missing "SanityCheckin" entry leaves
            // checkinData null and codeType falls back to the default resource.
            this.checkinData = (CheckinData) gson.fromJson(checkinStrFromDB, type);
            String codeType = "";
            // The code type from the check-in data is used only when check-in codes are enabled,
            // the screen was not opened from the bottom bar, and data exists. If that data has an
            // empty type, codeType stays "" and neither format matches.
            if (getResources().getBoolean(AppResources.bool.checkin_code_enabled) &&
                    !myPref.getBoolean("checkinFromBottomBar") && this.checkinData != null) {
                if (getResources().getBoolean(AppResources.bool.checkin_code_enabled)) {
                    CheckinData checkin = this.checkinData;
                    if (checkin != null &&
                            !TextUtils.isEmpty(checkin.getCodeType()))
                        codeType = this.checkinData.getCodeType();
                }
            } else {
                codeType = getString(AppResources.string.default_code_type);
            }

            // The start, length and key given to decodeString come from the running application's
            // package name, a string resource and its target SDK level. Changing any of these
            // changes the text that codeType is compared against.
            int firstStart = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .length() - 38;
            int firstLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).codePointAt(2) - 109;
            char firstKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(1) - 111);
            Object[] firstDecoded = new Object[1];
            decodeString(firstStart, firstLength, firstKey, firstDecoded);

            boolean isQrCode;
            // A QR code is chosen when codeType matches either decoded string. When the screen is
            // not opened from the bottom bar, "QR Check-in" also selects it. The match ignores
            // case.
            if (codeType.equalsIgnoreCase(((String) firstDecoded[0]).intern())) {
                isQrCode = true;
            } else {
                int flow = flowCounter + 79;
                flowState = flow % 128;
                int parity = flow % 2;
                int secondStart = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getPackageName().codePointAt(22) - 104;
                int secondLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 25;
                char secondKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 41050);
                Object[] secondDecoded = new Object[1];
                decodeString(secondStart, secondLength, secondKey, secondDecoded);
                if (codeType.equalsIgnoreCase(((String) secondDecoded[0]).intern())) {
                    isQrCode = true;
                } else if (!myPref.getBoolean("checkinFromBottomBar")) {
                    int qrFlow = flowState + 41;
                    flowCounter = qrFlow % 128;
                    if (qrFlow % 2 != 0) {
                        codeType.equalsIgnoreCase("QR Check-in");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    isQrCode = codeType.equalsIgnoreCase("QR Check-in");
                } else {
                    isQrCode = false;
                }
            }

            // The barcode path builds a generator only for the third decoded string or
            // "barcheckin". For any other type, barcode keeps its earlier value, which is null on
            // the first call, and the render step below uses whatever it holds.
            if (!isQrCode) {
                int thirdStart = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).length() + 3;
                float maxVolume = AudioTrack.getMaxVolume();
                int thirdLength = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char thirdKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 62604);
                Object[] thirdDecoded = new Object[1];
                decodeString(thirdStart, thirdLength, thirdKey, thirdDecoded);
                if (codeType.equalsIgnoreCase(((String) thirdDecoded[0]).intern())
                        || codeType.equalsIgnoreCase("barcheckin")) {
                    // A nonzero barcode_size fixes the height, and the width is a fraction of it.
                    if (getResources().getDimension(AppResources.dimen.barcode_size) != 0) {
                        int sizeFlow = flowState + 35;
                        flowCounter = sizeFlow % 128;
                        codeWidth = sizeFlow % 2 != 0
                                ? (codeHeight = getResources().getDimensionPixelSize(AppResources.dimen.barcode_size)) >>> 4
                                : (codeHeight = getResources().getDimensionPixelSize(AppResources.dimen.barcode_size)) / 3;
                    } else {
                        int width;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 80;
                            args[0] = this;
                            Object method = ReflectionHelper.methodCache.get(938605255);
                            if (method == null) {
                                int classId = 2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionHelper.loadClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetBefore("", 0) + 15))
                                        .getMethod("values", Context.class, int.class);
                                ReflectionHelper.methodCache.put(938605255, method);
                            }
                            // The width comes from a reflected static call with this activity and
                            // 80. The height takes the rest of the shorter side, so 1080 with a
                            // width of 240 gives 840.
                            width = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        codeWidth = width;
                        codeHeight = maxWidth - width;
                    }
                    CodeFormat format = CodeFormat.CODE_128;
                    String formatName;
                    try {
                        formatName = (String) CodeFormat.class.getMethod("toString", null).invoke(format, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The generator takes height before width, which is the reverse of the field
                    // order above.
                    CodeImageGenerator c = new CodeImageGenerator(str1, null,
                            formatName, codeHeight,
                            codeWidth, this);
                    barcode = c;
                    String BARCODE_DESCRIPTION = "Bar Code";
                    codeImageView.setContentDescription(BARCODE_DESCRIPTION);
                }
            } else {
                // getDimension returns 0 when no size is configured, and then the size comes from
                // the display instead.
                if (getResources().getDimension(AppResources.dimen.qr_code_size) != 0) {
                    codeHeight = getResources().getDimensionPixelSize(AppResources.dimen.qr_code_size);
                    codeWidth = getResources().getDimensionPixelSize(AppResources.dimen.qr_code_size);
                } else {
                    // Integer division gives a square of three quarters of the shorter side, so
                    // 1080 gives 810.
                    int temp = (maxWidth * 3) / 4;
                    codeHeight = codeWidth = temp;
                }
                CodeFormat format = CodeFormat.QR_CODE;
                String formatName;
                try {
                    formatName = (String) CodeFormat.class.getMethod("toString", null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CodeImageGenerator c = new CodeImageGenerator(str1, null,
                        formatName, codeHeight,
                        codeWidth, this);
                barcode = c;
                String BARCODE_DESCRIPTION = "QR Code";
                codeImageView.setContentDescription(BARCODE_DESCRIPTION);
            }

            try {
                CodeImageGenerator generator = this.barcode;
                if (generator != null) {
                    Bitmap barcodeBitmap = generator.toBitmap(false);
                    codeImageView.setImageBitmap(barcodeBitmap);
                    codeImageView.setVisibility(1);
                }
            } catch (CodeGenerationException We) {
            }
        } catch (Throwable undeclared) {
            // Every failure, including checked reflection exceptions, leaves through rethrow, so
            // callers need no throws clause.
            throw rethrow(undeclared);
        }
    }


    /**
     * Initialize the typefaces
     */
    private void loadTypefaces() {
        int i = 2 % 2;
        int flow = flowState + 3;
        flowCounter = flow % 128;
        if (flow % 2 == 0) {
            // Setting the first Font Face.
            String m_bottomFontPath = getResources().getString(AppResources.string.bottom_font_path);
            String m_topFontPath = getResources().getString(AppResources.string.top_font_path);
            AssetManager assetManager = getResources().getAssets();

            if (!TextUtils.isEmpty(m_bottomFontPath)) {
                try {
                    // Opening the asset checks that it exists. A missing file throws, is caught,
                    // and the views keep their current font.
                    if (assetManager.open(m_bottomFontPath) != null) {
                        typeface = Typeface.createFromAsset(
                                getAssets(), m_bottomFontPath);
                        // The bottom font path styles the title, primary and code views.
                        titleTextView.setTypeface(typeface);
                        primaryFontTextView.setTypeface(typeface);
                        this.codeTextView.setTypeface(typeface);
                    }
                } catch (Exception ignored) {
                }
            }
            if (!TextUtils.isEmpty(m_topFontPath)) {
                int fontFlow = flowCounter + 111;
                flowState = fontFlow % 128;
                int parity = fontFlow % 2;
                try {
                    assetManager.open(m_topFontPath);
                    // The top font path styles the three secondary views. An empty path leaves
                    // them unchanged.
                    secondTypeface = Typeface.createFromAsset(getAssets(), m_topFontPath);
                    secondaryFontTextView.setTypeface(secondTypeface);
                    secondaryFontDetailTextView.setTypeface(secondTypeface);
                    secondaryFontNoteTextView.setTypeface(secondTypeface);

                } catch (Exception ignored) {
                }
            }
            return;
        }
        String m_bottomFontPath = getResources().getString(AppResources.string.bottom_font_path);
        getResources().getString(AppResources.string.top_font_path);
        getResources().getAssets();
        TextUtils.isEmpty(m_bottomFontPath);
        throw null;
    }

    private void readScreenMetrics() {
        int i = 2 % 2;
        // These values are filled only when this method runs, and the fields keep 0 until then.
        screenCount = DisplayHelper.getScreenCount(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // widthPixels and heightPixels follow the current orientation, so they swap when the
        // device rotates.
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(getApplicationContext().WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        screenWidth = width;
        screenHeight = height;
        int flow = flowState + 5;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            int zero = 22 / 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            int i = 2 % 2;
            int flow = flowState + 35;
            flowCounter = flow % 128;
            int parity = flow % 2;
            super.onSaveInstanceState(outState);
            // The static field is read with a null receiver and stored under STATE_KEY. Its value
            // must be Serializable, or the cast fails and saving the state throws.
            outState.putSerializable(ImageUtilsKt.STATE_KEY,
                    (Serializable) ((Class) ReflectionHelper.loadClass(2083 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 15)).getField("setHideOnContentScrollEnabled")
                    .get(null));
            int endFlow = flowState + 95;
            flowCounter = endFlow % 128;
            if (endFlow % 2 != 0) {
                int zero = 3 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

}
