/*
 * Shows one multiple-choice survey question inside a host activity and tells that host whether its
 * continue button should be enabled. newInstance packs the survey, message and question into the
 * arguments and stores display dimensions statically; onCreateView then reads the question, binds
 * views, scales margins from those dimensions, sets the code text and loads fonts, in that order.
 * Validity comes from the AnswerAdapter callback, and from setMenuVisibility when the page becomes
 * visible, and passes through notifyValidity, which forwards it only while this fragment is the
 * host's current one. Item clicks publish the list's checked positions in a static field shared by
 * all instances.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;

import app.Question;
import app.QuestionItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiSelectQuestionFragment extends Fragment {
    /**
     * Display width and height from the latest newInstance call; being static, every instance
     * shares the values passed last, and both stay 0 if newInstance has not run in this process.
     */
    private static int horizontalUnit;
    public static SparseBooleanArray answeredPositions;
    /**
     * Static snapshot of the choice list's checked positions, replaced on every item click, so it
     * reflects whichever instance was clicked last.
     */
    public static SparseBooleanArray checkedItemPositions;
    private static int verticalUnit;
    AnswerAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement SurveyHost; it is kept as the listener that notifyValidity
            // reports to, and any other host makes attach fail with a ClassCastException.
            this.listener = (SurveyHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    public static MultiSelectQuestionFragment newInstance(SurveyDetails survey2, Message surveyMessage2, Question question2, int displayWidth, int displayHeight) {
        // The survey, message and question go into the arguments under the keys that loadQuestion
        // and bindViews read back; the display sizes go into static fields instead of the
        // arguments.
        MultiSelectQuestionFragment surveyFragment = new MultiSelectQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", survey2);
        args.putSerializable("surveyMessage", surveyMessage2);
        args.putSerializable("surveyQuestion", question2);
        surveyFragment.setArguments(args);
        horizontalUnit = displayWidth;
        verticalUnit = displayHeight;
        return surveyFragment;
    }

    public SurveyDetails survey;
    public List<SurveyQuestion> answers;
    private Message surveyMessage;
    private ListView choicesListView;
    private EditText answerEditText;
    private LinearLayout textAnswerLayout, choiceAnswerLayout, ratingAnswerLayout, dateAnswerLayout;
    private ListView secondaryListView;
    private View progressView;
    private Button submitButton;

    private Typeface primaryTypeface, secondaryTypeface, boldTypeface;
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream boldFontStream;

    private boolean useBoldFont;

    private Question question;
    private OnUpdateSurveyContinueButtonUIListener listener;
    private ViewGroup containerView;
    private TextView titleView;
    private TextView codeView;
    List<String> answerKeys = new ArrayList<>();
    int currentPosition = 0;
    int questionCount;
    int selectedPosition = -1;
    int pendingCount = 0;
    int pageOffset = 0;

    /**
     * Passed to AnswerAdapter in bindQuestion; its flag is combined with the question's required
     * setting before it reaches notifyValidity.
     */
    public interface AnswerChangeListener {
        void onAnswerChanged(boolean valid);
    }

    private void loadQuestion() {
        if (this.getArguments() != null) {
            this.question = (Question) this.getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: loadQuestion must set the question before bindViews binds it, and
        // updateCodeText and loadFonts write into views that bindViews looks up.
        View rootView = inflater.inflate(R.layout.fragment_survey_question, container, false);
        this.loadQuestion();
        this.bindViews(rootView);
        this.updateCodeText();
        this.loadFonts();
        return rootView;
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);

        // Acts as the page-visible hook: when this fragment becomes visible while added, it
        // recomputes validity and rebinds the question so the host's continue button reflects this
        // page.
        if (isVisibleToUser && this.isAdded()) {
            if (this.question != null) {
                // An already answered question counts as valid
                List<QuestionItem> items = getAnswerItems();
                if (items != null && !items.isEmpty()) {
                    this.notifyValidity(true);
                } else {
                    // With nothing answered the page is valid only for an optional question; a
                    // required question here sends false.
                    this.notifyValidity(!this.question.isRequired());
                }
                this.bindQuestion(this.question);
            } else {
                this.notifyValidity(true); // no question attached
            }
        }
    }

    private void bindViews(View rv) {
        this.textAnswerLayout = (LinearLayout) rv.findViewById(R.id.text_layout);
        this.choiceAnswerLayout = (LinearLayout) rv.findViewById(R.id.choice_layout);
        this.ratingAnswerLayout = (LinearLayout) rv.findViewById(R.id.rating_layout);
        this.dateAnswerLayout = (LinearLayout) rv.findViewById(R.id.date_layout);
        this.secondaryListView = (ListView) rv.findViewById(R.id.secondary_list_view);
        this.choicesListView = (ListView) rv.findViewById(R.id.choice_list_view);
        this.answerEditText = (EditText) rv.findViewById(R.id.answer_edit_text);
        this.titleView = (TextView) rv.findViewById(R.id.title_text_view);
        this.codeView = (TextView) rv.findViewById(R.id.code_text_view);
        this.progressView = rv.findViewById(R.id.input_view);
        this.containerView = (ViewGroup) rv.findViewById(R.id.content_container);

        // Placeholders for when there are no arguments; with arguments, the stored survey and
        // message replace them.
        this.survey = new SurveyDetails();
        this.surveyMessage = new Message();
        this.answers = new ArrayList<SurveyQuestion>();
        MultiSelectQuestionFragment.answeredPositions = new SparseBooleanArray();
        if (this.getArguments() != null) {
            this.survey = (SurveyDetails) this.getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (Message) this.getArguments().getSerializable("surveyMessage");
        }
        this.choicesListView.setChoiceMode(android.widget.AbsListView.CHOICE_MODE_MULTIPLE);
        this.questionCount = this.survey.getQuestions().size();
        if (this.question != null) {
            this.bindQuestion(this.question);
        } else {
            this.notifyValidity(true); // Nothing to validate, survey is valid
        }

        // scaling code
        int horizontalScaling = (int) (horizontalUnit * 0.0153);
        // Truncation to int means a width under 66 gives a horizontal unit of 0 and a height under
        // 113 gives a vertical unit of 0, so those margins vanish.
        int verticalScaling = (int) (verticalUnit * 0.0089);

        // The casts require the code view, title view and choice list to sit in LinearLayout
        // parents. Margins are whole multiples of the truncated units: for a 1080 by 1920 display,
        // 1080 × 0.0153 = 16.52 becomes 16 and 1920 × 0.0089 = 17.09 becomes 17, giving side
        // margins of 80 and top margins of 85 for the code, 68 for the title and 51 for the list,
        // plus a bottom margin of 34 on the list.
        LinearLayout.LayoutParams codeTextViewLayoutParams = (LinearLayout.LayoutParams) codeView.getLayoutParams();
        codeTextViewLayoutParams.setMargins(
                horizontalScaling * 5,
                verticalScaling * 5,
                horizontalScaling * 5,
                0);
        codeView.setLayoutParams(codeTextViewLayoutParams);
        LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        tvLayoutParams.setMargins(
                horizontalScaling * 5,
                verticalScaling * 4,
                horizontalScaling * 5,
                0);
        titleView.setLayoutParams(tvLayoutParams);
        LinearLayout.LayoutParams quesLayoutParams = (LinearLayout.LayoutParams) choicesListView.getLayoutParams();
        quesLayoutParams.setMargins(
                horizontalScaling * 5,
                verticalScaling * 3,
                horizontalScaling * 5,
                verticalScaling * 2);
        choicesListView.setLayoutParams(quesLayoutParams);

        // Read here because loadFonts, which runs after bindViews, checks this flag before loading
        // the bold typeface.
        useBoldFont = getResources().getBoolean(R.bool.use_custom_font);
        this.choicesListView.setChoiceMode(android.widget.AbsListView.CHOICE_MODE_MULTIPLE);

        // Each click republishes the checked positions and updates the submit button through
        // ItemClickListener.
        this.choicesListView.setOnItemClickListener(new ItemClickListener());

    }

    /**
     * Each typeface comes from a differently named resource: primaryTypeface from
     * font_path, secondaryTypeface from text_font_path and boldTypeface from
     * custom_font_path. An empty name or a failed load leaves that typeface null without any
     * error.
     */
    private void loadFonts() {
        String primaryFontFile = getResources().getString(R.string.custom_font_path);
        String secondaryFontFile = getResources().getString(R.string.font_path);
        String boldFontFile = getResources().getString(R.string.text_font_path);
        AssetManager assetManager = getResources().getAssets();
        // Each asset is opened and closed only to probe that it exists; a missing file throws, the
        // catch swallows it and that typeface stays null.
        if (!TextUtils.isEmpty(secondaryFontFile)) {
            try {
                primaryFontStream = assetManager.open(secondaryFontFile);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    // The typeface is built from the activity's assets, so this needs the fragment
                    // to be attached.
                    primaryTypeface = Typeface.createFromAsset(this.getActivity().getAssets(), secondaryFontFile);
                }
            } catch (Exception e) {
                // ignore fallback silently
            }
        }
        if (!TextUtils.isEmpty(boldFontFile)) {
            try {
                secondaryFontStream = assetManager.open(boldFontFile);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(this.getActivity().getAssets(), boldFontFile);
                    // Only this typeface is applied to views, and only after it loads, so the code
                    // and title keep their default font when text_font_path is empty or cannot be
                    // opened.
                    applyTypeface();
                }
            } catch (Exception e) {

            }

        }

        // This load is skipped entirely unless the use_custom_font resource is true.
        if (useBoldFont && !TextUtils.isEmpty(primaryFontFile)) {
            try {
                boldFontStream = assetManager.open(primaryFontFile);
                if (boldFontStream != null) {
                    boldFontStream.close();
                    boldTypeface = Typeface.createFromAsset(this.getActivity().getAssets(), primaryFontFile);
                }
            } catch (Exception e) {

            }

        }
    }

    private void applyTypeface() {
        codeView.setTypeface(secondaryTypeface);
        titleView.setTypeface(secondaryTypeface);
    }

    private void updateCodeText() {
        // Fills the question_code_format string with the question's code; without a question the
        // code view is left as it was.
        if (this.question != null) {
            String formattedValue = this.getString(R.string.question_code_format, this.question.getCode());
            this.codeView.setText(formattedValue);
        }
    }

    private void bindQuestion(Question question2) {
        // Shows the choice layout and hides the other three, whatever the question's type.
        this.choiceAnswerLayout.setVisibility(View.VISIBLE);
        this.textAnswerLayout.setVisibility(View.GONE);
        this.ratingAnswerLayout.setVisibility(View.GONE);
        this.dateAnswerLayout.setVisibility(View.GONE);

        // Set question title
        this.titleView.setText(question2.getTitle());
        this.titleView.setMovementMethod(new ScrollingMovementMethod());

        // The adapter is built once, on the first bind, and keeps the question given then; later
        // binds reattach that same adapter to the current list view and refresh its rows, keeping
        // its answer state.
        if (this.adapter == null) {
            this.adapter = new AnswerAdapter(this.getActivity(), question2, new AnswerChangeListener() {
                @Override
                public void onAnswerChanged(boolean valid) {
                    // An optional question is always valid; a required one is valid only when the
                    // adapter reports a valid answer, so required with valid false sends false.
                    notifyValidity(!question2.isRequired() || valid);
                }
            });
            this.choicesListView.setAdapter(this.adapter);
        } else {
            this.choicesListView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void notifyValidity(boolean isAnswered) {
        // Validity is forwarded only while this fragment is the host's current fragment and still
        // has a listener, so pages that are not current cannot change the continue button.
        if (((SurveyHost) getActivity()).getCurrentFragment() != null &&
                ((SurveyHost) getActivity()).getCurrentFragment().equals(this) &&
                this.listener != null) {
            this.listener.onUpdateContinueButton(isAnswered);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public Question getQuestion() {
        return this.question;
    }

    public List<QuestionItem> getAnswerItems() {
        // Delegates to the adapter, which exists only after bindQuestion has run with a non-null
        // question.
        return adapter.getItems();
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        private ItemClickListener() {}

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The list's own checked state is the source of truth; it is copied to the static
            // field and the adapter is refreshed so rows redraw their checks.
            SparseBooleanArray checkedPositions = choicesListView.getCheckedItemPositions();
            checkedItemPositions = checkedPositions;
            adapter.notifyDataSetChanged();
            // Any checked item enables the submit button; with none checked it is disabled only
            // for a required question, and for an optional one it keeps its previous state.
            if (choicesListView.getCheckedItemCount() > 0) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundColor(getResources().getColor(R.color.button_enabled));
                submitButton.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (question.isRequired()) {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                    submitButton.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }

    }
}
