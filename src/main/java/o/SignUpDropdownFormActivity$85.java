package o;

import android.view.View;

class SignUpDropdownFormActivity$85 implements View.OnClickListener {

    SignUpDropdownFormActivity$85(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        // Hides the panel without reading the picked date.
        SignUpDropdownFormActivity.access$4300(this.this$0).setVisibility(View.GONE);
        SignUpDropdownFormActivity.access$3600(this.this$0);
    }

    final SignUpDropdownFormActivity this$0;
}
