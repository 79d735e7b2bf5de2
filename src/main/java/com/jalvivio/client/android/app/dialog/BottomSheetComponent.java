package com.jalvivio.client.android.app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;

import java.util.ArrayList;

/**
 * A bottom sheet listing the given strings (the classic design's option menus: sign in or join,
 * share by text or e-mail). Each row's text is styled by the OnItemClickListener, a tap on a row
 * is reported to it with the row's string and index, and the cross closes the sheet.
 */
public class BottomSheetComponent {

    private final Activity activity;
    private final ArrayList<String> list;
    private OnItemClickListener onItemClickListener;

    public BottomSheetComponent(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    public BottomSheetDialog createListBottomSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.activity_list_bottomsheet_design1, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView imgCross = view.findViewById(R.id.img_cross);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new ListAdapter());
        dialog.setContentView(view);
        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String item, int position);

        void onSetTextValue(TextView textView, int position, SpannableString item);
    }

    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.RowHolder> {

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.refer_friend_bottomsheet_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, final int position) {
            SpannableString item = new SpannableString(list.get(position));
            holder.textView.setText(item);
            if (onItemClickListener != null) {
                onItemClickListener.onSetTextValue(holder.textView, position, item);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(list.get(position), position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            RowHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.item);
            }
        }
    }
}
