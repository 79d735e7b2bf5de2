package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import app.Question;
import app.QuestionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiSelectQuestionFragment's choices: one checkable row a choice of the question (its label, or
 * its value without one). The rows the list has checked (the page's checkedItemPositions) are the
 * answer; on each change the page is told whether any is checked. In no file; written from the
 * page's calls.
 */
public class AnswerAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<QuestionItem> choices;
    private final MultiSelectQuestionFragment.AnswerChangeListener listener;

    public AnswerAdapter(Context context, Question question, MultiSelectQuestionFragment.AnswerChangeListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.choices = question.getItems() == null ? new ArrayList<QuestionItem>() : question.getItems();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return choices.size();
    }

    @Override
    public Object getItem(int position) {
        return choices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        QuestionItem choice = choices.get(position);
        row.setText(choice.getLabel() != null ? choice.getLabel() : choice.getValue());
        return row;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        listener.onAnswerChanged(!getItems().isEmpty());
    }

    /** The checked choices, in the question's order. */
    public List<QuestionItem> getItems() {
        List<QuestionItem> checked = new ArrayList<>();
        SparseBooleanArray positions = MultiSelectQuestionFragment.checkedItemPositions;
        for (int i = 0; positions != null && i < choices.size(); i++) {
            if (positions.get(i)) {
                checked.add(choices.get(i));
            }
        }
        return checked;
    }
}
