package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.Transactions;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.ListDateComparator;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * My Account's (design one) transaction history: the account's transactions since the start
 * transaction_history_config gives (as My Account works it out for its last-activity line), in
 * ListDateComparator's order, each with its date, store and type. A failed fetch shows its error.
 */
public class TransactionHistoryDesign1 extends Activity {
    private ListView transactionList;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_design1);
        transactionList = (ListView) findViewById(R.id.transaction_history_list);
        statusText = (TextView) findViewById(R.id.transaction_history_status);
        new HistoryTask(startDate()).execute();
    }

    /** yyyy-MM-dd of today less the configured { unit, amount } (month, year, else days). */
    private String startDate() {
        Calendar cal = Calendar.getInstance();
        String[] config = getResources().getStringArray(R.array.transaction_history_config);
        int amount = Integer.parseInt(config[1]);
        if (config[0].contains("month")) {
            cal.add(Calendar.MONTH, -amount);
        } else if (config[0].contains("year")) {
            cal.add(Calendar.YEAR, -amount);
        } else {
            cal.add(Calendar.DAY_OF_MONTH, -amount);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    /** The history since startDate; the answer is the history or the exception. */
    private class HistoryTask extends AsyncTask<Void, Void, Object> {
        private final String startDate;

        HistoryTask(String startDate) {
            this.startDate = startDate;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.getTransactionHistory(TransactionHistoryDesign1.this, startDate);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                statusText.setText(((Exception) result).getMessage());
                return;
            }
            List<String> rows = new ArrayList<>();
            if (result != null && ((TransactionHistory) result).getTransactions() != null) {
                List<Transactions> transactions = ((TransactionHistory) result).getTransactions();
                Collections.sort(transactions, new ListDateComparator());
                for (Transactions transaction : transactions) {
                    rows.add(date(transaction.getDatetime()) + "  " + transaction.getStoreName() + "\n" + transaction.getTransactionType());
                }
            }
            statusText.setText(rows.isEmpty() ? getString(R.string.my_account_no_activity_text_design1) : "");
            transactionList.setAdapter(new ArrayAdapter<>(TransactionHistoryDesign1.this, android.R.layout.simple_list_item_1, rows));
        }
    }

    /** MM/dd/yyyy of the server's "yyyy-MM-dd HH:mm:ss +0000", or the text itself when it is not one. */
    private static String date(String datetime) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000").parse(datetime));
        } catch (ParseException | NullPointerException e) {
            return datetime == null ? "" : datetime;
        }
    }
}
