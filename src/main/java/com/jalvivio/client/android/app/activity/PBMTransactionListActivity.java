package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's completed pay-by-mobile orders (getCompletedOrders' "completed" list), one row
 * each with its vendor, time placed and total. A failed fetch shows its error.
 */
public class PBMTransactionListActivity extends Activity {
    private ListView orderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderList = new ListView(this);
        setContentView(orderList);
        new CompletedOrdersTask().execute();
    }

    /** The completed orders; the answer is the response or the exception. */
    private class CompletedOrdersTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.getCompletedOrders(PBMTransactionListActivity.this);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                AppUtil.showToast(PBMTransactionListActivity.this, ((Exception) result).getMessage(), false);
                return;
            }
            List<String> rows = new ArrayList<>();
            JSONArray completed = result == null ? null : ((JSONObject) result).optJSONArray("completed");
            for (int i = 0; completed != null && i < completed.length(); i++) {
                JSONObject order = completed.optJSONObject(i);
                if (order != null) {
                    rows.add(order.optString("vendorname") + "\n" + order.optString("timeplaced") + "  " + order.optString("total"));
                }
            }
            orderList.setAdapter(new ArrayAdapter<>(PBMTransactionListActivity.this, android.R.layout.simple_list_item_1, rows));
        }
    }
}
