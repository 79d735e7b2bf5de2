package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.LocaleProvider;

/**
 * Confirm handler for the date panel. It hides the panel, then writes the picked date as
 * MM-dd-yyyy.
 */
class SignUpDropdownFormActivity$76 implements View.OnClickListener {

    SignUpDropdownFormActivity$76(final SignUpDropdownFormActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        SignUpDropdownFormActivity.access$3600(this.this$0);
        SignUpDropdownFormActivity.access$4300(this.this$0).setVisibility(View.GONE);
        final int dayOfMonth = SignUpDropdownFormActivity.access$4400(this.this$0).getDayOfMonth();
        final int month = SignUpDropdownFormActivity.access$4400(this.this$0).getMonth();
        final int year = SignUpDropdownFormActivity.access$4400(this.this$0).getYear();
        final Calendar instance = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based, so month 2
        // prints as "03".
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.YEAR, year);
        SignUpDropdownFormActivity.access$5600(this.this$0).setText("" + new SimpleDateFormat("MM-dd-yyyy", LocaleProvider.getInstance().getLocale()).format(instance.getTime()));
    }

    final SignUpDropdownFormActivity this$0;
}
