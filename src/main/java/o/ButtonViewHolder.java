/*
 * RecyclerView row holder that keeps the row's R.id.button Button and registers itself as the
 * click listener of the whole row view.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Button button;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        button = itemView.findViewById(R.id.button);
    }

    /**
     * The empty body makes a row click do nothing unless a subclass overrides it.
     */
    @Override
    public void onClick(View v) {
    }
}
