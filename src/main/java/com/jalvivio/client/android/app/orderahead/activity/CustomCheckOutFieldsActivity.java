package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CustomCheckOutFieldsAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.MultiTypeClass;
import com.jalvivio.client.android.app.orderahead.api.model.SelectDropDownType;
import com.jalvivio.client.android.app.orderahead.api.model.SingleTypeClass;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The restaurant's checkout fields (the "fields" extra), answered on CustomCheckOutFieldsAdapter's
 * rows, which keep what is typed in the three sets here. Submit keeps each field's name and value
 * where PlaceOrderActivity reads the form it sends with the order (FieldPreference, "fieldform").
 */
public class CustomCheckOutFieldsActivity extends BaseActivity {

    public static final String FIELDS_ARG = "fields";

    public static Set<SingleTypeClass> singleTypeClassSet = new LinkedHashSet<>();
    public static Set<MultiTypeClass> multiTypeClassSet = new LinkedHashSet<>();
    public static Set<SelectDropDownType> selectDropDownTypesSet = new LinkedHashSet<>();

    private ArrayList<Fields> fields;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_checkout_fields);
        singleTypeClassSet.clear();
        multiTypeClassSet.clear();
        selectDropDownTypesSet.clear();
        fields = (ArrayList<Fields>) getIntent().getSerializableExtra(FIELDS_ARG);
        if (fields == null) {
            fields = new ArrayList<>();
        }
        Button submit = findViewById(R.id.customFieldsSubmitButton);
        RecyclerView list = findViewById(R.id.customFieldsRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CustomCheckOutFieldsAdapter(this, fields, submit));
        submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        JSONArray form = new JSONArray();
        try {
            for (Fields field : fields) {
                form.put(new JSONObject().put("form_name", field.getName()).put("form_value", field.getValue() == null ? "" : field.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("FieldPreference", Context.MODE_PRIVATE).edit().putString("fieldform", form.toString()).apply();
        finish();
    }
}
