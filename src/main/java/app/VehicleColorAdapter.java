package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * VehicleInfoActivity's row of car colours (written from its calls): a swatch and the name of each,
 * the picked one outlined; a tap tells the listener its position. The screen rebuilds the list it
 * passed in and calls refresh.
 */
public class VehicleColorAdapter extends RecyclerView.Adapter<VehicleColorAdapter.Holder> {

    public interface OnColorSelectedListener {
        void onColorSelected(int position, View view);
    }

    private final Context context;
    private final List<VehicleColor> colors;
    private final int itemSize;
    private final OnColorSelectedListener listener;

    /** width, height: the screen's; a swatch is an eighth of its width. */
    public VehicleColorAdapter(Context context, List<VehicleColor> colors, int width, int height,
            OnColorSelectedListener listener) {
        this.context = context;
        this.colors = colors;
        this.itemSize = width / 8;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.vehicle_color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VehicleColor color = colors.get(position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(TextUtils.isEmpty(color.getColorCode()) ? Color.TRANSPARENT : Color.parseColor(color.getColorCode()));
        swatch.setStroke(color.isSelected() ? 6 : 2, color.isSelected() ? Color.BLACK : Color.LTGRAY);
        holder.swatch.setBackground(swatch);
        ViewGroup.LayoutParams params = holder.swatch.getLayoutParams();
        if (itemSize > 0) {
            params.width = itemSize;
            params.height = itemSize;
            holder.swatch.setLayoutParams(params);
        }
        holder.name.setText(color.getName());
        holder.itemView.setOnClickListener(view -> listener.onColorSelected(holder.getAdapterPosition(), view));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View swatch;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.color_swatch);
            name = itemView.findViewById(R.id.color_name);
        }
    }
}
