/*
 * Shows the user's inbox messages held by UserManager, either fetched again or taken from its
 * cache, with an empty-state view when there are none. Each render sorts the list unread-first and
 * builds a fresh adapter. A row tap and the row's swipe delete button both act on the same
 * InboxData. Tapping a row opens a dialog and marks the message read, then redraws the list.
 * Delete calls the SDK and removes the item on success. Failures are reported by posting an
 * ErrorEvent, and a revoked token also posts UserTokenRevokedEvent.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.CAFActivity;
import com.ixverix.android.cardfreecomponents.databinding.InboxFragmentBinding;
import com.ixverix.android.cardfreecomponents.deeplinks.DeepLinkData;
import com.ixverix.android.cardfreecomponents.dialogs.InboxMessageAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GoToHomeTabEvent;
import com.ixverix.android.cardfreecomponents.events.MessagesRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserDataRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.interfaces.CAFOnHeaderClickListener;
import com.ixverix.android.cardfreecomponents.util.DeepLinkUtil;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.sdk.user.data.InboxData;
import com.ixverix.android.sdk.user.data.Message;
import com.daimajia.swipe.SwipeLayout;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CAFInboxFragment extends CAFFragment {

    public static final String TAG = "CAFInboxFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView; showMessages checks it for null before
     * touching any view, so SDK results that arrive after the view is gone draw nothing.
     */
    private InboxFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InboxFragmentBinding.inflate(inflater, container, false);
        // The fragment itself handles header clicks until showBackButton swaps in its own
        // listener.
        binding.header.setOnHeaderClickListener(this);

        // Header text comes from the MenuDropdown content's inbox item, and the empty-state texts
        // come from MessageInbox; when either content is missing, the layout's own text stays.
        ContentData headerContent = getContentData("MenuDropdown");

        if (headerContent != null && headerContent.getMetaData() != null) {
            binding.header.setText(headerContent.getMetaData().getItemInbox());
        }

        ContentData emptyContent = getContentData("MessageInbox");

        if (emptyContent != null) {
            binding.emptyTitle.setText(emptyContent.getTitle());
            binding.emptyMessage.setText(emptyContent.getDescription());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);

        // The first load always goes to the server, because true bypasses the staleness check in
        // retrieveMessages.
        retrieveMessages(true);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Coming back into view fetches again only if UserManager reports the messages as stale;
        // otherwise the cached list is redrawn.
        if (!hidden) {
            retrieveMessages(false);
        }
    }

    /**
     * The flag forces a server fetch when true; when false, a fetch happens only if the cached
     * messages are stale. Either way the list shown is read back from UserManager.getMessages()
     * rather than taken from the callback result.
     */
    public void retrieveMessages(boolean showProgressDialog) {
        if (showProgressDialog || UserManager.INSTANCE.isMessagesStale()) {
            UserManager.INSTANCE.retrieveMessages(new com.ixverix.android.sdk.Response() {
                @Override
                public void complete(Object result) {

                    List<InboxData> messages = UserManager.INSTANCE.getMessages();
                    showMessages(messages);

                    // Other components learn of the new messages through the bus, after the list
                    // has been drawn.
                    bus.post(new MessagesRetrievedEvent());
                }

                @Override
                public void error(Throwable error) {

                    // Posted before the isAdded check, so the token-revoked event goes out even
                    // when the fragment is detached.
                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    // getString needs an attached fragment, so the error message is built only
                    // while the fragment is added.
                    if (!isAdded()) {
                        return;
                    }

                    String message;
                    String errorId = null;
                    // The server's primary error text and code are used only when the text is
                    // non-empty; any other failure gets the generic string and a null error id.
                    // For example, a WebErrorSet whose primary message is empty yields
                    // errorGeneric with no id.
                    if (error instanceof WebErrorSet) {
                        WebErrorSet errorSet = (WebErrorSet) error;
                        WebError primaryError = errorSet.getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            message = primaryError.getMessage();
                            errorId = primaryError.getCode();
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                    } else {
                        message = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(message, errorId));
                }
            });

        } else {
            showMessages(UserManager.INSTANCE.getMessages());
        }
    }

    public void showBackButton() {
        // The header change is delayed by 300 ms on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(() -> {
            binding.header.setType(1);
            // Replaces the fragment as header listener: the button closes the host activity, and
            // the icon switches home tabs.
            binding.header.setOnHeaderClickListener(new CAFOnHeaderClickListener() {
                @Override
                public void onHeaderButtonClick(int id) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onHeaderIconClick(int id) {

                    AppSettings settings = AppSettingsManager.INSTANCE.getAppSettings();
                    String movedAccount = "";
                    if (settings != null && settings.getResourceFromKey("move-account-screen") != null) {
                        movedAccount = settings.getResourceFromKey("move-account-screen");
                    }

                    // The move-account-screen setting chooses the target tab: "true" in any letter
                    // case goes to tab 3, while a missing setting or any other value goes to tab
                    // 0.
                    if (movedAccount.equalsIgnoreCase("true")) {
                        post(new GoToHomeTabEvent(getActivity(), 3));
                    } else {
                        post(new GoToHomeTabEvent(getActivity(), 0));
                    }
                }

                @Override
                public void onHeaderTitleClick() {

                }
            });
        }, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; later callbacks then stop at the null check
        // in showMessages.
        binding = null;
    }

    // region Private methods

    private void showMessages(List<InboxData> messages) {

        // Async callbacks may arrive after detach or after the view is destroyed, so nothing is
        // drawn in those cases.
        if (getActivity() == null || !isAdded() || binding == null) {
            return;
        }

        if (messages == null || messages.isEmpty()) {
            binding.list.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            // Sorts the caller's list in place; Collections.sort is stable, so unread messages
            // move to the top and each group keeps its prior order. A new adapter is built on
            // every call, so the whole list is rebound.
            Collections.sort(messages, new MessageComparator());
            binding.empty.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);

            MessageAdapter messageAdapter = new MessageAdapter(messages);
            binding.list.setAdapter(messageAdapter);
        }
    }

    // endregion

    // region Nested Classes

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

        /**
         * The same list object that was passed to showMessages; delete and mark-read change it and
         * then hand it back to showMessages.
         */
        List<InboxData> messages;

        public MessageAdapter(List<InboxData> messages) {
            this.messages = messages;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.inbox_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // getItem returns null for an out-of-range position, and such a row is left unbound.
            InboxData inboxData = getItem(position);

            if (inboxData != null) {
                Message message = inboxData.getMessage();

                if (message != null) {
                    holder.title.setText(message.getTitle());
                    holder.message.setText(message.getBodyContent());
                }
                // Set outside the message null check, so the date is refreshed even when the
                // message body is missing.
                holder.date.setText(getDateString(inboxData.getDeliveredDate()));

				/* This applies the right background and text font
				   based on the read status */
                if (inboxData.getUnread()) {
                    // Holders are recycled, so the background and both typefaces are set in each
                    // branch; otherwise a read row could keep the bold look of an earlier unread
                    // row. Typefaces are loaded from assets on each bind.
                    holder.swipeLayout.setBackgroundResource(R.drawable.button_secondary_10dp);

                    Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
                    holder.title.setTypeface(face);
                    holder.date.setTypeface(face);
                } else {
                    holder.swipeLayout.setBackgroundResource(R.drawable.box_gray2_10dp);

                    Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
                    holder.title.setTypeface(face);
                    holder.date.setTypeface(face);
                }

                // Listeners are rebuilt on each bind so a recycled holder acts on its current
                // item, not the one it showed before.
                holder.background.setOnClickListener(new OnRowClickListener(inboxData));
                holder.delete.setOnClickListener(new OnDeleteClickListener(inboxData));
            }
        }

        /**
         * Compares calendar fields in the device zone: an earlier year gives MM/dd/yyyy, an
         * earlier day of the same year gives MMM dd, and anything else gives the time of day. For
         * example, if today is day 150, a message from day 148 of this year shows month and day,
         * one from last December shows the full date, and one from this morning shows its time.
         */
        private String getDateString(Date date) {

            if (date == null) {
                // A null date shows as blank.
                return "";
            }

            SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            SimpleDateFormat detailedDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

            Instant instant = Instant.now();
            Instant deliveredInstant = date.toInstant();

            LocalDateTime now = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
            LocalDateTime delivered = LocalDateTime.ofInstant(deliveredInstant, ZoneId.systemDefault());

            // Year is checked first because day-of-year values are only comparable within one
            // year.
            if (now.getYear() > delivered.getYear()) {
                return detailedDateFormat.format(date);
            } else if (now.getDayOfYear() > delivered.getDayOfYear()) {
                return dateFormat.format(date);
            } else {
                return timeFormat.format(date);
            }
        }

        private InboxData getItem(int position) {
            // The bounds and null check let onBindViewHolder skip bad positions rather than throw.
            if (messages != null && position >= 0 && position < messages.size()) {
                return messages.get(position);
            }

            return null;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (messages != null) {
                return messages.size();
            }

            return 0;
        }

        /**
         * Holds the row's child views, looked up once when the row is inflated.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView message;
            TextView date;
            TextView delete;
            SwipeLayout swipeLayout;
            ConstraintLayout background;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.title);
                message = itemView.findViewById(R.id.message);
                date = itemView.findViewById(R.id.date);
                delete = itemView.findViewById(R.id.delete);
                swipeLayout = itemView.findViewById(R.id.swipeLayout);
                background = itemView.findViewById(R.id.background);
            }
        }

        /**
         * Opens the message dialog for one row and marks that message read.
         */
        private class OnRowClickListener implements View.OnClickListener {
            private InboxData inboxData;

            public OnRowClickListener(InboxData inboxData) {
                this.inboxData = inboxData;
            }

            @Override
            public void onClick(View v) {
                final Message message = inboxData.getMessage();
                if (message != null) {
                    // The dialog gets the image, formatted date, title and body, plus the delete
                    // label for its negative button and the CTA content for its positive one.
                    InboxMessageAlertDialog messageAlertDialog = new InboxMessageAlertDialog(message.getPrimaryImageUri(),
                            getDateString(inboxData.getDeliveredDate()), message.getTitle(), message.getBodyContent(),
                            getString(R.string.inboxDelete), message.getCtaContent());
                    messageAlertDialog.setPositiveButtonOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no CTA URI the positive button does nothing. A URI that
                            // DeepLinkUtil recognizes is stored on CAFApplication and handled
                            // inside the app when the host is a CAFActivity; anything else is
                            // opened with an ACTION_VIEW intent.
                            if (message.getCtaUri() != null && !message.getCtaUri().isEmpty()) {
                                Uri ctaUri = Uri.parse(message.getCtaUri());
                                if (ctaUri != null) {
                                    // Determine if it is a internal deeplink
                                    DeepLinkData deepLinkData = DeepLinkUtil.parseDeepLink(getActivity(), ctaUri);
                                    if (deepLinkData != null && getActivity() instanceof CAFActivity) {
                                        CAFApplication.getInstance().setDeepLinkData(deepLinkData);
                                        DeepLinkUtil.handleInternalDeepLink(deepLinkData, (CAFActivity) getActivity(), bus);
                                    } else {
                                        final Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getCtaUri()));
                                        try {
                                            startActivity(deepLinkIntent);
                                        } catch (ActivityNotFoundException e) {
                                            // No installed app handles this link; the button does nothing.
                                        }
                                    }
                                }
                            }
                        }
                    });

                    messageAlertDialog.setNegativeButtonOnClickListenner(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's negative button deletes the message, the same as the
                            // row's swipe delete button.
                            deleteMessage(inboxData);
                        }
                    });

                    // Runs on every tap, even for a message already read, and starts as the dialog
                    // opens rather than waiting for it.
                    inboxData.markRead(true, new com.ixverix.android.sdk.Response() {
                        @Override
                        public void complete(Object result) {

                            // User data is refreshed after a read, and other screens are told
                            // through UserDataRetrievedEvent; failures of that refresh are
                            // ignored.
                            UserManager.INSTANCE.retrieveUserData(new com.ixverix.android.sdk.Response() {
                                @Override
                                public void complete(Object result) {
                                    post(new UserDataRetrievedEvent());
                                }

                                @Override
                                public void error(Throwable error) {
                                }
                            });

                            // The local flag is cleared and the list redrawn, which re-sorts it so
                            // the message joins the read group.
                            inboxData.setUnread(false);
                            showMessages(messages);
                        }

                        // If marking read fails, the row stays unread and no error is shown.
                        @Override
                        public void error(Throwable error) {
                        }
                    });

                    messageAlertDialog.show(getChildFragmentManager(), "InboxMessageDialog");
                }
            }
        }

        private class OnDeleteClickListener implements View.OnClickListener {
            private InboxData inboxData;

            public OnDeleteClickListener(InboxData inboxData) {
                this.inboxData = inboxData;
            }

            @Override
            public void onClick(View v) {
                deleteMessage(inboxData);
            }
        }

        /**
         * Shows a progress dialog for the request and hides it on both outcomes. On success the
         * item is removed from this adapter's list and the list is redrawn, which shows the empty
         * state once the last message is gone. Errors are reported the same way as in
         * retrieveMessages.
         */
        private void deleteMessage(InboxData inboxData) {
            showProgressDialog();

            inboxData.delete(new Response() {
                @Override
                public void complete(Object result) {
                    hideProgressDialog();
                    if (messages != null) {
                        messages.remove(inboxData);
                    }
                    showMessages(messages);
                }

                @Override
                public void error(Throwable error) {
                    hideProgressDialog();

                    if (error instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    if (!isAdded()) {
                        return;
                    }

                    String message;
                    String errorId = null;
                    if (error instanceof WebErrorSet) {
                        WebErrorSet errorSet = (WebErrorSet) error;
                        WebError primaryError = errorSet.getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            message = primaryError.getMessage();
                            errorId = primaryError.getCode();
                        } else {
                            message = getString(R.string.errorGeneric);
                        }
                    } else {
                        message = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(message, errorId));
                }
            });
        }
    }

    /**
     * Puts unread messages before read ones and treats messages with the same read state as equal,
     * so a stable sort keeps their existing order within each group.
     */
    private static class MessageComparator implements Comparator<InboxData> {
        @Override
        public int compare(InboxData inboxData1, InboxData inboxData2) {
            // Return 0 for same read states (read/read or unread/unread), -1 for inboxData1 unread
            // and inboxData2 read and 1 for inboxData1 read
            if ((inboxData1.getUnread() && inboxData2.getUnread()) || (!inboxData1.getUnread() && !inboxData2.getUnread())) {
                return 0;
            } else if (inboxData1.getUnread()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    // endregion
}
