/*
 * Builds an info screen. It inflates a header and a content layout into the inherited frame
 * layout, sizes and pads their views from screen-based units, loads fonts from assets, and formats
 * a past date from a resource-defined period. setUpViews reads the pixel size from
 * readScreenMetrics, so that method must run first, and loadFonts styles the TextViews that
 * setUpViews looks up. Display width and height and some view set-up go through static methods
 * fetched by reflection and kept in DynamicLoader.methodCache. Two static counters, flowCounter
 * and flowStep, are updated in turn by most methods and choose branches by parity.
 */
package app;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class InfoActivity extends BaseActivity implements ScreenEvents.Listener {
    /**
     * Static, so shared by every instance. Each update adds a constant to flowStep or flowCounter
     * and stores the sum modulo 128, so both stay in 0..127 once written.
     */
    static int flowCounter;
    static int flowStep;
    private TextView secondLabelText;
    private TextView detailText;
    private TextView secondTitleText;
    ImageView primaryIcon;
    private TextView firstBodyText;
    ImageView secondaryIcon;
    ImageView logoImage;
    ImageView tertiaryIcon;
    /**
     * Asset streams are opened only to test that a font exists and are closed at once; the
     * Typeface is then built from the asset path, not from these streams.
     */
    InputStream mediumFontStream;
    InputStream oloFontStream;
    InputStream regularFontStream;
    /**
     * Set in setUpViews as screenWidth times 0.0153, truncated. It is the base unit for side
     * paddings and margins.
     */
    int horizontalUnit;
    /**
     * Filled from the reflected lookup called with "height"; setUpViews does not read it again.
     */
    int displayHeight;
    TextView headerSubtitleText;
    /**
     * screenHeight times 0.0089, truncated; used for top and bottom spacing.
     */
    int verticalUnit;
    int displayWidth;
    TextView headerTitleText;
    private Typeface oloTypeface;
    private int screenHeight;
    private LinearLayout firstContainer;
    private LinearLayout secondContainer;
    private RelativeLayout contentLayout;
    private Typeface regularTypeface;
    private TextView firstLabelText;
    private TextView secondBodyText;
    private Typeface mediumTypeface;
    private int screenWidth;
    private TextView thirdTitleText;
    private TextView firstTitleText;

    /**
     * Inflates both layouts, binds the views and sizes them, then runs three reflected helpers.
     * Any failure is rethrown through rethrow(), so this method never fails silently.
     */
    private void setUpViews() {
        try {
            int step = flowStep + 19;
            flowCounter = step % 128;
            View contentView = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.info_content, null, false);
            // Both views go in at index 0, so the header added next sits before the content in the
            // frame's child order.
            frameLayout.addView(contentView, 0);
            View siteHeader = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.info_header, null, false);
            frameLayout.addView(siteHeader, 0);
            firstTitleText = (TextView) contentView.findViewById(R.id.first_title);
            secondTitleText = (TextView) contentView.findViewById(R.id.second_title);
            thirdTitleText = (TextView) contentView.findViewById(R.id.third_title);
            this.firstLabelText = (TextView) contentView.findViewById(R.id.first_label);
            secondLabelText = (TextView) contentView.findViewById(R.id.second_label);
            detailText = (TextView) contentView.findViewById(R.id.detail);
            firstBodyText = (TextView) contentView.findViewById(R.id.first_body);
            this.secondBodyText = (TextView) contentView.findViewById(R.id.second_body);
            firstContainer = (LinearLayout) contentView.findViewById(R.id.first_container);
            secondContainer = (LinearLayout) contentView.findViewById(R.id.second_container);
            ImageView siteLogo = (ImageView) siteHeader.findViewById(R.id.header_icon);
            this.headerTitleText = (TextView) siteHeader.findViewById(R.id.header_title);
            this.headerSubtitleText = (TextView) siteHeader.findViewById(R.id.header_subtitle);
            this.contentLayout = (RelativeLayout) contentView.findViewById(R.id.content_layout);
            Throwable e;
            failed: {
                // Dimensions are read through a method resolved at runtime and cached by key
                int width;
                // On a cache miss, the method is resolved from a class that DynamicLoader loads
                // and is stored under the key before it is called. The "height" lookup below uses
                // the same key, so after this succeeds it finds the cached method.
                try {
                    Object[] args = {this, "width"};
                    Object method = DynamicLoader.methodCache.get(-1437992402);
                    if (method == null) {
                        int classId = 2083 - View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) DynamicLoader.loadClass(classId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16))
                                .getMethod("valueOf", Context.class, String.class);
                        DynamicLoader.methodCache.put(-1437992402, method);
                    }
                    // The call is static (null receiver), and its result is unboxed straight to
                    // int. A failure inside it arrives wrapped, which is why the cause is
                    // unwrapped later.
                    width = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Breaking out of the labeled block skips all later layout work and goes
                    // straight to the unwrapping step.
                    e = thrown;
                    break failed;
                }
                displayWidth = width;
                int height;
                try {
                    Object[] args = {this, "height"};
                    Object method = DynamicLoader.methodCache.get(-1437992402);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(2083 - TextUtils.indexOf("", ""),
                                (char) View.MeasureSpec.getSize(0), KeyEvent.normalizeMetaState(0) + 15))
                                .getMethod("valueOf", Context.class, String.class);
                        DynamicLoader.methodCache.put(-1437992402, method);
                    }
                    height = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                displayHeight = height;
                // These read screenWidth and screenHeight, which stay 0 unless readScreenMetrics
                // ran first; with 0 every padding and margin below is 0. For example, 1080 × 1920
                // gives 16 and 17.
                this.horizontalUnit = (int) (screenWidth * 0.0153);
                this.verticalUnit = (int) (screenHeight * 0.0089);
                logoImage = (ImageView) contentView.findViewById(R.id.logo);
                // Unlike the units, the logo is scaled from displayWidth, the reflected value:
                // 1080 gives 59.4, which truncates to 59 px square.
                int logoSize = (int) (displayWidth * 0.055);
                // Only on non-tablet configurations does the content get side padding of five
                // units and bottom padding equal to the inherited btmNavHeight, presumably the
                // height of the bottom navigation bar. The layout params are read and set back
                // unchanged.
                if (!getResources().getBoolean(R.bool.is_tablet)) {
                    int branchStep = flowStep + 93;
                    flowCounter = branchStep % 128;
                    LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.contentLayout.getLayoutParams();
                    RelativeLayout layout = this.contentLayout;
                    int sidePadding = this.horizontalUnit * 5;
                    layout.setPadding(sidePadding, this.verticalUnit, sidePadding,
                            btmNavHeight);
                    this.contentLayout.setLayoutParams(headerParams);
                }
                RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) logoImage.getLayoutParams();
                logoParams.width = logoSize;
                logoParams.height = logoSize;
                logoImage.setLayoutParams(logoParams);
                // All three titles share the same margins: five horizontal units on each side and
                // five vertical units on top, so with a unit of 16 that is 80 px at the sides.
                LinearLayout.LayoutParams firstTitleParams = (LinearLayout.LayoutParams) firstTitleText.getLayoutParams();
                int firstMargin = this.horizontalUnit * 5;
                firstTitleParams.setMargins(firstMargin, this.verticalUnit * 5, firstMargin, 0);
                firstTitleText.setLayoutParams(firstTitleParams);
                LinearLayout.LayoutParams secondTitleParams = (LinearLayout.LayoutParams) secondTitleText.getLayoutParams();
                int secondMargin = this.horizontalUnit * 5;
                secondTitleParams.setMargins(secondMargin, this.verticalUnit * 5, secondMargin, 0);
                secondTitleText.setLayoutParams(secondTitleParams);
                LinearLayout.LayoutParams thirdTitleParams = (LinearLayout.LayoutParams) thirdTitleText.getLayoutParams();
                int thirdMargin = this.horizontalUnit * 5;
                thirdTitleParams.setMargins(thirdMargin, this.verticalUnit * 5, thirdMargin, 0);
                thirdTitleText.setLayoutParams(thirdTitleParams);
                // Labels and body texts use asymmetric padding, three units left and five units
                // right, with the vertical unit at the top. The detail and body texts add it at
                // the bottom as well.
                RelativeLayout.LayoutParams firstLabelParams = (RelativeLayout.LayoutParams) this.firstLabelText.getLayoutParams();
                TextView firstLabel = this.firstLabelText;
                int unit = this.horizontalUnit;
                firstLabel.setPadding(unit * 3,
                        this.verticalUnit, unit * 5, 0);
                this.firstLabelText.setLayoutParams(firstLabelParams);
                RelativeLayout.LayoutParams secondLabelParams = (RelativeLayout.LayoutParams) secondLabelText.getLayoutParams();
                TextView secondLabel = secondLabelText;
                int secondLabelUnit = this.horizontalUnit;
                secondLabel.setPadding(secondLabelUnit * 3, this.verticalUnit,
                        secondLabelUnit * 5, 0);
                secondLabelText.setLayoutParams(secondLabelParams);
                RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailText.getLayoutParams();
                TextView detail = detailText;
                int detailUnit = this.horizontalUnit;
                int detailVertical = this.verticalUnit;
                detail.setPadding(detailUnit * 3, detailVertical,
                        detailUnit * 5, detailVertical);
                detailText.setLayoutParams(detailParams);
                LinearLayout.LayoutParams firstBodyParams = (LinearLayout.LayoutParams) firstBodyText.getLayoutParams();
                TextView firstBody = firstBodyText;
                int firstBodyUnit = this.horizontalUnit;
                int firstBodyVertical = this.verticalUnit;
                firstBody.setPadding(firstBodyUnit * 3, firstBodyVertical,
                        firstBodyUnit * 5, firstBodyVertical);
                firstBodyText.setLayoutParams(firstBodyParams);
                LinearLayout.LayoutParams secondBodyParams = (LinearLayout.LayoutParams) this.secondBodyText.getLayoutParams();
                TextView secondBody = this.secondBodyText;
                int secondBodyUnit = this.horizontalUnit;
                int secondBodyVertical = this.verticalUnit;
                secondBody.setPadding(secondBodyUnit * 3,
                        secondBodyVertical, secondBodyUnit * 5,
                        secondBodyVertical);
                this.secondBodyText.setLayoutParams(secondBodyParams);
                // The header title alone starts at ten units from the left, twice the right
                // padding, while the subtitle and logo follow the three and five pattern.
                LinearLayout.LayoutParams headerTitleParams = (LinearLayout.LayoutParams) this.headerTitleText.getLayoutParams();
                TextView headerTitle = this.headerTitleText;
                int headerTitleUnit = this.horizontalUnit;
                headerTitle.setPadding(headerTitleUnit * 10, 0,
                        headerTitleUnit * 5, 0);
                this.headerTitleText.setLayoutParams(headerTitleParams);
                LinearLayout.LayoutParams headerSubtitleParams = (LinearLayout.LayoutParams) this.headerSubtitleText.getLayoutParams();
                TextView headerSubtitle = this.headerSubtitleText;
                int headerSubtitleUnit = this.horizontalUnit;
                headerSubtitle.setPadding(headerSubtitleUnit * 3, 0,
                        headerSubtitleUnit * 5, 0);
                this.headerSubtitleText.setLayoutParams(headerSubtitleParams);
                LinearLayout.LayoutParams siteLogoParams = (LinearLayout.LayoutParams) siteLogo.getLayoutParams();
                int siteLogoUnit = this.horizontalUnit;
                siteLogo.setPadding(siteLogoUnit * 3, 0, siteLogoUnit * 5, 0);
                siteLogo.setLayoutParams(siteLogoParams);
                TextView firstBodyView = firstBodyText;
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = "";
                    args[0] = firstBodyView;
                    // Both body texts go through the same cached helper, called with empty strings
                    // and true. The second call reuses the method cached by this one.
                    Object method = DynamicLoader.methodCache.get(-249109174);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 2083;
                        char keyChar = (char) View.combineMeasuredStates(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) DynamicLoader.loadClass(classId, keyChar, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        DynamicLoader.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                TextView secondBodyView = this.secondBodyText;
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = "";
                    args[0] = secondBodyView;
                    Object method = DynamicLoader.methodCache.get(-249109174);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicLoader.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 2082, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        DynamicLoader.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                // The final helper receives both body views together as one array.
                View[] views = {firstBodyText, this.secondBodyText};
                try {
                    Object[] args = {views};
                    Object method = DynamicLoader.methodCache.get(988550243);
                    if (method == null) {
                        int classId = 2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicLoader.loadClass(classId, keyChar,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                .getMethod("valueOf", View[].class);
                        DynamicLoader.methodCache.put(988550243, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success returns here, so the unwrapping below runs only after one of the
                    // reflected steps failed.
                    return;
                } catch (Throwable thrown) {
                    e = thrown;
                }
            }
            // Unwrap reflection failures before passing them on
            Throwable cause = e.getCause();
            // If Method.invoke fails it wraps the thrown error in InvocationTargetException, and
            // getCause returns the real error. Errors thrown directly by the layout code outside
            // the inner try blocks skip this step and reach the outer catch as they are.
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable error) {
            // Both the unwrapped cause and any other Throwable from the method go through the
            // inherited rethrow().
            throw rethrow(error);
        }
    }

    private void readScreenMetrics() {
        // Fills DisplayMetrics from the default display of the window service; the width and
        // height in pixels then feed horizontalUnit and verticalUnit in setUpViews.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int step = flowStep + 57;
        flowCounter = step % 128;
    }

    private void loadFonts() {
        // Three font asset paths come from string resources. An empty string for any of them skips
        // that font entirely.
        String fallback = getResources().getString(R.string.olo_font);
        String regular = getResources()
                .getString(R.string.regular_font);
        String medium = getResources()
                .getString(R.string.medium_font);
        AssetManager assetManager = getResources().getAssets();
        regularDone: {
            // For the regular font, failures to open or create it are caught into e and not passed
            // on, so a missing asset leaves regularTypeface unset and the views in their default
            // font.
            if (!TextUtils.isEmpty(regular)) {
                int step = flowCounter + 95;
                flowStep = step % 128;
                int parity = step % 2;
                regularFailed: {
                    Exception e;
                    regularOpened: {
                        try {
                            // On odd parity the asset is opened as an existence check and closed,
                            // and the code then falls through to building the Typeface.
                            if (parity != 0) {
                                if ((regularFontStream = assetManager.open(regular)) != null) {
                                    regularFontStream.close();
                                    break regularOpened;
                                }
                                break regularDone;
                            }
                            regularFontStream = assetManager.open(regular);
                            regularFontStream.close();
                        } catch (Exception thrown) {
                            e = thrown;
                            break regularFailed;
                        }
                        throw null;
                    }
                    int nextStep = flowCounter + 45;
                    flowStep = nextStep % 128;
                    try {
                        // createFromAsset loads the font by path from the activity's AssetManager.
                        // applyRegularTypeface then dereferences views bound in setUpViews.
                        regularTypeface = Typeface.createFromAsset(getAssets(), regular);
                        applyRegularTypeface();
                    } catch (Exception thrown) {
                        // Exceptions thrown here, including any from applyRegularTypeface, are
                        // dropped once stored.
                        e = thrown;
                    }
                }
            }
        }
        mediumDone: {
            // For the medium font, any exception during the check or creation just ends this step.
            if (!TextUtils.isEmpty(medium)) {
                int step = flowStep + 89;
                flowCounter = step % 128;
                int parity = step % 2;
                try {
                    // On even parity a successful open is followed by close, creation of
                    // mediumTypeface and styling of the medium-weight views.
                    if (parity == 0) {
                        if ((mediumFontStream = assetManager.open(medium)) != null) {
                            mediumFontStream.close();
                            mediumTypeface = Typeface.createFromAsset(getAssets(), medium);
                            applyMediumTypeface();
                        }
                        break mediumDone;
                    }
                    mediumFontStream = assetManager.open(medium);
                    mediumFontStream.close();
                } catch (Exception ignored) {
                    break mediumDone;
                }
                throw null;
            }
        }
        // isOloEnabled comes from the base class. The fallback font is only loaded into
        // oloTypeface here and is applied by applyRegularTypeface, not by this block.
        if (isOloEnabled && !TextUtils.isEmpty(fallback)) {
            try {
                if ((oloFontStream = assetManager.open(fallback)) != null) {
                    oloFontStream.close();
                    // Any failure leaves oloTypeface unset, and the exception is dropped.
                    oloTypeface = Typeface.createFromAsset(getAssets(), fallback);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * When isOloEnabled is set, the inherited titleTextView gets the olo typeface; otherwise it
     * gets the regular one. The four regular-weight content views always get regularTypeface.
     */
    private void applyRegularTypeface() {
        int step = flowCounter + 105;
        flowStep = step % 128;
        int branchStep;
        if (isOloEnabled) {
            titleTextView.setTypeface(oloTypeface);
            branchStep = flowCounter + 73;
            flowStep = branchStep % 128;
        } else {
            titleTextView.setTypeface(regularTypeface);
            branchStep = flowStep + 11;
            flowCounter = branchStep % 128;
        }
        firstTitleText.setTypeface(regularTypeface);
        firstLabelText.setTypeface(regularTypeface);
        firstBodyText.setTypeface(regularTypeface);
        secondBodyText.setTypeface(regularTypeface);
    }

    /**
     * Both parity branches set the same four views (second and third titles, second label, detail)
     * to mediumTypeface.
     */
    private void applyMediumTypeface() {
        int step = flowCounter + 33;
        flowStep = step % 128;
        if (step % 2 == 0) {
            secondTitleText.setTypeface(mediumTypeface);
            thirdTitleText.setTypeface(mediumTypeface);
            secondLabelText.setTypeface(mediumTypeface);
            detailText.setTypeface(mediumTypeface);
            int unreachable = 80 / 0;
        } else {
            secondTitleText.setTypeface(mediumTypeface);
            thirdTitleText.setTypeface(mediumTypeface);
            secondLabelText.setTypeface(mediumTypeface);
            detailText.setTypeface(mediumTypeface);
        }
        int nextStep = flowCounter + 3;
        flowStep = nextStep % 128;
    }

    /**
     * Returns the current date in the provider's locale, shifted back by the history_period
     * resource and formatted as yyyy-MM-dd.
     */
    private String formatDateOffset(int i) {
        int step = flowCounter + 85;
        flowStep = step % 128;
        Calendar instance = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        // Element 0 names the unit and element 1 holds a decimal count. A count that is not an
        // integer throws NumberFormatException, and an array with fewer than two elements throws
        // an index error.
        String[] stringArray = getResources()
                .getStringArray(R.array.history_period);
        // The unit is matched by substring, so any text containing "month" takes this branch, and
        // month is tested before year.
        if (stringArray[0].contains("month")) {
            int monthStep = flowStep + 69;
            flowCounter = monthStep % 128;
            // Only this branch multiplies by i. With {"month", "3"} and i = 2 it moves back six
            // months, and Calendar carries the change across year boundaries.
            instance.add(Calendar.MONTH, -(i * Integer.parseInt(stringArray[1])));
            int afterStep = flowStep + 41;
            flowCounter = afterStep % 128;
        } else if (stringArray[0].contains("year")) {
            int yearStep = flowStep + 25;
            flowCounter = yearStep % 128;
            // The year shift uses the count alone; i has no effect here.
            instance.add(Calendar.YEAR, -Integer.parseInt(stringArray[1]));
        } else {
            // Any other unit text is read as a number of days, again without i.
            instance.add(Calendar.DATE, -Integer.parseInt(stringArray[1]));
        }
        // The date pattern is fixed; only the locale comes from LocaleProvider, the same one used
        // to build the Calendar.
        return new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale()).format(instance.getTime());
    }
}
