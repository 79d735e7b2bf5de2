package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The inbox of My Messages (design one). The list holds the day header rows the screen puts in
 * (code -1, the label in their message text) and the messages. Tapping a message shows its whole
 * text and marks it read, in the list and in the stored message table; a long press picks it for
 * the screen's delete button, which it shows.
 */
public class MyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MESSAGE = 1;

    /** Told the code of the message picked by a long press. */
    public interface RecyclerViewItemClickListener {
        void onItemLongClick(Long position);
    }

    private final Context context;
    private final List<Message> list;
    private final RecyclerViewItemClickListener listener;
    private final Activity activity;
    private long selectedCode = -1;

    /**
     * listener may be null: the activity, when it is a RecyclerViewItemClickListener, is told
     * instead.
     */
    public MyMessageAdapter(Context context, List<Message> list, RecyclerViewItemClickListener listener, Activity activity) {
        this.context = context;
        this.list = list;
        this.listener = listener != null ? listener
                : activity instanceof RecyclerViewItemClickListener ? (RecyclerViewItemClickListener) activity : null;
        this.activity = activity;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;

        HeaderHolder(View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tv_message_header);
        }
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        TextView tvMessage, tvTime;
        View unreadDot;

        MessageHolder(View view) {
            super(view);
            tvMessage = view.findViewById(R.id.tv_message_text);
            tvTime = view.findViewById(R.id.tv_message_time);
            unreadDot = view.findViewById(R.id.view_unread_dot);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getCode() == -1 ? TYPE_HEADER : TYPE_MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.my_message_header_item, parent, false));
        }
        return new MessageHolder(inflater.inflate(R.layout.my_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Message message = list.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tvHeader.setText(message.getMessage());
            return;
        }
        final MessageHolder messageHolder = (MessageHolder) holder;
        messageHolder.tvMessage.setText(message.getMessage());
        messageHolder.tvTime.setText(message.getDate() == null ? ""
                : new SimpleDateFormat("hh:mm a").format(message.getDate()));
        // Unread messages are shown in bold with a dot; a read one is opened to its whole text.
        messageHolder.unreadDot.setVisibility(message.isMessageRead() ? View.INVISIBLE : View.VISIBLE);
        messageHolder.tvMessage.setTypeface(null, message.isMessageRead() ? Typeface.NORMAL : Typeface.BOLD);
        messageHolder.tvMessage.setMaxLines(message.isMessageRead() ? Integer.MAX_VALUE : 2);
        messageHolder.itemView.setActivated(message.getCode() == selectedCode);
        messageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!message.isMessageRead()) {
                    message.setMessageRead(true);
                    try {
                        AppUtil.sPxAPI.setMessageAsRead(context, String.valueOf(message.getCode()));
                    } catch (RuntimeException e) {
                        // The card the read flag is kept under comes through a lookup that may fail:
                        // the message opens all the same and the error is shown.
                        AppUtil.showToast(context, e.getMessage(), false);
                    }
                    notifyItemChanged(messageHolder.getAdapterPosition());
                }
            }
        });
        messageHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedCode = message.getCode();
                if (listener != null) {
                    listener.onItemLongClick(selectedCode);
                }
                View deleteButton = activity.findViewById(R.id.btn_delete);
                if (deleteButton != null) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
