package o;

import android.view.View;

class onChanged$85 implements View.OnClickListener {

    onChanged$85(final onChanged this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        // Hides the panel without reading the picked date.
        onChanged.access$4300(this.this$0).setVisibility(8);
        onChanged.access$3600(this.this$0);
    }

    final onChanged this$0;
}
