/*
 * A RecyclerView adapter showing one text cell per year. A position maps to a year by adding a
 * start year taken from the provider. bind labels each cell, picks a style for the current year, a
 * year that holds a selection, or any other year, and sets a listener. On a tap the listener moves
 * the provider to that year and switches it to DAY.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

class YearGridAdapter extends RecyclerView.Adapter<YearGridAdapter.DayViewHolder> {
   private final setMaxQuantity<?> provider;

   YearGridAdapter(setMaxQuantity<?> provider) {
      this.provider = provider;
   }

   private View.OnClickListener dayClickListener(final int year) {
      return new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // A value is built from the tapped year and the create field of the provider's current
            // value. It passes through invokeSuspend().values before being stored, so the stored
            // value is the adjusted one.
            isDividerEnabled requested = isDividerEnabled.values(year, YearGridAdapter.this.provider.invoke().create);
            isDividerEnabled clamped = YearGridAdapter.this.provider.invokeSuspend().values(requested);
            YearGridAdapter.this.provider.invoke(clamped);
            YearGridAdapter.this.provider.invokeSuspend(setMaxQuantity.create.DAY);
         }
      };
   }

   @Override
   public int getItemCount() {
      return this.provider.invokeSuspend().MediaBrowserCompatCustomActionResultReceiver();
   }

   int toAbsolute(int position) {
      // toAbsolute and toRelative are inverses. With a start year of 100, position 5 maps to 105,
      // and 105 maps back to 5.
      return this.provider.invokeSuspend().write().invokeSuspend + position;
   }

   int toRelative(int year) {
      return year - this.provider.invokeSuspend().write().invokeSuspend;
   }

   @Override
   public void onBindViewHolder(YearGridAdapter.DayViewHolder holder, int position) {
      this.bind(holder, position);
   }

   @Override
   public YearGridAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createDayViewHolder(parent, viewType);
   }

   public YearGridAdapter.DayViewHolder createDayViewHolder(ViewGroup parent, int viewType) {
      TextView view = (TextView)LayoutInflater.from(parent.getContext()).inflate(setScope.write.PlaybackStateCompat, parent, false);
      return new YearGridAdapter.DayViewHolder(view);
   }

   public void bind(YearGridAdapter.DayViewHolder holder, int position) {
      int year = this.toAbsolute(position);
      holder.dayText.setText(String.format(Locale.getDefault(), "%d", new Object[]{year}));
      holder.dayText.setContentDescription(getIsDefault.values(holder.dayText.getContext(), year));
      getDay styles = this.provider.values();
      Calendar calendar = setDuplicateValue.invoke();
      getFileName style;
      // The current-year style is only a default. The loop below replaces it whenever any
      // selection falls in this year, so a selected current year gets the selection style.
      if (calendar.get(Calendar.YEAR) == year) {
         style = styles.MediaBrowserCompatCustomActionResultReceiver;
      } else {
         style = styles.read;
      }

      for (Long selection : this.provider.valueOf().values()) {
         // calendar is reused for every selection, which is safe because the current-year
         // comparison has already run.
         calendar.setTimeInMillis(selection);
         if (calendar.get(Calendar.YEAR) == year) {
            style = styles.valueOf_4;
         }
      }

      style.aHm_(holder.dayText);
      // A new listener is set on every bind because holders are recycled across different years.
      holder.dayText.setOnClickListener(this.dayClickListener(year));
   }

   public static class DayViewHolder extends RecyclerView.ViewHolder {
      final TextView dayText;

      DayViewHolder(TextView view) {
         super(view);
         this.dayText = view;
      }
   }
}
