package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.LocaleProvider;

class SignUpDropdownFormActivity$1 implements View.OnClickListener {
    final SignUpDropdownFormActivity activity;

    SignUpDropdownFormActivity$1(final SignUpDropdownFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        SignUpDropdownFormActivity.access$4500(this.activity).setVisibility(View.GONE);
        final int dayOfMonth = SignUpDropdownFormActivity.access$4600(this.activity).getDayOfMonth();
        final int month = SignUpDropdownFormActivity.access$4600(this.activity).getMonth();
        final int year = SignUpDropdownFormActivity.access$4600(this.activity).getYear();
        final Calendar instance = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.YEAR, year);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", LocaleProvider.getInstance().getLocale());
        SignUpDropdownFormActivity.access$6800(this.activity).setText("" + simpleDateFormat.format(instance.getTime()));
        SignUpDropdownFormActivity.access$3900(this.activity);
    }
}
