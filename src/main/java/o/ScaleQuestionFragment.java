/*
 * Shows one survey scale question and tells the host activity whether its Continue button may be
 * enabled. onCreateView reads the question from the fragment arguments, binds and sizes the views,
 * then picks a display. It uses a star rating bar when the first value (after a leading entry, if
 * not-applicable is allowed) is "0" or "1" and the item count fits that shape; otherwise it uses a
 * horizontal snapping picker over all items. Margins and padding are scaled from a screen size
 * that newInstance stores in static fields. The rating and picker listeners and setUserVisibleHint
 * update the selection, the question's not-applicable flag and the Continue state, and
 * getProgressValue turns the current answer into a number.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;

import app.Question;
import app.QuestionItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ScaleQuestionFragment extends Fragment
{

    /**
     * Deserialized from the arguments. The listeners below rewrite its not-applicable flag, and
     * showRatingMode removes entries from the list its getItems returns.
     */
    private Question question;
    public SurveyDetails surveyDetails;
    private Message surveyMessage;
    public List<SurveyQuestion> extraList;
    private OnUpdateSurveyContinueButtonUIListener listener;
    private LinearLayout firstContainer, secondContainer, visibleContainer, fourthContainer;
    private String[] values;
    private ListView listFirst, listSecond;
    private EditText editText;
    private TextView titleText, codeText;
    TextView labelText, noneLabelView;
    private ImageHolderView imageHolder;
    private Typeface regularFont, boldFont, italicFont;
    private ViewGroup wrapperView;
    /**
     * Set when the rating listener clears the question's not-applicable flag because a non-zero
     * rating was chosen, so the flag can be restored once the rating returns to zero.
     */
    private boolean wasNotApplicable;
    String firstLabel, lastLabel;
    boolean naAllowed;
    /**
     * Last position reported by the picker's layout manager; setUserVisibleHint passes it to
     * highlightItem when the page is shown again.
     */
    private int selectedPosition;
    /**
     * Static, so every instance shares the dimensions from the most recent newInstance call; all
     * pixel margins and padding here are derived from them.
     */
    private static int screenWidth, screenHeight;
    com.jalvivio.client.android.app.util.PickerLayoutManager layoutManager;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    TextView naText;
    int questionCount;
    private StarRatingBar ratingBar;
    float progressValue;
    /**
     * Set by bindQuestion: lastItemIndex is the index of the last item, and defaultIndex is 1 when
     * not-applicable is allowed, otherwise 0.
     */
    int lastItemIndex, defaultIndex;
    SparseBooleanArray selectedStates;
    private boolean hasCustomFont;

    InputStream regularFontStream;
    InputStream boldFontStream;
    InputStream italicFontStream;

    List<String> valueList = new ArrayList<String>();

    int minIndex = 0, selectedIndex = -1, maxIndex = 0, selectedCount = 0;
    /**
     * Value text of the picked item, or null when nothing has been picked or N/A was picked; it
     * drives labelText and getProgressValue.
     */
    String selectedValue = null;

    /**
     * Only the three Serializable objects go into the arguments Bundle; the screen size is written
     * to the static fields, so this call must run before onCreateView for the margins to be
     * non-zero.
     */
    public static ScaleQuestionFragment newInstance(
            SurveyDetails surveyDetails, Message surveyMessage,
            Question question, int screenWidth, int screenHeight)
    {
        ScaleQuestionFragment fragment = new ScaleQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);
        ScaleQuestionFragment.screenWidth = screenWidth;
        ScaleQuestionFragment.screenHeight = screenHeight;
        return fragment;
    }

    /**
     * Reads only the question; bindViews reads surveyDetails and surveyMessage itself. With no
     * arguments, question stays null.
     */
    private void readArguments()
    {
        if (getArguments() != null)
        {
            question = (Question) getArguments().getSerializable("surveyQuestion");
        }
    }

    /**
     * The context must be a SurveyHost; any other context fails here with a ClassCastException
     * carrying a fixed message, instead of later when Continue is updated.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            listener = (SurveyHost) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * The call order matters. bindViews needs question from readArguments, setupListeners checks
     * which of ratingBar or recyclerView bindViews made visible, and loadFonts needs both the
     * bound views and the hasCustomFont value set at the end of bindViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_scale_question, container, false);
        readArguments();
        bindViews(view);
        setupListeners();
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs each time the page becomes visible while attached. setContinueEnabled only forwards
        // while this fragment is the host's current page, so the Continue state is recomputed here
        // for the answer already given.
        if (isVisibleToUser && isAdded()) {
            Question question = getQuestion();
            if (question != null) {
                if (question.isNotApplicableAllowed()) {
                    // Because && binds tighter than ||, this is four alternatives, and it reads
                    // index 1, so it needs at least two items. The last two shapes also match a
                    // list already trimmed by showRatingMode: for example, N/A,0,1,2,3,4,5 (index
                    // 1 is "0", size 7) becomes 1,2,3,4,5 (index 0 is "1", size 5).
                    if (question.getItems().get(1).getValue().equals("0")
                            && question.getItems().size() == 7 ||
                            question.getItems().get(1).getValue().equals("1")
                                    && question.getItems().size() == 6 ||
                            question.getItems().get(0).getValue().equals("1")
                                    && question.getItems().size() == 5 ||
                            question.getItems().get(0).getValue().equals("0")
                                    && question.getItems().size() == 6) {

                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        noneLabelView.setVisibility(View.GONE);

                        // In rating mode Continue follows the stars. Any non-zero rating enables
                        // it; at zero it is enabled when not-applicable is allowed or the question
                        // is not required.
                        if (getProgressValue() == 0) {
                            if (question.isNotApplicableAllowed()) {
                                setContinueEnabled(true);
                            } else {
                                setContinueEnabled(!question.isRequired());
                            }
                        } else {
                            setContinueEnabled(true);
                        }

                        // Refreshes the title, values array and end labels from the question's
                        // current items.
                        bindQuestion(question);

                        if (question.isNotApplicableAllowed()) {
                            naText.setVisibility(View.VISIBLE);
                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    } else {
                        // Picker mode enables Continue unconditionally; the rest restores the
                        // highlighted item and the label for the stored selection.
                        setContinueEnabled(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naText.setVisibility(View.GONE);
                        noneLabelView.setVisibility(View.VISIBLE);

                        if (layoutManager != null) {
                            layoutManager.highlightItem(selectedPosition);
                        }

                        // Shows the label of the item whose value equals selectedValue, ignoring
                        // case, and hides labelText when that item has no label. Items that don't
                        // match leave labelText unchanged; with no selection, every pass hides it.
                        for (int i = 0; i < question.getItems().size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(question.getItems().get(i).getValue())) {
                                    if (question.getItems().get(i).getLabel() != null) {
                                        labelText.setVisibility(View.VISIBLE);
                                        labelText.setText(question.getItems().get(i).getLabel());
                                    } else {
                                        labelText.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                labelText.setVisibility(View.GONE);
                            }
                        }


                        // The height unit is 0.89% of screenHeight, truncated to whole pixels. For
                        // example, 1920 gives 17, so the range text gets a 119 px top margin when
                        // labelText is gone and none otherwise, with 34 px below in both cases.
                        double heightRatio = 0.0089, totalHeight = screenHeight;
                        int totalValue = (int) (totalHeight * heightRatio);

                        if (labelText.getVisibility() == View.GONE) {

                            RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
                            labelTextLayoutParams.setMargins(0, totalValue * 7, 0, totalValue * 2);
                            noneLabelView.setLayoutParams(labelTextLayoutParams);

                        } else {

                            RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
                            labelTextLayoutParams.setMargins(0, 0, 0, totalValue * 2);
                            noneLabelView.setLayoutParams(labelTextLayoutParams);
                        }

                    }
                } else {
                    // Without not-applicable, rating mode needs "0" first with 6 items or "1"
                    // first with 5; index 0 must exist.
                    if (question.getItems().get(0).getValue().equals("0")
                            && question.getItems().size() == 6 ||
                            question.getItems().get(0).getValue().equals("1")
                                    && question.getItems().size() == 5) {

                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        noneLabelView.setVisibility(View.GONE);

                        // Same Continue rule as the branch above; with not-applicable off, a zero
                        // rating enables Continue only when the question is not required.
                        if (getProgressValue() == 0) {
                            if (question.isNotApplicableAllowed()) {
                                setContinueEnabled(true);
                            } else {
                                setContinueEnabled(!question.isRequired());
                            }
                        } else {
                            setContinueEnabled(true);
                        }

                        bindQuestion(question);

                        if (question.isNotApplicableAllowed()) {
                            naText.setVisibility(View.VISIBLE);
                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    } else {
                        // Same picker-mode restoration of highlight, label and range-text margin
                        // as in the not-applicable branch.
                        setContinueEnabled(true);
                        ratingBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        naText.setVisibility(View.GONE);
                        noneLabelView.setVisibility(View.VISIBLE);

                        if (layoutManager != null) {
                            layoutManager.highlightItem(selectedPosition);
                        }

                        for (int i = 0; i < question.getItems().size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(question.getItems().get(i).getValue())) {
                                    if (question.getItems().get(i).getLabel() != null) {
                                        labelText.setVisibility(View.VISIBLE);
                                        labelText.setText(question.getItems().get(i).getLabel());
                                    } else {
                                        labelText.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                labelText.setVisibility(View.GONE);
                            }
                        }


                        double heightRatio = 0.0089, totalHeight = screenHeight;
                        int totalValue = (int) (totalHeight * heightRatio);

                        if (labelText.getVisibility() == View.GONE) {

                            RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
                            labelTextLayoutParams.setMargins(0, totalValue * 7, 0, totalValue * 2);
                            noneLabelView.setLayoutParams(labelTextLayoutParams);

                        } else {

                            RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
                            labelTextLayoutParams.setMargins(0, 0, 0, totalValue * 2);
                            noneLabelView.setLayoutParams(labelTextLayoutParams);
                        }

                    }
                }
            } else {
                // With no question there is nothing to answer, so Continue is enabled.
                setContinueEnabled(true);
            }
        }
    }

    // Bind views
    private void bindViews(View view)
    {
        firstContainer = view.findViewById(R.id.first_container);
        secondContainer = view.findViewById(R.id.second_container);
        visibleContainer = view.findViewById(R.id.question_container);
        fourthContainer = view.findViewById(R.id.fourth_container);
        listFirst = view.findViewById(R.id.first_list);
        listSecond = view.findViewById(R.id.second_list);
        editText = view.findViewById(R.id.answer_edit_text);
        titleText = view.findViewById(R.id.title_text);
        codeText = view.findViewById(R.id.code_text);
        imageHolder = view.findViewById(R.id.image_holder);
        wrapperView = view.findViewById(R.id.wrapper_layout);
        recyclerView = view.findViewById(R.id.picker_recycler_view);
        ratingBar = view.findViewById(R.id.rating_bar);
        noneLabelView = view.findViewById(R.id.range_text);
        naText = view.findViewById(R.id.na_text);
        labelText = view.findViewById(R.id.label_text);
        // Defaults for a fragment without arguments; surveyDetails and surveyMessage are replaced
        // from the Bundle below when it exists.
        surveyDetails = new SurveyDetails();
        surveyMessage = new Message();
        extraList = new ArrayList<>();
        selectedStates = new SparseBooleanArray();
        // The picker layout manager is built with (activity, 0, false) and given alpha and a 0.6
        // scale distance. LinearSnapHelper makes scrolling settle with one item snapped into
        // place.
        layoutManager = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity(), 0, false);
        layoutManager.setAlphaEnabled(true);
        layoutManager.setScaleDistance(0.6f);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);

        if (getArguments() != null)
        {
            surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            surveyMessage = (Message) getArguments().getSerializable("surveyMessage");
        }

        // Requires getQuestions() to return a list, including for the default SurveyDetails.
        questionCount = surveyDetails.getQuestions().size();

        // bindQuestion runs before the mode choice, so values, defaultIndex and the end labels
        // reflect the item list before showRatingMode trims it.
        if (question != null)
        {
            bindQuestion(question);
        }
        else
        {
            setContinueEnabled(true);
        }

        // Star rating for plain 0-5 / 1-5 scales, picker list otherwise
        if (question.getItems() != null) {
            if (question.isNotApplicableAllowed()) {
                if (question.getItems().get(1).getValue().equals("0")
                        && question.getItems().size() == 7 ||
                        question.getItems().get(1).getValue().equals("1")
                                && question.getItems().size() == 6 ||
                        question.getItems().get(0).getValue().equals("1")
                                && question.getItems().size() == 5 ||
                        question.getItems().get(0).getValue().equals("0")
                                && question.getItems().size() == 6)
                {
                    // May remove N/A and "0" entries from the question's items, which changes what
                    // later mode checks, bindQuestion calls and getProgressValue see.
                    showRatingMode();
                }
                else
                {
                    showListMode();
                }
            }
            else
            {
                if (question.getItems().get(0).getValue().equals("0")
                        && question.getItems().size() == 6 ||
                        question.getItems().get(0).getValue().equals("1")
                                && question.getItems().size() == 5)
                {
                    showRatingMode();
                }
                else
                {
                    showListMode();
                }
            }
        }

        // Width unit is 1.53% of screenWidth and height unit 0.89% of screenHeight, both
        // truncated. For example, 1080x1920 gives 16 and 17, so codeText gets 80 px side margins
        // and an 85 px top margin.
        double widthRatio = 0.0153, heightRatio = 0.0089;

        double totalWidth = screenWidth, totalHeight = screenHeight;

        int totalValue = (int) (totalWidth * widthRatio);
        int totalValue1 = (int) (totalHeight * heightRatio);


        // Set margins around the code and title text views
        LinearLayout.LayoutParams titleTextLayoutParams = (LinearLayout.LayoutParams) (codeText.getLayoutParams());
        // These params come from codeText; the block below gives titleText the same side margins
        // but only 4 height units on top.
        titleTextLayoutParams.setMargins(totalValue * 5, totalValue1 * 5, totalValue * 5, 0);
        codeText.setLayoutParams(titleTextLayoutParams);

        LinearLayout.LayoutParams codeTextLayoutParams = (LinearLayout.LayoutParams) (titleText.getLayoutParams());
        codeTextLayoutParams.setMargins(totalValue * 5, totalValue1 * 4, totalValue * 5, 0);
        titleText.setLayoutParams(codeTextLayoutParams);

        RelativeLayout.LayoutParams ratingBarLayoutParams = (RelativeLayout.LayoutParams) (ratingBar.getLayoutParams());
        // With the example units, the rating bar sits 170 px down and the picker 323 px, each
        // within its RelativeLayout parent.
        ratingBarLayoutParams.setMargins(0, totalValue1 * 10, 0, totalValue1 * 2);
        ratingBar.setLayoutParams(ratingBarLayoutParams);

        RelativeLayout.LayoutParams recyclerViewLayoutParams = (RelativeLayout.LayoutParams) (recyclerView.getLayoutParams());
        recyclerViewLayoutParams.setMargins(totalValue * 3, totalValue1 * 19, totalValue * 3, 0);
        recyclerView.setLayoutParams(recyclerViewLayoutParams);

        // Same rule as in the visibility and pick callbacks: the range text gets 7 height units on
        // top only when labelText is gone.
        if (labelText.getVisibility() == View.GONE) {

            RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
            labelTextLayoutParams.setMargins(0, totalValue1 * 7, 0, totalValue1 * 2);
            noneLabelView.setLayoutParams(labelTextLayoutParams);

        } else {
            RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
            labelTextLayoutParams.setMargins(0, 0, 0, totalValue1 * 2);
            noneLabelView.setLayoutParams(labelTextLayoutParams);
        }

        RelativeLayout.LayoutParams labelLayout = (RelativeLayout.LayoutParams) (labelText.getLayoutParams());
        labelLayout.setMargins(totalValue * 3, totalValue1 * 8, totalValue * 3, totalValue1 * 2);
        labelText.setLayoutParams(labelLayout);

        // Horizontal padding of 23 width units per side, which is 368 px with a 1080 px screen
        // width.
        recyclerView.setPadding(totalValue * 23, 0, totalValue * 23, 0);

        RelativeLayout.LayoutParams naTextLayoutParams = (RelativeLayout.LayoutParams) (naText.getLayoutParams());
        naTextLayoutParams.setMargins(0, totalValue1 * 7, 0, totalValue1 * 2);
        naText.setLayoutParams(naTextLayoutParams);

        // Read here but used only by loadFonts, which onCreateView calls after bindViews.
        boolean bln = getResources().getBoolean(R.bool.use_custom_font);
        hasCustomFont = bln;
    }

    /**
     * Picker mode. The adapter gets the question's full item list, and the range text joins the
     * from-string, a space, the first value, the to-string and the last value. For example, items
     * 0 to 10 give from-string + " 0" + to-string + "10"; a leading N/A item would appear as the
     * lower bound.
     */
    private void showListMode()
    {
        recyclerView.setVisibility(View.VISIBLE);
        SurveyPickerAdapter adapter = new SurveyPickerAdapter(getActivity(), question, recyclerView);
        noneLabelView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        ratingBar.setVisibility(View.GONE);
        naText.setVisibility(View.GONE);

        noneLabelView.setText(
                getResources().getString(R.string.rating_range_from)
                        + " " + question.getItems().get(0).getValue() +
                        getResources().getString(R.string.rating_range_to) + question.getItems().get(question.getItems().size() - 1).getValue() );
    }

    /**
     * Trims the item list down to the starred steps, then sizes the bar to what remains. Example:
     * N/A,0,1,2,3,4,5 loses N/A in the first loop and "0" in the second, leaving five stars;
     * 0,1,2,3,4,5 without not-applicable loses "0" in the first loop and also gives five.
     */
    private void showRatingMode()
    {
        List<QuestionItem> surveyItemList = question.getItems();
        for (int pos = 0; pos < surveyItemList.size(); pos++) {
            if(question.isNotApplicableAllowed()) {
                // Only the first item is checked when N/A is allowed
                if (surveyItemList.get(pos).getValue().equalsIgnoreCase("N/A")) {
                    surveyItemList.remove(surveyItemList.get(pos));
                }
                // Breaks whether or not index 0 was N/A, so with not-applicable allowed the "0"
                // check below this line never runs.
                break;
            }
            // Without not-applicable, the first "0" found anywhere is removed and the loop stops;
            // if there is none, the list is unchanged.
            if (surveyItemList.get(pos).getValue().equalsIgnoreCase("0")) {
                surveyItemList.remove(surveyItemList.get(pos));
                break;
            }
        }

        // Runs in both cases, so a "0" that followed a removed N/A entry is dropped too.
        for (int pos = 0; pos < surveyItemList.size(); pos++) {
            if (surveyItemList.get(pos).getValue().equalsIgnoreCase("0")) {
                surveyItemList.remove(surveyItemList.get(pos));
                break;
            }
        }

        ratingBar.setVisibility(View.VISIBLE);
        // One star per remaining item, with ratings moving in whole steps.
        ratingBar.setNumberOfStars(surveyItemList.size());
        ratingBar.setStepSize(1);
        recyclerView.setVisibility(View.GONE);
        noneLabelView.setVisibility(View.GONE);

        if (question.isNotApplicableAllowed()) {
            naText.setVisibility(View.VISIBLE);
        } else {
            naText.setVisibility(View.GONE);
        }
    }

    /**
     * Each font path comes from a string resource, and an empty path skips that font. Opening the
     * stream only checks that the asset opens: it is closed at once and the Typeface is created
     * from the path. Any exception, such as a missing asset, is swallowed and leaves the views'
     * current typefaces.
     */
    private void loadFonts() {
        String style1 = getResources().getString(R.string.custom_font_path);
        String style2 = getResources().getString(R.string.font_path);
        String style3 = getResources().getString(R.string.text_font_path);

        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(style2)) {
            try {
                regularFontStream = assetManager.open(style2);
                if (regularFontStream != null) {
                    regularFontStream.close();
                    regularFont = Typeface.createFromAsset(getActivity().getAssets(), style2);
                    // The regular font goes to the range, N/A and label texts.
                    applyFontToValues();
                }
            } catch (Exception ignored) {}
        }

        if (!TextUtils.isEmpty(style3)) {
            try {
                boldFontStream = assetManager.open(style3);
                if (boldFontStream != null) {
                    boldFontStream.close();
                    boldFont = Typeface.createFromAsset(getActivity().getAssets(), style3);
                    // The second font goes to the code and title texts.
                    applyFontToTitles();
                }
            } catch (Exception ignored) {}
        }

        // Loaded only when the use_custom_font boolean resource, read at the end of bindViews, is
        // true.
        if (hasCustomFont && !TextUtils.isEmpty(style1)) {
            try {
                italicFontStream = assetManager.open(style1);
                if (italicFontStream != null) {
                    italicFontStream.close();
                    italicFont = Typeface.createFromAsset(getActivity().getAssets(), style1);
                }
            } catch (Exception ignored) {}
        }
    }

    private void applyFontToValues() {
        noneLabelView.setTypeface(regularFont);
        naText.setTypeface(regularFont);
        labelText.setTypeface(regularFont);
    }

    private void applyFontToTitles() {
        codeText.setTypeface(boldFont);
        titleText.setTypeface(boldFont);
    }

    private void setupListeners()
    {
        // The code line is filled only when a question exists; getString formats it through
        // question_code_format.
        if (question != null)
        {
            codeText.setText(getString(R.string.question_code_format, question.getCode()));
        }
        // A listener is attached only to the widget that bindViews left visible.
        if (ratingBar.getVisibility() == View.VISIBLE) {

            // Ties the question's not-applicable flag to the stars. While a non-zero rating is
            // set, the flag is cleared and wasNotApplicable records that it was on. When the
            // rating returns to zero, the first step restores the flag, naText reappears and
            // Continue is enabled. Example with not-applicable allowed: rate 3 hides naText,
            // enables Continue and clears the flag; rate 0 sets the flag, shows naText and enables
            // Continue.
            ratingBar.setOnRatingBarChangeListener(new StarRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingBarChanged(StarRatingBar ratingBar, float rating, boolean fromUser) {

                    if (wasNotApplicable) {
                        question.setNotApplicableAllowed(true);
                    }

                    if (rating > 0.0) {
                        naText.setVisibility(View.GONE);
                    } else {
                        if (question.isNotApplicableAllowed()) {
                            naText.setVisibility(View.VISIBLE);
                        } else {
                            naText.setVisibility(View.GONE);
                        }
                    }

                    if (naText.getVisibility() == View.VISIBLE) {
                        setContinueEnabled(true);
                        question.setNotApplicableAllowed(true);
                        wasNotApplicable = false;
                    } else {
                        // Without the N/A text, Continue needs a non-zero rating unless the
                        // question is optional.
                        setContinueEnabled(!question.isRequired() || rating > 0.0);
                        if (question.isNotApplicableAllowed())
                        {
                            wasNotApplicable = true;
                            question.setNotApplicableAllowed(false);
                        } else
                        {
                            wasNotApplicable = false;
                        }
                    }
                }
            });
        }

        if (recyclerView.getVisibility() == View.VISIBLE)
        {
            // Set item selection listener.
            layoutManager.setOnItemSelectedListener(new com.jalvivio.client.android.app.util.PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, String text) {
                    ScaleQuestionFragment.this.selectedPosition = position;
                    // Picking N/A sets the not-applicable flag and clears selectedValue, so
                    // getProgressValue falls back to 0 or the first item. Any other pick stores
                    // its text and clears the flag, which also changes which mode test
                    // setUserVisibleHint applies.
                    if(text.equalsIgnoreCase("N/A")) {
                        question.setNotApplicableAllowed(true);
                        selectedValue = null;
                    } else {
                        selectedValue = text;
                        question.setNotApplicableAllowed(false);
                    }
                    setContinueEnabled(true);

                    // Same label and range-text margin update as in setUserVisibleHint, run on
                    // every pick so both follow the latest selection.
                    for (int i = 0; i < question.getItems().size(); i++) {

                        if(selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(question.getItems().get(i).getValue())) {
                                if (question.getItems().get(i).getLabel() != null) {
                                    labelText.setVisibility(View.VISIBLE);
                                    labelText.setText(question.getItems().get(i).getLabel());
                                } else {
                                    labelText.setVisibility(View.GONE);
                                }
                            }
                        } else{
                            labelText.setVisibility(View.GONE);
                        }
                    }


                    double totalHeight = screenHeight, heightRatio = 0.0089;
                    int totalValue = (int) (totalHeight * heightRatio);

                    if (labelText.getVisibility() == View.GONE) {

                        RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
                        labelTextLayoutParams.setMargins(0, totalValue * 7, 0, totalValue * 2);
                        noneLabelView.setLayoutParams(labelTextLayoutParams);

                    } else {


                        RelativeLayout.LayoutParams labelTextLayoutParams = (RelativeLayout.LayoutParams) (noneLabelView.getLayoutParams());
                        labelTextLayoutParams.setMargins(0, 0, 0, totalValue * 2);
                        noneLabelView.setLayoutParams(labelTextLayoutParams);
                    }

                }
            });
        }
    }

    /**
     * Shows only the question container and fills values and the end labels from the current
     * items. With not-applicable allowed, index 1 supplies firstLabel, so at least two items are
     * needed. A null label leaves firstLabel or lastLabel at its earlier value. An empty list
     * makes lastItemIndex -1, and the lookup at that index throws.
     */
    private void bindQuestion(Question question)
    {
        secondContainer.setVisibility(View.GONE);
        firstContainer.setVisibility(View.GONE);
        visibleContainer.setVisibility(View.VISIBLE);
        fourthContainer.setVisibility(View.GONE);
        titleText.setText(question.getTitle());
        // ScrollingMovementMethod lets a long title scroll inside its TextView.
        titleText.setMovementMethod(new ScrollingMovementMethod());

        int length = question.getItems().size();
        naAllowed = question.isNotApplicableAllowed();
        lastItemIndex = length - 1;

        values = new String[length];
        for (int i = 0; i < length; i++)
        {
            values[i] = question.getItems().get(i).getValue();
        }

        if (naAllowed)
        {
            if (question.getItems().get(1).getLabel() != null) {
                firstLabel = question.getItems().get(1).getLabel();
            }
            defaultIndex = 1;
        } else {
            if (question.getItems().get(0).getLabel() != null) {
                firstLabel = question.getItems().get(0).getLabel();
            }
            defaultIndex = 0;
        }

        if (question.getItems().get(lastItemIndex).getLabel() != null) {
            lastLabel = question.getItems().get(lastItemIndex).getLabel();
        }
    }

    /**
     * Forwards only when the host's current fragment equals this instance, so calls from other
     * pages don't change the button. It casts getActivity() to SurveyHost, so it needs an attached
     * host.
     */
    public void setContinueEnabled(boolean enabled) {
        if (((SurveyHost) getActivity()).getCurrentFragment()!= null && ((SurveyHost) getActivity()).getCurrentFragment().equals(this)) {
            if(listener != null)
                listener.onUpdateContinueButton(enabled);
        }
    }

    @Override
    public void onDetach()
    {
        // Clears the host reference taken in onAttach.
        super.onDetach();
        listener = null;
    }

    public Question getQuestion()
    {
        return question;
    }

    /**
     * Uses the same mode test as bindViews. Rating mode returns the star rating. Picker mode
     * returns the picked value parsed as a float; with no pick, it returns 0 if the first item is
     * N/A, otherwise the first item's value. Example: picked "7" returns 7.0. Float.parseFloat
     * throws NumberFormatException on non-numeric text. If getItems() is null, the previous
     * progressValue is returned, which is 0 before any call sets it.
     */
    public float getProgressValue()
    {
        if (question.getItems() != null) {
            if (question.isNotApplicableAllowed()) {
                if (question.getItems().get(1).getValue().equals("0")
                        && question.getItems().size() == 7 ||
                        ( question.getItems().get(1).getValue().equals("1")
                                && question.getItems().size() == 6 ) ||
                        question.getItems().get(0).getValue().equals("1")
                                && question.getItems().size() == 5 ||
                        question.getItems().get(0).getValue().equals("0")
                                && question.getItems().size() == 6) {

                    progressValue = ratingBar.getRating();

                } else {
                    if (selectedValue != null) {
                        progressValue = Float.parseFloat(selectedValue);
                    } else if(question.getItems().get(0).getValue().equalsIgnoreCase("N/A")){
                        progressValue = Float.parseFloat("0");
                    } else {
                        progressValue = Float.parseFloat(question.getItems().get(0).getValue());
                    }
                }
            } else {
                if (question.getItems().get(0).getValue().equals("0")
                        && question.getItems().size() == 6 ||
                        ( question.getItems().get(0).getValue().equals("1") &&
                                question.getItems().size() == 5 )) {

                    progressValue = ratingBar.getRating();

                } else {

                    if (selectedValue != null) {
                        progressValue = Float.parseFloat(selectedValue);
                    } else if(question.getItems().get(0).getValue().equalsIgnoreCase("N/A")){
                        progressValue = Float.parseFloat("0");
                    } else {
                        progressValue = Float.parseFloat(question.getItems().get(0).getValue());
                    }
                }
            }
        }
        return progressValue;
    }
}
