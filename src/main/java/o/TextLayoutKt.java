/*
 * Computes vertical extents for the Layout held by an enableUsingApkIndependentContext. These are
 * the extra ascent and descent where glyph bounds or span values go past the line metrics, and the
 * line metrics for an empty last line that carries spans. It also maps integer direction codes to
 * TextDirectionHeuristic. Each public method delegates to one private helper, and results whose
 * two amounts are both zero share the preallocated ZERO_PAIR.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public final class TextLayoutKt {
   private static final showErrorNotification INSTANCE = new showErrorNotification();
   /**
    * Built once in the static initializer and returned by both invokeSuspend overloads whenever
    * ascent and descent are both zero, so no new pair is allocated.
    */
   private static final setMotionEventSplittingEnabled<Integer, Integer> ZERO_PAIR;

   public static final showErrorNotification create() {
      return INSTANCE;
   }

   public static final setMotionEventSplittingEnabled invoke(enableUsingApkIndependentContext textLayout) {
      return invokeSuspend(textLayout);
   }

   public static final setMotionEventSplittingEnabled invoke(enableUsingApkIndependentContext textLayout, isPlayServicesPossiblyUpdating[] spans) {
      return invokeSuspend(textLayout, spans);
   }

   public static final setMotionEventSplittingEnabled getLayoutBounds(enableUsingApkIndependentContext textLayout, TextPaint paint, TextDirectionHeuristic heuristic, isPlayServicesPossiblyUpdating[] spans) {
      return computeEllipsisBounds(textLayout, paint, heuristic, spans);
   }

   public static final isPlayServicesPossiblyUpdating[] valueOf(enableUsingApkIndependentContext textLayout) {
      return getSpans(textLayout);
   }

   /**
    * Codes 0 to 5 select LTR, RTL, FIRSTSTRONG_LTR, FIRSTSTRONG_RTL, ANYRTL_LTR and LOCALE. Any
    * other code, for example 7 or -1, falls back to FIRSTSTRONG_LTR, the same as code 2.
    */
   public static final TextDirectionHeuristic getTextDirection(int direction) {
      TextDirectionHeuristic heuristic;
      switch(direction) {
      case 0:
         heuristic = TextDirectionHeuristics.LTR;
         KotlinIntrinsics.create(heuristic, "");
         break;
      case 1:
         heuristic = TextDirectionHeuristics.RTL;
         KotlinIntrinsics.create(heuristic, "");
         break;
      case 2:
         heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
         KotlinIntrinsics.create(heuristic, "");
         break;
      case 3:
         heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
         KotlinIntrinsics.create(heuristic, "");
         break;
      case 4:
         heuristic = TextDirectionHeuristics.ANYRTL_LTR;
         KotlinIntrinsics.create(heuristic, "");
         break;
      case 5:
         heuristic = TextDirectionHeuristics.LOCALE;
         KotlinIntrinsics.create(heuristic, "");
         break;
      default:
         heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
         KotlinIntrinsics.create(heuristic, "");
      }

      return heuristic;
   }

   private static final setMotionEventSplittingEnabled<Integer, Integer> invokeSuspend(enableUsingApkIndependentContext textLayout) {
      int ascent;
      int descent;
      // When textLayout.invoke() or textLayout.write() is true, glyph measuring is skipped and a
      // fresh (0, 0) is returned.
      if (!textLayout.invoke() && !textLayout.write()) {
         TextPaint paint = textLayout.getLayout().getPaint();
         CharSequence text = textLayout.getLayout().getText();
         KotlinIntrinsics.create(paint, "");
         KotlinIntrinsics.create(text, "");
         Rect firstRect = getConnectionStatusCode.getCharSequenceBounds(paint, text, textLayout.getLayout().getLineStart(0), textLayout.getLayout().getLineEnd(0));
         int lineAscent = textLayout.getLayout().getLineAscent(0);
         // Layout ascents are negative, so a glyph top above the line gives a positive difference:
         // with lineAscent -20 and firstRect.top -24, ascent is 4. When the glyphs fit, the
         // layout's top padding is used instead.
         if (firstRect.top < lineAscent) {
            ascent = lineAscent - firstRect.top;
         } else {
            ascent = textLayout.getLayout().getTopPadding();
         }

         Rect lastRect = firstRect;
         // The value of MediaBrowserCompatCustomActionResultReceiver() minus one is used as the
         // last line index. With a single line, the first line's bounds are reused and no second
         // measurement is made.
         if (textLayout.MediaBrowserCompatCustomActionResultReceiver() != 1) {
            int lastLine = textLayout.MediaBrowserCompatCustomActionResultReceiver() - 1;
            lastRect = getConnectionStatusCode.getCharSequenceBounds(paint, text, textLayout.getLayout().getLineStart(lastLine), textLayout.getLayout().getLineEnd(lastLine));
         }

         int lineDescent = textLayout.getLayout().getLineDescent(textLayout.MediaBrowserCompatCustomActionResultReceiver() - 1);
         // The bottom follows the same rule: lineDescent 6 and lastRect.bottom 9 give descent 3.
         // Otherwise the bottom padding is used.
         if (lastRect.bottom > lineDescent) {
            descent = lastRect.bottom - lineDescent;
         } else {
            descent = textLayout.getLayout().getBottomPadding();
         }

         return ascent == 0 && descent == 0 ? ZERO_PAIR : new setMotionEventSplittingEnabled<>(ascent, descent);
      }

      return new setMotionEventSplittingEnabled<>(0, 0);
   }

   private static final setMotionEventSplittingEnabled<Integer, Integer> invokeSuspend(enableUsingApkIndependentContext textLayout, isPlayServicesPossiblyUpdating[] spans) {
      int ascent = 0;
      int descent = 0;

      // Only negative values count, each by its magnitude, and the largest wins: invokeSuspend()
      // values of -3, -7 and 2 give ascent 7. An empty array yields ZERO_PAIR.
      for (isPlayServicesPossiblyUpdating span : spans) {
         if (span.invokeSuspend() < 0) {
            ascent = Math.max(ascent, Math.abs(span.invokeSuspend()));
         }

         if (span.values() < 0) {
            descent = Math.max(descent, Math.abs(span.values()));
         }
      }

      return ascent == 0 && descent == 0 ? ZERO_PAIR : new setMotionEventSplittingEnabled<>(ascent, descent);
   }

   private static final setMotionEventSplittingEnabled<Paint.FontMetricsInt, Integer> computeEllipsisBounds(enableUsingApkIndependentContext textLayout, TextPaint paint, TextDirectionHeuristic heuristic, isPlayServicesPossiblyUpdating[] spans) {
      int lastLine = textLayout.MediaBrowserCompatCustomActionResultReceiver() - 1;
      // An empty last line that carries spans is measured with a zero-width space
      if (textLayout.getLayout().getLineStart(lastLine) == textLayout.getLayout().getLineEnd(lastLine) && spans.length != 0) {
         SpannableString ellipsis = new SpannableString("\u200b");
         isPlayServicesPossiblyUpdating span = setItemChecked.values(spans);
         ellipsis.setSpan(span.create(0, ellipsis.length(), lastLine != 0 && span.create() ? false : span.create()), 0, ellipsis.length(), 33);
         // Width Integer.MAX_VALUE places no width limit, and textLayout.invoke() and
         // invokeSuspend() are passed into the layout.
         StaticLayout layout = getErrorDialog.createStaticLayout(getErrorDialog.valueOf, ellipsis, 0, ellipsis.length(), paint, Integer.MAX_VALUE, heuristic, null, 0, null, 0, 0.0F, 0.0F, 0, textLayout.invoke(), textLayout.invokeSuspend(), 0, 0, 0, 0, null, null, 2072512, null);
         Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
         metrics.ascent = layout.getLineAscent(0);
         metrics.descent = layout.getLineDescent(0);
         metrics.top = layout.getLineTop(0);
         metrics.bottom = layout.getLineBottom(0);
         // The second value is metrics.bottom minus textLayout.IconCompatParcelizer(lastLine),
         // which is cast to int before subtracting.
         return new setMotionEventSplittingEnabled<>(metrics, metrics.bottom - (int)textLayout.IconCompatParcelizer(lastLine));
      }

      // Every other case, including an empty spans array, returns null metrics with 0, so callers
      // must handle the null.
      return new setMotionEventSplittingEnabled<>(null, 0);
   }

   private static final isPlayServicesPossiblyUpdating[] getSpans(enableUsingApkIndependentContext textLayout) {
      // Text that is not Spanned returns an empty array without searching. Otherwise spans of this
      // type are collected across the whole text.
      if (!(textLayout.IconCompatParcelizer() instanceof Spanned)) {
         return new isPlayServicesPossiblyUpdating[0];
      }

      CharSequence text = textLayout.IconCompatParcelizer();
      KotlinIntrinsics.invoke(text, "");
      isPlayServicesPossiblyUpdating[] spans = ((Spanned)text).getSpans(0, textLayout.IconCompatParcelizer().length(), isPlayServicesPossiblyUpdating.class);
      KotlinIntrinsics.create(spans, "");
      return spans.length == 0 ? new isPlayServicesPossiblyUpdating[0] : spans;
   }

   public static final boolean hasEllipsis(Layout layout, int line) {
      KotlinIntrinsics.values(layout, "");
      // True when the layout reports at least one ellipsized character on the given line.
      return layout.getEllipsisCount(line) > 0;
   }

   static {
      Integer zero = 0;
      ZERO_PAIR = new setMotionEventSplittingEnabled<>(zero, zero);
   }
}
