package o;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Question;
import app.QuestionItem;

import java.util.List;

/**
 * The scale question's picker (ScaleQuestionFragment, on a PickerLayoutManager, which scales and
 * highlights the TextViews it lays out): one value of the scale a cell, 64dp wide. In no file; written from the page's call.
 */
public class SurveyPickerAdapter extends RecyclerView.Adapter<SurveyPickerAdapter.ValueHolder> {

    private final Context context;
    private final List<QuestionItem> items;

    public SurveyPickerAdapter(Context context, Question question, RecyclerView recyclerView) {
        this.context = context;
        this.items = question.getItems();
    }

    @Override
    public ValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(20);
        cell.setLayoutParams(new RecyclerView.LayoutParams(
                (int) (64 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
        return new ValueHolder(cell);
    }

    @Override
    public void onBindViewHolder(ValueHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ValueHolder extends RecyclerView.ViewHolder {
        ValueHolder(TextView itemView) {
            super(itemView);
        }
    }
}
