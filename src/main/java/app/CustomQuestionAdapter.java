/*
 * Binds a list of CustomQuestion form entries to a RecyclerView, picking one of three row layouts
 * from each question's type string: "text", "textarea" or "select". onBindViewHolder fills each
 * row's title (with "*" added when required), help text, length limit and earlier value. It then
 * attaches a TextWatcher that writes edits back into the question and adds answer objects to the
 * static sets in AnswerStore. After every edit the shared submit button's label is switched
 * between a filled and an empty string, with hasAnyValue scanning all questions. Select rows open
 * an OptionDialog on tap and store the chosen option's index as the question's value.
 */
package app;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CustomQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CustomQuestion placeholderItem;
    public CustomQuestionAdapter.Listener listener;
    android.content.Context context;
    private Button submitButton;
    OptionDialog dialog;
    /**
     * Taken once from items.size() in the constructor and returned by getItemCount, so items added
     * to or removed from the list later do not change how many rows are shown.
     */
    private int itemCount;
    private ArrayList<CustomQuestion> items;
    /**
     * These three fields are reassigned on every bind of a matching row. The textarea and select
     * watchers read the field when text changes, so they add the instance from the latest bind of
     * that type.
     */
    public SelectAnswer selectItem;
    public TextAnswer textItem;
    public TextAreaAnswer textAreaItem;

    /**
     * Has no methods; the adapter only checks it for null, and select rows get click and text
     * handling only when it is set.
     */
    public interface Listener{

    }

    public void setListener(CustomQuestionAdapter.Listener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied. The context must be an Activity, because select
     * rows cast it to one to build their dialog. The button's label is rewritten by every row's
     * watcher.
     */
    public CustomQuestionAdapter(android.content.Context context, ArrayList<CustomQuestion> items, Button submit_button)
    {
        this.context = context;
        this.items = items;
        this.submitButton = submit_button;
        itemCount = items.size();
        placeholderItem = new CustomQuestion();

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = null;
        RecyclerView.ViewHolder viewHolder = null;

        // These numbers match getItemViewType: 0 is text, 1 is textarea, 2 is select. Any other
        // type returns -1, falls to default, and leaves the holder null.
        switch (viewType) {

            case 0:

                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.registration_text_item, parent, false);
                viewHolder = new TextViewHolder(itemLayoutView);
                break;
            case 1:

                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.registration_textarea_item, parent, false);
                viewHolder = new TextAreaViewHolder(itemLayoutView);
                break;
            case 2:

                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.registration_select_item, parent, false);
                viewHolder = new SelectViewHolder(itemLayoutView);
                break;
            default:
                break;
        }
        return viewHolder;


    }

    /**
     * Copies the set in its iteration order. onBindViewHolder indexes the result by adapter
     * position, so which stored answer lands on which row follows that order.
     */
    public static <T> List<T> toList(Set<T> set) {
        List<T> list = new ArrayList<>();

        for (T type : set) {
            list.add(type);
        }
        return list;
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // A null item, or a type other than the three handled, leaves the row unbound.
        final CustomQuestion item = items.get(position);

        if (item != null && item.type.equalsIgnoreCase("text")) {

            textItem = new TextAnswer();
            // Captured as a final local so this row's watcher keeps updating the answer made for
            // this bind, even after textItem is replaced by a later bind.
            final TextAnswer rowAnswer = textItem;
            TextViewHolder text_holder = (TextViewHolder) holder;
            // Keeps this holder from being reused for another position, so the watcher added below
            // stays tied to this item.
            text_holder.setIsRecyclable(false);
            if (item.isRequired()) {
                text_holder.titleView.setText(item.getName() + "*");

            } else {
                text_holder.titleView.setText(item.getName());

            }
            text_holder.helpView.setText(item.getHelp_text());

            // Zero or a negative limit adds no filter. A limit of 50 caps input at 50 characters,
            // and setFilters replaces any filters the layout already set.
            int limit = item.getCharacter_limit();

            if (limit > 0) {
                text_holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});

            }
            if (item.getValue() != null) {
                text_holder.editText.setText(item.getValue());
            }

            List<TextAnswer> data = toList(AnswerStore.textAnswers);

            // An answer stored at the same index overrides item.getValue(). At position 2 with
            // three stored answers, the third answer in set iteration order is shown.
            if (data.size() > position) {
                text_holder.editText.setText(data.get(position).answer);
            }
            text_holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {

                // Moves the cursor to the end after every change, including changes made with
                // setText.
                text_holder.editText.setSelection(text_holder.editText.getText().length());
                // Each row records its own TextAnswer, holding the text typed into it.
                rowAnswer.answer = s.toString();
                AnswerStore.textAnswers.add(rowAnswer);
                item.setValue(s.toString());

                // The label becomes filled when this field has text, the question is required, or
                // hasAnyValue finds any question that is required, has a default option or has a
                // value. item.setValue runs first, so the scan already sees this edit; with all
                // questions optional and no defaults, clearing the last filled field gives the
                // empty label.
                if (text_holder.editText.length() > 0 || item.isRequired() || hasAnyValue())
                    submitButton.setText(context.getResources().getString(R.string.button_text_filled));
                else
                    submitButton.setText(context.getResources().getString(R.string.button_text_empty));
            }
        });
        } else if (item != null && item.type.equalsIgnoreCase("textarea")) {

            textAreaItem = new TextAreaAnswer();

            TextAreaViewHolder textarea_holder = (TextAreaViewHolder) holder;
            textarea_holder.setIsRecyclable(false);

            if (item.isRequired()) {
                textarea_holder.titleView.setText(item.getName() + "*");
            } else {
                textarea_holder.titleView.setText(item.getName());

            }
            int limit = item.getCharacter_limit();
            if (limit > 0) {
                textarea_holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});

            }

            if (item.getValue() != null) {
                textarea_holder.editText.setText(item.getValue());
            }

            // Same positional override as for text rows, read from the textarea answer set.
            List<TextAreaAnswer> data = toList(AnswerStore.textAreaAnswers);

            if (data.size() > position) {
                textarea_holder.editText.setText(data.get(position).answer);
            }


            // Unlike text rows, textarea and select rows hide the help view when there is no help
            // text.
            if (item.getHelp_text() != null) {
                textarea_holder.helpView.setVisibility(View.VISIBLE);
                textarea_holder.helpView.setText(item.getHelp_text());
            } else
                textarea_holder.helpView.setVisibility(View.GONE);

            textarea_holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    textarea_holder.editText.setSelection(textarea_holder.editText.getText().length());
                    // Adds the shared textAreaItem field instead of an answer captured per row,
                    // and leaves its answer unset.
                    AnswerStore.textAreaAnswers.add(textAreaItem);
                    item.setValue(s.toString());
                    if (textarea_holder.editText.length() > 0 || item.isRequired() || hasAnyValue())
                        submitButton.setText(context.getResources().getString(R.string.button_text_filled));
                    else
                        submitButton.setText(context.getResources().getString(R.string.button_text_empty));
                }
            });
        } else if (item != null && item.type.equalsIgnoreCase("select")) {

            selectItem = new SelectAnswer();

            SelectViewHolder select_holder = (SelectViewHolder) holder;
            select_holder.setIsRecyclable(false);
            if (item.isRequired()) {
                select_holder.titleView.setText(item.getLabel() + "*");

            } else {
                select_holder.titleView.setText(item.getLabel());

            }

            if (item.getHelp_text() != null) {
                select_holder.helpView.setVisibility(View.VISIBLE);
                select_holder.helpView.setText(item.getHelp_text());
            } else
                select_holder.helpView.setVisibility(View.GONE);


            // Select rows use getLabel for the title, while text and textarea rows use getName.
            List<SelectAnswer> data = toList(AnswerStore.selectAnswers);
            String defaultOption = item.getDefault_option();
            // An unchecked question starts with the select_hint string. A non-empty default_option
            // is parsed as an index into options: with default "1" and options [A, B, C], the row
            // shows "B", is marked checked and gets value "1". An index outside the options leaves
            // the hint shown, and a non-numeric default throws NumberFormatException.
            if (!item.isChecked()) {
                String defaultvalue = context.getResources().getString(R.string.select_hint);
                if (!TextUtils.isEmpty(defaultOption) && item.getOptions() != null) {
                    int defaultindex = Integer.parseInt(item.getDefault_option());
                    for (int index = 0; index < item.getOptions().size(); index++) {
                        if (defaultindex == index) {
                            defaultvalue = (String) item.getOptions().get(index);
                            item.setChecked(true);
                            item.setValue(item.getDefault_option());
                        }
                    }
                }

                select_holder.editText.setText(defaultvalue);
            }else
            {
                // A checked question's value must be a numeric index into a non-null options list,
                // the same form onItemSelected stores below.
                select_holder.editText.setText((String) item.getOptions().get(Integer.parseInt(item.getValue())));
            }

            // A stored select answer with a non-null answer replaces the text chosen above.
            if(data.size() > position && data.get(position).answer != null){
               select_holder.editText.setText(data.get(position).answer);
             }

            // Without a listener, select rows get neither the tap dialog nor the watcher, so the
            // label is never updated from them.
            if (listener != null) {
                select_holder.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reflective hook resolved through the encoded class table, run before the dialog opens
                        try {
                            // The Method is cached under a fixed key after the first lookup, then
                            // called statically with the tapped view. getCause unwraps the
                            // exception that invoke wraps, so the hook's own exception is what
                            // propagates, rethrown unchecked through sneakyThrow.
                            try {
                                Object clickHook = ClassDecoder.methodCache.get(38675618);
                                if (clickHook == null) {
                                    clickHook = ((Class<?>) ClassDecoder.decode(2083, (char) 0, 15))
                                            .getMethod("valueOf", View.class);
                                    ClassDecoder.methodCache.put(38675618, clickHook);
                                }
                                ((Method) clickHook).invoke(null, v);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }

                        // A raw list that stays empty when the question has no options, so the
                        // dialog still opens.
                        List options = new ArrayList<>();

                        if (item.getOptions() != null) {
                            options = item.getOptions();
                        }


                        OptionDialogBuilder builder = new OptionDialogBuilder();
                        // Casts the context to Activity, which throws ClassCastException for any
                        // other context.
                        dialog = builder.build((Activity) context, (ArrayList) options, "odCustomQuestions");
                        builder.setRequestCode(0);
                        builder.setOnItemSelectedListener(new OptionDialogBuilder.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(OptionPicker picker, int requestCode, int selectedPosition, String selectedData) {
                                select_holder.editText.setText(selectedData);
                                item.setChecked(true);
                                // Stores the zero-based index as a string: choosing the third
                                // option gives "2", which a later bind turns back into
                                // options.get(2).
                                item.setValue(String.valueOf(selectedPosition));
                            }
                        });
                        dialog.show();
                    }
                });

                select_holder.editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        select_holder.editText.setSelection(select_holder.editText.getText().length());
                        // Adds the shared selectItem field. The question's value is set only by
                        // the dialog callback, not by this watcher.
                        AnswerStore.selectAnswers.add(selectItem);
                        if (select_holder.editText.length() > 0 || item.isRequired() || hasAnyValue())
                            submitButton.setText(context.getResources().getString(R.string.button_text_filled));
                        else
                            submitButton.setText(context.getResources().getString(R.string.button_text_empty));
                    }
                });


            }

        }

    }

    /**
     * Stops at the first question that is required, has a non-empty default option or has a
     * non-empty value. An empty list returns false.
     */
    private boolean hasAnyValue() {
        for (CustomQuestion accecptsPartialListener : items) {
            if (accecptsPartialListener.isRequired() || !TextUtils.isEmpty(accecptsPartialListener.getDefault_option()) || (accecptsPartialListener.getValue() != null && accecptsPartialListener.getValue().length() > 0))
                return true;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Uses the same mapping as getItemViewType, so the id names a row's type, and many rows share
     * one id. A null type throws NullPointerException in the string switch.
     */
    @Override
    public long getItemId(int position) {
        String type = items.get(position).type;
        switch (type) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;


        }
        return -1;

    }


    @Override
    public int getItemViewType(int position) {

        // Matching is case-sensitive here, while onBindViewHolder compares types ignoring case.
        String type = items.get(position).type;
        switch (type) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;


        }
        return -1;
    }

    // Applies the font style held in the named static field to the views, via a reflectively resolved class
    private static void applyTypeface(android.content.Context context, String styleField, View... views) {
        try {
            // Reads the static field named by styleField from the resolved class, then passes it
            // to that class's valueOf(Context, String, View[]), with the Method cached under a
            // fixed key after the first lookup.
            Object style = ((Class<?>) ClassDecoder.decode(2063, (char) 47906, 20)).getField(styleField).get(null);
            try {
                Object method = ClassDecoder.methodCache.get(1617979531);
                if (method == null) {
                    method = ((Class<?>) ClassDecoder.decode(2063, (char) 47906, 20))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ClassDecoder.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, context, style, views);
            } catch (Throwable e) {
                // Unwraps the invoke wrapper so the target's own exception reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Margins are fractions of the screen size read from DeviceSettings. A width of 1080 gives
     * 1080 × 0.049 = 52.92, truncated to 52, and a height of 1920 gives 1920 × 0.0224 = 43.008,
     * truncated to 43.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView helpView;
        EditText editText;
        DeviceSettings cardNumberHelper;
        int horizontalMargin, verticalMargin;
        RelativeLayout container;

        public TextViewHolder(View itemLayoutView) {
            super(itemLayoutView);


            titleView = (TextView) itemLayoutView.findViewById(R.id.text_title);
            helpView = (TextView) itemLayoutView.findViewById(R.id.help_text);
            container = (RelativeLayout) itemLayoutView.findViewById(R.id.text_container);
            editText = (EditText) itemLayoutView.findViewById(R.id.text_input);
            // Each holder builds its own DeviceSettings to read the stored "ScreenWidth" and
            // "ScreenHeight" values.
            cardNumberHelper = new DeviceSettings(context);
            horizontalMargin = cardNumberHelper.getInt("ScreenWidth");
            verticalMargin = cardNumberHelper.getInt("ScreenHeight");
            Double num = horizontalMargin * 0.049;
            int right_margin = num.intValue();
            num = verticalMargin * 0.0224;
            int top_margin = num.intValue();
            // The cast needs the title's parent to be a RelativeLayout, or a ClassCastException is
            // thrown.
            RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams)
                    titleView.getLayoutParams();
            containerLayoutParams.setMargins(right_margin, top_margin, right_margin, top_margin);
            titleView.setLayoutParams(containerLayoutParams);
            // The title gets one named style, while the help text and input share another.
            applyTypeface(context, "ComponentActivity3", titleView);
            applyTypeface(context, "setHasDecor", helpView, editText);
        }
    }

    /**
     * Uses the same title margins as the text row and also sizes the tap-to-choose input field.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        EditText editText;
        TextView helpView;
        DeviceSettings cardNumberHelper;
        int horizontalMargin, verticalMargin;


        public SelectViewHolder(View itemLayoutView) {
            super(itemLayoutView);


            titleView = (TextView) itemLayoutView.findViewById(R.id.select_title);
            editText = (EditText) itemLayoutView.findViewById(R.id.select_input);
            helpView = (TextView) itemLayoutView.findViewById(R.id.help_text);

            cardNumberHelper = new DeviceSettings(context);
            horizontalMargin = cardNumberHelper.getInt("ScreenWidth");
            verticalMargin = cardNumberHelper.getInt("ScreenHeight");
            Double num = horizontalMargin * 0.049;
            int right_margin = num.intValue();
            num = verticalMargin * 0.0224;
            int top_margin = num.intValue();
            RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams)
                    titleView.getLayoutParams();
            containerLayoutParams.setMargins(right_margin, top_margin, right_margin, top_margin);
            titleView.setLayoutParams(containerLayoutParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    editText.getLayoutParams();
            // With the 52 and 43 example, the input gets 104 left and right, 43 on top, 0 below, a
            // height of 129 pixels and 52 of left padding.
            layoutParams.setMargins(right_margin * 2, top_margin, right_margin * 2, 0);
            layoutParams.height = top_margin * 3;
            editText.setPadding(right_margin, 0, 0, 0);
            editText.setLayoutParams(layoutParams);
            applyTypeface(context, "ComponentActivity3", titleView);
            applyTypeface(context, "setHasDecor", editText, helpView);


        }
    }

    /**
     * Same margin rule and fonts as the text row, without the container lookup.
     */
    public class TextAreaViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, helpView;
        EditText editText;
        DeviceSettings cardNumberHelper;
        int horizontalMargin, verticalMargin;


        public TextAreaViewHolder(View itemLayoutView) {
            super(itemLayoutView);


            titleView = (TextView) itemLayoutView.findViewById(R.id.textarea_title);
            editText = (EditText) itemLayoutView.findViewById(R.id.textarea_input);
            helpView = (TextView) itemLayoutView.findViewById(R.id.help_text);
            cardNumberHelper = new DeviceSettings(context);
            horizontalMargin = cardNumberHelper.getInt("ScreenWidth");
            verticalMargin = cardNumberHelper.getInt("ScreenHeight");
            Double num = horizontalMargin * 0.049;
            int right_margin = num.intValue();
            num = verticalMargin * 0.0224;
            int top_margin = num.intValue();
            RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams)
                    titleView.getLayoutParams();
            containerLayoutParams.setMargins(right_margin, top_margin, right_margin, top_margin);
            titleView.setLayoutParams(containerLayoutParams);
            applyTypeface(context, "ComponentActivity3", titleView);
            applyTypeface(context, "setHasDecor", editText, helpView);
        }
    }


}
