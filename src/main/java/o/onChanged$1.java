package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.LocaleProvider;

class onChanged$1 implements View.OnClickListener {
    final onChanged activity;

    onChanged$1(final onChanged activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        onChanged.access$4500(this.activity).setVisibility(8);
        final int dayOfMonth = onChanged.access$4600(this.activity).getDayOfMonth();
        final int month = onChanged.access$4600(this.activity).getMonth();
        final int year = onChanged.access$4600(this.activity).getYear();
        final Calendar instance = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        instance.set(5, dayOfMonth);
        instance.set(2, month);
        instance.set(1, year);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", LocaleProvider.getInstance().getLocale());
        onChanged.access$6800(this.activity).setText("" + simpleDateFormat.format(instance.getTime()));
        onChanged.access$3900(this.activity);
    }
}
