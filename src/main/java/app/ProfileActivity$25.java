/*
 * Click listener that runs access$2300 and hides the access$6100 view. It marks the LinearLayout
 * returned by dispatch as important for accessibility. It then reads day, month and year from the
 * access$6200 picker and writes them into the access$6000 field as MM-dd-yyyy text.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ProfileActivity$25 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$25(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$2300(this.this$0);
        ProfileActivity.access$6100(this.this$0).setVisibility(View.GONE);
        ((LinearLayout) ProfileActivity.dispatch(new Object[]{this.this$0}, 1748630038, -1748630024, (int) System.currentTimeMillis())).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        int tempDay = ProfileActivity.access$6200(this.this$0).getDayOfMonth();
        int tempMonth = ProfileActivity.access$6200(this.this$0).getMonth();
        int tempYear = ProfileActivity.access$6200(this.this$0).getYear();
        // The calendar starts at the current time in the provider's locale; the three set calls
        // replace only the date fields.
        Calendar c = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        c.set(Calendar.DAY_OF_MONTH, tempDay);
        c.set(Calendar.MONTH, tempMonth);
        c.set(Calendar.YEAR, tempYear);
        // The picker month is zero-based like Calendar.MONTH, so it needs no adjustment. For
        // example, picker month 2 with day 5 formats as 03-05 followed by the four-digit year.
        ProfileActivity.access$6000(this.this$0).setText("" + new SimpleDateFormat("MM-dd-yyyy", LocaleProvider.getInstance().getLocale()).format(c.getTime()));
    }
}
