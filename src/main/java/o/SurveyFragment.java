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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SurveyFragment extends setMinEms {
    /**
     * Static, so the most recent newInstance call sets these sizes for every instance; they stay 0
     * until newInstance is first called.
     */
    private static int screenHeight;
    private static int screenWidth;
    private SurveyQuestion question;
    private Typeface textTypeface;
    private SurveyInputView inputView;
    private TextView codeTextView;
    private TextView titleTextView;
    InputStream customFontStream;
    int questionCount;
    InputStream textFontStream;
    InputStream fontStream;
    public SurveyDetails surveyDetails;
    public List<SurveyAnswer> answers;
    SparseBooleanArray checkedItems;
    SurveyItemAdapter itemAdapter;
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
    private SurveyMessage surveyMessage;
    int itemCount = 0;
    int selectedIndex = -1;
    int selectedCount = 0;
    int pageIndex = 0;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean enabled);
    }

    private void readQuestionArgument() {
        if (Pg_() != null) {
            this.question = (SurveyQuestion) Pg_().getSerializable("surveyQuestion");
        }
    }

    public static SurveyFragment newInstance(SurveyDetails surveyDetails, SurveyMessage surveyMessage, SurveyQuestion question, int width, int height) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", surveyDetails);
        bundle.putSerializable("surveyMessage", surveyMessage);
        bundle.putSerializable("surveyQuestion", question);
        surveyFragment.aAz_(bundle);
        // The sizes are stored statically, not in the arguments bundle, so they are not saved with
        // the fragment's arguments.
        screenWidth = width;
        screenHeight = height;
        return surveyFragment;
    }

    @Override
    public void invokeSuspend(Context context) {
        super.invokeSuspend(context);
        // The host must be a SurveyActivity; any other host fails here with a ClassCastException.
        try {
            this.continueButtonListener = (SurveyActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View bPT_(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_survey_question, viewGroup, false);
        // The order matters. initViews reads the question, and showQuestionCode needs the views.
        // loadFonts applies typefaces to those views and reads useCustomFont, which initViews
        // sets.
        readQuestionArgument();
        initViews(inflate);
        showQuestionCode();
        loadFonts();
        return inflate;
    }

    @Override
    public void RemoteActionCompatParcelizer(boolean visible) {
        super.RemoteActionCompatParcelizer(visible);
        // The continue button stays disabled only for a required question with nothing selected.
        // Without a question it is always enabled.
        if (visible && onRetainNonConfigurationInstance()) {
            if (this.question != null) {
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
        this.inputView = (SurveyInputView) view.findViewById(R.id.input_view);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.content_container);
        this.codeTextView = (TextView) view.findViewById(R.id.code_text_view);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.answers = new ArrayList();
        this.checkedItems = new SparseBooleanArray();
        // Margins are scaled relative to the screen size passed to newInstance
        int horizontalUnit = (int) (((double) screenWidth) * 0.0153d);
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
        // Values from the bundle replace the defaults above, even when they are null. The
        // "surveyDetails" argument must therefore be present before getQuestions is called.
        if (Pg_() != null) {
            this.surveyDetails = (SurveyDetails) Pg_().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) Pg_().getSerializable("surveyMessage");
        }
        this.questionCount = this.surveyDetails.getQuestions().size();
        SurveyQuestion currentQuestion = this.question;
        if (currentQuestion != null) {
            showQuestion(currentQuestion);
        } else {
            notifyContinueButton(true);
        }
        // This is read after showQuestion has run; only loadFonts, which runs later, depends on
        // it.
        this.useCustomFont = Pj_().getBoolean(R.bool.use_custom_font);
        // 1 is ListView.CHOICE_MODE_SINGLE.
        this.choiceListView.setChoiceMode(1);
    }

    /**
     * Each font is optional: an empty path skips it, and any failure to open or create it is
     * swallowed, leaving that typeface null. The opened streams are kept in fields.
     */
    private void loadFonts() {
        String customFontPath = Pj_().getString(R.string.custom_font_path);
        String fontPath = Pj_().getString(R.string.font_path);
        String textFontPath = Pj_().getString(R.string.text_font_path);
        AssetManager assets = Pj_().getAssets();
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                this.fontStream = assets.open(fontPath);
                if (this.fontStream != null) {
                    this.fontTypeface = Typeface.createFromAsset(MediaBrowserCompatMediaItem().getAssets(), fontPath);
                }
            } catch (Exception ignored) {
            }
        }
        // Only the text typeface is applied to views here; the other two are only stored.
        if (!TextUtils.isEmpty(textFontPath)) {
            try {
                this.textFontStream = assets.open(textFontPath);
                if (this.textFontStream != null) {
                    this.textTypeface = Typeface.createFromAsset(MediaBrowserCompatMediaItem().getAssets(), textFontPath);
                    applyTextTypeface();
                }
            } catch (Exception ignored) {
            }
        }
        // The custom font loads only when the use_custom_font resource is true.
        if (this.useCustomFont && !TextUtils.isEmpty(customFontPath)) {
            try {
                this.customFontStream = assets.open(customFontPath);
                if (this.customFontStream != null) {
                    this.customTypeface = Typeface.createFromAsset(MediaBrowserCompatMediaItem().getAssets(), customFontPath);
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
            // The code is passed as a Long so it matches the format string's argument.
            this.codeTextView.setText(valueOf(R.string.question_code_format, Long.valueOf(this.question.getCode())));
        }
    }

    public void notifyContinueButton(boolean enabled) {
        // Only the host's current fragment may toggle the button, so other pages leave it alone.
        // After detach the listener is null and nothing happens.
        if (((SurveyActivity) MediaBrowserCompatMediaItem()).getCurrentFragment() != null && ((SurveyActivity) MediaBrowserCompatMediaItem()).getCurrentFragment().equals(this)) {
            OnUpdateSurveyContinueButtonUIListener listener = this.continueButtonListener;
            if (listener != null) {
                listener.updateContinueButton(enabled);
            }
        }
    }

    private void showQuestion(SurveyQuestion surveyQuestion) {
        // 8 is View.GONE and 0 is View.VISIBLE; only the choice layout is shown.
        this.textLayout.setVisibility(8);
        this.choiceLayout.setVisibility(0);
        this.ratingLayout.setVisibility(8);
        this.dateLayout.setVisibility(8);
        this.titleTextView.setText(surveyQuestion.getTitle());
        this.titleTextView.setMovementMethod(new ScrollingMovementMethod());
        // Checked states are cleared on every call, so showing a question again drops earlier
        // selections.
        this.checkedItems.clear();
        SurveyItemAdapter adapter = this.itemAdapter;
        // The adapter is built once. Later calls reuse it and only refresh it, so the item list
        // stays the copy taken on the first call; null items give an empty list.
        if (adapter == null) {
            ArrayList items = new ArrayList();
            if (surveyQuestion.getItems() != null) {
                items.addAll(surveyQuestion.getItems());
            }
            this.itemAdapter = new SurveyItemAdapter(MediaBrowserCompatMediaItem(), items, new OnSelectionChangedListener() {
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
    public void RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer();
        // Clearing the listener makes notifyContinueButton a no-op after detach.
        this.continueButtonListener = null;
    }

    public SurveyQuestion getQuestion() {
        return this.question;
    }

    /**
     * This requires showQuestion to have created the adapter; otherwise it throws a
     * NullPointerException.
     */
    public SurveyItem getSelectedItem() {
        return this.itemAdapter.getSelectedItem();
    }
}
