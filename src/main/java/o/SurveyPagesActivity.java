/*
 * Runs a paged survey: setUpViews reads the survey and its message from the launching intent, and
 * setUpPager adds one fragment per question of a known type to a pager whose tabs ignore touches.
 * A single bottom button moves forward page by page. When its text matches the submit label,
 * submitAnswers turns each page's answer into a SurveyQuestion and hands the list to SubmitTask,
 * which submits off the main thread and opens an error or success screen. Many calls go through
 * static methods found by reflection and cached under fixed integer keys. attachBaseContext runs
 * its state checks before onCreate builds the views.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.BaseDrawerActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import app.Question;
import app.QuestionItem;

import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.activity.ReferFriendSuccessScreen;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Survey screen: one page is created per question and the answers are submitted at the end.
 */
public class SurveyPagesActivity extends BaseDrawerActivity implements SurveyHost {

    // Encoded name tables used by the decode helpers below
    private static final byte[] methodNameData = {};
    /**
     * Byte table read by decodeMemberName; each output byte after the first adds the next entry
     * plus 6 to a running total.
     */
    private static final byte[] memberNameData = {};
    /**
     * Character table that decodeChars reads from, indexed by its offset argument plus the loop
     * position.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument to the per-character mixing method in decodeChars.
     */
    private static long charKey = 8027742711866855930L;
    /**
     * In decodeReflectionName this is XORed with a fixed constant, and the result is XORed into
     * every decoded value, so changing it changes every name that helper produces.
     */
    private static long xorKey = 4674949987248631902L;

    /**
     * new object for survey details class
     */
    public SurveyDetails surveyDetails;
    /**
     * new object for survey message details class
     */
    private Message surveyMessage;
    /**
     * Starts empty; setUpViews creates it together with the default survey objects.
     */
    SparseBooleanArray checkedItems;
    /**
     * Filled from the "screen" intent extra and passed on as the "screen" extra of the success
     * screen, so it is null when the launching intent lacks that extra.
     */
    String screenName;
    /**
     * Loaded from the first font asset only when isOloEnabled is true; stays null if the asset is
     * missing or fails to load.
     */
    private Typeface customTypeface;
    /**
     * Bold face from the second font asset; applyTypeface puts it on the title and the submit
     * button.
     */
    private Typeface typeface;
    /**
     * Loaded from the third font asset; stays null when that asset cannot be opened.
     */
    private Typeface secondaryTypeface;
    /**
     * Holds the question pages in survey order. It stays null when the survey or its question list
     * is missing, so getCurrentFragment and submitAnswers need setUpPager to have built it.
     */
    private SurveyPagerAdapter adapter;
    /**
     * Created in SubmitTask.onPreExecute only on the path without the animated dialog, and
     * dismissed by the same task.
     */
    private ProgressDialog progressDialog;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Its text doubles as state: the click handler compares it with the submit label to choose
     * between submitting and paging forward.
     */
    private Button submitButton;
    /**
     * Set to null when a submit task finishes or is cancelled.
     */
    AsyncTask<?, ?, ?> surveyTask = null;
    int pageOffset = 0;
    int lastIndex = -1;
    int retries = 0;
    int fetchCount = 0;
    /**
     * The three streams only prove that a font asset can be opened; each is closed right after
     * opening.
     */
    InputStream oloStream = null;
    InputStream stream1 = null;
    InputStream stream2 = null;

    /**
     * Sets up the views and then loads the fonts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setUpViews must run first, because the font loading applies the bold face to
        // submitButton, which setUpViews assigns.
        super.onCreate(savedInstanceState);
        setUpViews();
        loadFontsFromAssets();
    }

    /**
     * Builds the screen in one pass. Every Throwable, checked or not, leaves through
     * rethrowUnchecked, so a failure here ends onCreate with the original exception.
     */
    private void setUpViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent so it can be added to frameLayout further down; the pager,
            // tabs and submit button are all looked up inside this view.
            View container = inflater.inflate(ResourceIdAliases.write.setFirstBaselineToTopHeight, null, false);

            Intent intent = getIntent();
            // The application context comes from a static method of a hidden platform class
            // reached by reflection. Only its package name, resources and target SDK are used
            // below.
            Context application = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext();
            // The offset, length and seed handed to decodeChars are computed at run time from the
            // package name length and from a code point and a prefix length of two resource
            // strings. The extra's name therefore changes if any of those inputs change.
            int keyOffset = application.getPackageName().length() - 38;
            int keyLength = application.getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                    .substring(0, 6).codePointAt(3) - 94;
            char keySeed = (char) (application.getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                    .substring(0, 3).length() + 33126);
            Object[] extraKey = new Object[1];
            decodeChars(keyOffset, keyLength, keySeed, extraKey);
            // The title comes from the intent extra named by the first decoded string when that
            // extra is present, otherwise from a fixed string resource.
            if (intent.getStringExtra(((String) extraKey[0]).intern()) != null) {
                int titleOffset = application.getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                        .substring(0, 15).length() - 15;
                int titleLength = TextUtils.indexOf("", "") + 5;
                // The seed for the second name depends on the app's target SDK version, so that
                // value and the character table must stay in step.
                char titleSeed = (char) (application.getApplicationInfo().targetSdkVersion + 33095);
                Object[] titleKey = new Object[1];
                decodeChars(titleOffset, titleLength, titleSeed, titleKey);
                titleTextView.setText(intent.getStringExtra(((String) titleKey[0]).intern()));
            } else {
                titleTextView.setText(getResources().getString(ResourceIdAliases.MediaMetadataCompat.getPivotX));
            }

            // Both views must exist in the inflated layout; a missing id gives null here and a
            // NullPointerException at first use.
            viewPager = (ViewPager) container.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.LinearLayoutManager);
            tabLayout = (TabLayout) container.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AsyncRequestQueueBuilder1);
            // Inserted as the first child of frameLayout rather than appended.
            frameLayout.addView(container, 0);

            // The drawer icon is hidden and, with the lock set below, the drawer cannot be opened
            // from this screen; the home button takes its place.
            btn_drawerIcon.setVisibility(View.GONE);
            // 1: drawer locked closed
            mDrawerLayout.setDrawerLockMode(1);
            homeButton.setVisibility(View.VISIBLE);

            // getActionBar can return null, so the colour is applied only when an action bar
            // exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIdAliases.invoke.onBackPressed)));
            }

            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // currentPosition is reset before the static method named
                        // addOnConfigurationChangedListener is called with this activity.
                        currentPosition = -1;
                        try {
                            // Reflective call pattern used throughout this class: the Method is
                            // looked up once, stored in the shared cache under a fixed integer key
                            // and reused, so only the first click pays for the lookup.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-768954728);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0') + 2084,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                        .getMethod("addOnConfigurationChangedListener", Activity.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-768954728, method);
                            }
                            ((Method) method).invoke(null, new Object[]{SurveyPagesActivity.this});
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception from the target in
                            // InvocationTargetException. Throwing its cause hands the original
                            // exception to the outer catch; a Throwable with no cause is thrown as
                            // it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        // onClick cannot declare checked exceptions, so rethrowUnchecked throws
                        // the Throwable unchanged without a throws clause.
                        throw rethrowUnchecked(t);
                    }
                }
            });

            submitButton = (Button) container.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.build);

            // readIntentExtras replaces these defaults whenever getIntent is non-null, with null
            // when an extra is absent.
            surveyDetails = new SurveyDetails();
            surveyMessage = new Message();
            checkedItems = new SparseBooleanArray();

            readIntentExtras();

            // The adapter must be set before setupWithViewPager, which creates one tab per page;
            // updatePageMargins then needs those tabs.
            setUpPager();
            tabLayout.setupWithViewPager(viewPager);

            updatePageMargins();

            // With only one question the tab strip is hidden, and that visibility later decides
            // the pager's top margin.
            if (surveyDetails.getQuestions().size() == 1) {
                tabLayout.setVisibility(View.GONE);
            }

            // Sets the first label: submit when there is one question, otherwise next.
            updateSubmitLabel();

            // The tabs' container is the first child of TabLayout. Each tab gets a touch listener
            // that returns true and so consumes every touch, which stops taps from switching
            // pages. Pages change only through the submit button and back. Tabs added after this
            // loop are not covered.
            LinearLayout vg = (LinearLayout) (tabLayout.getChildAt(0));
            for (int j = 0; j < vg.getChildCount(); j++) {
                View tab = vg.getChildAt(j);
                tab.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Case-insensitive match against the submit label. On a match the event is
                    // logged with the button text as its label before the answers are sent; any
                    // other label moves to the next page.
                    if (submitButton.getText().toString().equalsIgnoreCase(getString(ResourceIdAliases.MediaMetadataCompat.setProgressBackgroundColorSchemeResource))) {
                        logEvent(getResources().getString(ResourceIdAliases.MediaMetadataCompat.values), submitButton.getText().toString());
                        submitAnswers();
                    } else {
                        goToNextPage();
                    }
                }
            });

            // Padding units scale with the screen. For a width of 1080 and a height of 1920: 1080
            // × 0.0153 = 16.52, cast to 16, and 1920 × 0.0089 = 17.09, cast to 17. That gives tab
            // margins of 80 at each side, 204 on top and 34 below.
            int widthPadding = (int) (width * 0.0153);
            int heightPadding = (int) (height * 0.0089);
            // With the tabs hidden the pager moves down instead, by 14 height units (238 pixels in
            // the example above).
            if (tabLayout.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams viewLayoutparams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                viewLayoutparams.setMargins(0, heightPadding * 14, 0, 0);
                viewPager.setLayoutParams(viewLayoutparams);
            }
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutparams.setMargins(widthPadding * 5, heightPadding * 12, widthPadding * 5, heightPadding * 2);
            tabLayout.setLayoutParams(layoutparams);

            // When this boolean resource is false, the bottom navigation replaces the home button
            // and the submit button is lifted by btmNavHeight so the bar does not cover it.
            if (!getResources().getBoolean(ResourceIdAliases.create.invoke)) {
                bottomNavigationView.setVisibility(View.VISIBLE);
                homeButton.setVisibility(View.GONE);
                setBottomNavigationView();
                RelativeLayout.LayoutParams layoutparams2 = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
                layoutparams2.setMargins(0, 0, 0, btmNavHeight);
                submitButton.setLayoutParams(layoutparams2);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Reads the survey, the message and the screen name from the launching intent; the casts
     * assume the serializable extras hold exactly those types.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            surveyMessage = (Message) getIntent().getSerializableExtra("surveyMessage");
            screenName = getIntent().getStringExtra("screen");
        }
    }

    /**
     * Reports an event; a missing action or label falls back to a default value.
     */
    public void logEvent(String action, String label) {
        // action and label default to fixed strings when null. The static method named invoke is
        // then called with this activity, the integer 4, the action and the label.
        try {
            if (action == null) {
                action = "clicked";
            }
            try {
                String eventLabel = label == null ? "label" : label;
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(999937015);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2083 - TextUtils.indexOf("", "", 0, 0),
                            (char) Gravity.getAbsoluteGravity(0, 0), 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(999937015, method);
                }
                ((Method) method).invoke(null, new Object[]{this, 4, action, eventLabel});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The three font file names come from string resources, and an empty name skips that face.
     * Each asset is opened and closed first as an existence check. Any exception is ignored, which
     * leaves that typeface null.
     */
    private void loadFontsFromAssets() {

        String regular = getResources().getString(ResourceIdAliases.MediaMetadataCompat.endsWith);
        String bold = getResources().getString(ResourceIdAliases.MediaMetadataCompat.NavControllerExternalSyntheticLambda0);
        String semibold = getResources().getString(ResourceIdAliases.MediaMetadataCompat.isMainThreadroom_runtime_release);
        AssetManager assets = getResources().getAssets();

        if (!TextUtils.isEmpty(bold)) {
            try {
                // assets.open throws when the file is missing, which jumps to the empty catch
                // before createFromAsset runs.
                stream1 = assets.open(bold);
                if (stream1 != null) {
                    stream1.close();
                    typeface = Typeface.createFromAsset(getAssets(), bold);
                    // The bold face is applied as soon as it loads, before the other two faces are
                    // attempted.
                    applyTypeface();
                }
            } catch (Exception ex) {
            }
        }

        if (!TextUtils.isEmpty(semibold)) {
            try {
                stream2 = assets.open(semibold);
                if (stream2 != null) {
                    stream2.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), semibold);
                }
            } catch (Exception ex) {
            }
        }

        // The first face is loaded only when isOloEnabled is true; otherwise customTypeface stays
        // null.
        if (isOloEnabled) {
            if (!TextUtils.isEmpty(regular)) {
                try {
                    oloStream = assets.open(regular);
                    if (oloStream != null) {
                        oloStream.close();
                        customTypeface = Typeface.createFromAsset(getAssets(), regular);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Runs right after the bold face loads. It needs titleTextView and submitButton to exist,
     * which holds when setUpViews has run first.
     */
    private void applyTypeface() {
        if (isOloEnabled) {
            titleTextView.setTypeface(customTypeface);
        } else {
            titleTextView.setTypeface(typeface);
        }
        titleTextView.setTypeface(typeface);
        submitButton.setTypeface(typeface);
    }

    /**
     * Chooses the label from the pager position. With three questions, page index 2 gets the
     * submit label and indices 0 and 1 get the next label; with one question the label is always
     * submit. Does nothing when the survey or its list is null.
     */
    private void updateSubmitLabel() {
        if (surveyDetails != null && surveyDetails.getQuestions() != null) {
            // The comparison uses the number of questions, not the number of pages in the adapter,
            // so the two agree only when every question type produced a page.
            if (viewPager.getCurrentItem() == surveyDetails.getQuestions().size() - 1 || surveyDetails.getQuestions().size() == 1) {
                submitButton.setText(getString(ResourceIdAliases.MediaMetadataCompat.setProgressBackgroundColorSchemeResource));
            } else {
                submitButton.setText(getString(ResourceIdAliases.MediaMetadataCompat.invokeYEO4UFw));
            }
        }
    }

    /**
     * Smooth-scrolls one page forward and relabels the button; ViewPager keeps the index within
     * the pages it has.
     */
    private void goToNextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        updateSubmitLabel();
    }

    /**
     * Builds one SurveyQuestion per fragment in adapter order. Pages skipped with continue add
     * nothing. A fragment of any other class adds an empty SurveyQuestion, because list.add runs
     * after the type checks.
     */
    private void submitAnswers() {

        List<SurveyQuestion> list = new ArrayList<>();

        for (Fragment setMinEms : adapter.getFragments()) {

            SurveyQuestion surveyQuestionUpdatedAnswerEntity = new SurveyQuestion();

            if (setMinEms instanceof SurveyFragment) {
                SurveyFragment singleSelectFragment = (SurveyFragment) setMinEms;
                List<SelectedItem> updateOptionList = new ArrayList<>();
                Question question = singleSelectFragment.getQuestion();
                QuestionItem selectedItem = singleSelectFragment.getSelectedItem();
                // A single-select page without a question or a selection is left out entirely.
                if (question == null || selectedItem == null) continue;
                // When the question allows not applicable and the chosen item's value is empty,
                // the answer is flagged not applicable and carries no selected items. Otherwise it
                // carries one item copied from the selection.
                if (!(question.isNotApplicableAllowed() && selectedItem.getValue().equals(""))) {
                    SelectedItem optionDetailsUpdateEntity = new SelectedItem();
                    optionDetailsUpdateEntity.setCode(selectedItem.getCode());
                    optionDetailsUpdateEntity.setValue(selectedItem.getValue());
                    optionDetailsUpdateEntity.setLabel(selectedItem.getLabel());
                    updateOptionList.add(optionDetailsUpdateEntity);
                } else {
                    surveyQuestionUpdatedAnswerEntity.setNotApplicable(true);
                }
                surveyQuestionUpdatedAnswerEntity.setQuestionCode(question.getCode());
                if (!surveyQuestionUpdatedAnswerEntity.isNotApplicable()) {
                    surveyQuestionUpdatedAnswerEntity.setSelectedItems(updateOptionList);
                }
            } else if (setMinEms instanceof MultiSelectQuestionFragment) {
                MultiSelectQuestionFragment multiSelectFragment = (MultiSelectQuestionFragment) setMinEms;
                List<SelectedItem> updateOptionList = new ArrayList<>();
                List<QuestionItem> list2 = multiSelectFragment.getAnswerItems();
                Question question = multiSelectFragment.getQuestion();
                // A multi-select page is left out when there is no question, no answer list, or an
                // empty list; otherwise every answered item is copied in order.
                if (question == null || list2 == null) continue;

                if (list2.isEmpty()) continue;

                for (int i = 0; i < list2.size(); i++) {
                    QuestionItem selectedItem = list2.get(i);

                    SelectedItem optionDetailsUpdateEntity = new SelectedItem();
                    optionDetailsUpdateEntity.setCode(selectedItem.getCode());
                    optionDetailsUpdateEntity.setValue(selectedItem.getValue());
                    optionDetailsUpdateEntity.setLabel(selectedItem.getLabel());
                    updateOptionList.add(optionDetailsUpdateEntity);
                }

                surveyQuestionUpdatedAnswerEntity.setQuestionCode(question.getCode());
                surveyQuestionUpdatedAnswerEntity.setSelectedItems(updateOptionList);
            } else if (setMinEms instanceof TextQuestionFragment) {
                TextQuestionFragment openResponseFragment = (TextQuestionFragment) setMinEms;
                Question question = openResponseFragment.getQuestion();
                String textAnswer = openResponseFragment.getAnswer();
                // TextUtils.isEmpty treats null and empty text alike, so a blank open response
                // drops the page.
                if (question == null || TextUtils.isEmpty(textAnswer))
                    continue;
                surveyQuestionUpdatedAnswerEntity.setQuestionCode(question.getCode());
                surveyQuestionUpdatedAnswerEntity.setText(textAnswer);
            } else if (setMinEms instanceof ScaleQuestionFragment) {
                ScaleQuestionFragment imageScaleSelectFragment = (ScaleQuestionFragment) setMinEms;
                Question question = imageScaleSelectFragment.getQuestion();
                // The rating is rounded and matched against each item's value as text. For
                // example, 3.6 rounds to 4 and selects the item whose value is "4", while 3.4
                // rounds to 3. If no value matches, the list stays empty.
                float ratingSelected = imageScaleSelectFragment.getProgressValue();

                surveyQuestionUpdatedAnswerEntity.setQuestionCode(question.getCode());

                List<SelectedItem> options = new ArrayList<>();
                // When the question allows not applicable, the answer is always flagged not
                // applicable whatever the rating, and an empty list is still set as its items.
                if (question.isNotApplicableAllowed()) {
                    surveyQuestionUpdatedAnswerEntity.setNotApplicable(true);
                } else {
                    for (int i = 0; i < question.getItems().size(); i++) {
                        QuestionItem item = question.getItems().get(i);
                        SelectedItem answerOption = new SelectedItem();
                        if (item.getValue().equals(String.valueOf(Math.round(ratingSelected)))) {
                            answerOption.setCode(item.getCode());
                            answerOption.setValue(item.getValue());
                            options.add(answerOption);
                        }
                    }
                }
                surveyQuestionUpdatedAnswerEntity.setSelectedItems(options);
            }
            list.add(surveyQuestionUpdatedAnswerEntity);
        }

        // The task starts only when at least one answer was built. Running it on the thread pool
        // executor lets it run beside other AsyncTasks rather than queued behind them.
        if (!list.isEmpty()) {
            // Submitting answers
            new SubmitTask(list).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Gives each tab view a right margin of 10 pixels, since setMargins takes pixels;
     * requestLayout makes the new margin take effect.
     */
    private void updatePageMargins() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ViewGroup vg = (ViewGroup) (tabLayout.getChildAt(0));
            View tab = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 10, 0);
            tab.requestLayout();
        }
    }

    /**
     * Does nothing when the survey or its question list is null, which leaves adapter null and the
     * pager without an adapter.
     */
    private void setUpPager() {

        if (surveyDetails != null && surveyDetails.getQuestions() != null) {
            adapter = new SurveyPagerAdapter(getSupportFragmentManager(), this);

            for (Question question : surveyDetails.getQuestions()) {

                // Type strings must match exactly, and a question of any other type gets no page.
                // Every page receives the survey, the message, its question and the screen width
                // and height.
                String type = question.getQuestionType();

                if (type.equals("SINGLE_SELECT")) {
                    // Single select question
                    SurveyFragment singleSelectFragment = SurveyFragment.newInstance(surveyDetails, surveyMessage, question, width, height);
                    adapter.addFragment(singleSelectFragment, "");
                } else if (type.equals("MULTI_SELECT")) {
                    // Multi select question
                    MultiSelectQuestionFragment multiSelectQuestionFragment = MultiSelectQuestionFragment.newInstance(surveyDetails, surveyMessage, question, width, height);
                    adapter.addFragment(multiSelectQuestionFragment, "");
                } else if (type.equals("OPEN_RESPONSE")) {
                    // Open response question
                    TextQuestionFragment openResponseFragment = TextQuestionFragment.create(surveyDetails, surveyMessage, question, width, height);
                    adapter.addFragment(openResponseFragment, "");
                } else if (type.equals("SCALE")) {
                    // Scale question
                    ScaleQuestionFragment imageScaleSelectQuestionFragment = ScaleQuestionFragment.newInstance(surveyDetails, surveyMessage, question, width, height);
                    adapter.addFragment(imageScaleSelectQuestionFragment, "");
                }
            }

            // The adapter is set only after all fragments are added, so the pager sees the full
            // page count at once.
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Requires setUpPager to have created the adapter; returns the page at the pager's current
     * index.
     */
    public Fragment getCurrentFragment() {
        return adapter.getItem(viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        try {
            // On the first page, back leaves the screen through the default handling. On later
            // pages it steps back one page and relabels the button.
            if (viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                // Otherwise, select the previous step.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                updateSubmitLabel();
            }
            // In both cases the static method named create is then called with the application
            // context, the string surveyMessageCode and the message code, through the same cached
            // reflective call. This runs even after super.onBackPressed.
            Context context = getApplicationContext();
            // String.valueOf turns the code into text; surveyMessage must be non-null here.
            String surveyMessageCode = String.valueOf(surveyMessage.getCode());
            try {
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                if (method == null) {
                    method = ((Class) ReflectiveLookupCache.values(2083 - Color.alpha(0), (char) (-1 - TextUtils.indexOf("", '0', 0)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                            .getMethod("create", Context.class, String.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
                }
                ((Method) method).invoke(null, new Object[]{context, "surveyMessageCode", surveyMessageCode});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onUpdateContinueButton(boolean hideButton) {
        // Implements the SurveyHost callback: true enables the submit button and false disables
        // it.
        submitButton.setEnabled(hideButton);
    }

    /**
     * Checks the stored runtime state once the base context is attached and refreshes it when it is missing or stale.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Runs two rounds after the base context is attached. Each round reads a stored time from
        // a static field. If the stored data still counts as current it is reused; otherwise fresh
        // data is built from a helper seeded with this activity and stored along with the current
        // clock reading. The first round compares two entries of its result, and the second reads
        // two entries of its own.
        try {
            super.attachBaseContext(context);
            byte[] nameData = memberNameData;

            boolean storedStateValid;
            try {
                float minVolume = AudioTrack.getMinVolume();
                Class stateClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollBarSize() >> 8) + 425,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21);
                byte first = nameData[4];
                byte negated = (byte) -first;
                Object[] timeFieldName = new Object[1];
                decodeMemberName(first, negated, negated, timeFieldName);
                long storedTime = stateClass.getField((String) timeFieldName[0]).getLong(null);
                // A stored time of -1 always forces a rebuild. Otherwise the data counts as
                // current while the stored time plus 2014 is at least the clock reading: a stored
                // 5000 passes with a clock of 6000 and fails with a clock of 8000.
                if (storedTime == -1L) {
                    storedStateValid = false;
                } else {
                    Object[] clockClassName = new Object[1];
                    decodeReflectionName(new char[]{}, Color.rgb(0, 0, 0) + 16828247, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decodeReflectionName(new char[]{}, 42821 - AndroidCharacter.getMirror('0'), clockMethodName);
                    storedStateValid = storedTime + 2014L >= (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                }
            } catch (Exception e) {
                // Any exception here is replaced by a bare RuntimeException, so the original cause
                // is not kept.
                throw new RuntimeException();
            }

            Object[] checkState;
            if (storedStateValid) {
                Class stateClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getTouchSlop() >> 8) + 425,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        android.os.Process.getGidForName("") + 22);
                byte first = (byte) (nameData[22] - 1);
                byte second = (byte) -nameData[4];
                Object[] stateFieldName = new Object[1];
                decodeMemberName(first, second, (byte) (second - 1), stateFieldName);
                // The stored array is read from a static field and passed, with an index from the
                // cached index method, to a static valueOf that returns the Object[] checked
                // below.
                Object storedState = stateClass.getField((String) stateFieldName[0]).get(null);
                try {
                    Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                    if (indexMethod == null) {
                        Class methodClass = (Class) ReflectiveLookupCache.values(425 - TextUtils.getOffsetAfter("", 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte nameFirst = (byte) -nameData[20];
                        byte nameSecond = nameData[4];
                        Object[] methodName = new Object[1];
                        decodeMemberName(nameFirst, (byte) (nameSecond + 1), (byte) -nameSecond, methodName);
                        indexMethod = methodClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, new Object[]{283942501, 0});
                    Object valueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                    if (valueOfMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classIndex = 1761 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char classKey = (char) (53466 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        valueOfMethod = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12))
                                .getMethod("valueOf", Object[].class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueOfMethod);
                    }
                    checkState = (Object[]) ((Method) valueOfMethod).invoke(null, new Object[]{storedState, index});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Object[] helperClassName = new Object[1];
                decodeReflectionName(new char[]{}, 29753 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), helperClassName);
                Class<?> helperClass = Class.forName((String) helperClassName[0]);
                Object[] helperMethodName = new Object[1];
                decodeReflectionName(new char[]{}, 47777 - TextUtils.getOffsetBefore("", 0), helperMethodName);
                // The rebuild path seeds the helper call with this activity and passes the
                // resulting int to the cached create method. Its Object[] result is stored in the
                // static field, then the current clock reading is stored as the new time, so a
                // later call can reuse both.
                int seed = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, this);
                try {
                    Object createMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                    if (createMethod == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 425;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class methodClass = (Class) ReflectiveLookupCache.values(classIndex,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                android.os.Process.getGidForName("") + 22);
                        byte first = nameData[4];
                        byte negated = (byte) -first;
                        Object[] methodName = new Object[1];
                        decodeMemberName(first, negated, negated, methodName);
                        createMethod = methodClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(331232104, createMethod);
                    }
                    checkState = (Object[]) ((Method) createMethod).invoke(null, new Object[]{seed, 0, 283942501});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateClass = (Class) ReflectiveLookupCache.values(425 - (android.os.Process.myPid() >> 22),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        (KeyEvent.getMaxKeyCode() >> 16) + 21);
                byte first = (byte) (nameData[22] - 1);
                byte second = (byte) -nameData[4];
                Object[] stateFieldName = new Object[1];
                decodeMemberName(first, second, (byte) (second - 1), stateFieldName);
                stateClass.getField((String) stateFieldName[0]).set(null, checkState);
                long now;
                try {
                    Object[] clockClassName = new Object[1];
                    decodeReflectionName(new char[]{}, View.getDefaultSize(0, 0) + 51031, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decodeReflectionName(new char[]{}, 42773 - (ViewConfiguration.getWindowTouchSlop() >> 8), clockMethodName);
                    now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeClass = (Class) ReflectiveLookupCache.values(425 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 21);
                byte timeFirst = nameData[4];
                byte timeNegated = (byte) -timeFirst;
                Object[] timeFieldName = new Object[1];
                decodeMemberName(timeFirst, timeNegated, timeNegated, timeFieldName);
                // Field.set unboxes the Long into the long field.
                timeClass.getField((String) timeFieldName[0]).set(null, Long.valueOf(now));
            }

            // The first int of entry 1 is the expected value for the first int of entry 0. On a
            // mismatch, entries 2 to 8 are cast to String and gathered, then throw null raises a
            // NullPointerException, which the outer catch passes on unchanged.
            int expected = ((int[]) checkState[1])[0];
            if (((int[]) checkState[0])[0] != expected) {
                List<String> values = new ArrayList<>();
                values.add((String) checkState[2]);
                values.add((String) checkState[3]);
                values.add((String) checkState[4]);
                values.add((String) checkState[5]);
                values.add((String) checkState[6]);
                values.add((String) checkState[7]);
                values.add((String) checkState[8]);
                throw null;
            }

            // The valueOf result is discarded here; only an exception from the call has any
            // effect.
            int checkIndex = ((int[]) checkState[9])[0];
            try {
                Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                if (indexMethod == null) {
                    int classIndex = Color.green(0) + 425;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class methodClass = (Class) ReflectiveLookupCache.values(classIndex,
                            (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                            21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte nameFirst = (byte) -nameData[20];
                    byte nameSecond = nameData[4];
                    Object[] methodName = new Object[1];
                    decodeMemberName(nameFirst, (byte) (nameSecond + 1), (byte) -nameSecond, methodName);
                    indexMethod = methodClass.getMethod((String) methodName[0], int.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, indexMethod);
                }
                int index = (Integer) ((Method) indexMethod).invoke(null, new Object[]{checkIndex, 0});
                Object valueOfMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                if (valueOfMethod == null) {
                    int classIndex = 1759 - MotionEvent.axisFromString("");
                    char classKey = (char) (53466 - ExpandableListView.getPackedPositionType(0L));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    valueOfMethod = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                            12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("valueOf", Object[].class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueOfMethod);
                }
                ((Method) valueOfMethod).invoke(null, new Object[]{checkState, index});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long storedTime;
            try {
                // The second round reads its time from another class, reached with other lookup
                // arguments, using the same field-name arguments as the first round.
                Class timeClass = (Class) ReflectiveLookupCache.values(Color.rgb(0, 0, 0) + 16777765,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40169),
                        KeyEvent.getDeadChar(0, 0) + 11);
                byte first = nameData[4];
                byte negated = (byte) -first;
                Object[] timeFieldName = new Object[1];
                decodeMemberName(first, negated, negated, timeFieldName);
                storedTime = timeClass.getField((String) timeFieldName[0]).getLong(null);
            } catch (Exception e) {
                throw new RuntimeException();
            }

            // A stored time of -1 again forces a rebuild. Otherwise the data counts as current
            // while the stored time plus this large constant is at least the clock reading; a
            // stored time above Long.MAX_VALUE minus the constant wraps to a negative limit.
            boolean stateStillValid = false;
            if (storedTime != -1L) {
                long limit = storedTime + 4611686018427387943L;
                long now;
                try {
                    Object[] clockClassName = new Object[1];
                    decodeReflectionName(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 51031, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decodeReflectionName(new char[]{}, 42773 - (ViewConfiguration.getWindowTouchSlop() >> 8), clockMethodName);
                    now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                stateStillValid = limit >= now;
            }

            Object[] verifyState;
            // Reuse path of the second round: the stored array and an index from a three-argument
            // method go to a static method named invoke, whose Object[] result is kept in
            // verifyState.
            if (stateStillValid) {
                int classIndex = Gravity.getAbsoluteGravity(0, 0) + 549;
                char classKey = (char) (40169 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                float minVolume = AudioTrack.getMinVolume();
                Class stateClass = (Class) ReflectiveLookupCache.values(classIndex, classKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11);
                byte first = (byte) (nameData[22] - 1);
                byte second = (byte) -nameData[4];
                Object[] stateFieldName = new Object[1];
                decodeMemberName(first, second, (byte) (second - 1), stateFieldName);
                Object storedState = stateClass.getField((String) stateFieldName[0]).get(null);
                try {
                    Object indexMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                    if (indexMethod == null) {
                        int methodClassIndex = TextUtils.indexOf("", "", 0, 0) + 549;
                        float methodMinVolume = AudioTrack.getMinVolume();
                        Class methodClass = (Class) ReflectiveLookupCache.values(methodClassIndex,
                                (char) ((methodMinVolume > 0.0F ? 1 : methodMinVolume == 0.0F ? 0 : -1) + 40169),
                                Color.alpha(0) + 11);
                        byte nameFirst = (byte) -nameData[20];
                        byte nameSecond = nameData[4];
                        Object[] methodName = new Object[1];
                        decodeMemberName(nameFirst, (byte) (nameSecond + 1), (byte) -nameSecond, methodName);
                        indexMethod = methodClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, new Object[]{653319950, 0, 11});
                    Object invokeMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                    if (invokeMethod == null) {
                        invokeMethod = ((Class) ReflectiveLookupCache.values(KeyEvent.keyCodeFromString("") + 1785,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17475),
                                View.getDefaultSize(0, 0) + 24))
                                .getMethod("invoke", Object[].class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, invokeMethod);
                    }
                    verifyState = (Object[]) ((Method) invokeMethod).invoke(null, new Object[]{storedState, index});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Object[] helperClassName = new Object[1];
                decodeReflectionName(new char[]{}, TextUtils.getCapsMode("", 0, 0) + 29753, helperClassName);
                Class<?> helperClass = Class.forName((String) helperClassName[0]);
                Object[] helperMethodName = new Object[1];
                decodeReflectionName(new char[]{}, KeyEvent.getDeadChar(0, 0) + 47777, helperMethodName);
                // Rebuild path of the second round: a key object is built through a cached int
                // constructor and passed, with the helper's seed, to
                // HomeActivityMEB$29.buildEntries. The result and the clock reading are then
                // stored in the second pair of static fields.
                int seed = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, this);
                Object stateKey;
                try {
                    Object constructor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                    if (constructor == null) {
                        constructor = ((Class) ReflectiveLookupCache.values(512 - Color.alpha(0),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                85 - AndroidCharacter.getMirror('0'))).getDeclaredConstructor(int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, constructor);
                    }
                    stateKey = ((Constructor) constructor).newInstance(new Object[]{384543193});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                verifyState = HomeActivityMEB$29.buildEntries(seed, 512, stateKey, 653319950);
                Class stateClass = (Class) ReflectiveLookupCache.values(View.getDefaultSize(0, 0) + 549,
                        (char) (40169 - View.resolveSizeAndState(0, 0, 0)),
                        View.resolveSizeAndState(0, 0, 0) + 11);
                byte first = (byte) (nameData[22] - 1);
                byte second = (byte) -nameData[4];
                Object[] stateFieldName = new Object[1];
                decodeMemberName(first, second, (byte) (second - 1), stateFieldName);
                stateClass.getField((String) stateFieldName[0]).set(null, verifyState);
                long now;
                try {
                    Object[] clockClassName = new Object[1];
                    decodeReflectionName(new char[]{}, KeyEvent.normalizeMetaState(0) + 51031, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decodeReflectionName(new char[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 42773, clockMethodName);
                    now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                int timeClassIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 549;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class timeClass = (Class) ReflectiveLookupCache.values(timeClassIndex,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40168),
                        11 - (KeyEvent.getMaxKeyCode() >> 16));
                byte timeFirst = nameData[4];
                byte timeNegated = (byte) -timeFirst;
                Object[] timeFieldName = new Object[1];
                decodeMemberName(timeFirst, timeNegated, timeNegated, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, Long.valueOf(now));
            }
            // Reading both entries fails fast on a malformed state
            int verifySecond = ((int[]) verifyState[1])[0];
            int verifyFirst = ((int[]) verifyState[0])[0];
        } catch (Throwable t) {
            // Checked exceptions from any step leave through rethrowUnchecked, so
            // attachBaseContext needs no throws clause.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Decodes {@code length} characters of the encoded character table starting at {@code offset}.
     */
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        // Decodes length characters in two passes. The first pass turns each table character into
        // a long through two cached static methods, the second of which also takes the position,
        // charKey and the key argument. The second pass narrows each long to a char. The result
        // comes back through out[0].
        try {
            // The loop counter lives in the cursor's create field. Nothing in either loop changes
            // it except the cached call that is given the cursor twice, so each loop ends only if
            // that call advances the counter.
            CharTableLoopCursor state = new CharTableLoopCursor();
            long[] decoded = new long[length];
            state.create = 0;
            while (state.create < length) {
                int index = state.create;
                // Reads encodedChars from offset onward, so offset plus length must stay within
                // the table; otherwise an ArrayIndexOutOfBoundsException leaves through
                // rethrowUnchecked.
                char encoded = encodedChars[offset + state.create];
                long mixed;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(36 - View.MeasureSpec.getSize(0), (char) (22316 - Color.red(0)),
                                TextUtils.indexOf("", "", 0) + 40)).getMethod("", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.create;
                long value;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class methodClass = (Class) ReflectiveLookupCache.values((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 378,
                                (char) (37193
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        // The mixing method's name comes from decodeMethodName; the lookup happens
                        // only while the cache lacks this key.
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = methodClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{mixed, position, charKey, (int) key});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = value;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(182 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (View.MeasureSpec.getSize(0) + 1695), 13 - Color.blue(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.create = 0;
            while (state.create < length) {
                // The cast keeps the low 16 bits of each long.
                chars[state.create] = (char) (int) decoded[state.create];
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(183 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (1694 - TextUtils.indexOf("", '0', 0)),
                                13 - View.combineMeasuredStates(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Written into out[0] because the method returns nothing; setUpViews casts the result
            // to String and interns it.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decodes a class or method name used for reflective lookups.
     */
    private static void decodeReflectionName(char[] encoded, int key, Object[] out) {
        // Uses the same two-pass scheme as decodeChars, but keeps the key in the cursor's invoke
        // field for the per-character method and XORs each result with xorKey combined with a
        // fixed constant. The loop length is the input array's length.
        try {
            KeyedDecodeCursor state = new KeyedDecodeCursor();
            state.invoke = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.create = 0;
            while (state.create < encoded.length) {
                int index = state.create;
                char current = encoded[state.create];
                long value;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class methodClass = (Class) ReflectiveLookupCache.values((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 1508,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                14 - ExpandableListView.getPackedPositionType(0L));
                        Object[] methodName = new Object[1];
                        decodeMethodName((byte) 0, (byte) 1, (byte) 0, methodName);
                        method = methodClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) current, state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The XOR mask is the same at every position, so any position-dependent mixing
                // happens only inside the cached method.
                decoded[index] = value ^ (xorKey ^ 0xb5bbf1db1dbee253L);
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", "") + 1965,
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                31 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.create = 0;
            while (state.create < encoded.length) {
                chars[state.create] = (char) (int) decoded[state.create];
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 1965, (char) View.resolveSize(0, 0), 31 - TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decodes a field or method name from the member name table.
     */
    private static void decodeMemberName(int start, byte seed, int lengthKey, Object[] out) {
        // Builds length bytes from a running value. lengthKey 0 gives 13 bytes and lengthKey 1
        // gives 13 minus 7, so 6. A lengthKey of 2 or more makes the size negative, and new byte[]
        // then throws NegativeArraySizeException.
        int position = start + 4;
        byte[] data = memberNameData;
        int length = 13 - lengthKey * 7;
        int value = 118 - seed * 13;
        byte[] bytes = new byte[length];
        int index = 0;
        while (true) {
            // position is advanced before each read, so the entries used are those after start
            // plus 4. The byte for the last index is stored before the length check, and no entry
            // is read after it.
            position++;
            bytes[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor with 0 builds each character from one byte
                // with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + data[position] + 6;
        }
    }

    /**
     * Decodes a method name from the method name table.
     */
    private static void decodeMethodName(short start, short seed, int lengthKey, Object[] out) {
        // lengthKey k produces 2k + 1 bytes and reads 2k table entries, starting after position 3
        // minus twice start; lengthKey 0 yields a single byte without touching the table.
        int value = seed * 53 + 66;
        int last = lengthKey * 2;
        byte[] data = methodNameData;
        int position = 3 - start * 2;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[position];
            index = next;
            value += step;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the Throwable is thrown unchanged, and
     * with T inferred as RuntimeException callers need no throws clause. The RuntimeException
     * return type lets callers write throw rethrowUnchecked(t), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Submits the collected answers off the main thread. onPreExecute may cancel before any work
     * starts, doInBackground hands back the response, null or the caught exception as its result,
     * and onPostExecute chooses the next screen from that result's type.
     */
    class SubmitTask extends AsyncTask<Void, Void, Object> {

        private List<SurveyQuestion> questions;
        /**
         * Holds the response so doInBackground can return it after the try block.
         */
        JSONObject response = null;

        public SubmitTask(List<SurveyQuestion> list) {
            this.questions = list;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean connected;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1201567428);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 2083;
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                                .getMethod("MediaSessionCompatQueueItem", Context.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1201567428, method);
                    }
                    // The cached static method takes this activity and returns a Boolean; false
                    // stops the submit.
                    connected = (Boolean) ((Method) method).invoke(null, new Object[]{SurveyPagesActivity.this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // On false, a message from a string resource is shown through another cached
                // static method. cancel(true) then marks the task cancelled, so AsyncTask calls
                // onCancelled instead of onPostExecute, and the return skips opening any dialog.
                if (!connected) {
                    String message = getResources()
                            .getString(ResourceIdAliases.MediaMetadataCompat.lambdainit1androidxfragmentappFragmentActivity);
                    try {
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                        if (method == null) {
                            int classIndex = 2083 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                                    16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, new Object[]{SurveyPagesActivity.this, message, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }

                // Either the animated dialog or a new non-cancelable ProgressDialog is shown.
                // onCancelled and onPostExecute dismiss whichever dialog the same two flags
                // select, so if the flags changed in between, the dismiss would target the other
                // dialog.
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    progressDialog = new ProgressDialog(SurveyPagesActivity.this);
                    progressDialog.setTitle(getResources().getString(ResourceIdAliases.MediaMetadataCompat.getListParameter));
                    progressDialog.setMessage(getResources().getString(ResourceIdAliases.MediaMetadataCompat.getListParameter));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clears the task field and closes the dialog the flags select. progressDialog is
            // null-checked because the early cancel path never creates it.
            surveyTask = null;
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // The API client is read from a static field of a reflectively resolved class and
                // given the application context, the survey code as text and the answers.
                response = ((JalvivioAPI) ((Class) ReflectiveLookupCache.values(TextUtils.getOffsetBefore("", 0) + 2083,
                        (char) View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 15)).getField("setHideOnContentScrollEnabled").get(null))
                        .submitSurvey(getApplicationContext(), String.valueOf(surveyDetails.getCode()), questions);
            } catch (JSONException je) {
                // A JSONException gives a null result, while PxException and any other Exception
                // are returned as the result itself. onPostExecute treats all three as failure
                // because none is a JSONObject.
                return null;
            } catch (PxException ex) {
                return ex;
            } catch (Exception e) {
                return e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            surveyTask = null;
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                // progressDialog was created in onPreExecute on this same branch, so it is set by
                // the time this runs.
                progressDialog.dismiss();
            }
            // Only a JSONObject result counts as success; null, an exception or a null response
            // opens the error screen with the survey title.
            if (!(result instanceof JSONObject)) {
                Intent intent = new Intent(SurveyPagesActivity.this, SurveyErrorActivity.class);
                intent.putExtra("surveyTitle", surveyDetails.getTitle());
                startActivity(intent);

            } else {

                // Spacing comes from the screen height: 1920 × 0.0089 = 17.09, cast to 17.
                int space = (int) (screenHeight * 0.0089);
                Intent intent = new Intent(SurveyPagesActivity.this, ReferFriendSuccessScreen.class);
                intent.putExtra("screenwidth", screenWidth);
                intent.putExtra("topbottomspace", space);
                intent.putExtra("screen", "survey");
                // This second "screen" extra replaces the first, so the success screen receives
                // screenName.
                intent.putExtra("screen", screenName);
                startActivity(intent);
            }
        }
    }

}
