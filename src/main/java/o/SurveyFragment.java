/*
 * Shows one survey question as a single-choice list and tells the hosting activity whether its
 * continue button should be enabled. newInstance packs the survey details, message and question
 * into arguments, and it stores the screen size in static fields shared by every instance.
 * onCreateView then reads the question, sizes margins from that screen size, shows the question
 * code and loads fonts from assets. onAttach requires the host to be a SurveyHost. Selection
 * changes reported by the adapter and menu-visibility changes both reach the host through
 * notifyContinueButton, which forwards only while this fragment is the host's current one.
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

public class SurveyFragment extends Fragment {
    /**
     * These fields are static, so the most recent newInstance call sets the size that every
     * instance uses when initViews computes margins. If newInstance never ran, they stay 0 and all
     * scaled margins are 0.
     */
    private static int screenHeight;
    private static int screenWidth;
    private Question question;
    private Typeface textTypeface;
    private View inputView;
    private TextView codeTextView;
    private TextView titleTextView;
    InputStream customFontStream;
    int questionCount;
    InputStream textFontStream;
    InputStream fontStream;
    public SurveyDetails surveyDetails;
    public List<SurveyQuestion> answers;
    /**
     * Cleared on each showQuestion, then handed to the adapter as its checked-state store.
     */
    SparseBooleanArray checkedItems;
    SingleChoiceAnswerAdapter itemAdapter;
    List<String> stringValues = new ArrayList();
    private EditText answerEditText;
    private LinearLayout dateLayout;
    private Typeface customTypeface;
    private boolean useCustomFont;
    private LinearLayout textLayout;
    private LinearLayout ratingLayout;
    private ListView choiceListView;
    private OnUpdateSurveyContinueButtonUIListener continueButtonListener;
    private LinearLayout choiceLayout;
    private ListView secondaryListView;
    private ViewGroup contentContainer;
    private Typeface fontTypeface;
    private Message surveyMessage;
    int itemCount = 0;
    int selectedIndex = -1;
    int selectedCount = 0;
    int pageIndex = 0;

    /**
     * The adapter uses this callback to report whether the current selection should enable the
     * continue button.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean enabled);
    }

    /**
     * Must run before initViews and showQuestionCode, because both read question. Without
     * arguments, question stays null.
     */
    private void readQuestionArgument() {
        if (getArguments() != null) {
            this.question = (Question) getArguments().getSerializable("surveyQuestion");
        }
    }

    /**
     * Width and height go into the static fields rather than the bundle. initViews reads whatever
     * values those fields hold when it runs.
     */
    public static SurveyFragment newInstance(SurveyDetails surveyDetails, Message surveyMessage, Question question, int width, int height) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", surveyDetails);
        bundle.putSerializable("surveyMessage", surveyMessage);
        bundle.putSerializable("surveyQuestion", question);
        surveyFragment.setArguments(bundle);
        screenWidth = width;
        screenHeight = height;
        return surveyFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host is cast to SurveyHost and kept as the continue-button listener. A host of
            // another type fails here with a ClassCastException.
            this.continueButtonListener = (SurveyHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_question, viewGroup, false);
        readQuestionArgument();
        initViews(inflate);
        showQuestionCode();
        loadFonts();
        return inflate;
    }

    /**
     * Treated as a sign that this page became visible. When it is shown and attached, the button
     * is enabled if an item is selected or the question is optional, and the question is rendered
     * again. With no question, the button is simply enabled.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible && isAdded()) {
            if (this.question != null) {
                // getSelectedItem goes through itemAdapter, which showQuestion creates during
                // initViews whenever question is non-null.
                if (getSelectedItem() == null) {
                    notifyContinueButton(!this.question.isRequired());
                } else {
                    notifyContinueButton(true);
                }
                showQuestion(this.question);
                return;
            }
            notifyContinueButton(true);
        }
    }

    private void initViews(View view) {
        this.choiceLayout = (LinearLayout) view.findViewById(R.id.choice_layout);
        this.textLayout = (LinearLayout) view.findViewById(R.id.text_layout);
        this.ratingLayout = (LinearLayout) view.findViewById(R.id.rating_layout);
        this.dateLayout = (LinearLayout) view.findViewById(R.id.date_layout);
        this.choiceListView = (ListView) view.findViewById(R.id.choice_list_view);
        this.secondaryListView = (ListView) view.findViewById(R.id.secondary_list_view);
        this.answerEditText = (EditText) view.findViewById(R.id.answer_edit_text);
        this.titleTextView = (TextView) view.findViewById(R.id.title_text_view);
        this.inputView = view.findViewById(R.id.input_view);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.content_container);
        this.codeTextView = (TextView) view.findViewById(R.id.code_text_view);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new Message();
        this.answers = new ArrayList();
        this.checkedItems = new SparseBooleanArray();
        // Margins are scaled relative to the screen size passed to newInstance
        int horizontalUnit = (int) (((double) screenWidth) * 0.0153d);
        // For example, a 1080 by 1920 screen gives horizontalUnit (int)(1080*0.0153)=16 and
        // verticalUnit (int)(1920*0.0089)=17. The code view then gets side margins of 80 and a top
        // margin of 85.
        int verticalUnit = (int) (((double) screenHeight) * 0.0089d);
        LinearLayout.LayoutParams codeLayoutParams = (LinearLayout.LayoutParams) this.codeTextView.getLayoutParams();
        codeLayoutParams.setMargins(horizontalUnit * 5, verticalUnit * 5, horizontalUnit * 5, 0);
        this.codeTextView.setLayoutParams(codeLayoutParams);
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) this.titleTextView.getLayoutParams();
        titleLayoutParams.setMargins(horizontalUnit * 5, verticalUnit * 4, horizontalUnit * 5, 0);
        this.titleTextView.setLayoutParams(titleLayoutParams);
        LinearLayout.LayoutParams listLayoutParams = (LinearLayout.LayoutParams) this.choiceListView.getLayoutParams();
        listLayoutParams.setMargins(horizontalUnit * 5, verticalUnit * 3, horizontalUnit * 5, verticalUnit * 2);
        this.choiceListView.setLayoutParams(listLayoutParams);
        // The defaults created above survive only when there are no arguments at all.
        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (Message) getArguments().getSerializable("surveyMessage");
        }
        // Counts every question in the survey, not only the one on this page.
        this.questionCount = this.surveyDetails.getQuestions().size();
        Question currentQuestion = this.question;
        // Without a question, the button is enabled at once. notifyContinueButton still acts only
        // if the host already reports this fragment as current.
        if (currentQuestion != null) {
            showQuestion(currentQuestion);
        } else {
            notifyContinueButton(true);
        }
        // Read here so that loadFonts, which runs after initViews, can decide whether to load the
        // custom font.
        this.useCustomFont = getResources().getBoolean(R.bool.use_custom_font);
        // Value 1 is ListView.CHOICE_MODE_SINGLE, which allows one checked row at a time.
        this.choiceListView.setChoiceMode(1);
    }

    /**
     * Each asset path is first opened and closed as an existence check. A missing or unreadable
     * asset throws, the exception is swallowed, and that typeface stays null. Only the text
     * typeface is applied to views here; the other two are just stored in fields.
     */
    private void loadFonts() {
        String customFontPath = getResources().getString(R.string.custom_font_path);
        String fontPath = getResources().getString(R.string.font_path);
        String textFontPath = getResources().getString(R.string.text_font_path);
        AssetManager assets = getResources().getAssets();
        // An empty resource string skips this font entirely.
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                this.fontStream = assets.open(fontPath);
                if (this.fontStream != null) {
                    this.fontStream.close();
                    this.fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
                }
            } catch (Exception ignored) {
            }
        }
        if (!TextUtils.isEmpty(textFontPath)) {
            try {
                this.textFontStream = assets.open(textFontPath);
                if (this.textFontStream != null) {
                    this.textFontStream.close();
                    this.textTypeface = Typeface.createFromAsset(getActivity().getAssets(), textFontPath);
                    applyTextTypeface();
                }
            } catch (Exception ignored) {
            }
        }
        // The custom font also needs the use_custom_font resource flag to be true.
        if (this.useCustomFont && !TextUtils.isEmpty(customFontPath)) {
            try {
                this.customFontStream = assets.open(customFontPath);
                if (this.customFontStream != null) {
                    this.customFontStream.close();
                    this.customTypeface = Typeface.createFromAsset(getActivity().getAssets(), customFontPath);
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void applyTextTypeface() {
        this.codeTextView.setTypeface(this.textTypeface);
        this.titleTextView.setTypeface(this.textTypeface);
    }

    private void showQuestionCode() {
        if (this.question != null) {
            // Formats the question's long code into the question_code_format string resource. With
            // no question, the code view keeps its layout text.
            this.codeTextView.setText(getString(R.string.question_code_format, Long.valueOf(this.question.getCode())));
        }
    }

    /**
     * Fragments that are not the host's current one do nothing here, so they cannot change the
     * shared button state. After onDetach the null listener also stops forwarding.
     */
    public void notifyContinueButton(boolean enabled) {
        if (((SurveyHost) getActivity()).getCurrentFragment() != null && ((SurveyHost) getActivity()).getCurrentFragment().equals(this)) {
            OnUpdateSurveyContinueButtonUIListener listener = this.continueButtonListener;
            if (listener != null) {
                listener.onUpdateContinueButton(enabled);
            }
        }
    }

    /**
     * Always shows the choice layout and hides the text, rating and date layouts. The adapter is
     * built once, from a copy of the question's items; null items give an empty list. Later calls
     * reattach the same adapter and refresh it without reading the question's items again. The
     * cleared checkedItems is then handed to the adapter.
     */
    private void showQuestion(Question surveyQuestion) {
        this.textLayout.setVisibility(View.GONE);
        this.choiceLayout.setVisibility(View.VISIBLE);
        this.ratingLayout.setVisibility(View.GONE);
        this.dateLayout.setVisibility(View.GONE);
        this.titleTextView.setText(surveyQuestion.getTitle());
        // A ScrollingMovementMethod lets a long title scroll inside the TextView instead of being
        // cut off.
        this.titleTextView.setMovementMethod(new ScrollingMovementMethod());
        this.checkedItems.clear();
        SingleChoiceAnswerAdapter adapter = this.itemAdapter;
        if (adapter == null) {
            ArrayList items = new ArrayList();
            if (surveyQuestion.getItems() != null) {
                items.addAll(surveyQuestion.getItems());
            }
            // Routes the adapter's selection changes through notifyContinueButton, so the
            // current-fragment check still applies to them.
            this.itemAdapter = new SingleChoiceAnswerAdapter(getActivity(), items, new OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged(boolean enabled) {
                    SurveyFragment.this.notifyContinueButton(enabled);
                }
            });
            this.choiceListView.setAdapter(this.itemAdapter);
        } else {
            this.choiceListView.setAdapter(adapter);
            this.itemAdapter.notifyDataSetChanged();
        }
        this.itemAdapter.setCheckedStates(this.checkedItems);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that notifyContinueButton stops forwarding once the fragment leaves its host.
        this.continueButtonListener = null;
    }

    public Question getQuestion() {
        return this.question;
    }

    /**
     * Delegates to the adapter, so it needs showQuestion to have run at least once.
     */
    public QuestionItem getSelectedItem() {
        return this.itemAdapter.getSelectedItem();
    }
}
