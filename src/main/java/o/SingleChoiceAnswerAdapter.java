package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.io.InputStream;

import app.QuestionItem;
import java.util.List;

/**
 * Shows a survey question's choices as a single-choice radio list. The selection lives in each
 * QuestionItem's selected flag, not in the views, so recycled rows can be redrawn from the data.
 */
public class SingleChoiceAnswerAdapter extends BaseAdapter {
  private Typeface regularTypeface, textTypeface, boldTypeface;
  private boolean boldEnabled;
  private List<QuestionItem> items;
  private SparseBooleanArray checkedStates;
  android.content.Context context;
  private SurveyFragment.OnSelectionChangedListener listener;

  private RadioButton selectedButton = null;
  private RelativeLayout selectedLayout = null;
  // input stream
  InputStream regularStream, textStream, boldStream;

  /**
   * Typefaces are loaded once here, so the context must already give access to resources and
   * assets.
   */
  public SingleChoiceAnswerAdapter(android.content.Context context, List<QuestionItem> data,
      SurveyFragment.OnSelectionChangedListener listener) {
    this.context = context;
    items = data;
    this.listener = listener;
    boldEnabled = context.getResources().getBoolean(R.bool.bold_font_enabled);
    loadTypefaces();
  }

  public void setCheckedStates(SparseBooleanArray list) {
    checkedStates = list;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    final ViewHolder viewHolder;
    final QuestionItem data = items.get(position);
    // Rows are recycled. A new view gets its ViewHolder stored as the tag, and a reused view must
    // already carry one.
    if (null == convertView) {
      viewHolder = new ViewHolder();
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.customer_list_item, null);
      viewHolder.radioButton = (RadioButton) convertView
          .findViewById(R.id.customer_radio_button);
      viewHolder.textView = (TextView) convertView.findViewById(R.id.customer_text);
      viewHolder.layout = (RelativeLayout) convertView
          .findViewById(R.id.customer_item_layout);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // setting value to text view
    viewHolder.textView.setText(data.getValue());
    viewHolder.textView.setTypeface(textTypeface);
    // check if the item is selected and set the background layout accordingly
    if (data.isItemSelected()) {
      // Both branches set the radio and the background because a recycled row still shows the
      // state of the item it last held.
      viewHolder.radioButton.setChecked(true);
      viewHolder.layout.setBackgroundResource(R.drawable.selected_item_background);
    } else {
      viewHolder.radioButton.setChecked(false);
      viewHolder.layout.setBackgroundResource(R.drawable.unselected_item_background);
    }

    // A new listener is attached on every bind, so position always refers to the item this row
    // currently shows.
    viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The radio has already toggled when onClick runs, so only a click that leaves it checked
        // changes the selection.
        if (viewHolder.radioButton.isChecked()) {
          // clear the items selected
          clearSelection();
          // select the items it is clicked on
          selectItem(position);
          // notify the listener that an item was selected
          if (listener != null) {
            listener.onSelectionChanged(true);
          }
        }
        boldEnabled = context.getResources().getBoolean(R.bool.bold_font_enabled);
      }
    });
    return convertView;
  }

  /***
   * this method will clear all the checked items
   */
  private void clearSelection() {
    // Every flag is cleared first, so only the item chosen by selectItem stays selected.
    for (int i = 0; i < items.size(); i++) {
      QuestionItem data = items.get(i);
      if (data.isItemSelected()) {
        data.setItemSelected(false);
      }
    }
  }

  /***
   * this method will set the selected items of the box position
   *
   * @param position : position of the index to set a cell to the Enabled.
   */
  private void selectItem(int position) {
    // A position outside the list throws IndexOutOfBoundsException. notifyDataSetChanged redraws
    // every row, including the one just cleared.
    QuestionItem data = items.get(position);
    data.setItemSelected(true);
    notifyDataSetChanged();
  }

  /***
   * This method is used to get the selected index in a list view
   *
   * @return : the selected item, or null if no item is selected
   */
  public QuestionItem getSelectedItem() {
    // Returns the first flagged item. After a click only one item is flagged.
    for (int i = 0; i < items.size(); i++) {
      QuestionItem data = items.get(i);
      if (data.isItemSelected()) {
        return data;
      }
    }
    return null;
  }

  class ViewHolder {
    private RadioButton radioButton;
    private TextView textView;
    private RelativeLayout layout;

    private ViewHolder() {}
  }

  /**
   * This method is used to load the typeface fonts.
   */
  private void loadTypefaces() {

    /** to get the font from strings **/
    final String boldTextFont = context.getResources().getString(R.string.bold_text_font);
    final String regularTextFont = context.getResources().getString(R.string.regular_text_font);
    final String boldYasText = context.getResources().getString(R.string.text_font);

    /**
     * Fonts are inside the assets of the project
     */
    AssetManager assets = context.getResources().getAssets();

    /** to load regular text type face **/
    if (!TextUtils.isEmpty(regularTextFont)) {
      // An empty name skips loading. A missing or unreadable asset throws, the exception is
      // dropped, and the typeface field stays null.
      try {
        regularStream = assets.open(regularTextFont);
        if (regularStream != null) {
          regularStream.close();
          regularTypeface = Typeface.createFromAsset(context.getAssets(), regularTextFont);
        }
      } catch (Exception e) {
      }
    }

    /** to load text type face **/
    if (!TextUtils.isEmpty(boldYasText)) {
      try {
        textStream = assets.open(boldYasText);
        if (textStream != null) {
          textStream.close();
          textTypeface = Typeface.createFromAsset(context.getAssets(), boldYasText);
        }
      } catch (Exception e) {
      }
    }

    /** to load bold text type face **/
    if (boldEnabled) {
      if (!TextUtils.isEmpty(boldTextFont)) {
        try {
          boldStream = assets.open(boldTextFont);
          if (boldStream != null) {
            boldStream.close();
            boldTypeface = Typeface.createFromAsset(context.getAssets(), boldTextFont);
          }
        } catch (Exception e) {
        }
      }
    }
  }
}
