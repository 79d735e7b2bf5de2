package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.MyMessageAdapter;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.json.MessageJSON;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's messages outside design one, opened with the account's "username": fetched with
 * getMyMessages and listed newest as sent, each marked read in the stored message table when
 * opened (MyMessageAdapter). A failed fetch shows its error in the screen's text.
 */
public class Messages extends Activity {
    private RecyclerView messageList;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_screen);
        messageList = (RecyclerView) findViewById(R.id.messages_list);
        statusText = (TextView) findViewById(R.id.messages_status);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        Bundle extras = getIntent().getExtras();
        String username = extras == null ? null : extras.getString("username");
        if (username != null) {
            new LoadMessagesTask(username).execute();
        }
    }

    /** The messages of the username; the answer is the list or the exception. */
    private class LoadMessagesTask extends AsyncTask<Void, Void, Object> {
        private final String username;

        LoadMessagesTask(String username) {
            this.username = username;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                List<Message> messages = new ArrayList<>();
                JSONObject response = AppUtil.sPxAPI.getMyMessages(Messages.this, username);
                if (response != null && response.has("messages")) {
                    JSONArray array = response.getJSONArray("messages");
                    for (int i = 0; i < array.length(); i++) {
                        messages.add(MessageJSON.fromJSON(array.getJSONObject(i)));
                    }
                }
                return messages;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                statusText.setText(((Exception) result).getMessage());
                return;
            }
            List<Message> messages = (List<Message>) result;
            statusText.setText("");
            // Read flags come from the stored message table, where a message unseen so far is added unread.
            // The table is kept under the card number, which comes through a lookup that may fail: the
            // messages are listed all the same, unread, under the error.
            List<MessageCode> table = new ArrayList<>();
            try {
                table = AppUtil.sPxAPI.getAllMessages(Messages.this);
            } catch (RuntimeException e) {
                statusText.setText(e.getMessage());
            }
            for (Message message : messages) {
                String code = String.valueOf(message.getCode());
                boolean read = false;
                for (MessageCode stored : table) {
                    if (code.equals(stored.getMessageCode())) {
                        read = stored.getReadState() != 0;
                    }
                }
                message.setMessageRead(read);
            }
            messageList.setAdapter(new MyMessageAdapter(Messages.this, messages, null, Messages.this));
        }
    }
}
