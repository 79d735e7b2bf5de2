/*
 * Renders one survey question as a label plus a row or column of tappable options, and keeps the
 * chosen answers in sync with the Question object. setQuestion resets state, sorts the options,
 * builds one row per active option through showOptions, then re-checks rows whose text matches the
 * question's saved answers. Each row's click listener edits the shared selectedAnswers list and
 * writes a copy back with question.setAnswer. Radio-list questions allow one choice at a time, and
 * other types allow several.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SurveySelectItemBinding;
import com.ixverix.android.sdk.settings.survey.Option;
import com.ixverix.android.sdk.settings.survey.Question;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SurveySelectView extends LinearLayout {

    /**
     * The question being shown: showOptions reads its type and each click writes its answer back
     * here.
     */
    Question question;
    /**
     * Becomes true only when showOptions builds an active option for a question whose type equals
     * RadioList, ignoring case; it switches clicks to single choice.
     */
    private boolean radioList = false;
    /**
     * Working selection shared by answer restore and click handling; a copy of it is what goes
     * into the question.
     */
    private final List<String> selectedAnswers = new ArrayList<>();
    private SurveySelectItemBinding binding;

    public SurveySelectView(Context context) {
        super(context);
        init();
    }

    public SurveySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = SurveySelectItemBinding.inflate(inflater, this, true);
    }

    public void showError(boolean show) {
        if (show) {
            binding.error.setVisibility(VISIBLE);
        } else {
            binding.error.setVisibility(GONE);
        }
    }

    public void setQuestion(Question question) {
        this.question = question;
        // Cleared first so a reused view carries no radio mode or selection over from its previous
        // question.
        radioList = false;
        selectedAnswers.clear();
        if (question != null) {
            binding.label.setText(question.getLabel());

            List<Option> options = question.getOptions();
            // Two or fewer options sit side by side and more stack vertically; the count includes
            // inactive options that showOptions later skips.
            if (options.size() <= 2) {
                binding.answerContainer.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                binding.answerContainer.setOrientation(LinearLayout.VERTICAL);
            }
            // Sorts the list returned by getOptions in place, ascending by sort order, before the
            // rows are built.
            Collections.sort(options, new OptionsComparator());
            showOptions(options);

            if (question.getAnswer() != null) {
                // Each saved answer checks every row whose shown text equals it, ignoring case,
                // and the saved string rather than the row text is added to the selection.
                List<String> answers = (List<String>) question.getAnswer();
                for (String answer : answers) {
                    for (int i = 0; i < binding.answerContainer.getChildCount(); i++) {
                        View optionList = binding.answerContainer.getChildAt(i);
                        CheckableImageButton checkbox = (CheckableImageButton) optionList.findViewById(R.id.modifierSelection);
                        TextView name = (TextView) optionList.findViewById(R.id.modifierName);
                        if (checkbox != null && name != null && name.getText().toString().equalsIgnoreCase(answer)) {
                            checkbox.setChecked(true);
                            selectedAnswers.add(answer);
                        }
                    }
                }
            }
        }
    }

    private void showOptions(List<Option> options) {
        if (options != null) {
            binding.answerContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (Option option : options) {
                if (option.getActive()) {
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    // With attach set to true, inflate returns the root, so optionList is the
                    // wrapper layout that holds the inflated row and receives the click listener.
                    View optionList = inflater.inflate(R.layout.modifier_text_view, linearLayout, true /* attach */);
                    CheckableImageButton checkbox = (CheckableImageButton) optionList.findViewById(R.id.modifierSelection);
                    if (question.getQuestionType().equalsIgnoreCase("RadioList")) {
                        radioList = true;
                        checkbox.setImageResource(R.drawable.checkbox);
                    } else {
                        checkbox.setImageResource(R.drawable.checkbox_square);
                    }
                    TextView name = (TextView) optionList.findViewById(R.id.modifierName);
                    name.setText(option.getValue());
                    optionList.setOnClickListener(new OnAnswerClickListener(option));
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // Weight 1 shares a horizontal row's width evenly; for example, two options
                    // each take half.
                    if (options.size() <= 2) {
                        layoutParams.weight = 1;
                    }
                    binding.answerContainer.addView(linearLayout, layoutParams);
                }
            }
        }
    }

    private class OnAnswerClickListener implements OnClickListener {
        private final Option option;

        public OnAnswerClickListener(Option option) {
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            CheckableImageButton checkbox = (CheckableImageButton) v.findViewById(R.id.modifierSelection);
            // In radio mode unsetAll unchecks every row first, so toggle always leaves the tapped
            // row checked; tapping the chosen option again unchecks it, rechecks it and re-adds
            // its value, so a radio choice cannot be cleared.
            if (radioList) {
                unsetAll();
            }
            checkbox.toggle();
            if (checkbox.isChecked()) {
                selectedAnswers.add(option.getValue());
            } else {
                selectedAnswers.remove(option.getValue());
            }
            // A new list is passed, so the question does not share the view's working list.
            question.setAnswer(new ArrayList<>(selectedAnswers));
        }

        private void unsetAll() {
            for (int i = 0; i < binding.answerContainer.getChildCount(); i++) {
                View optionList = binding.answerContainer.getChildAt(i);
                CheckableImageButton radio = (CheckableImageButton) optionList.findViewById(R.id.modifierSelection);
                TextView name = (TextView) optionList.findViewById(R.id.modifierName);
                if (radio != null && name != null) {
                    radio.setChecked(false);
                    // Removal is by displayed text, which showOptions set from each option's
                    // value.
                    selectedAnswers.remove(name.getText().toString());
                }
            }
        }
    }

    private static class OptionsComparator implements Comparator<Option> {
        @Override
        public int compare(Option lhs, Option rhs) {
            // Sorts ascending by sort order: orders 1 and 3 give -2, so 1 comes first.
            return lhs.getSortOrder() - rhs.getSortOrder();
        }
    }
}
