/*
 * A single survey text field, bound to a Question whose answer it keeps in sync with each edit.
 * setQuestion loads the label as a hint and any stored string answer, and setting that text calls
 * the watcher, which writes the same text back. An error label can be toggled, and getInput reads
 * the field directly.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.databinding.SurveyTextItemBinding;
import com.ixverix.android.sdk.settings.survey.Question;

public class SurveyInputView extends LinearLayout {

    private SurveyTextItemBinding binding;
    /**
     * Receives each edit; setQuestion must be called before the user can type.
     */
    Question question;

    public SurveyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SurveyInputView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = SurveyTextItemBinding.inflate(inflater, this, true);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change writes the whole current text as the answer, so the answer always
                // matches the field.
                question.setAnswer(editable.toString());
            }
        });
    }

    public void showError(boolean showError) {
        if (showError) {
            binding.error.setVisibility(VISIBLE);
        } else {
            binding.error.setVisibility(GONE);
        }
    }

    public void setQuestion(Question question) {
        this.question = question;
        if (question != null) {
            binding.editText.setHint(question.getLabel());
            if (question.getAnswer() != null) {
                String answer = (String) question.getAnswer();
                binding.editText.setText(answer);
                // Puts the cursor after the restored answer so typing continues at its end.
                binding.editText.setSelection(answer.length());
            } else {
                // A missing answer becomes an empty string, so later reads see a String rather
                // than null.
                question.setAnswer("");
            }
        }
    }

    public String getInput() {
        return binding.editText.getText().toString();
    }
}
