/*
 * Shows a celebration screen. After a short delay an image fades in with a wobble, the end of the
 * fade reveals a message and an action row, and bitmap confetti falls across the container from
 * just above its top edge. The activity is its own ConfettoGenerator: generateConfetto cycles
 * through names from a string array, resolves each to a resource id through findResourceId and
 * scales the bitmap into a BitmapConfetto. Before onCreate, attachBaseContext runs a check built
 * from helpers reached by reflection. Their Method and Constructor objects are cached in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed int keys, and their class and member names
 * are rebuilt at runtime by decodeString, decodeBlock, decodeFieldName and decodeMethodName. The
 * static initializer runs initKeys and sets cipherSeed, and decodeBlock and decodeString read
 * those static values on every call.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OrderCompanion extends Activity implements ConfettoGenerator {
    /**
     * Second half-round mask for decodeBlock, passed to the helper as an int when pair[0] is
     * rebuilt; set only by initKeys.
     */
    private static char secondRoundMask;
    /**
     * Second half-round key; decodeBlock XORs it with a long constant and keeps the low 16 bits
     * through the char cast before adding it to the shifted half.
     */
    private static char secondRoundKey;
    /**
     * First half-round key, used like secondRoundKey but in the step that rebuilds pair[1].
     */
    private static char firstRoundKey;
    /**
     * First half-round mask, passed to the helper when pair[1] is rebuilt.
     */
    private static char firstRoundMask;
    /**
     * Byte table for decodeMethodName; each caller in this class asks for a one-char name, so the
     * loop returns before it reads the table.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Step counters for the decode loops; the modulo 128 keeps them in 0..127.
     */
    private static int decoderCounter;
    private static int decoderCounterNext;
    /**
     * Byte table walked by decodeFieldName; attachBaseContext also reads its elements 4 and 20 to
     * build the arguments for each name it decodes, so the table needs at least 21 entries for
     * those reads.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Step counters shared by the lifecycle methods; each update adds a constant to one counter
     * and stores the result modulo 128 in the other, so both stay in 0..127.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Seed for decodeString, assigned in the static initializer; decodeString XORs it with a
     * constant for StringTableCipherState.create and also passes it unchanged to the per-character
     * helper.
     */
    private static long cipherSeed;
    /**
     * Spacing value that onCreate copies into spacings; no code in this class assigns it, so it
     * keeps its default 0 unless a subclass sets it before onCreate.
     */
    protected int rowSpacing;
    protected int cardSpacing;
    /**
     * Action row, hidden until fadeInAnimation ends.
     */
    LinearLayout actionsLayout;
    View headerView;
    ImageView rotatingImage;
    TextView closeButton;
    /**
     * Opened in loadFonts only to confirm that the font asset exists, then closed at once; the
     * Typeface is built from the asset path, not from this stream.
     */
    InputStream messageFontStream;
    /**
     * Wobble for rotatingImage with keyframes 15, 0, -15, 15 and 0 degrees over 2000 ms, started
     * by the delayed runnable in onCreate.
     */
    AnimatorSet rotationAnimator;
    /**
     * Fade-in for rotatingImage; its end listener makes messageText and actionsLayout visible.
     */
    Animation fadeInAnimation;
    Typeface closeTypeface;
    Resources resources;
    View footerView;
    /**
     * Pixel deviation that buildPattern uses for two spreads: horizontal velocity around 0 and
     * vertical velocity around speedOffset.
     */
    int spreadOffset;
    TextView messageText;
    Typeface messageTypeface;
    protected int cardPadding;
    /**
     * Side length in pixels of each confetto, and also the distance above the container where
     * confetti start. It is read from a dimension in onCreate and forced to 25 by generateConfetto
     * once flipped is true.
     */
    private int bitmapSize;
    /**
     * Mean vertical velocity for confetti, read from resources as a pixel offset.
     */
    int speedOffset;
    protected ViewGroup container;
    /**
     * Most recent scaled bitmap; generateConfetto reuses it when a name cannot be resolved, and it
     * stays null until the first successful lookup.
     */
    Bitmap lastBitmap;
    InputStream closeFontStream;
    /**
     * Snapshot of the four spacing fields, taken in onCreate; the ints are copied, so later
     * changes to the fields do not show here.
     */
    protected int[] spacings;
    /**
     * Built in onCreate with the shared velocity and rotation settings, but with no emission
     * settings and no animate call.
     */
    public ConfettiManager defaultPattern;
    protected int columnSpacing;
    /**
     * Keeps a reference to every pattern the delayed runnable in onCreate starts.
     */
    private final List<ConfettiManager> activePatterns = new ArrayList<>();
    /**
     * Index into the confetto name array for the next confetto; generateConfetto advances it only
     * after a successful lookup.
     */
    int currentIndex = 0;
    /**
     * Toggled by generateConfetto each time the name array wraps around.
     */
    private boolean flipped = false;

    static {
        // Runs once when the class loads; initKeys runs here too, so the round values are in place
        // before any decode call.
        methodNameSeed = 240;
        decoderCounter = 0;
        decoderCounterNext = 1;
        fieldNameData = new byte[]{};
        fieldNameSeed = 102;
        primaryCounter = 0;
        secondaryCounter = 1;
        initKeys();
        // decodeString reads this seed on every call, so it has to be set by the time
        // attachBaseContext first decodes a name.
        cipherSeed = 833630848568601220L;
        int step = primaryCounter + 29;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an encoded string; each character is transformed by a reflectively resolved helper.
    private static void decodeString(char[] input, int length, Object[] result) {
        // Any throwable from the reflective steps, checked or not, goes through sneakyThrow at the
        // end, so the method needs no throws clause.
        try {
            // state.create is the cursor into chars and state.values trails it by four; the helper
            // called after each character reads and updates the same object.
            StringTableCipherState state = new StringTableCipherState();
            // The decoded array begins with four chars that act as a rotating mix key; the loop
            // starts at index 4, and the result string drops those four.
            char[] chars = StringTableCipherState.create(OrderCompanion.cipherSeed ^ 0x991ed151d4324387L, input, length);
            state.create = 4;
            while (state.create < chars.length) {
                int step = decoderCounterNext + 115;
                decoderCounter = step % 128;
                int parity = step % 2;
                state.values = state.create - 4;
                int index = state.create;
                // Each position is XORed with one of the first four chars, chosen by index modulo
                // 4; index 6 mixes with chars[2] and index 9 with chars[1]. The first four chars
                // are never overwritten, so every position uses the same key.
                long mixed = chars[state.create] ^ chars[state.create % 4];
                long position = state.values;
                long seed = OrderCompanion.cipherSeed;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        // The helper Method is looked up once under key 692804793 and then reused
                        // from the cache for every later character and every later call.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
                        if (method == null) {
                            // The helper class comes from ReflectiveLookupCache.values with
                            // arguments computed from framework calls; its method name is the
                            // one-char string that decodeMethodName returns.
                            Class type = (Class) ReflectiveLookupCache.values(Color.rgb(0, 0, 0) + 16778553,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    12 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte start = (byte) 3;
                            byte offset = (byte) (start - 4);
                            Object[] name = new Object[1];
                            decodeMethodName(start, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(692804793, method);
                        }
                        // The helper takes the mixed value, the position after the prefix and the
                        // seed, all as longs, and returns the decoded char, which replaces the
                        // encoded one in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[index] = decoded;
                    try {
                        // The second helper receives the cursor twice and moves state.create
                        // forward; the while loop has no increment of its own, so without this
                        // call it would repeat the same index forever.
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
                        if (method == null) {
                            int typeId = Gravity.getAbsoluteGravity(0, 0) + 396;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectiveLookupCache.values(typeId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    29 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte start = (byte) 2;
                            byte offset = (byte) (start - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(start, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Reached only when both helper calls succeed; a failure in either one
                        // breaks out of the labeled block to the rethrow below.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // wrapped cause is rethrown when there is one; a lookup error with no cause is
                // thrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four prefix chars are skipped; for a decoded array of 10 chars the result is
            // chars 4 through 9, six chars long.
            String decodedText = new String(chars, 4, chars.length - 4);
            int endStep = decoderCounter + 67;
            decoderCounterNext = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Callers read the string from result[0], the single-slot array they passed in.
            result[0] = decodedText;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same throwable unchanged and never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encoded string two characters at a time in 16 rounds.
    private static void decodeBlock(char[] input, int length, Object[] result) {
        try {
            // state.invoke is the index of the current char pair in both input and output; the
            // reflective call after each pair moves it on.
            CharPairDecodeCursor state = new CharPairDecodeCursor();
            // Output is as long as input, but only the first length chars become the result, so
            // trailing padding is dropped; with 16 input chars and length 15, the last decoded
            // char is discarded.
            char[] output = new char[input.length];
            state.invoke = 0;
            // Working block: pair[0] is the left half and pair[1] the right half.
            char[] pair = new char[2];
            while (state.invoke < input.length) {
                int step = decoderCounterNext + 13;
                decoderCounter = step % 128;
                int parity = step % 2;
                // Running round sum; it starts at 58224 for each block and drops by 40503 after
                // each round, so it is 17721 after the first round and -22782 after the second,
                // and int arithmetic wraps if it goes far enough.
                int sum = 58224;
                int round;
                if (parity != 0) {
                    pair[1] = input[state.invoke];
                    pair[1] = input[state.invoke];
                    round = 1;
                } else {
                    // Normal load of two adjacent chars; the input length must be even, or
                    // input[state.invoke + 1] is out of bounds on the last block.
                    pair[0] = input[state.invoke];
                    pair[1] = input[state.invoke + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        // Sixteen rounds in Feistel style; each round rebuilds pair[1] from
                        // pair[0], then rebuilds pair[0] from the new pair[1].
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + key), where
                            // key is firstRoundKey XORed with the long constant and cut to its low
                            // 16 bits.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x724bc21acd276b1bL);
                            // The unsigned shift by 5 is passed to the helper as a separate
                            // argument, and the helper combines it with the mask.
                            int shifted = left >>> 5;
                            char mask = OrderCompanion.firstRoundMask;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both half-rounds share cache key -1625392343 and the same
                                // four-int helper, so after the first lookup every half-round
                                // reuses one Method.
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectiveLookupCache.values(254
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            TextUtils.indexOf("", "") + 39);
                                    byte start = (byte) 0;
                                    byte offset = (byte) (start - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, offset, (byte) (offset + 1), name);
                                    // The helper takes four ints: the half being replaced, the
                                    // mixed value, the shifted value and the mask. It returns the
                                    // new char.
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The right half is stored before the second half-round, so the second
                            // step mixes the new value, not the old one.
                            pair[1] = decoded;
                            char first = pair[0];
                            // Same formula as the first half-round, but keyed by secondRoundKey
                            // and fed the right half just decoded.
                            int secondMixed = decoded + sum ^ (decoded << 4)
                                    + (char) (int) (secondRoundKey ^ 0x724bc21acd276b1bL);
                            int secondShifted = decoded >>> 5;
                            char secondMask = OrderCompanion.secondRoundMask;
                            char secondDecoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMask;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) first;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    Class type = (Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 253, (char) View.resolveSize(0, 0),
                                            MotionEvent.axisFromString("") + 40);
                                    byte start = (byte) 0;
                                    byte offset = (byte) (start - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, offset, (byte) (offset + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                secondDecoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = secondDecoded;
                            // The sum drops only after both halves, so both half-rounds of a round
                            // use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round the block is written back to the same two
                        // positions it was read from.
                        output[state.invoke] = pair[0];
                        output[state.invoke + 1] = pair[1];
                        try {
                            // The cursor goes twice to a helper cached under -1961571723, which
                            // moves state.invoke to the next block; the outer loop has no
                            // increment of its own.
                            Object[] args = {state, state};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectiveLookupCache.values((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 75,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 26905),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int endStep = decoderCounterNext + 121;
                        decoderCounter = endStep % 128;
                        int endParity = endStep % 2;
                        break;
                    }
                    // Same unwrapping as in decodeString: the cause of an
                    // InvocationTargetException is rethrown if there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The string is cut to length chars; a length greater than input.length makes the
            // String constructor throw.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated first; every findViewById call below returns null without
        // it.
        setContentView(ResourceIdAliases.write.IconCompatParcelizer);
        // Kept in a field because generateConfetto reads the name array through it on every
        // confetto.
        resources = getResources();
        container = (ViewGroup) findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setTrackResource);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The real display size sets the image size; on a 1080 by 1920 screen the image becomes
        // 378 pixels wide and 480 high.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // getActionBar returns null when the theme has no action bar, so this line needs a theme
        // that provides one.
        getActionBar().hide();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // A quarter of the screen height; it is also used as the message's top padding, so the
        // text starts below the image.
        int imageHeight = (int) (((double) heightPixels) * 0.25d);
        // Confetto size and velocities come from dimension resources, so they scale with screen
        // density.
        this.bitmapSize = resources.getDimensionPixelSize(ResourceIdAliases.RemoteActionCompatParcelizer.values);
        this.spreadOffset = resources.getDimensionPixelOffset(ResourceIdAliases.RemoteActionCompatParcelizer.invoke);
        this.speedOffset = resources.getDimensionPixelOffset(ResourceIdAliases.RemoteActionCompatParcelizer.valueOf);
        this.rotatingImage = (ImageView) findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.forId);
        this.rotatingImage.getLayoutParams().height = imageHeight;
        this.rotatingImage.getLayoutParams().width = (int) (((double) widthPixels) * 0.35d);
        this.headerView = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.insertAndReturnId);
        this.messageText = (TextView) findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setNetworkTimeMs);
        this.closeButton = (TextView) findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.ResponseDelivery);
        this.footerView = findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.access602);
        this.actionsLayout = (LinearLayout) findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.put);
        // Copies the four spacing fields as they are at this point; see the field comment for why
        // later changes do not show here.
        this.spacings = new int[]{this.cardSpacing, this.cardPadding, this.columnSpacing, this.rowSpacing};
        // Runs after closeButton and messageText are found, because loadFonts sets the typeface on
        // both views.
        loadFonts();
        this.rotationAnimator = new AnimatorSet();
        // A single ObjectAnimator on the view's rotation property; playTogether wraps it so that
        // setDuration on the set applies to it.
        this.rotationAnimator.playTogether(ObjectAnimator.ofFloat(this.rotatingImage, "rotation", 15.0f, 0.0f, -15.0f, 15.0f, 0.0f));
        this.rotationAnimator.setDuration(2000);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.messageText.getLayoutParams();
        // Top padding equal to imageHeight; with 480 pixels, the text starts 480 pixels down
        // inside its own bounds.
        this.messageText.setPadding(0, imageHeight, 0, 0);
        this.messageText.setLayoutParams(layoutParams);
        // The container has not been laid out yet, so its width is 0 and this pattern's source has
        // no width; createPattern later builds a fresh source.
        this.defaultPattern = buildPattern();
        this.fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), ResourceIdAliases.values.valueOf);
        // The 500 ms delay lets the first layout pass finish, so container.getWidth() has its real
        // value when createPattern calls buildPattern.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The image becomes visible only now, so the fade starts on a view the user has
                // not yet seen.
                OrderCompanion.this.rotatingImage.setVisibility(View.VISIBLE);
                OrderCompanion.this.rotationAnimator.start();
                OrderCompanion.this.rotatingImage.startAnimation(OrderCompanion.this.fadeInAnimation);
                // Each run of the runnable adds one started pattern to activePatterns.
                OrderCompanion.this.activePatterns.add(OrderCompanion.this.createPattern());
            }
        }, 500);
        // Set before the delayed runnable runs, so the listener is already in place when the fade
        // starts.
        this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The message and actions appear only after the fade finishes, so they never show
                // before the image.
                OrderCompanion.this.messageText.setVisibility(View.VISIBLE);
                OrderCompanion.this.actionsLayout.setVisibility(View.VISIBLE);
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same path as the back button, so both close the screen the same way.
                OrderCompanion.this.onBackPressed();
            }
        });
        int endStep = primaryCounter + 59;
        secondaryCounter = endStep % 128;
    }

    /**
     * Applies optional custom typefaces to the close button and the message; the asset names come
     * from string resources, and an empty name leaves that view's default typeface.
     */
    private void loadFonts() {
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        // Asset path of the close-button font; an empty string skips that font.
        String closeFont = getResources().getString(ResourceIdAliases.MediaMetadataCompat.NavControllerExternalSyntheticLambda0);
        String messageFont = getResources().getString(ResourceIdAliases.MediaMetadataCompat.isMainThreadroom_runtime_release);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(closeFont)) {
            try {
                // Opening the asset only checks that it exists; a missing file throws, and the
                // catch leaves the default typeface in place.
                this.closeFontStream = assets.open(closeFont);
                if (this.closeFontStream != null) {
                    // Closed straight away because Typeface.createFromAsset opens the asset again
                    // by its path.
                    this.closeFontStream.close();
                    this.closeTypeface = Typeface.createFromAsset(getAssets(), closeFont);
                    this.closeButton.setTypeface(this.closeTypeface);
                }
            } catch (Exception ignored) {
            }
        }
        if (!TextUtils.isEmpty(messageFont)) {
            try {
                this.messageFontStream = assets.open(messageFont);
                if (this.messageFontStream != null) {
                    this.messageFontStream.close();
                    int fontStep = secondaryCounter + 19;
                    primaryCounter = fontStep % 128;
                    // Message typeface, built the same way as the close-button typeface.
                    this.messageTypeface = Typeface.createFromAsset(getAssets(), messageFont);
                    this.messageText.setTypeface(this.messageTypeface);
                    if (fontStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        int endStep = secondaryCounter + 113;
        primaryCounter = endStep % 128;
    }

    /**
     * ConfettiManager calls this once for each new confetto and passes its own Random, which this
     * method does not use.
     */
    @Override
    public Confetto generateConfetto(Random random) {
        // The name array is read again on every call; at 20 confetti per second for 3 seconds,
        // that is about 60 reads per pattern.
        String[] stringArray = this.resources.getStringArray(ResourceIdAliases.invokeSuspend.invoke);
        BitmapConfetto bitmapDrawable;
        // findResourceId returns -1 only when the lookup throws; for an unknown name,
        // getIdentifier returns 0 instead.
        int resourceId = findResourceId(stringArray[this.currentIndex]);
        // After a failed lookup currentIndex does not move, so the next call tries the same name
        // again.
        if (resourceId == -1) {
            bitmapDrawable = null;
        } else {
            if (this.flipped) {
                // Once flipped is true the size is forced to 25 pixels, and nothing in this class
                // restores the resource value, so later passes also use 25 pixels.
                this.bitmapSize = 25;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            // Scaled to a square without filtering, so a non-square source is stretched to
            // bitmapSize by bitmapSize.
            this.lastBitmap = Bitmap.createScaledBitmap(bitmap, this.bitmapSize, this.bitmapSize, false);
            bitmapDrawable = new BitmapConfetto(this.lastBitmap);
            // After the last name the index restarts at 0 or 1, depending on the counter parity;
            // with three names the order is 0, 1, 2, then 0 or 1.
            if (this.currentIndex == stringArray.length - 1) {
                int step = secondaryCounter + 27;
                primaryCounter = step % 128;
                if (step % 2 != 0) {
                    this.currentIndex = 1;
                } else {
                    this.currentIndex = 0;
                }
                // Inverts flipped on each wrap, so it is true after an odd number of wraps and
                // false after an even number.
                this.flipped = this.flipped ? false : true;
            } else {
                this.currentIndex++;
            }
        }
        if (bitmapDrawable == null) {
            // The fallback reuses the previous bitmap; before the first successful lookup,
            // lastBitmap is null.
            bitmapDrawable = new BitmapConfetto(this.lastBitmap);
        }
        int endStep = secondaryCounter + 101;
        primaryCounter = endStep % 128;
        int endParity = endStep % 2;
        return bitmapDrawable;
    }

    /**
     * Starts a confetti pattern with no pieces at first, then 20 per second for 3000 ms, about 60
     * pieces in all; animate starts the emission on the container.
     */
    protected ConfettiManager createPattern() {
        int step = primaryCounter + 95;
        secondaryCounter = step % 128;
        ConfettiManager pattern = buildPattern().setNumInitialCount(0).setEmissionDuration(3000L).setEmissionRate(20.0f).animate();
        int endStep = secondaryCounter + 83;
        primaryCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return pattern;
    }

    /**
     * Shared manager setup used by both onCreate and createPattern.
     */
    private ConfettiManager buildPattern() {
        // The source is a horizontal line from x 0 to the container width at y equal to minus
        // bitmapSize; with a 40 pixel confetto, each piece starts 40 pixels above the top edge,
        // just out of view.
        ConfettiSource source = new ConfettiSource(0, -this.bitmapSize, this.container.getWidth(), -this.bitmapSize);
        // Horizontal speed is 0 plus or minus spreadOffset, vertical speed is speedOffset plus or
        // minus spreadOffset, and spin is 100 plus or minus 90 degrees per second. Passing this
        // twice makes the activity both the context and the ConfettoGenerator, and touch is off,
        // so pieces ignore taps.
        ConfettiManager pattern = new ConfettiManager(this, this, source, this.container).setVelocityX(0.0f, this.spreadOffset).setVelocityY(this.speedOffset, this.spreadOffset).setRotationalVelocity(100.0f, 90.0f).setTouchEnabled(false);
        int step = primaryCounter + 85;
        secondaryCounter = step % 128;
        return pattern;
    }

    /**
     * Looks up a resource id by name in this package, and returns -1 if any step throws.
     */
    public int findResourceId(String str) {
        int step = secondaryCounter + 93;
        primaryCounter = step % 128;
        int parity = step % 2;
        int identifier;
        try {
            Resources resources = getResources();
            char[] encoded = {};
            // The current Application comes from the hidden ActivityThread.currentApplication
            // method. The length is 1 when the string resource has at least three chars, because
            // substring(0, 3) then has length 3; a shorter string makes substring throw, and the
            // method returns -1.
            int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label).substring(0, 3).length() - 2;
            Object[] decoded = new Object[1];
            // decodeString produces the resource type name passed to getIdentifier; intern returns
            // the canonical copy of that string.
            decodeString(encoded, length, decoded);
            // getIdentifier returns 0, not -1, for a name it cannot find.
            identifier = resources.getIdentifier(str, ((String) decoded[0]).intern(), getPackageName());
        } catch (Exception unused) {
            // Any exception, from reflection or from resources, maps to -1, and generateConfetto
            // treats -1 as a failed lookup.
            return -1;
        }
        int endStep = secondaryCounter + 19;
        primaryCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int crash = 86 / 0;
        }
        return identifier;
    }

    @Override
    protected void onResume() {
        int step = secondaryCounter + 105;
        primaryCounter = step % 128;
        // Activity requires the superclass call here; leaving it out throws
        // SuperNotCalledException.
        super.onResume();
        int endStep = secondaryCounter + 101;
        primaryCounter = endStep % 128;
    }

    @Override
    public void onBackPressed() {
        int step = secondaryCounter + 49;
        primaryCounter = step % 128;
        int parity = step % 2;
        // By default the superclass finishes the activity; the close button also calls this
        // method, so both routes close the screen.
        super.onBackPressed();
        if (parity != 0) {
            throw null;
        }
    }

    // Runs the integrity check; any failed check ends in a thrown exception.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context must be attached first, because the checks below hash this activity
            // and use the context it provides.
            super.attachBaseContext(context);
            Throwable error;
            // There are three exits: lookupFailed ends in a plain RuntimeException, invokeFailed
            // rethrows a helper's cause, and failed rethrows whatever error holds. Only the
            // success path returns normally.
            failed: {
                lookupFailed: {
                    byte[] nameData;
                    long startStamp;
                    Exception lookupError;
                    try {
                        // Holder class for the first stage's stored timestamp, chosen through
                        // ReflectiveLookupCache.values.
                        int holderId = View.combineMeasuredStates(0, 0) + 549;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectiveLookupCache.values(holderId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 40168),
                                (ViewConfiguration.getTouchSlop() >> 8) + 11);
                        nameData = fieldNameData;
                        // The arguments for every name decoded in this method come from
                        // fieldNameData, mostly from element 4 and its negation.
                        byte nameByte = nameData[4];
                        byte nameOffset = (byte) nameByte;
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) -nameByte, nameOffset, (byte) -nameOffset, fieldName);
                        // Static long field on the holder; the value -1 means no earlier result is
                        // stored.
                        startStamp = holder.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception e) {
                        lookupError = e;
                        break lookupFailed;
                    }
                    Throwable invokeError;
                    invokeFailed: {
                        Object[] firstResult;
                        firstReady: {
                            if (startStamp != -1L) {
                                int step = secondaryCounter + 117;
                                primaryCounter = step % 128;
                                int parity = step % 2;
                                // A stored result is reused only while the clock reads no later
                                // than the stamp plus this offset.
                                long deadline = startStamp + 4611686018427387931L;
                                long now;
                                try {
                                    char[] classChars = {};
                                    int classLength = 22 - View.resolveSizeAndState(0, 0, 0);
                                    Object[] className = new Object[1];
                                    // decodeBlock supplies the clock's class and method names; the
                                    // method is static, takes no arguments and returns a Long.
                                    decodeBlock(classChars, classLength, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    char[] methodChars = {};
                                    int methodLength = 15 - KeyEvent.getDeadChar(0, 0);
                                    Object[] methodName = new Object[1];
                                    decodeBlock(methodChars, methodLength, methodName);
                                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookupFailed;
                                }
                                // Inside the window, the earlier result is read back from a static
                                // field instead of being rebuilt.
                                if (deadline >= now) {
                                    int innerStep = primaryCounter + 41;
                                    secondaryCounter = innerStep % 128;
                                    int innerParity = innerStep % 2;
                                    int holderId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 549;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class holder = (Class) ReflectiveLookupCache.values(holderId,
                                            (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 40169),
                                            View.MeasureSpec.getMode(0) + 11);
                                    byte nameStart = (byte) -nameData[4];
                                    byte nameOffset = (byte) (nameStart + 3);
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(nameStart, nameOffset, (byte) (nameOffset - 4), fieldName);
                                    Object stored = holder.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[3];
                                        keyArgs[2] = 11;
                                        keyArgs[1] = 0;
                                        // A three-int helper computes a key, which is then passed
                                        // with the stored object to a static method named invoke
                                        // that returns the Object[] result.
                                        keyArgs[0] = -827956878;
                                        Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                        if (keyMethod == null) {
                                            Class keyHolder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getTouchSlop() >> 8)
                                                    + 549,
                                                    (char) (40169 - ExpandableListView.getPackedPositionGroup(0L)),
                                                    11 - View.MeasureSpec.getMode(0));
                                            byte keyByte = nameData[4];
                                            byte keyOffset = (byte) -nameData[20];
                                            Object[] keyName = new Object[1];
                                            decodeFieldName((byte) (keyByte + 1), keyOffset, (byte) -keyByte, keyName);
                                            keyMethod = keyHolder.getMethod((String) keyName[0], int.class, int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, keyMethod);
                                        }
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] readArgs = new Object[2];
                                        readArgs[1] = key;
                                        readArgs[0] = stored;
                                        Object readMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                        if (readMethod == null) {
                                            readMethod = ((Class) ReflectiveLookupCache.values(1785 - View.MeasureSpec.getMode(0),
                                                    (char) (17475
                                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                    View.MeasureSpec.getMode(0) + 24))
                                                    .getMethod("invoke", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, readMethod);
                                        }
                                        firstResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                        // Skips the rebuild and goes straight to reading
                                        // firstResult.
                                        break firstReady;
                                    } catch (Throwable e) {
                                        invokeError = e;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // Rebuild path, taken when no stamp is stored or the window has
                            // passed; the activity is hashed by a static method whose class and
                            // name come from decodeBlock.
                            char[] classChars = {};
                            int classLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] className = new Object[1];
                            decodeBlock(classChars, classLength, className);
                            Class<?> hashClass = Class.forName((String) className[0]);
                            char[] methodChars = {};
                            int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
                            Object[] methodName = new Object[1];
                            decodeBlock(methodChars, methodLength, methodName);
                            int hash = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            Object keyObject;
                            try {
                                // The key object comes from a one-int constructor that is looked
                                // up once and cached under -33735188.
                                Object[] constructorArgs = {-1897507065};
                                Object constructor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                                if (constructor == null) {
                                    constructor = ((Class) ReflectiveLookupCache.values(512 - KeyEvent.getDeadChar(0, 0),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getDeclaredConstructor(int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, constructor);
                                }
                                keyObject = ((Constructor) constructor).newInstance(constructorArgs);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invokeFailed;
                            }
                            // HomeActivityMEB$29.buildEntries builds the first-stage result from
                            // the hash, the key object and two fixed ints.
                            firstResult = HomeActivityMEB$29.buildEntries(hash, 512, keyObject, -827956878);
                            Class resultHolder = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionChild(0L) + 550,
                                    (char) (-16737047 - Color.rgb(0, 0, 0)), Color.rgb(0, 0, 0) + 16777227);
                            byte resultStart = (byte) -nameData[4];
                            byte resultOffset = (byte) (resultStart + 3);
                            Object[] resultName = new Object[1];
                            decodeFieldName(resultStart, resultOffset, (byte) (resultOffset - 4), resultName);
                            // The new result goes into the static field that the reuse path reads,
                            // and the current clock value is then stored as its stamp, so a later
                            // call inside the window reuses it.
                            resultHolder.getField((String) resultName[0]).set(null, firstResult);
                            long now;
                            try {
                                char[] clockChars = {};
                                int clockLength = Gravity.getAbsoluteGravity(0, 0) + 22;
                                Object[] clockName = new Object[1];
                                decodeBlock(clockChars, clockLength, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                char[] timeChars = {};
                                int timeLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                                Object[] timeName = new Object[1];
                                decodeBlock(timeChars, timeLength, timeName);
                                now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                            } catch (Exception e) {
                                // A failed clock read ends in a plain RuntimeException through the
                                // failed label.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            Long stamp = now;
                            int stampHolderId = Color.argb(0, 0, 0, 0) + 549;
                            float minVolume = AudioTrack.getMinVolume();
                            Class stampHolder = (Class) ReflectiveLookupCache.values(stampHolderId,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40169),
                                    11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte stampByte = nameData[4];
                            byte stampOffset = (byte) stampByte;
                            Object[] stampName = new Object[1];
                            decodeFieldName((byte) -stampByte, stampOffset, (byte) -stampOffset, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, stamp);
                        }
                        // Elements 0 and 1 of the result must be int arrays with at least one
                        // entry each; otherwise a ClassCastException or an index exception escapes
                        // here.
                        int firstCheck = ((int[]) firstResult[1])[0];
                        int firstExpected = ((int[]) firstResult[0])[0];
                        int checkStep = secondaryCounter + 125;
                        primaryCounter = checkStep % 128;
                        int checkParity = checkStep % 2;
                        // The second stage repeats the reuse-or-rebuild pattern with a different
                        // holder, a window of stamp plus 1923 and its own helpers.
                        secondFailed: {
                            long secondStamp;
                            Exception secondError;
                            try {
                                Class holder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getKeyRepeatDelay() >> 16) + 425,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        20 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte nameByte = nameData[4];
                                byte nameOffset = (byte) nameByte;
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) -nameByte, nameOffset, (byte) -nameOffset, fieldName);
                                secondStamp = holder.getField((String) fieldName[0]).getLong(null);
                            } catch (Exception e) {
                                secondError = e;
                                break secondFailed;
                            }
                            Object[] secondResult;
                            secondReady: {
                                if (secondStamp != -1L) {
                                    int stampStep = secondaryCounter + 25;
                                    primaryCounter = stampStep % 128;
                                    int stampParity = stampStep % 2;
                                    long secondDeadline = secondStamp + 1923L;
                                    long now;
                                    try {
                                        char[] clockChars = {};
                                        int clockLength = View.getDefaultSize(0, 0) + 22;
                                        Object[] clockName = new Object[1];
                                        decodeBlock(clockChars, clockLength, clockName);
                                        Class<?> clockClass = Class.forName((String) clockName[0]);
                                        char[] timeChars = {};
                                        int timeLength = 15 - KeyEvent.keyCodeFromString("");
                                        Object[] timeName = new Object[1];
                                        decodeBlock(timeChars, timeLength, timeName);
                                        now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                                    } catch (Exception e) {
                                        secondError = e;
                                        break secondFailed;
                                    }
                                    if (secondDeadline >= now) {
                                        int branchStep = primaryCounter + 31;
                                        secondaryCounter = branchStep % 128;
                                        Object converted;
                                        // The two branches differ only in how they compute the
                                        // lookup arguments; both read the stored object, derive a
                                        // key from 1045781251 and 0, and pass both to a static
                                        // valueOf method.
                                        if (branchStep % 2 == 0) {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class holder = (Class) ReflectiveLookupCache.values((globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 424,
                                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                                    TextUtils.indexOf("", "", 0, 0) + 21);
                                            byte nameStart = (byte) -nameData[4];
                                            byte nameOffset = (byte) (nameStart + 3);
                                            Object[] fieldName = new Object[1];
                                            decodeFieldName(nameStart, nameOffset, (byte) (nameOffset - 4), fieldName);
                                            Object stored = holder.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] keyArgs = new Object[2];
                                                keyArgs[1] = 0;
                                                keyArgs[0] = 1045781251;
                                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                                if (keyMethod == null) {
                                                    Class keyHolder = (Class) ReflectiveLookupCache.values(425
                                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                            (char) KeyEvent.keyCodeFromString(""),
                                                            21 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                                    byte keyByte = nameData[4];
                                                    byte keyOffset = (byte) -nameData[20];
                                                    Object[] keyName = new Object[1];
                                                    decodeFieldName((byte) (keyByte + 1), keyOffset, (byte) -keyByte, keyName);
                                                    keyMethod = keyHolder.getMethod((String) keyName[0], int.class, int.class);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                                }
                                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                                Object[] convertArgs = new Object[2];
                                                convertArgs[1] = key;
                                                convertArgs[0] = stored;
                                                Object convertMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                                if (convertMethod == null) {
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    convertMethod = ((Class) ReflectiveLookupCache.values((minVolume > 0.0F ? 1
                                                            : minVolume == 0.0F ? 0 : -1) + 1760,
                                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53466),
                                                            TextUtils.indexOf("", '0', 0) + 14))
                                                            .getMethod("valueOf", Object[].class, int.class);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, convertMethod);
                                                }
                                                converted = ((Method) convertMethod).invoke(null, convertArgs);
                                            } catch (Throwable e) {
                                                invokeError = e;
                                                break invokeFailed;
                                            }
                                        } else {
                                            Class holder = (Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0') + 426,
                                                    (char) (TextUtils.lastIndexOf("", '0') + 1),
                                                    KeyEvent.getDeadChar(0, 0) + 21);
                                            byte nameStart = (byte) -nameData[4];
                                            byte nameOffset = (byte) (nameStart + 3);
                                            Object[] fieldName = new Object[1];
                                            decodeFieldName(nameStart, nameOffset, (byte) (nameOffset - 4), fieldName);
                                            Object stored = holder.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] keyArgs = new Object[2];
                                                keyArgs[1] = 0;
                                                keyArgs[0] = 1045781251;
                                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                                if (keyMethod == null) {
                                                    Class keyHolder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getTouchSlop()
                                                            >> 8) + 425,
                                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                            20 - (byte) KeyEvent.getModifierMetaStateMask());
                                                    byte keyByte = nameData[4];
                                                    byte keyOffset = (byte) -nameData[20];
                                                    Object[] keyName = new Object[1];
                                                    decodeFieldName((byte) (keyByte + 1), keyOffset, (byte) -keyByte, keyName);
                                                    keyMethod = keyHolder.getMethod((String) keyName[0], int.class, int.class);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                                }
                                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                                Object[] convertArgs = new Object[2];
                                                convertArgs[1] = key;
                                                convertArgs[0] = stored;
                                                Object convertMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                                if (convertMethod == null) {
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    int convertHolderId = (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 1759;
                                                    char convertHolderKey = (char) (android.os.Process.getGidForName("") + 53467);
                                                    long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    convertMethod = ((Class) ReflectiveLookupCache.values(convertHolderId, convertHolderKey,
                                                            (globalActionKeyTimeoutAgain < 0L ? -1
                                                            : globalActionKeyTimeoutAgain == 0L ? 0 : 1) + 12))
                                                            .getMethod("valueOf", Object[].class, int.class);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, convertMethod);
                                                }
                                                converted = ((Method) convertMethod).invoke(null, convertArgs);
                                            } catch (Throwable e) {
                                                invokeError = e;
                                                break invokeFailed;
                                            }
                                        }
                                        try {
                                            // The converted object must be an Object[]; otherwise
                                            // the cast fails and is handled as an invoke error.
                                            secondResult = (Object[]) converted;
                                            break secondReady;
                                        } catch (Throwable e) {
                                            invokeError = e;
                                            break invokeFailed;
                                        }
                                    }
                                }
                                // Rebuild path for the second stage: the activity is hashed again,
                                // and a three-int helper cached under 331232104 builds the result
                                // from the hash, 0 and 1045781251.
                                char[] hashChars = {};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int hashLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
                                Object[] hashClassName = new Object[1];
                                decodeBlock(hashChars, hashLength, hashClassName);
                                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                                char[] hashMethodChars = {};
                                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                int hashMethodLength = 17 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1);
                                Object[] hashMethodName = new Object[1];
                                decodeBlock(hashMethodChars, hashMethodLength, hashMethodName);
                                int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                                try {
                                    Object[] buildArgs = new Object[3];
                                    buildArgs[2] = 1045781251;
                                    buildArgs[1] = 0;
                                    buildArgs[0] = hash;
                                    Object buildMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                                    if (buildMethod == null) {
                                        Class buildHolder = (Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0', 0, 0) + 426,
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21);
                                        byte nameByte = nameData[4];
                                        byte nameOffset = (byte) nameByte;
                                        Object[] buildName = new Object[1];
                                        decodeFieldName((byte) -nameByte, nameOffset, (byte) -nameOffset, buildName);
                                        buildMethod = buildHolder.getMethod((String) buildName[0], int.class, int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(331232104, buildMethod);
                                    }
                                    secondResult = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break invokeFailed;
                                }
                                Class resultHolder = (Class) ReflectiveLookupCache.values((ViewConfiguration.getEdgeSlop() >> 16) + 425,
                                        (char) KeyEvent.getDeadChar(0, 0), 21 - Color.red(0));
                                byte resultStart = (byte) -nameData[4];
                                byte resultOffset = (byte) (resultStart + 3);
                                Object[] resultName = new Object[1];
                                decodeFieldName(resultStart, resultOffset, (byte) (resultOffset - 4), resultName);
                                // As in the first stage, the new result is stored first and then
                                // stamped with the current clock value.
                                resultHolder.getField((String) resultName[0]).set(null, secondResult);
                                long now;
                                try {
                                    char[] clockChars = {};
                                    int clockLength = TextUtils.getOffsetBefore("", 0) + 22;
                                    Object[] clockName = new Object[1];
                                    decodeBlock(clockChars, clockLength, clockName);
                                    Class<?> clockClass = Class.forName((String) clockName[0]);
                                    char[] timeChars = {};
                                    int timeLength = 15 - KeyEvent.normalizeMetaState(0);
                                    Object[] timeName = new Object[1];
                                    decodeBlock(timeChars, timeLength, timeName);
                                    now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                                } catch (Exception e) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                Long stamp = now;
                                Class stampHolder = (Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0') + 426,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 21);
                                byte stampByte = nameData[4];
                                byte stampOffset = (byte) stampByte;
                                Object[] stampName = new Object[1];
                                decodeFieldName((byte) -stampByte, stampOffset, (byte) -stampOffset, stampName);
                                stampHolder.getField((String) stampName[0]).set(null, stamp);
                            }
                            // The check passes when the first entries of elements 1 and 0 are
                            // equal; element 9 then supplies the key index for the final valueOf
                            // call.
                            int secondCheck = ((int[]) secondResult[1])[0];
                            int secondExpected = ((int[]) secondResult[0])[0];
                            if (secondExpected == secondCheck) {
                                int keyIndex = ((int[]) secondResult[9])[0];
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = keyIndex;
                                    Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                    if (keyMethod == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class keyHolder = (Class) ReflectiveLookupCache.values(425 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1),
                                                (char) TextUtils.getTrimmedLength(""),
                                                21 - KeyEvent.normalizeMetaState(0));
                                        byte keyByte = nameData[4];
                                        byte keyOffset = (byte) -nameData[20];
                                        Object[] keyName = new Object[1];
                                        decodeFieldName((byte) (keyByte + 1), keyOffset, (byte) -keyByte, keyName);
                                        keyMethod = keyHolder.getMethod((String) keyName[0], int.class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] convertArgs = new Object[2];
                                    convertArgs[1] = key;
                                    convertArgs[0] = secondResult;
                                    Object convertMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                    if (convertMethod == null) {
                                        convertMethod = ((Class) ReflectiveLookupCache.values(1760 - (android.os.Process.myTid() >> 22),
                                                (char) (KeyEvent.getDeadChar(0, 0) + 53466),
                                                KeyEvent.normalizeMetaState(0) + 13))
                                                .getMethod("valueOf", Object[].class, int.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, convertMethod);
                                    }
                                    ((Method) convertMethod).invoke(null, convertArgs);
                                    // The only normal return from this method.
                                    return;
                                } catch (Throwable e) {
                                    invokeError = e;
                                    break invokeFailed;
                                }
                            }
                            // On a mismatch, elements 2 through 8 must be strings, or the casts
                            // throw.
                            List<String> details = new ArrayList<>();
                            details.add((String) secondResult[2]);
                            details.add((String) secondResult[3]);
                            details.add((String) secondResult[4]);
                            details.add((String) secondResult[5]);
                            details.add((String) secondResult[6]);
                            details.add((String) secondResult[7]);
                            details.add((String) secondResult[8]);
                            // The RuntimeException carries the expected value as a decimal string;
                            // for example, 42 becomes the message "42".
                            String message = String.valueOf(secondExpected);
                            try {
                                Object[] messageArgs = {message};
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                        .newInstance(messageArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // Reached when the second stage's lookup fails; the RuntimeException has
                        // no message and no cause.
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    // Method.invoke and Constructor.newInstance wrap a helper's own exception, so
                    // its cause is rethrown when there is one.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Lookup failures end here; the original exception is not attached to the
                // RuntimeException.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            // The RuntimeExceptions built above have no cause, so they are thrown themselves.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the four round values that decodeBlock reads; the static initializer calls it, so
     * they are set before any decode.
     */
    static void initKeys() {
        secondRoundKey = '\ue1ef';
        secondRoundMask = '\u84ed';
        firstRoundKey = '\ub81f';
        firstRoundMask = '\uacde';
    }

    @Override
    protected void onPause() {
        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Activity requires the superclass call here; leaving it out throws
        // SuperNotCalledException.
        super.onPause();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int endStep = primaryCounter + 29;
        secondaryCounter = endStep % 128;
        if (endStep % 2 == 0) {
            int crash = 23 / 0;
        }
    }

    @Override
    public void onStart() {
        int step = secondaryCounter + 57;
        primaryCounter = step % 128;
        // Activity requires the superclass call here; leaving it out throws
        // SuperNotCalledException.
        super.onStart();
        int endStep = primaryCounter + 29;
        secondaryCounter = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    // Builds a field or method name from the encoded byte table.
    private static void decodeFieldName(int start, short offset, byte count, Object[] result) {
        // index is incremented before each read, so the first table entry read is at position
        // offset + 5.
        int index = offset + 4;
        byte[] data = fieldNameData;
        // The name is 13 - 7 * count bytes long: 13 for count 0, 6 for count 1 and 20 for count
        // -1. A count of 2 or more gives a negative array size, which throws.
        int scaled = count * 7;
        // The first byte is 118 - 13 * start; for start 1 it is 105.
        int value = 118 - start * 13;
        byte[] bytes = new byte[13 - scaled];
        int last = 12 - scaled;
        int position;
        if (data == null) {
            value = index + value + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor puts each byte in the low eight bits of a
                // char whose high byte is 0, so every char is in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte is the previous value plus the next table entry plus 6, cut to a
            // byte when stored.
            value = value + data[index] + 6;
            position = next;
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeMethodName(byte start, short offset, byte count, Object[] result) {
        // The first char value is start + 105; the callers in this class pass start 0, 2 or 3, so
        // the name begins at 105, 107 or 108.
        int value = start + 105;
        // The name is count * 4 + 1 bytes long; each caller in this class passes count 0, so the
        // loop stores one byte and returns before it reads the table.
        int last = count * 4;
        int index = offset + 4;
        byte[] data = methodNameData;
        byte[] bytes = new byte[last + 1];
        int position;
        if (data == null) {
            value = last + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index moves before each possible read, so the first table entry used is at offset +
            // 5.
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // Same one-byte-per-char conversion as in decodeFieldName.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte adds the next table entry to a running int, which is cut to a byte
            // when stored.
            value += data[index];
            position = next;
        }
    }

    /**
     * Generic erasure means the cast does no check at runtime, so the original throwable escapes
     * unchanged even when it is checked. The return type lets callers write throw sneakyThrow(e),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
