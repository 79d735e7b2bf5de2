package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.SubCategoryExpandableListAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * An option's own option groups (an option with modifiers, from AddItemQuantityAdapter or a level
 * up): the groups handed over through LargeDataHandler ("OptionsGroup"), on
 * SubCategoryExpandableListAdapter's rows; a deeper option opens another of these. Done returns
 * (result 1) the groups with their choices, the option's positions and whether any was chosen
 * ("AnyItemSelected").
 */
public class SubCategoryActivity extends BaseActivity {

    public static boolean isEditItem;

    private List<OptionGroup> optionGroups = new ArrayList<>();
    private List<OptionGroup> preOptionGroupList = new ArrayList<>();
    private SubCategoryExpandableListAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        Intent intent = getIntent();
        isEditItem = intent.getBooleanExtra("is_edit_item", false);
        Object groups = LargeDataHandler.get().getLargeData(intent.getStringExtra("OptionsGroup"));
        if (groups instanceof List) {
            optionGroups = (List<OptionGroup>) groups;
        }
        Object full = LargeDataHandler.get().getLargeData(intent.getStringExtra("OptionsGroupFullList"));
        if (full instanceof List) {
            preOptionGroupList = (List<OptionGroup>) full;
        }
        ((TextView) findViewById(R.id.subCategoryTitleTextView)).setText(intent.getStringExtra("MenuName"));
        ExpandableListView list = findViewById(R.id.subCategoryExpandableListView);
        adapter = new SubCategoryExpandableListAdapter(this, optionGroups, false, getWidth(), getHeight());
        list.setAdapter(adapter);
        for (int i = 0; i < optionGroups.size(); i++) {
            list.expandGroup(i);
        }
        findViewById(R.id.subCategoryDoneButton).setOnClickListener(v -> done());
    }

    public Store getStore() {
        return (Store) getIntent().getSerializableExtra("Store");
    }

    public List<OptionGroup> getPreOptionGroupList() {
        return preOptionGroupList;
    }

    /** The option's own choices are cleared when the option is unchecked. */
    public void clearExistingItem(int groupPosition, int childPosition) {
        Option option = optionGroups.get(groupPosition).getOptions().get(childPosition);
        if (option.getModifiers() != null) {
            for (OptionGroup group : option.getModifiers()) {
                for (Option sub : group.getOptions()) {
                    sub.setChecked("false");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1 && data != null) {
            int groupPosition = data.getIntExtra("OptionsGroupPosition", -1);
            int childPosition = data.getIntExtra("OptionsGroupChildPosition", -1);
            Object chosen = LargeDataHandler.get().getLargeData(data.getStringExtra("OptionsGroup"));
            if (groupPosition >= 0 && childPosition >= 0 && chosen instanceof List) {
                Option option = optionGroups.get(groupPosition).getOptions().get(childPosition);
                option.setModifiers((List<OptionGroup>) chosen);
                option.setChecked(String.valueOf(data.getBooleanExtra("AnyItemSelected", false)));
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void done() {
        boolean any = false;
        for (OptionGroup group : optionGroups) {
            for (Option option : group.getOptions()) {
                any |= "true".equalsIgnoreCase(option.getChecked());
            }
        }
        Intent result = new Intent();
        result.putExtra("OptionsGroup", LargeDataHandler.get().setLargeData(optionGroups));
        result.putExtra("OptionsGroupPosition", getIntent().getIntExtra("OptionsGroupPosition", -1));
        result.putExtra("OptionsGroupChildPosition", getIntent().getIntExtra("OptionsGroupChildPosition", -1));
        result.putExtra("AnyItemSelected", any);
        setResult(1, result);
        finish();
    }
}
