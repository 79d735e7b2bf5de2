package com.jalvivio.client.android.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.PBMTipActivity;

import java.util.List;

/**
 * The tip percentages offered on the tip screen, one cell each in a single row. Tapping a cell
 * highlights it and has the screen work out the tip for its percentage (makeTipValue with the
 * option's click position, the percentage itself); a cell shows its option's text as configured.
 */
public class TipPercentValueGridAdapter extends RecyclerView.Adapter<TipPercentValueGridAdapter.ViewHolder> {
    private final PBMTipActivity activity;
    private final int width, height;
    private final List<PBMTipActivity.TipValueModel> tipValueModelList;
    private int selectedPosition = -1;

    public TipPercentValueGridAdapter(PBMTipActivity activity, int width, int height, List<PBMTipActivity.TipValueModel> tipValueModelList) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.tipValueModelList = tipValueModelList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTipPercent;

        ViewHolder(View view) {
            super(view);
            tvTipPercent = view.findViewById(R.id.tv_tip_percent);
            // Cell spacing from the screen size, as the screen's own views: 1080x1920 gives 16 and 17.
            view.setPadding((int) (width * .0153), (int) (height * .0089), (int) (width * .0153), (int) (height * .0089));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.tip_percent_value_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PBMTipActivity.TipValueModel tipValue = tipValueModelList.get(position);
        holder.tvTipPercent.setText(tipValue.getValue());
        holder.tvTipPercent.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                activity.makeTipValue(tipValue.getPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tipValueModelList.size();
    }
}
