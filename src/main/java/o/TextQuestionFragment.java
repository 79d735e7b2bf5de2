/*
 * Shows one free-text survey question and tells the host activity whether its continue button
 * should be enabled. create puts the survey, message and question into the argument bundle and
 * stores the screen size in static fields. onCreateView reads the question, binds and sizes the
 * views, adds a text watcher and loads fonts. Enabling depends on the trimmed answer and the
 * question's required flag, checked when the page becomes visible and after each edit. Updates
 * reach the host only while this fragment is its current one.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;

import app.Question;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TextQuestionFragment extends Fragment {

    /**
     * Starts empty, then is replaced from the arguments in bindViews.
     */
    public SurveyDetails surveyDetails;
    private Question question;
    private OnUpdateSurveyContinueButtonUIListener callback;
    private ViewGroup containerView;

    /**
     * Static, so every instance shares the size from the latest create call; if create was never
     * called, both are 0 and all margins come out 0.
     */
    private static int screenWidth, screenHeight;

    /**
     * Set in bindViews to the number of questions in the survey.
     */
    int questionCount;

    List<String> selectedValues = new ArrayList<String>();
    int offsetA = 0, selectedIndex = -1, offsetB = 0, offsetC = 0;

    SparseBooleanArray answers;
    /**
     * Set in bindViews to a fresh empty list; answers gets a fresh empty array there too.
     */
    public List<SurveyQuestion> answerItems;
    private TextView titleTextView;
    private EditText answerEditText;

    private View extraView;
    private LinearLayout visibleLayout, hiddenLayout1, hiddenLayout2, hiddenLayout3;

    private Message surveyMessage;

    private TextView codeTextView;

    //Fonts
    private boolean loadTertiaryFont;
    /**
     * Each stream is opened only to check that its font asset can be opened, then closed at once.
     */
    private InputStream altFontStream, mainFontStream, tertiaryFontStream;
    private Typeface mainTypeface, altTypeface, tertiaryTypeface;


    /**
     * Besides the arguments, this sets the shared screen size that bindViews uses for every
     * instance's margins.
     */
    public static TextQuestionFragment create(SurveyDetails surveyDetails, Message surveyMessage, Question question, int width, int height){
        TextQuestionFragment fragment = new TextQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);

        // Screen size, used to scale the view margins
        screenWidth = width;
        screenHeight = height;

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callback = (SurveyHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    private void loadQuestion(){
        // Without arguments the question stays null, and the page then lets the user continue at
        // once.
        if (getArguments() != null) {
            question = (Question)getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_text_question, container, false);

        // loadQuestion runs first because bindViews shows the question. bindViews then sets the
        // views, and the resource flag that loadFonts reads.
        loadQuestion();
        bindViews(view);
        initAnswerField();
        loadFonts();

        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (isAdded()) {
                if (question != null) {
                    if (TextUtils.isEmpty(getAnswer())) {
                        setNextEnabled(!question.isRequired());
                    } else {
                        setNextEnabled(true);
                    }
                    // The title is set again each time the page becomes visible.
                    showQuestion(question);

                } else {
                    setNextEnabled(true);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so setNextEnabled stops calling into a detached host.
        callback = null;
    }

    private void bindViews(View view){
        hiddenLayout1 = (LinearLayout) view.findViewById(R.id.hidden_layout_1);
        hiddenLayout2 = (LinearLayout) view.findViewById(R.id.hidden_layout_2);
        hiddenLayout3 = (LinearLayout) view.findViewById(R.id.hidden_layout_3);
        visibleLayout = (LinearLayout) view.findViewById(R.id.visible_layout);
        answerEditText = (EditText) view.findViewById(R.id.answer_edit_text);
        titleTextView = (TextView) view.findViewById(R.id.title_text_view);
        codeTextView = (TextView) view.findViewById(R.id.code_text_view);
        extraView = view.findViewById(R.id.extra_view);
        containerView = (ViewGroup) view.findViewById(R.id.container_view);
        // Defaults are used when there are no arguments; with arguments they are replaced by the
        // bundled values.
        surveyDetails = new SurveyDetails();
        surveyMessage = new Message();
        answerItems = new ArrayList<SurveyQuestion>();
        answers = new SparseBooleanArray();
        if(getArguments() != null) {
            surveyDetails = (SurveyDetails)getArguments().getSerializable("surveyDetails");
            surveyMessage = (Message)getArguments().getSerializable("surveyMessage");
        }
        questionCount = surveyDetails.getQuestions().size();


        if (question != null) {
            // A missing question enables continue straight away.
            showQuestion(question);
        } else {
            setNextEnabled(true);
        }

        // Margin units are 1.53% of width and 0.89% of height, truncated. For 1080×1920: 16.52
        // becomes 16 and 17.09 becomes 17, so side margins are 80, code top 85, title top 68 and
        // answer bottom 34.
        int widthMargin = (int)(screenWidth * 0.0153);
        int heightMargin = (int)(screenHeight * 0.0089);

        // Each cast needs the view's parent to be a LinearLayout; any other parent makes the cast
        // throw.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)codeTextView.getLayoutParams();
        params.setMargins(5 * widthMargin, 5 * heightMargin, 5 * widthMargin, 0);
        codeTextView.setLayoutParams(params);

        params = (LinearLayout.LayoutParams)titleTextView.getLayoutParams();
        params.setMargins(5 * widthMargin, 4 * heightMargin, 5 * widthMargin, 0);
        titleTextView.setLayoutParams(params);

        params = (LinearLayout.LayoutParams)answerEditText.getLayoutParams();
        params.setMargins(5 * widthMargin, 4 * heightMargin, 5 * widthMargin, 2 *heightMargin);
        answerEditText.setLayoutParams(params);

        // Read here so it is set before loadFonts checks it.
        loadTertiaryFont = getResources().getBoolean(R.bool.load_tertiary_font);

    }

    /**
     * Font paths come from string resources, and an empty path skips that font. Any failure while
     * opening or creating a font is swallowed, so that typeface stays null and the views keep
     * their current font. Only the main typeface is applied to views here; the tertiary one loads
     * only when the resource flag is true.
     */
    private void loadFonts(){

        String tertiaryFontPath = getResources().getString(R.string.tertiary_font_path);
        String alternateFontPath = getResources().getString(R.string.alternate_font_path);
        String mainFontPath = getResources().getString(R.string.main_font_path);

        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(alternateFontPath)){
            try {
                altFontStream = assetManager.open(alternateFontPath);
                if (altFontStream != null){
                    altFontStream.close();
                    altTypeface = Typeface.createFromAsset(getActivity().getAssets(), alternateFontPath);
                }
            }catch (Exception e){

            }
        }

        if (!TextUtils.isEmpty(mainFontPath)){
            try {
                mainFontStream = assetManager.open(mainFontPath);
                if (mainFontStream != null){
                    mainFontStream.close();
                    mainTypeface = Typeface.createFromAsset(getActivity().getAssets(), mainFontPath);
                    // Applied only after the main typeface was created, so a failed load leaves
                    // the views unchanged.
                    applyFonts();
                }
            }catch (Exception e){

            }
        }

        if (loadTertiaryFont && !TextUtils.isEmpty(tertiaryFontPath)){
            try {
                tertiaryFontStream = assetManager.open(tertiaryFontPath);
                if (tertiaryFontStream != null){
                    tertiaryFontStream.close();
                    tertiaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), tertiaryFontPath);
                }
            }catch (Exception e){

            }
        }
    }

    private void applyFonts(){

        // The code label, title and answer field all share the main typeface.
        codeTextView.setTypeface(mainTypeface);
        titleTextView.setTypeface(mainTypeface);
        answerEditText.setTypeface(mainTypeface);
    }

    private void initAnswerField(){
        if (question != null) {
            // With no question the code label keeps its layout text.
            codeTextView.setText(getString(R.string.question_code_format, question.getCode()));
        }

        answerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only required questions react to edits. Whitespace-only text counts as empty, so
                // typing "  " keeps continue disabled.
                if (question.isRequired()) {
                    setNextEnabled(!TextUtils.isEmpty(editable.toString().trim()));
                }
            }
        });
    }

    private void showQuestion(Question question){
        // The three alternative layouts are hidden so only the text-question layout shows.
        hiddenLayout2.setVisibility(View.GONE);
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout3.setVisibility(View.GONE);
        visibleLayout.setVisibility(View.VISIBLE);

        titleTextView.setText(question.getTitle());
        // Lets a long title scroll inside its view.
        titleTextView.setMovementMethod(new ScrollingMovementMethod());
    }

    public Question getQuestion(){
        return question;
    }

    public String getAnswer(){
        // Trimmed, so callers see whitespace-only input as empty.
        return answerEditText.getText().toString().trim();
    }

    public void setNextEnabled(boolean enabled){
        // Forwards only when the host's current fragment is this one and a callback is set,
        // between onAttach and onDetach, so off-screen pages cannot change the button.
        if (((SurveyHost)getActivity()).getCurrentFragment() != null &&
                ((SurveyHost)getActivity()).getCurrentFragment().equals(this)) {
            if (callback != null) {
                callback.onUpdateContinueButton(enabled);
            }
        }
    }
}
