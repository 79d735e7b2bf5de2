/*
 * Builds android StaticLayout objects through one builder held in a static field.
 * buildLayoutWithDefaults applies a bit mask that swaps chosen arguments for defaults, then calls
 * buildLayout. buildLayout null-checks the required arguments, packs all of them into one
 * StaticLayoutParams and hands that to the builder. checkLayout also goes to that builder.
 */
package o;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutCreator {
  public static final StaticLayoutCreator INSTANCE = new StaticLayoutCreator();

  private static final StaticLayoutBuilder delegate = new DefaultStaticLayoutBuilder();

  private StaticLayoutCreator() {}

  public static StaticLayout buildLayoutWithDefaults(StaticLayoutCreator dialog, CharSequence text, int start, int end, TextPaint paint, int width, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsizeAt, int ellipsizedWidth, float spacingMultiplier, float spacingAddition, int lineBreakStyle, boolean includePad, boolean useLineSpacingFromFallbacksCallback, int breakStrategy, int hyphenationFrequency, int justificationMode, int lineBreakWordStyle, int[] leadingMargins, int[] lineSpacings, int mask, Object obj) {
    // Each set mask bit replaces one argument with its default. For instance, 0x2 forces start to
    // 0, 0x4 sets end to text.length(), 0x80 lifts maxLines to Integer.MAX_VALUE and 0x200 makes
    // ellipsizedWidth equal width, so a mask of 0x6 lays out the whole text. Text, paint and width
    // have no bit and are always passed through, and the first parameter is the instance whose
    // buildLayout is called.
    return dialog.buildLayout(
      text,
      (mask & 2) != 0 ? 0 : start,
      (mask & 4) != 0 ? text.length() : end,
      paint,
      width,
      (mask & 0x20) != 0 ? LayoutDefaults.INSTANCE.getDirection() : textDir,
      (mask & 0x40) != 0 ? LayoutDefaults.INSTANCE.getAlignment() : alignment,
      (mask & 0x80) != 0 ? Integer.MAX_VALUE : maxLines,
      (mask & 0x100) != 0 ? null : ellipsizeAt,
      (mask & 0x200) != 0 ? width: ellipsizedWidth,
      (mask & 0x400) != 0 ? 1.0f : spacingMultiplier,
      (mask & 0x800) != 0 ? 0f : spacingAddition,
      (mask & 0x1000) != 0 ? 0 : lineBreakStyle,
      (mask & 0x2000) != 0 ? false : includePad,
      (mask & 0x4000) != 0 ? true : useLineSpacingFromFallbacksCallback,
      (mask & 0x8000) != 0 ? 0 : breakStrategy,
      (mask & 0x10000) != 0 ? 0 : hyphenationFrequency,
      (mask & 0x20000) != 0 ? 0 : justificationMode,
      (mask & 0x40000) != 0 ? 0 : lineBreakWordStyle,
      (mask & 0x80000) != 0 ? null : leadingMargins,
      (mask & 0x100000) != 0 ? null : lineSpacings);
  }

  public final StaticLayout buildLayout(
    CharSequence text, int start, int end, TextPaint paint, int width, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines,
    TextUtils.TruncateAt ellipsizeAt, int ellipsizedWidth, float spacingMultiplier, float spacingAddition, int lineBreakStyle, boolean includePad,
    boolean useLineSpacingFromFallbacksCallback, int breakStrategy, int hyphenationFrequency, int justificationMode, int lineBreakWordStyle, int[] leadingMargins,
    int[] lineSpacings) {

    // Text, paint, direction and alignment must be non-null; the ellipsize mode and the margin and
    // spacing arrays are not checked here.
    NullChecks.checkNotNull(text, "");
    NullChecks.checkNotNull(paint, "");
    NullChecks.checkNotNull(textDir, "");
    NullChecks.checkNotNull(alignment, "");
    return delegate.build(new StaticLayoutParams(
      text,
      start,
      end,
      paint,
      width,
      textDir,
      alignment,
      maxLines,
      ellipsizeAt,
      ellipsizedWidth,
      spacingMultiplier,
      spacingAddition,
      lineBreakStyle,
      includePad,
      useLineSpacingFromFallbacksCallback,
      breakStrategy,
      hyphenationFrequency,
      justificationMode,
      lineBreakWordStyle,
      leadingMargins,
      lineSpacings
    ));
  }

  public final boolean checkLayout(StaticLayout layout, boolean okIfNotSupported) {
    NullChecks.checkNotNull(layout, "");
    // The okIfNotSupported flag goes unchanged to the shared builder, which decides the result.
    return delegate.checkLayout(layout, okIfNotSupported);
  }
}
