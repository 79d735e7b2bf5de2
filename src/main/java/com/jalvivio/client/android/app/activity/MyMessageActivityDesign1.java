/*
 * Shows the user's messages in a RecyclerView grouped under date header rows, with pull-to-refresh
 * and long-press deletion. setupUI inflates the layout into the inherited drawer frame, wires the
 * refresh, home and delete controls and starts getMessagesTask. That task fetches messages through
 * AppUtil.sPxAPI off the main thread, then on the main thread inserts TODAY, YESTERDAY or dated
 * header rows, merges read flags with the locally stored MessageCode records and hands the list to
 * MyMessageAdapter. A long-press stores a message code in the static deleteItem, and the confirmed
 * delete button runs deleteMessagesTask, which deletes on the server and locally and then reloads.
 */
package com.jalvivio.client.android.app.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.MyMessageAdapter;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.json.MessageJSON;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.io.InputStream;

/**
 * Implements the adapter's long-click callback, which is how a row chooses the message that the
 * delete button will remove.
 */
public class MyMessageActivityDesign1 extends DrawerActivity implements MyMessageAdapter.RecyclerViewItemClickListener {

    /**
     * Code of the message last long-pressed. It is static, so one value is shared by every
     * instance and stays set until the next long-press. deleteMessagesTask sends it to the server
     * and removes it locally after success.
     */
    public  static Long deleteItem;
    ImageView imgNoMessage;
    /**
     * Shared by both tasks: getMessagesTask replaces it in doInBackground, rewrites it with header
     * rows on the main thread and passes it to the adapter; deleteMessagesTask clears it after a
     * successful delete.
     */
    List<Message> list;
    RecyclerView recycler_view;
    MyMessageAdapter.RecyclerViewItemClickListener listener;
    MyMessageAdapter myMessageAdapter;
    TextView tv_title;
    /**
     * Static, so it holds the button of whichever instance ran setupUI last. Both a finished load
     * and a successful delete hide it.
     */
    public static Button btn_delete;
    public SwipeRefreshLayout swipeLayout;
    public LinearLayout ll_messageList;
    Dialog gifDialog;

    /**
     * Together with isgifavailable this picks the loading indicator: when both are true the tasks
     * show gifDialog, otherwise each task builds its own ProgressDialog.
     */
    boolean newDesignEnabled;
    boolean isgifavailable;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupUI must run first because it finds the views that checkFontStyle and
        // setDynamicValue use, and it also starts the first getMessagesTask.
        setupUI();
        checkFontStyle();
        setDynamicValue();
        // The layout manager is set after the load has started, but still before the adapter:
        // onPostExecute is posted to the main thread and cannot run until onCreate returns.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(linearLayoutManager);
        listener=new MyMessageActivityDesign1();
    }

    private void setDynamicValue() {
        // Square size taken from the inherited screenWidth; for example 1080 px gives 1080 * 0.745
        // = 804.6, cut to 804 px for both width and height.
        int width = (int) (screenWidth * 0.745);
        int height = (int) (screenWidth * 0.745);
        // The cast requires the image's parent in the inflated layout to be a RelativeLayout,
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgNoMessage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imgNoMessage.setLayoutParams(layoutParams);
    }

    private void setupUI() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then inserted at index 0 of the inherited frameLayout, so
        // it is drawn beneath any siblings added after it.
        View childView = inflater.inflate(R.layout.my_message_activity_design1, null, false);

        // The title comes from the intent's "title" extra first, then the inherited strAccTitle,
        // then the design string resource.
        String strPxTitle =getIntent().getStringExtra("title");
        if(strPxTitle!= null)
            titleTextView.setText(strPxTitle);
        else if(strAccTitle != null)
            titleTextView.setText(strAccTitle);
        else
            titleTextView.setText(getResources().getString(R.string.my_message_title_design1));
        frameLayout.addView(childView,0);
        btn_drawerIcon.setVisibility(View.GONE);

        // Both flags are read once here and checked again by each task when it shows and dismisses
        // its indicator.
        isgifavailable= AppUtil.isGifAvaialble(this);

        newDesignEnabled=getResources().getBoolean(R.bool.is_design1_enabled);

        // Built up front; the tasks only show it when both design flags hold.
        gifDialog = AppUtil.showValidSelectionDialog(this);

        // 1 = drawer locked closed
        mDrawerLayout.setDrawerLockMode(1);
        // Found after addView, so lookups reach the views inside the inflated child layout.
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recycler_view=(RecyclerView)findViewById(R.id.recycler_view);
        imgNoMessage = (ImageView)findViewById(R.id.img_no_message);
        tv_title = (TextView)findViewById(R.id.tv_title);
        btn_delete=(Button)findViewById(R.id.btn_delete);
        ll_messageList=(LinearLayout)findViewById(R.id.ll_messageList);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays visible for a fixed 5000 ms before it is stopped and the
                // reload starts; the reload then shows its own loading indicator. A Handler
                // created here posts to the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeLayout.setRefreshing(false);
                        if(AppUtil.isConnected(MyMessageActivityDesign1.this)) {
                            new getMessagesTask().execute();
                        }else{
                            AppUtil.showToast(MyMessageActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                        }
                    }
                }, 5000);
            }
        });

        homeButton.setVisibility(View.VISIBLE);
        ActionBar actionbar = getActionBar();
        if(actionbar!=null)
        actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        // Initial load. When offline only a toast appears, and the list, image and title keep
        // their layout defaults until a pull-to-refresh succeeds.
        if(AppUtil.isConnected(this)) {
            new getMessagesTask().execute();
        }else{
            AppUtil.showToast(this, getResources().getString(R.string.not_connected), true);
        }

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the inherited drawer selection before moving to the home screen; finish()
                // takes this screen off the back stack.
                currentPosition=-1;
                AppUtil.navigateHomeScreen(MyMessageActivityDesign1.this);
                finish();
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the YES button starts the delete; either button dismisses the dialog.
                CustomDialogModal.newInstance(MyMessageActivityDesign1.this, "",  getResources().getString(R.string.delete_card_txt), "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                    @Override
                    public void onClick(int btnId, Dialog dialog, String setInputValue) {
                        if (btnId == R.id.confirm_yes_btn) {
                            if(AppUtil.isConnected(MyMessageActivityDesign1.this)) {
                                new deleteMessagesTask().execute();
                                // Logs the delete with the button's current text as label. It runs
                                // as soon as the task starts, not when the delete succeeds.
                                setEventTracking(getResources().getString(R.string.message_list_item_delete_action), btn_delete.getText().toString());
                            }else{
                                AppUtil.showToast(MyMessageActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                            }
                            dialog.dismiss();
                        } else if (btnId == R.id.confirm_no_btn) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Null arguments become the defaults "clicked" and "label"; the 4 is the same screen index
     * onResume passes to AppUtil.getScreen.
     */
    public void setEventTracking(String action , String label){
        action = (action == null) ? "clicked" : action ;
        label = (label == null) ? "label" : label ;
        AppUtil.setGoogleAnalyticsEventTracking(this,4, action,label);
    }

    @Override
    public void onItemLongClick(Long  position) {
        Log.e("positionposition",""+position);
        // Only records the choice; nothing is deleted until the delete button is confirmed.
        deleteItem=position;
    }

    /**
     * Loads the message list. The result is a List on success, or the PxException or JSONException
     * caught in doInBackground, so onPostExecute can branch on its type.
     */
    private class getMessagesTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline: cancel(true) sets the cancelled flag. doInBackground still runs but sees
            // isCancelled and skips the request, and AsyncTask then calls onCancelled instead of
            // onPostExecute.
            if (!AppUtil.isConnected(MyMessageActivityDesign1.this)) {
                AppUtil.showToast(MyMessageActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // No indicator is shown while the activity is finishing, so no dialog window is
            // attached to a closing activity.
            if(!isFinishing()) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    mProgressDialog = AppUtil.showProgressDialog(MyMessageActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    mProgressDialog.show();
                    // Not cancelable, so the user cannot dismiss it while the request is running.
                    mProgressDialog.setCancelable(false);
                }
            }
        }

        @Override
        protected void onCancelled() {
            // mProgressDialog is null when cancel happened in onPreExecute before it was created,
            // hence the null check.
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            JSONObject result = null;
            // The shared list is replaced before the request, so a failed or cancelled request
            // leaves an empty list.
            list= new ArrayList<>();

            try {
                if (!isCancelled()) {
                    // Requests messages for the username in the API's current token and reads
                    // every entry of its "messages" array into Message objects.
                    result = AppUtil.sPxAPI.getMyMessages(MyMessageActivityDesign1.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                    // A null response is not an error: the empty list is returned and
                    // onPostExecute shows the no-message state.
                    if (result != null) {
                        // Retrieve the list of messages
                        JSONArray messages = result.getJSONArray("messages");

                        for (int i = 0; i < messages.length(); i++) {
                            list.add(MessageJSON.fromJSON(messages.getJSONObject(i)));
                        }
                    }
                }
            } catch (PxException e) {
                // Exceptions are returned rather than thrown so that they reach onPostExecute on
                // the main thread.
                return e;
            } catch (JSONException e) {
                return e;
            }
            return list;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismissal is skipped while finishing; in the ProgressDialog path the reference is
            // also cleared after dismissing.
            if(newDesignEnabled && isgifavailable  && !isFinishing()){
                gifDialog.dismiss();
            }else {
                if (!isFinishing() && mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }

            Log.e("Resultddd","ddd"+result);
            // PxException and JSONException only show their message as a toast; the views keep
            // their previous state.
            if (result instanceof PxException) {
                AppUtil.showToast(MyMessageActivityDesign1.this, ((PxException) result).getMessage(), true);
            } else if (result instanceof JSONException) {
                AppUtil.showToast(MyMessageActivityDesign1.this, ((JSONException) result).getMessage(), true);
            } else if (result instanceof List && ((List)result).size() > 0) {
                if (list != null && !list.isEmpty()) {
                    // finalList receives, for each message, an optional header row followed by the
                    // message itself; list is then refilled from it.
                    List<Message> finalList = new ArrayList<>();
                    // Group messages by date
                    String currentGroupLabel = "";
                    for (int i = 0; i < list.size(); i++) {
                        Message message = list.get(i);

                        Message listItem = new Message();
                        // Header rows are plain Message objects marked with code -1 and carrying
                        // the label in their message text.
                        listItem.setCode(-1L);

                        // Check whether a header for the current group label is already present
                        boolean isNewGroup = false;

                        try {
                            // The scan compares against every row already in finalList, headers
                            // and messages alike, so its cost grows with the size of the list.
                            for (int j = 0; j < finalList.size(); j++) {
                                Message curItem = finalList.get(j);

                                // Today: a match is any row whose text equals the current label;
                                // after the first TODAY header the next today message finds it and
                                // adds no header.
                                if (isToday(message.getDate())) {
                                    if (currentGroupLabel.equals(curItem.getMessage())) {
                                        isNewGroup = true;
                                        break;
                                    }
                                } else if (isYesterday(message.getDate())) {
                                    // Yesterday: once the label is not TODAY, any row whose text
                                    // differs from the label counts as a match, so only the first
                                    // yesterday message after the TODAY group adds a YESTERDAY
                                    // header.
                                    if (!currentGroupLabel.equals("TODAY")
                                            && !currentGroupLabel.equals(curItem.getMessage())) {
                                        isNewGroup = true;
                                        break;
                                    }
                                } else if (!currentGroupLabel.equals("TODAY")
                                        && !currentGroupLabel.equals("YESTERDAY")
                                        && currentGroupLabel.equals(curItem.getMessage())) {
                                    SimpleDateFormat sdfMyForm = new SimpleDateFormat("dd-MM-yyyy");
                                    SimpleDateFormat sdfCopyForm = new SimpleDateFormat("dd-MMMM-yyyy");
                                    // Formatting to dd-MM-yyyy and parsing back keeps only the
                                    // calendar day; dd-MMMM-yyyy then spells the month out in full
                                    // in the default locale.
                                    String inputDateStr = sdfMyForm.format(message.getDate());
                                    try {
                                        String outputDateStr = sdfCopyForm.format(sdfMyForm.parse(inputDateStr));
                                        if (currentGroupLabel.equals(outputDateStr)) {
                                            isNewGroup = true;
                                            break;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            // A failure inside the scan is only logged; isNewGroup keeps the value
                            // it had, and grouping continues.
                            e.printStackTrace();
                        }

                        // A header is added when no match was found or on the first message; today
                        // and yesterday are checked before the dated label.
                        if ( ( ( TextUtils.isEmpty(currentGroupLabel)
                                || !isNewGroup ) && isToday(message.getDate()) ) ) {
                            listItem.setMessage("TODAY");
                            finalList.add(listItem);
                            currentGroupLabel = "TODAY";
                        } else if ( ( ( TextUtils.isEmpty(currentGroupLabel)
                                || !isNewGroup ) && isYesterday(message.getDate()) ) ) {
                            listItem.setMessage("YESTERDAY");
                            finalList.add(listItem);
                            currentGroupLabel = "YESTERDAY";
                        } else if (TextUtils.isEmpty(currentGroupLabel) || !isNewGroup) {
                            SimpleDateFormat sdfMyForm = new SimpleDateFormat("dd-MM-yyyy");
                            SimpleDateFormat sdfCopyForm = new SimpleDateFormat("dd-MMMM-yyyy");
                            String inputDateStr = sdfMyForm.format(message.getDate());
                            try {
                                String outputDateStr = sdfCopyForm.format(sdfMyForm.parse(inputDateStr));
                                currentGroupLabel = outputDateStr;
                                listItem.setMessage(outputDateStr);
                                finalList.add(listItem);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (isToday(message.getDate())) {
                            currentGroupLabel = "TODAY";
                        } else if (isYesterday(message.getDate())) {
                            currentGroupLabel = "YESTERDAY";
                        } else {
                            SimpleDateFormat sdfMyForm = new SimpleDateFormat("dd-MM-yyyy");
                            SimpleDateFormat sdfCopyForm = new SimpleDateFormat("dd-MMMM-yyyy");
                            String inputDateStr = sdfMyForm.format(message.getDate());
                            try {
                                currentGroupLabel = sdfCopyForm.format(sdfMyForm.parse(inputDateStr));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Each message is appended after any header added for it, so headers
                        // always sit directly above their group.
                        finalList.add(message);
                    }
                    // Clearing and refilling keeps the same list object rather than swapping in
                    // finalList.
                    list.clear();
                    list.addAll(finalList);
                }
                // Read flags are merged after grouping, so the header rows with code -1 are part
                // of the list that is compared and written here.
                setMessagesIntoTable();
                // A new adapter is built on every load, receiving the activity both as listener
                // and as the last argument.
                myMessageAdapter = new MyMessageAdapter(getApplicationContext(), list,listener,MyMessageActivityDesign1.this);
                recycler_view.setAdapter(myMessageAdapter);
                myMessageAdapter.notifyDataSetChanged();
                ll_messageList.setVisibility(View.VISIBLE);
                imgNoMessage.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                // The delete button is hidden after each load, so a new long-press is needed
                // before deleting again.
                if (btn_delete.getVisibility() == View.VISIBLE) {
                    btn_delete.setVisibility(View.GONE);
                }
            }else{
                // No-message state: the title and image are shown and the list container is
                // hidden.
                tv_title.setVisibility(View.VISIBLE);
                imgNoMessage.setVisibility(View.VISIBLE);
                ll_messageList.setVisibility(View.GONE);
                if (btn_delete.getVisibility() == View.VISIBLE) {
                    btn_delete.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Keeps the local MessageCode table in line with the fetched list, matching by code as a
         * string. A stored read state of 0 means unread and any other value means read.
         */
        private void setMessagesIntoTable() {
            List<MessageCode> messages = AppUtil.sPxAPI.getAllMessages(getApplicationContext());
            boolean matchFound ;
            boolean removeFound ;
            // When the counts match, only read flags are copied and the table is not changed; when
            // they differ, the table is both pruned and extended.
            if (list.size() != messages.size()) {
                // Empty table: every row is marked unread and written to the table with read state
                // 0.
                if (messages.size() == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setMessageRead(false);
                        String messageId = String.valueOf(list.get(i).getCode());
                        AppUtil.sPxAPI.updateMessages(getApplicationContext(), messageId, 0);
                    }
                } else {
                    // First pass: stored codes that are not in the fetched list are deleted from
                    // the table, and matches copy their read state onto the row.
                    for (int i = 0; i < messages.size(); i++) {
                        removeFound = true;
                        for (int j = 0; j < list.size(); j++) {
                            if (String.valueOf(list.get(j).getCode()).equals(messages.get(i).getMessageCode())) {
                                int readState = messages.get(i).getReadState();
                                if (readState == 0) {
                                    list.get(j).setMessageRead(false);
                                } else {
                                    list.get(j).setMessageRead(true);
                                }
                                removeFound = false;
                                break;
                            }
                        }
                        if(removeFound)
                            AppUtil.sPxAPI.deleteMessage(getApplicationContext(),messages.get(i).getMessageCode());
                    }

                    // Second pass: rows with no stored code are marked unread and written with
                    // read state 0, so new messages start unread.
                    for (int i = 0; i < list.size(); i++) {
                        matchFound = true;
                        String messageId = String.valueOf(list.get(i).getCode());
                        for (int j = 0; j < messages.size(); j++) {
                            if (messageId.equals(messages.get(j).getMessageCode())) {
                                int readState = messages.get(j).getReadState();
                                if (readState == 0) {
                                    list.get(i).setMessageRead(false);
                                } else {
                                    list.get(i).setMessageRead(true);
                                }
                                matchFound = false;
                                break;
                            }
                        }

                        if (matchFound) {
                            list.get(i).setMessageRead(false);
                            AppUtil.sPxAPI.updateMessages(getApplicationContext(), messageId, 0);
                        }
                    }

                }
            } else {
                // Rows without a stored match keep whatever read flag MessageJSON gave them.
                for (int i = 0; i < list.size(); i++) {
                    String messageId = String.valueOf(list.get(i).getCode());

                    for (int j = 0; j < messages.size(); j++) {
                        if (messageId.equals(messages.get(j).getMessageCode())) {
                            int readState = messages.get(j).getReadState();
                            if (readState == 0) {
                                list.get(i).setMessageRead(false);
                            } else {
                                list.get(i).setMessageRead(true);
                            }
                            break;
                        }
                    }
                }
            }
        }

        /**
         * @param date
         * @return boolean For message yesterday
         */
        private boolean isYesterday(Date date) {

            Calendar today = Calendar.getInstance();
            Calendar yesterday = Calendar.getInstance();
            yesterday.setTime(date);
            // Calendar.add rolls back across month and year boundaries, so the first day of a
            // month is compared with the last day of the month before.
            today.add(Calendar.DATE, -1);
            return (today.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                    && today.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
                    && today.get(Calendar.DATE) == yesterday.get(Calendar.DATE));
        }

        /**
         * @param date
         * @return boolean For message today
         */
        private boolean isToday(Date date) {

            // Compares day, month and year in the device's default time zone, so the time of day
            // is ignored.
            Calendar today = Calendar.getInstance();
            Calendar yesterday = Calendar.getInstance();
            yesterday.setTime(date);
            return (today.get(Calendar.DAY_OF_MONTH) == yesterday
                    .get(Calendar.DAY_OF_MONTH)
                    && today.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
                    && today.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR));
        }

    }

    /**
     * Deletes the message chosen by the last long-press. The result is true on success, the
     * JSONObject when the server reports another result, or a PxException wrapping any failure.
     */
    private class deleteMessagesTask extends AsyncTask<Void, Void, Object> {
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(MyMessageActivityDesign1.this)) {
                AppUtil.showToast(MyMessageActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // Unlike getMessagesTask, there is no isFinishing check before the indicator is shown.
            if(newDesignEnabled && isgifavailable){
                gifDialog.show();
            }else {

                mProgressDialog = AppUtil.showProgressDialog(MyMessageActivityDesign1.this,
                        R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            JSONObject result = null;
            try {
                if (!isCancelled()) {
                    Log.e("deleteItemsss", "" + deleteItem);
                    // The server delete takes the username and the Long deleteItem; the later
                    // local delete takes the same code as a String.
                    result = AppUtil.sPxAPI.deleteMessage(MyMessageActivityDesign1.this, AppUtil.sPxAPI.getTokenInfo().getUsername(), deleteItem);
                    if (result == null) {
                        // Thrown so the null response goes through the same PxException path as
                        // API errors.
                        throw new PxException("Null response returned", null);
                    }

                    // The "result" field must be exactly "success"; if the field is missing,
                    // getString throws JSONException.
                    if (result.getString("result").equals("success")) {
                        return true;
                    }
                    // Any other server result is returned as is and reported in onPostExecute as
                    // an unknown error.
                    return result;
                }
            } catch (PxException e) {
                return e;
            } catch (JSONException e) {
                // result is non-null here because the only JSON call comes after the null check.
                return new PxException(e.getMessage(), result.toString());
            } catch (Exception e) {
                return new PxException(e.getMessage(), (result != null) ? result.toString() : null);
            }

            Log.e("deleteMessageTask", "doInBackground method should not have executed this code path.");
            // Reached only after cancellation, and AsyncTask then calls onCancelled rather than
            // onPostExecute, so this false is not delivered.
            return false;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The indicator is only dismissed while the activity is not finishing; the result is
            // still handled either way.
            if(!isFinishing()) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            }
            if (result == null) {
                Log.e("deleteMessagesTask", "Result from deleteMessage request was null.");
                AppUtil.showToast(MyMessageActivityDesign1.this, "An unknown error occurred while deleting messages. Please try again.", true);
            } else if (result instanceof PxException) {
                AppUtil.showToast(MyMessageActivityDesign1.this, ((PxException) result).getMessage(), true);

            }
            else if (result instanceof JSONObject) {
                Log.e("deleteMessagesTask", "Result from deleteMessage request was unsuccessful.");
                Log.e("deleteMessagesTask", "result: " + result.toString());
                AppUtil.showToast(MyMessageActivityDesign1.this, "An unknown error occurred while deleting messages. Please try again.", true);
            } else {
                // Success path: the shared list is cleared and the adapter notified, the local
                // record is removed, and a fresh getMessagesTask reloads everything.
                list.clear();
                AppUtil.sPxAPI.deleteMessage(getApplicationContext(), String.valueOf(deleteItem));
                myMessageAdapter.notifyDataSetChanged();
                new getMessagesTask().execute();
                btn_delete.setVisibility(View.GONE);
            }
        }
    }

   @Override
    protected void onResume() {
        super.onResume();
       // Screen tracking uses entry 4 of screens_array and is skipped when no name is found.
       String screenName = AppUtil.getScreen(MyMessageActivityDesign1.this, 4, R.array.screens_array);
       if (screenName != null) {
           AppUtil.setGoogleAnalyticsScreenTracking(MyMessageActivityDesign1.this,screenName);
       }
    }

    public  void checkFontStyle(){
        // Applies the primary font from assets to the title, the header title and the delete
        // button; an empty font name leaves default typefaces.
        String font_name = getResources().getString(R.string.primary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(font_name)) {
            try {
                // Opening the asset first checks that it exists: a missing file throws, is caught
                // and only logged, and the fonts stay unchanged.
                InputStream fontStream = am.open(font_name);
                if (fontStream != null) {
                    fontStream.close();
                    // The stream is closed before Typeface loads the same asset again on its own.
                    Typeface typeFace = Typeface.createFromAsset(getAssets(), font_name);
                    tv_title.setTypeface(typeFace);
                    titleTextView.setTypeface(typeFace);
                    btn_delete.setTypeface(typeFace);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a GIF dialog still showing from outliving its destroyed activity
        // window.
        if(gifDialog!=null)
        gifDialog.dismiss();
    }

}
